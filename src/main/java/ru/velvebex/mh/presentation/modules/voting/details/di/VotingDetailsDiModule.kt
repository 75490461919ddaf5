/*
 * Supplies the activity-bound subcomponent's objects. The view model and dispatcher come from a
 * VotingDetailsPermComponent kept in the activity's ViewModelStore, so they outlive configuration
 * changes, while the router is rebuilt for each activity instance around that shared dispatcher.
 */
package ru.velvebex.mh.presentation.modules.voting.details.di

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.router.MxtRouter2
import ru.velvebex.mh.domain.services.ServiceMaker
import ru.velvebex.mh.presentation.architecture.PerFeatureScope
import ru.velvebex.mh.presentation.modules.auth.social.SocialAuthModuleInput
import ru.velvebex.mh.presentation.modules.main.MainModuleInput
import ru.velvebex.mh.presentation.modules.voting.details.router.VotingDetailsRouter
import ru.velvebex.mh.presentation.modules.voting.details.view.VotingDetailsActivity
import ru.velvebex.mh.presentation.modules.voting.details.viewmodel.VotingDetailsVm

@Module
internal class VotingDetailsDiModule {

    @PerFeatureScope
    @Provides
    fun providesViewModel(votingListPermComponent: VotingDetailsPermComponent) : VotingDetailsVm =
        votingListPermComponent.viewModel

    /**
     * Router, view model and interactor therefore all work on one dispatcher instance.
     */
    @PerFeatureScope
    @Provides
    fun providesDispatcher(votingListPermComponent: VotingDetailsPermComponent) : ActionDispatcher =
        votingListPermComponent.dispatcher

    /**
     * The router holds the activity, so it is built anew with each subcomponent rather than
     * retained.
     */
    @PerFeatureScope
    @Provides
    fun providesRouter(activity: VotingDetailsActivity,
                       dispatcher: ActionDispatcher,
                       socialAuthModuleInput: SocialAuthModuleInput,
                       mainModuleInput: MainModuleInput): MxtRouter2 =
        VotingDetailsRouter(activity,
            dispatcher,
            socialAuthModuleInput,
            mainModuleInput)

    // The component is kept in a ViewModel so it survives configuration changes
    @PerFeatureScope
    @Provides
    fun providesPermComponent(activity: VotingDetailsActivity,
                              serviceMaker: ServiceMaker,
                              votingId: Long) : VotingDetailsPermComponent{
        // A new perm component is built on every call, but it is only used when no holder exists
        // yet.
        val component: VotingDetailsPermComponent =
            DaggerVotingDetailsPermComponent
                .factory()
                .create(serviceMaker, votingId)
        // ViewModelProvider asks ComponentHolderFactory to create a holder only when the
        // activity's store has none; after a rotation the existing holder comes back and the
        // component built above is dropped.
        val holder = ViewModelProvider(activity, ComponentHolderFactory(component)).get(ComponentHolder::class.java)
        return holder.component
    }



}
