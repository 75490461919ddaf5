/*
 * Root component for state that must outlive the fragment: it is built from a ServiceMaker and an
 * optional filter id, and it exposes one scoped dispatcher and view model that the fragment-level
 * graph reuses.
 */
package ru.velvebex.mh.presentation.modules.voting.list.di

import dagger.BindsInstance
import dagger.Component

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.domain.services.ServiceMaker
import ru.velvebex.mh.presentation.architecture.PerFeatureScope
import ru.velvebex.mh.presentation.modules.voting.list.viewmodel.VotingListVm

@Component(
    dependencies = [],
    modules = [
        VotingListPermDiModule::class
    ]
)
@PerFeatureScope
internal interface VotingListPermComponent {

    val dispatcher: ActionDispatcher
    val viewModel: VotingListVm

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance serviceMaker: ServiceMaker,
            @BindsInstance filterId: Long?
        ): VotingListPermComponent

    }
}
