/*
 * Builds the lasting graph: one action dispatcher per component, shared by the view model and by
 * the interactor built from it and the ServiceMaker.
 */
package ru.velvebex.mh.presentation.modules.maintab.di

import dagger.Module
import dagger.Provides
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor
import ru.velvebex.mh.domain.services.ServiceMaker
import ru.velvebex.mh.presentation.architecture.PerFeatureScope
import ru.velvebex.mh.presentation.modules.maintab.interactor.MainTabInteractor
import ru.velvebex.mh.presentation.modules.maintab.viewmodel.MainTabVm

@Module
class MainTabPermDiModule {
    @Provides
    @PerFeatureScope
    fun provideViewModel(dispatcher: ActionDispatcher, interactor: MxtInteractor) =
        MainTabVm(dispatcher, interactor)

    @Provides
    @PerFeatureScope
    fun providesDispatcher(): ActionDispatcher = ActionDispatcher()

    @Provides
    @PerFeatureScope
    fun providesInteractor(
        dispatcher: ActionDispatcher,
        serviceMaker: ServiceMaker
    ): MxtInteractor = MainTabInteractor(dispatcher, serviceMaker)
}
