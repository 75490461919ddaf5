/*
 * Dagger subcomponent for the new-password feature, built from NewPasswordDaggerModule. It exposes
 * the view model and presenter, and because their bindings carry PerFeatureScope, each is created
 * once per component instance.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.password.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract;

@Subcomponent(modules = NewPasswordDaggerModule.class)
@PerFeatureScope
public interface NewPasswordComponent {
    NewPasswordVmContract.ViewModel getViewModel();

    NewPasswordVmContract.Presenter getPresenter();
}
