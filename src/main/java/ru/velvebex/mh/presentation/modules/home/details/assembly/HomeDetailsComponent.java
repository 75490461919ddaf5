/*
 * Dagger subcomponent for the home details feature, built from HomeDetailsDaggerModule under
 * PerFeatureScope. It exposes two presenter and view model pairs: one for the activity and one for
 * the home info part. Because the bindings are scoped, each getter returns the same instance for
 * the lifetime of one component.
 */
package ru.velvebex.mh.presentation.modules.home.details.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.home.details.contract.HomeInfoVmContract;

@Subcomponent(modules = {
        HomeDetailsDaggerModule.class
})
@PerFeatureScope
public interface HomeDetailsComponent
{
    // ActivityVmContract
    ActivityVmContract.Presenter getPresenter();
    ActivityVmContract.ViewModel getViewModel();

    // HomeInfoVmContract
    HomeInfoVmContract.Presenter getHomeInfoPresenter();
    HomeInfoVmContract.ViewModel getHomeInfoViewModel();
}
