/*
 * Builds the retained graph for one voting: an ActionDispatcher, the VotingDetailsInteractor wired
 * to it with the votingId, and the VotingDetailsVm using the same dispatcher and interactor. With
 * PerFeatureScope each is created once per component, so the interactor subscribes to the
 * dispatcher once per component.
 */
package ru.velvebex.mh.presentation.modules.voting.details.di

import dagger.Module
import dagger.Provides

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor
import ru.velvebex.mh.domain.services.ServiceMaker
import ru.velvebex.mh.presentation.architecture.PerFeatureScope
import ru.velvebex.mh.presentation.modules.voting.details.interactor.VotingDetailsInteractor
import ru.velvebex.mh.presentation.modules.voting.details.viewmodel.VotingDetailsVm

@Module
class VotingDetailsPermDiModule {

    @PerFeatureScope
    @Provides
    fun providesInteractor(dispatcher: ActionDispatcher,
                           serviceMaker: ServiceMaker,
                           votingId: Long): MxtInteractor =
        VotingDetailsInteractor(dispatcher, serviceMaker, votingId)

    @PerFeatureScope
    @Provides
    fun providesDispatcher(): ActionDispatcher = ActionDispatcher()

    @PerFeatureScope
    @Provides
    fun provideViewModel(dispatcher: ActionDispatcher, interactor: MxtInteractor) : VotingDetailsVm{
        return VotingDetailsVm(dispatcher, interactor)
    }
}
