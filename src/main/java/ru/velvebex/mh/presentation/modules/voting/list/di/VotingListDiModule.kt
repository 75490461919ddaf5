/*
 * Supplies the fragment-level graph, where the view model and dispatcher are taken from a
 * permanent component kept in the fragment's ViewModelStore. Because that component outlives the
 * fragment, recreated fragments share one view model and dispatcher, while the router is built
 * around the current fragment.
 */
package ru.velvebex.mh.presentation.modules.voting.list.di

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.router.MxtRouter2
import ru.velvebex.mh.domain.services.ServiceMaker
import ru.velvebex.mh.presentation.architecture.PerFeatureScope
import ru.velvebex.mh.presentation.modules.voting.details.VotingDetailsModuleContract
import ru.velvebex.mh.presentation.modules.voting.list.router.VotingListRouter
import ru.velvebex.mh.presentation.modules.voting.list.view.VotingListFragment
import ru.velvebex.mh.presentation.modules.voting.list.viewmodel.VotingListVm

@Module
internal class VotingListDiModule {

    @Provides
    @PerFeatureScope
    fun providesViewModel(
        votingListPermComponent: VotingListPermComponent
    ): VotingListVm {
        return votingListPermComponent.viewModel
    }

    @Provides
    @PerFeatureScope
    fun providesDispatcher(
        votingListPermComponent: VotingListPermComponent
    ): ActionDispatcher {
        return votingListPermComponent.dispatcher
    }

    @Provides
    @PerFeatureScope
    fun providesRouter(
        fragment: VotingListFragment,
        dispatcher: ActionDispatcher,
        detailsModuleContract: VotingDetailsModuleContract
    ): MxtRouter2 {
        // The fragment fills two of the router's parameters, and the router also gets the shared
        // dispatcher, so navigation actions reach it through the same dispatcher as the view
        // model.
        return VotingListRouter(fragment, fragment, dispatcher, detailsModuleContract)
    }

    @Provides
    @PerFeatureScope
    fun providesPermComponent(
        fragment: VotingListFragment,
        serviceMaker: ServiceMaker,
        filterId: Long?
    ): VotingListPermComponent {
        // A new permanent component is built on every call, but the factory is used only when no
        // ComponentHolder is stored for this fragment yet. Otherwise the stored holder and its
        // earlier component are returned and this one is dropped, so a changed filterId has no
        // effect after the first creation.
        val component =
            DaggerVotingListPermComponent
                .factory()
                .create(
                    serviceMaker,
                    filterId
                )
        return ViewModelProvider(fragment, ComponentHolderFactory(component)).get(ComponentHolder::class.java).component
    }
}
