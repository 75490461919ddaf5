/*
 * Subcomponent that assembles the topics settings feature from TopicsSettingsDaggerModule and
 * exposes the feature's view model and presenter.
 */
package ru.velvebex.mh.presentation.modules.settings.topics.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract;

/**
 * Bindings marked PerFeatureScope are kept once per subcomponent instance, so repeated getter
 * calls on one component return the same objects.
 */
@PerFeatureScope
@Subcomponent(modules = {TopicsSettingsDaggerModule.class})
public interface TopicsSettingsComponent {

    TopicsSettingsVmContract.ViewModel getViewModel();
    TopicsSettingsVmContract.Presenter getPresenter();

}
