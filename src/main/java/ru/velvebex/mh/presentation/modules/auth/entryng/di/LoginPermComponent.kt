/*
 * Root Dagger component for login state that must survive activity recreation. It is built from a
 * ServiceMaker and the sign-up flag, and it exposes one scoped dispatcher and view model;
 * LoginDiModule reads these and LoginComponentHolder destroys the view model.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng.di

import dagger.BindsInstance
import dagger.Component
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.domain.services.ServiceMaker
import ru.velvebex.mh.presentation.architecture.PerFeatureScope
import ru.velvebex.mh.presentation.modules.auth.entryng.viewmodel.LoginVm

@PerFeatureScope
@Component(modules = [LoginPermDiModule::class])
interface LoginPermComponent {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance serviceMaker: ServiceMaker, @BindsInstance isSignUpMode: Boolean): LoginPermComponent
    }

    //
    //  Methods
    //

    fun getDispatcher(): ActionDispatcher
    fun getViewModel(): LoginVm
}
