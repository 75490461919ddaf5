/*
 * Opens the screens that follow social authentication. Both methods take the activity from the
 * given AndroidComponent and build an intent: the main screen through MainModuleInput, the
 * confirmation screen through ModernLogin. Each then adds the same task-clearing flags and starts
 * the activity from the current one.
 */
package ru.velvebex.mh.presentation.modules.auth.social.router;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.dict.SocialType;
import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.auth.modern.ModernLogin;
import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthRouterContract;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

/**
 * Реализация роутера аутентификации
 */
public class SocialAuthRouter
        extends AbstractRouter<SocialAuthRouterContract.Presenter>
        implements SocialAuthRouterContract.Router {
    private static final String TAG = "SocialAuthRouter";
    private final MainModuleInput mainModuleInput;

    @Inject
    public SocialAuthRouter(MainModuleInput mainModuleInput) {
        this.mainModuleInput = mainModuleInput;
    }

    @Override
    public void showMainScreen(AndroidComponent androidComponent) {
        Activity activity = androidComponent.getActivity();
        Intent intent = mainModuleInput.createMainActivityIntent(activity);
        // FLAG_ACTIVITY_CLEAR_TASK works only together with NEW_TASK. It removes the existing
        // task, so the auth screens are gone from the back stack and Back on the main screen does
        // not return to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void showConfirmUserScreen(AndroidComponent androidComponent,
                                      SocialType socialType,
                                      String serviceAccount,
                                      String yaEzdLink,
                                      String mhEzdLink) {
        Activity activity = androidComponent.getActivity();
        Intent intent = ModernLogin.INSTANCE.createSocialConfirmIntent(activity, socialType, serviceAccount, yaEzdLink, mhEzdLink);
        // The same flags start the confirmation screen in a fresh task, so the current auth
        // screens are cleared along with the old task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
