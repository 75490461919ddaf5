/*
 * Child subcomponent for the general feed fragment that exposes its presenter and view model.
 * Under PerFeatureFeedScope, each component instance keeps one of each.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedVmContract;

@PerFeatureFeedScope
@Subcomponent(modules = {
        FeedDaggerModule.class
})
public interface FeedComponent {

    FeedVmContract.Presenter getPresenter();

    FeedVmContract.ViewModel getViewModel();
}
