/*
 * Opens the main screen in place of the current task once a new password has been set. The intent
 * comes from MainModuleInput, and the activity that starts it is taken from the Android component
 * passed in.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.password.router;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordRouterContract;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public class NewPasswordRouter extends AbstractRouter<NewPasswordRouterContract.Presenter>
        implements NewPasswordRouterContract.Router {

    @SuppressWarnings("WeakerAccess")
    private static final String TAG = NewPasswordRouter.class.getSimpleName();

    private final MainModuleInput mainModuleInput;

    @Inject
    public NewPasswordRouter(MainModuleInput input) {
        mainModuleInput = input;
    }

    @Override
    public void showMainScreen(ru.velvebex.mh.presentation.architecture.view.AndroidComponent androidComponent) {
        Activity activity = androidComponent.getActivity();

        Intent intent = mainModuleInput.createMainActivityIntent(activity);
        // NEW_TASK together with CLEAR_TASK clears the current task before the main activity
        // starts, so Back does not return to the restore screens; CLEAR_TOP is set as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
