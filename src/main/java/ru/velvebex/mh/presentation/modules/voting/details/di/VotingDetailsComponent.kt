/*
 * Dagger subcomponent for the voting details activity: its factory binds the activity and
 * votingId, and its module hands out the view model and dispatcher of the retained perm component
 * plus a router built for this activity instance. It also injects into VotingDetailsActivity.
 */
package ru.velvebex.mh.presentation.modules.voting.details.di

import dagger.BindsInstance
import dagger.Subcomponent

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.router.MxtRouter2
import ru.velvebex.mh.presentation.architecture.PerFeatureScope
import ru.velvebex.mh.presentation.modules.voting.details.view.VotingDetailsActivity
import ru.velvebex.mh.presentation.modules.voting.details.viewmodel.VotingDetailsVm

@PerFeatureScope
@Subcomponent(modules = [VotingDetailsDiModule::class])
internal interface VotingDetailsComponent {

	val viewModel: VotingDetailsVm

	val router: MxtRouter2

	val dispatcher: ActionDispatcher

	fun inject(module: VotingDetailsActivity)

	@Subcomponent.Factory
	interface Factory{
		fun create(@BindsInstance activity: VotingDetailsActivity,
				   @BindsInstance votingId: Long): VotingDetailsComponent
	}
}
