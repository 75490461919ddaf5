/*
 * Dagger subcomponent for social authentication, configured by a SocialAuthDaggerModule. It
 * exposes the view model and presenter, each held once per component under PerFeatureScope.
 */
package ru.velvebex.mh.presentation.modules.auth.social.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthVmContract;

@PerFeatureScope
@Subcomponent(modules = {SocialAuthDaggerModule.class})
public interface SocialAuthComponent {
    SocialAuthVmContract.ViewModel getViewModel();

    SocialAuthVmContract.Presenter getPresenter();
}
