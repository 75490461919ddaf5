/*
 * Router of the topics screen, built on AbstractRouter with the topics router contract's presenter
 * type, adding no methods of its own.
 */
package ru.velvebex.mh.presentation.modules.settings.topics.router;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsRouterContract;

/**
 * Keeps the injected MainModuleInput; the topics screen navigates nowhere on its own.
 */
public class TopicsSettingsRouter extends AbstractRouter<TopicsSettingsRouterContract.Presenter>
        implements TopicsSettingsRouterContract.Router {
    private MainModuleInput mainModuleInput;

    /**
     * The instance comes from the injection graph through this constructor.
     */
    @Inject
    public TopicsSettingsRouter(MainModuleInput mainModuleInput) {
        this.mainModuleInput = mainModuleInput;
    }
}
