/*
 * Fragment-scoped Dagger subcomponent that injects the main tab fragment and exposes its view
 * model, router and dispatcher. Its module takes the view model and dispatcher from a longer-lived
 * component and builds the router anew for each fragment.
 */
package ru.velvebex.mh.presentation.modules.maintab.di

import dagger.BindsInstance
import dagger.Subcomponent
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.router.MxtRouter2
import ru.velvebex.mh.presentation.architecture.PerFeatureScope
import ru.velvebex.mh.presentation.modules.maintab.view.MainTabFragment
import ru.velvebex.mh.presentation.modules.maintab.viewmodel.MainTabVm

@PerFeatureScope
@Subcomponent(
    modules = [MainTabDiModule::class]
)
interface MainTabComponent {

    fun inject(mainTabFragment: MainTabFragment)

    fun getViewModel(): MainTabVm

    fun getRouter(): MxtRouter2

    fun getDispatcher(): ActionDispatcher

    @Subcomponent.Factory
    interface Factory {
        /**
         * The fragment is bound here so the module can use it as ViewModel store owner and router
         * host.
         */
        fun create(@BindsInstance activity: MainTabFragment): MainTabComponent
    }
}
