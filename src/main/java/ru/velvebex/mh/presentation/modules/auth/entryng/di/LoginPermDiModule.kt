/*
 * Builds the long-lived login graph, in which a single scoped ActionDispatcher is shared by the
 * interactor and the view model, so actions posted by one reach the other.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng.di

import dagger.Module
import dagger.Provides
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor
import ru.velvebex.mh.domain.services.ServiceMaker
import ru.velvebex.mh.presentation.architecture.PerFeatureScope
import ru.velvebex.mh.presentation.modules.auth.entryng.interactor.LoginInteractor
import ru.velvebex.mh.presentation.modules.auth.entryng.viewmodel.LoginVm

@Module
class LoginPermDiModule {

    /**
     * Constructing LoginInteractor subscribes it to the dispatcher at once, so it is listening as
     * soon as the view model that depends on it is created.
     */
    @Provides
    @PerFeatureScope
    fun providesInteractor(dispatcher: ActionDispatcher, serviceMaker: ServiceMaker): MxtInteractor {
        return LoginInteractor(dispatcher, serviceMaker)
    }

    @Provides
    @PerFeatureScope
    fun providesDispatcher(): ActionDispatcher {
        return ActionDispatcher()
    }

    @Provides
    @PerFeatureScope
    fun provideViewModel(dispatcher: ActionDispatcher,
                   interactor: MxtInteractor,
                   isSignUpMode: Boolean): LoginVm {

        return LoginVm(dispatcher, interactor, isSignUpMode)
    }
}
