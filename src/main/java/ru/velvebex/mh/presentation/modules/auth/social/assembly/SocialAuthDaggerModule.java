/*
 * Binds the social-auth contracts to their concrete classes for SocialAuthComponent. The social
 * type and attach-account flag arrive through the constructor and are used only to build the view
 * model by hand. Dagger supplies the interactor, presenter and router implementations as
 * parameters, and they are returned as their interfaces. Every binding carries PerFeatureScope, so
 * one component hands out a single instance of each.
 */
package ru.velvebex.mh.presentation.modules.auth.social.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.dict.SocialType;
import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthInteractorContract;
import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthRouterContract;
import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthVmContract;
import ru.velvebex.mh.presentation.modules.auth.social.interactor.SocialAuthInteractor;
import ru.velvebex.mh.presentation.modules.auth.social.presenter.SocialAuthPresenter;
import ru.velvebex.mh.presentation.modules.auth.social.router.SocialAuthRouter;
import ru.velvebex.mh.presentation.modules.auth.social.viewmodel.SocialAuthViewModel;

@Module
public class SocialAuthDaggerModule {

    /**
     * Both values are fixed for the module's lifetime and are read only by providesViewModel.
     */
    private final boolean isAttachAccount;
    private final SocialType socialType;

    public SocialAuthDaggerModule(SocialType socialType,boolean isAttachAccount) {
        this.socialType = socialType;
        this.isAttachAccount = isAttachAccount;
    }

    @PerFeatureScope
    @Provides
    SocialAuthVmContract.ViewModel providesViewModel(){
        // The view model is built directly because it needs the two runtime values held here.
        return new SocialAuthViewModel(socialType,isAttachAccount);
    }

    @PerFeatureScope
    @Provides
    SocialAuthInteractorContract.Interactor providesInteractor(SocialAuthInteractor interactor){
        return interactor;
    }

    @PerFeatureScope
    @Provides
    SocialAuthVmContract.Presenter providesPresenter(SocialAuthPresenter presenter){
        return presenter;
    }

    @PerFeatureScope
    @Provides
    SocialAuthRouterContract.Router providesRouter(SocialAuthRouter router){
        return router;
    }
}
