/*
 * Navigation out of the confirmation screen. The router holds two module inputs that build the
 * target intents. Each method takes the Activity from the given AndroidComponent and starts the
 * next screen from it. Going to the main screen resets the whole task, while going to the
 * new-password screen only closes the current activity.
 */
package ru.velvebex.mh.presentation.modules.auth.confirm.router;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmRouterContract;
import ru.velvebex.mh.presentation.modules.auth.restore.password.NewPasswordModuleInput;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public class ConfirmRouter extends AbstractRouter<ConfirmRouterContract.Presenter>
        implements ConfirmRouterContract.Router {
    private static final String TAG = "ConfirmRouter";

    /**
     * Builds the main screen's intent. Both inputs are set once in the constructor and never
     * reassigned.
     */
    private final MainModuleInput mainModuleInput;
    private final NewPasswordModuleInput newPasswordModuleInput;

    @Inject
    public ConfirmRouter(MainModuleInput mainModuleInput,
                         NewPasswordModuleInput newPasswordModuleInput) {
        this.mainModuleInput = mainModuleInput;
        this.newPasswordModuleInput = newPasswordModuleInput;
    }

    @Override
    public void showMainScreen(AndroidComponent component) {
        final Activity activity = component.getActivity();

        //Start and clean activity stack:
        Intent intent = mainModuleInput.createMainActivityIntent(activity);
        // NEW_TASK together with CLEAR_TASK empties the task before the main activity starts, so
        // Back cannot return to the authentication screens.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void showSetNewPasswordScreen(AndroidComponent component) {
        final Activity activity = component.getActivity();

        //Start new activity, clear activity stack for activity of the current module
        activity.startActivity(newPasswordModuleInput.createActivityIntent(activity));
        // Finishing after the start removes this screen from the back stack, so Back from the
        // new-password screen skips the confirmation step.
        if (activity != null) {
            activity.finish();
        }
    }

}
