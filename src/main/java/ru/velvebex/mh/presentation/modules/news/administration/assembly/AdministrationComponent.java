/*
 * Feature-scoped subcomponent that installs the module below. Its two accessors return the
 * screen's view model and presenter, and each is kept as one instance for the life of the
 * component.
 */
package ru.velvebex.mh.presentation.modules.news.administration.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract;

@Subcomponent(modules = {
        AdministrationDaggerModule.class
})
@PerFeatureScope
public interface AdministrationComponent {
    AdministrationVmContract.ViewModel getFragmentViewModel();
    AdministrationVmContract.Presenter getFragmentPresenter();
}
