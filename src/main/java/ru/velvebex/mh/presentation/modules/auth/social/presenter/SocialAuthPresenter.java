/*
 * Drives the social auth screen. The view calls in to set loading state, save a token or open the
 * confirmation screen. The interactor calls back through onTokenSaved, which logs a sign-up event
 * and routes to the main screen. Listeners are set in attachView and cleared in detachView, so
 * callbacks reach the presenter only while a view is attached. The social type is always read from
 * the view model, so it must be set before saveToken or confirmUser.
 */
package ru.velvebex.mh.presentation.modules.auth.social.presenter;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.common.view.helpers.FabricEventsHelper;
import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthInteractorContract;
import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthRouterContract;
import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthVmContract;

/**
 * Реализация презентера аутентификации
 */
public class SocialAuthPresenter
        extends AbstractPresenter<SocialAuthVmContract.ViewModel>
        implements SocialAuthVmContract.Presenter,
        SocialAuthInteractorContract.Presenter,
        SocialAuthRouterContract.Presenter {
    private final SocialAuthInteractorContract.Interactor interactor;
    private final SocialAuthRouterContract.Router router;

    @Inject
    public SocialAuthPresenter(SocialAuthInteractorContract.Interactor interactor,
                               SocialAuthRouterContract.Router router) {
        this.interactor = interactor;
        this.router = router;
    }

    @Override
    public void attachView(SocialAuthVmContract.ViewModel viewModel, AndroidComponent androidComponent) {
        super.attachView(viewModel, androidComponent);
        // Registered after super.attachView, so the view model and component are in place before
        // any callback can use them.
        router.setListener(this);
        interactor.setListener(this);
    }

    @Override
    public void detachView() {
        // Cleared before super.detachView, so a late callback cannot reach a presenter whose view
        // is gone.
        interactor.setListener(null);
        router.setListener(null);
        super.detachView();
    }

    @Override
    public void destroy() {
        interactor.reset();
        super.destroy();
    }

    @Override
    public void onPageLoading() {
        getViewModel().setState(SocialAuthVmContract.State.LOADING);
    }

    @Override
    public void onPageFinished() {
        getViewModel().setState(SocialAuthVmContract.State.DATA);
    }

    @Override
    public void saveToken(String token) {
        // A null social type here means the interactor skips the ESIA flag and only stores the
        // token.
        interactor.saveToken(token, getViewModel().getSocialType());
    }

    @Override
    public void confirmUser(String serviceAccount,
                            String yaEzdLink,
                            String mhEzdLink) {
        router.showConfirmUserScreen(getAndroidComponent(),
                getViewModel().getSocialType(),
                serviceAccount,
                yaEzdLink,
                mhEzdLink);
    }

    @Override
    public void onTokenSaved(boolean success) {
        // Needs an attached view, because both the activity and the social type come from it. The
        // main screen opens whatever the success value is.
        FabricEventsHelper.signUpEvent(FirebaseAnalytics.getInstance(getAndroidComponent().getActivity()), getViewModel().getSocialType().getValue(), success);
        router.showMainScreen(getAndroidComponent());
    }
}
