/*
 * Per-fragment subcomponent that takes the fragment and an optional filter id, exposes the
 * dispatcher, view model and router, and injects the fragment. The dispatcher and view model come
 * through VotingListDiModule from the retained permanent component, while the router is built anew
 * for each component.
 */
package ru.velvebex.mh.presentation.modules.voting.list.di

import dagger.BindsInstance
import dagger.Subcomponent

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.router.MxtRouter2
import ru.velvebex.mh.presentation.architecture.PerFeatureScope
import ru.velvebex.mh.presentation.modules.voting.list.view.VotingListFragment
import ru.velvebex.mh.presentation.modules.voting.list.viewmodel.VotingListVm

/*
* VotingListVm, dispatcher, router, fragment
*/
@Subcomponent(
    modules = [
        VotingListDiModule::class
    ]
)
@PerFeatureScope
internal interface VotingListComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance fragment: VotingListFragment,
            @BindsInstance filterId: Long?
        ): VotingListComponent
    }

    val dispatcher: ActionDispatcher
    val viewModel: VotingListVm
    val router: MxtRouter2

    fun inject(votingListFragment: VotingListFragment)
}
