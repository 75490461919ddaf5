/*
 * Subcomponent that ties the feed activity's presenter and view model to a single PerFeatureScope
 * lifetime. It also creates child subcomponents for the two fragment variants.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityVmContract;

@PerFeatureScope
@Subcomponent(modules = {
        FeedActivityDaggerModule.class
})
public interface FeedActivityComponent {

    ActivityVmContract.Presenter getPresenter();

    ActivityVmContract.ViewModel getViewModel();

    // Each call builds a new child component from the Dagger module passed in. Its bindings can
    // also use everything this component provides.
    FeedComponent getIncidentsFeedComponent(FeedDaggerModule daggerModule);

    FeedHomeComponent getHomeIncidentsComponent(FeedHomeDaggerModule daggerModule);
}
