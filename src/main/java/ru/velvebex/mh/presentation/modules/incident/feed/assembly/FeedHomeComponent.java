/*
 * Child subcomponent for the home-bound feed fragment. Under PerFeatureFeedScope, each component
 * instance keeps one presenter and one view model.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeVmContract;

@PerFeatureFeedScope
@Subcomponent(modules = {
        FeedHomeDaggerModule.class
})
public interface FeedHomeComponent {

    FeedHomeVmContract.Presenter getPresenter();

    FeedHomeVmContract.ViewModel getViewModel();
}
