/*
 * Dagger subcomponent for the home photo settings feature that exposes its view model and
 * presenter; both are feature-scoped, so repeated calls on one component return the same objects.
 */
package ru.velvebex.mh.presentation.modules.settings.homephoto.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoVmContract;

@Subcomponent(modules = SettingsHomePhotoDaggerModule.class)
@PerFeatureScope
public interface SettingsHomePhotoComponent {
    HomePhotoVmContract.ViewModel getViewModel();
    HomePhotoVmContract.Presenter getPresenter();
}
