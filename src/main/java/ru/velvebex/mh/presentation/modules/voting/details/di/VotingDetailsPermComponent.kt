/*
 * Dagger component built apart from the activity graph from only a ServiceMaker and the votingId,
 * so it takes no activity and can sit in ComponentHolder across configuration changes. It exposes
 * the view model and dispatcher.
 */
package ru.velvebex.mh.presentation.modules.voting.details.di

import dagger.BindsInstance
import dagger.Component

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.domain.services.ServiceMaker
import ru.velvebex.mh.presentation.architecture.PerFeatureScope
import ru.velvebex.mh.presentation.modules.voting.details.viewmodel.VotingDetailsVm

@PerFeatureScope
@Component(modules = [VotingDetailsPermDiModule::class])
interface VotingDetailsPermComponent {

	val viewModel: VotingDetailsVm

	val dispatcher: ActionDispatcher

	@Component.Factory
	interface Factory{
		fun create(@BindsInstance serviceMaker: ServiceMaker,
				   @BindsInstance votingId: Long): VotingDetailsPermComponent
	}
}
