/*
 * Builds the retained graph: one dispatcher, an interactor and the view model, all scoped to the
 * permanent component so each exists once per component. The interactor and the view model receive
 * the same dispatcher instance, which is how actions pass between them.
 */
package ru.velvebex.mh.presentation.modules.voting.list.di

import dagger.Module
import dagger.Provides

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor
import ru.velvebex.mh.domain.services.ServiceMaker
import ru.velvebex.mh.presentation.architecture.PerFeatureScope
import ru.velvebex.mh.presentation.modules.voting.list.interactor.VotingListInteractor
import ru.velvebex.mh.presentation.modules.voting.list.viewmodel.VotingListVm

@Module
internal class VotingListPermDiModule {

    @Provides
    @PerFeatureScope
    fun providesInteractor(
        dispatcher: ActionDispatcher,
        serviceMaker: ServiceMaker
    ): MxtInteractor {
        return VotingListInteractor(dispatcher, serviceMaker)
    }

    @Provides
    @PerFeatureScope
    fun providesDispatcher(
    ): ActionDispatcher {
        return ActionDispatcher()
    }

    // ViewModels & co.
    @Provides
    @PerFeatureScope
    fun provideViewModel(
        dispatcher: ActionDispatcher,
        interactor: MxtInteractor,
        filterId: Long?
    ): VotingListVm {
        // filterId reaches the view model only here, when the permanent component is first
        // created.
        return VotingListVm(dispatcher, interactor, filterId)
    }
}
