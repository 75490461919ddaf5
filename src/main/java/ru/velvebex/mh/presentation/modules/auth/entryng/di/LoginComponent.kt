/*
 * Per-activity Dagger subcomponent for the login screen, created from the LoginActivity and a
 * sign-up flag. It injects the activity and exposes the dispatcher, router and view model, which
 * LoginDiModule takes from the longer-lived LoginPermComponent.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng.di

import dagger.BindsInstance
import dagger.Subcomponent
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.router.MxtRouter2
import ru.velvebex.mh.presentation.architecture.PerFeatureScope
import ru.velvebex.mh.presentation.modules.auth.entryng.view.LoginActivity
import ru.velvebex.mh.presentation.modules.auth.entryng.viewmodel.LoginVm

@PerFeatureScope
@Subcomponent(modules = [LoginDiModule::class])
interface LoginComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance activity: LoginActivity, @BindsInstance isSignUpMode: Boolean): LoginComponent
    }

    //
    // Root
    //

    fun inject(activity: LoginActivity)

    //
    // Methods
    //

    val dispatcher: ActionDispatcher
    val router: MxtRouter2
    val viewModel: LoginVm
}
