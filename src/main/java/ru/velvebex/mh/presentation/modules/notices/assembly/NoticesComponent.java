package ru.velvebex.mh.presentation.modules.notices.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.notices.contract.NoticesVmContract;

/**
 * Components Interface
 *
 * <p>Interface for descriptions of the dagger-components necessary for creating objects MVP module
 */
@Subcomponent(modules ={NoticesDaggerModule.class})
@PerFeatureScope
public interface NoticesComponent {

    // Both bindings are @PerFeatureScope, so repeated calls on one component return the same
    // instance.
    NoticesVmContract.ViewModel getFragmentViewModel();

    NoticesVmContract.Presenter getFragmentPresenter();
}
