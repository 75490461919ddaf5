/*
 * Performs navigation for the account-search screen through the Android component the presenter
 * passes in. showSignUpScreen only finishes the current activity, which reveals the activity
 * beneath it in the back stack. showConfirmScreen asks the injected ConfirmModuleInput for an
 * intent carrying the phone or email and a true flag, then starts it. Because this activity stays
 * on the back stack, Back returns here.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.search.router;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.auth.confirm.ConfirmModuleInput;
import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchRouterContract;

public class RestoreSearchRouter extends AbstractRouter<RestoreSearchRouterContract.Presenter> implements RestoreSearchRouterContract.Router {

    private final static String TAG = RestoreSearchRouter.class.getSimpleName();

    private final ConfirmModuleInput confirmModuleInput;

    @Inject
    public RestoreSearchRouter(ConfirmModuleInput confirmModuleInput) {
        this.confirmModuleInput = confirmModuleInput;
    }

    @Override
    public void showSignUpScreen(AndroidComponent androidComponent) {
        androidComponent.getActivity().finish();
    }

    @Override
    public void showConfirmScreen(AndroidComponent androidComponent, String phoneOrEmail) {
        Activity activity = androidComponent.getActivity();
        Intent intent = confirmModuleInput.createActivityIntent(activity, phoneOrEmail, true);
        activity.startActivity(intent);
    }
}
