/*
 * Binds the activity contract interfaces to their concrete classes, which Dagger builds through
 * their own injectable constructors. Every binding carries PerFeatureScope. Within one
 * FeedActivityComponent, each request for the presenter, router or view model therefore gets the
 * same object.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.assembly;

import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.incident.feed.presenter.ActivityPresenter;
import ru.velvebex.mh.presentation.modules.incident.feed.router.ActivityRouter;
import ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.ActivityViewModel;

@dagger.Module
public class FeedActivityDaggerModule {

    @PerFeatureScope
    @Provides
    ActivityVmContract.Presenter providePresenter(ActivityPresenter activityPresenter) {
        // The parameter is returned unchanged, so code that depends on the interface receives the
        // ActivityPresenter that Dagger built.
        return activityPresenter;
    }

    @PerFeatureScope
    @Provides
    ActivityRouterContract.Router provideRouter(ActivityRouter activityRouter) {
        return activityRouter;
    }

    /**
     * Dagger ignores the method name. The Provides annotation and the return type alone define
     * this binding.
     */
    @PerFeatureScope
    @Provides
    ActivityVmContract.ViewModel getViewModel(ActivityViewModel activityViewModel) {
        return activityViewModel;
    }

}
