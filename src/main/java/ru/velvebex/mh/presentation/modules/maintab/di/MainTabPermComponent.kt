/*
 * Root Dagger component with its own scope that holds the parts meant to outlive the fragment: the
 * main tab view model and its action dispatcher. It needs only a ServiceMaker, bound when it is
 * created.
 */
package ru.velvebex.mh.presentation.modules.maintab.di

import dagger.BindsInstance
import dagger.Component
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.domain.services.ServiceMaker
import ru.velvebex.mh.presentation.architecture.PerFeatureScope
import ru.velvebex.mh.presentation.modules.maintab.viewmodel.MainTabVm

@PerFeatureScope
@Component(
    modules = [MainTabPermDiModule::class]
)
interface MainTabPermComponent {

    fun getViewModel(): MainTabVm
    fun getDispatcher(): ActionDispatcher

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance serviceMaker: ServiceMaker): MainTabPermComponent
    }
}
