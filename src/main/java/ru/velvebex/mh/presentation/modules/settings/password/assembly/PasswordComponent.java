/*
 * Subcomponent that assembles the password feature from PasswordDaggerModule and exposes its
 * presenter and view model; it carries the same scope annotation as that module's providers.
 */
package ru.velvebex.mh.presentation.modules.settings.password.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordVmContract;

@PerFeatureScope
@Subcomponent(modules = {
        PasswordDaggerModule.class
})
public interface PasswordComponent {

    PasswordVmContract.Presenter getPasswordPresenter();

    PasswordVmContract.ViewModel getPasswordViewModel();
}
