/*
 * Wires the main tab's fragment-level graph: the lasting component, its view model and dispatcher,
 * and a router tied to the fragment. The lasting component is stored in a ViewModel holder. After
 * a configuration change the holder's existing component is returned, so the view model and
 * dispatcher keep their state.
 */
package ru.velvebex.mh.presentation.modules.maintab.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.router.MxtRouter2
import ru.velvebex.mh.domain.services.ServiceMaker
import ru.velvebex.mh.presentation.architecture.PerFeatureScope
import ru.velvebex.mh.presentation.modules.claims.detailinfo.ClaimDetailInfoModuleInput
import ru.velvebex.mh.presentation.modules.claims.main.ClaimMainModuleInput
import ru.velvebex.mh.presentation.modules.maintab.router.MainTabRouter
import ru.velvebex.mh.presentation.modules.maintab.view.MainTabFragment
import ru.velvebex.mh.presentation.modules.maintab.viewmodel.MainTabVm

@Module
class MainTabDiModule {
    @Provides
    @PerFeatureScope
    fun providesPermComponent(activity: MainTabFragment, serviceMaker: ServiceMaker): MainTabPermComponent {
        // A new lasting component is built on every call, but ViewModelProvider uses the factory
        // only when this fragment has no holder yet; otherwise the new component is dropped and
        // the stored one is returned.
        return DaggerMainTabPermComponent.factory()
            .create(serviceMaker).let {component->
                ViewModelProvider(activity, MainTabComponentHolderFactory(component))
                    .get(MainTabComponentHolder::class.java)
                    .component
            }
    }

    @Provides
    @PerFeatureScope
    fun providesViewModel(mainTabPermComponent: MainTabPermComponent): MainTabVm =
        mainTabPermComponent.getViewModel()

    @Provides
    @PerFeatureScope
    fun providesDispatcher(mainTabPermComponent: MainTabPermComponent): ActionDispatcher =
        mainTabPermComponent.getDispatcher()

    @Provides
    @PerFeatureScope
    fun providesRouter(
        activity: MainTabFragment,
        dispatcher: ActionDispatcher,
        claimDetailInfoModuleInput: ClaimDetailInfoModuleInput,
        claimMainModuleInput: ClaimMainModuleInput
    ): MxtRouter2 =
        MainTabRouter(
            activity,
            dispatcher,
            claimMainModuleInput,
            claimDetailInfoModuleInput
        )
}
