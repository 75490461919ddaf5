/*
 * Connects the per-activity LoginComponent to the longer-lived LoginPermComponent. The perm
 * component is fetched through a ViewModel holder tied to the activity, and the view model and
 * dispatcher are read from it, so they survive recreation. The router is built around the current
 * activity. All four bindings are scoped, so each one resolves once per LoginComponent.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.router.MxtRouter2
import ru.velvebex.mh.domain.services.ServiceMaker
import ru.velvebex.mh.presentation.architecture.PerFeatureScope
import ru.velvebex.mh.presentation.modules.auth.confirm.ConfirmModuleInput
import ru.velvebex.mh.presentation.modules.auth.entryng.router.LoginRouter
import ru.velvebex.mh.presentation.modules.auth.entryng.view.LoginActivity
import ru.velvebex.mh.presentation.modules.auth.entryng.viewmodel.LoginVm
import ru.velvebex.mh.presentation.modules.auth.restore.search.RestoreSearchModuleInput
import ru.velvebex.mh.presentation.modules.auth.social.SocialAuthModuleInput
import ru.velvebex.mh.presentation.modules.main.MainModuleInput

@Module
class LoginDiModule {

    @Provides
    @PerFeatureScope
    fun providesViewModel(loginPermComponent: LoginPermComponent): LoginVm {
        return loginPermComponent.getViewModel()
    }

    @Provides
    @PerFeatureScope
    fun providesDispatcher(loginPermComponent: LoginPermComponent): ActionDispatcher {
        return loginPermComponent.getDispatcher()
    }

    /**
     * The router gets the same dispatcher instance that the view model and interactor use, because
     * that dispatcher comes from the perm component.
     */
    @Provides
    @PerFeatureScope
    fun providesRouter(activity: LoginActivity,
                       dispatcher: ActionDispatcher,
                       mainModuleInput: MainModuleInput,
                       socialAuthModuleInput: SocialAuthModuleInput,
                       confirmModuleInput: ConfirmModuleInput,
                       restoreSearchModuleInput: RestoreSearchModuleInput): MxtRouter2 {

        return LoginRouter(activity, dispatcher, mainModuleInput,
                socialAuthModuleInput, confirmModuleInput, restoreSearchModuleInput)
    }

    @Provides
    @PerFeatureScope
    fun providesPermComponent(activity: LoginActivity, serviceMaker: ServiceMaker, isSignUp: Boolean): LoginPermComponent {
        // A new perm component is built on every call, but ViewModelProvider only consults the
        // factory when no LoginComponentHolder exists yet for this activity. After a rotation, the
        // stored holder's component is returned instead.
        val permComponent = DaggerLoginPermComponent.factory().create(serviceMaker, isSignUp)

        return ViewModelProvider(
                activity,
                LoginComponentHolderFactory(permComponent))[LoginComponentHolder::class.java].component
    }
}
