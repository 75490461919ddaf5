/*
 * Carries out navigation for the home-settings activity. It either opens the main screen with an
 * intent built by MainModuleInput or finishes the current activity; both act on the activity
 * inside the AndroidComponent passed in.
 */
package ru.velvebex.mh.presentation.modules.home.settings.router;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public class ActivityRouter
        extends AbstractRouter<ActivityRouterContract.Presenter>
        implements ActivityRouterContract.Router {

    private MainModuleInput mainModuleInput;

    @Inject
    public ActivityRouter(MainModuleInput mainModuleInput) {
        this.mainModuleInput = mainModuleInput;
    }

    @Override
    public void showMainScreen(AndroidComponent androidComponent) {
        Activity activity = androidComponent.getActivity();
        // The intent comes from MainModuleInput, so the target activity and its extras are decided
        // there.
        Intent intent = mainModuleInput.createMainActivityIntent(activity);
        // The current activity is not finished here, so it stays on the back stack under the main
        // screen.
        activity.startActivity(intent);
    }

    @Override
    public void finish(AndroidComponent androidComponent) {
        // Closing the activity ends the settings flow that ActivityPresenter hosts.
        androidComponent.getActivity().finish();
    }
}
