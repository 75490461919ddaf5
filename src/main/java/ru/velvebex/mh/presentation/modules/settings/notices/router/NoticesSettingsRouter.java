/*
 * Opens the topics settings screen for the notices settings module. The router keeps the
 * TopicsSettingsModuleInput it receives through its injected constructor and, when asked, builds
 * that module's intent from the caller's activity and starts it.
 */
package ru.velvebex.mh.presentation.modules.settings.notices.router;

import android.app.Activity;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsRouterContract;
import ru.velvebex.mh.presentation.modules.settings.topics.TopicsSettingsModuleInput;

public class NoticesSettingsRouter extends AbstractRouter<NoticesSettingsRouterContract.Presenter>
        implements NoticesSettingsRouterContract.Router {

    private TopicsSettingsModuleInput topicsSettingsModuleInput;

    @Inject
    public NoticesSettingsRouter(TopicsSettingsModuleInput topicsSettingsModuleInput) {
        this.topicsSettingsModuleInput = topicsSettingsModuleInput;
    }

    @Override
    public void showTopicsSettings(AndroidComponent view) {
        // The activity serves both as the intent's context and as the one that launches it, so the
        // topics screen opens on top of it.
        Activity activity = view.getActivity();
        activity.startActivity(topicsSettingsModuleInput.createActivityIntent(activity));
    }
}
