/*
 * Dagger subcomponent for the main feature, scoped by PerFeatureScope and built from
 * MainDaggerModule, that exposes the feature's presenter and view model.
 */
package ru.velvebex.mh.presentation.modules.main.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.main.contract.MainVmContract;

@PerFeatureScope
@Subcomponent(modules = MainDaggerModule.class)
public interface MainComponent {

    MainVmContract.Presenter getPresenter();

    MainVmContract.ViewModel getViewModel();
}
