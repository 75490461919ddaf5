/*
 * Connects the profile view model to the interactor and router, and listens to both only while a
 * view is attached. Loading fills State with DATA, EMPTY or an error. Saving moves StateReady
 * through READY_PROCESSING to SUCCESS or ERROR, and a successful save asks the router to finish
 * the attached Android component.
 */
package ru.velvebex.mh.presentation.modules.settings.profile.presenter;

import javax.inject.Inject;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.common.Sex;
import ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonRouterContract;
import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonVmContract;

/**
 * Drives the personal data screen: loads the settings into the view model, and saves the edited
 * settings, closing the screen once they are saved.
 */
public class ProfileCommonPresenter extends AbstractPresenter<ProfileCommonVmContract.ViewModel>
        implements ProfileCommonVmContract.Presenter, ProfileCommonInteractorContract.Presenter,
        ProfileCommonRouterContract.Presenter {

    private final ProfileCommonInteractorContract.Interactor interactor;
    private final ProfileCommonRouterContract.Router router;

    @Inject
    public ProfileCommonPresenter(ProfileCommonInteractorContract.Interactor interactor,
                                  ProfileCommonRouterContract.Router router) {
        this.interactor = interactor;
        this.router = router;
    }

    @Override
    public void attachView(ProfileCommonVmContract.ViewModel viewModel, AndroidComponent androidComponent) {
        super.attachView(viewModel, androidComponent);
        interactor.setListener(this);
        router.setListener(this);
        // DATA, EMPTY and ERROR are left untouched, so a view attached again keeps what it showed
        // and no new load starts.
        switch (viewModel.getState()) {
            case INITIAL:
                viewModel.setState(ProfileCommonVmContract.State.LOADING);
                interactor.obtainUserProfileSettings();
                break;
            case LOADING:
                // In LOADING with an IDLE interactor, nothing is left to end the loading state, so
                // the load is sent again; a busy interactor is left to finish.
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    interactor.obtainUserProfileSettings();
                }
                break;
        }
    }

    @Override
    public void detachView() {
        // Cleared before the base detach so neither the interactor nor the router keeps pointing
        // at this presenter without a view.
        interactor.setListener(null);
        router.setListener(null);
        super.detachView();
    }

    @Override
    public void destroy() {
        super.destroy();
        interactor.reset();
    }

    @Override
    public void setSex(Sex sex) {
        ProfileCommonVmContract.ViewModel viewModel = getViewModel();
        UserProfileSettings userProfile = viewModel.getUserProfile();
        // Requires a loaded profile: the view model must hold a non-null UserProfileSettings,
        // which is changed in place and then set back through the setter.
        userProfile.setSex(sex);
        viewModel.setUserProfile(userProfile);
    }

    @Override
    public void saveUserProfileSettings() {
        ProfileCommonVmContract.ViewModel viewModel = getViewModel();
        viewModel.setStateReady(ProfileCommonVmContract.StateReady.READY_PROCESSING);
        interactor.saveUserProfileSettings(viewModel.getUserProfile());
    }

    @Override
    public void onObtainedUserProfileSettings(UserProfileSettings settings, Throwable error) {
        ProfileCommonVmContract.ViewModel viewModel = getViewModel();
        // An error wins over settings. A null result with no error counts as EMPTY, for example
        // when the interactor got no body.
        if (error != null) {
            viewModel.setError(ErrorHandler.handlerError(error).getDescription());
        } else if (settings == null) {
            viewModel.setState(ProfileCommonVmContract.State.EMPTY);
        } else {
            viewModel.setUserProfile(settings);
            viewModel.setState(ProfileCommonVmContract.State.DATA);
        }
    }

    @Override
    public void onSavedUserProfileSettings(boolean success, Throwable error) {
        ProfileCommonVmContract.ViewModel viewModel = getViewModel();
        // With no error but success false, for example a body whose success flag is false or no
        // body at all, StateReady still goes to ERROR but no error text is set.
        if (error != null) {
            viewModel.setStateReady(ProfileCommonVmContract.StateReady.ERROR);
            viewModel.setError(ErrorHandler.handlerError(error).getDescription());
        } else if (success) {
            viewModel.setStateReady(ProfileCommonVmContract.StateReady.SUCCESS);
            // Only a confirmed save closes the screen; the component passed is the one from the
            // current attach.
            router.finish(getAndroidComponent());
        } else {
            viewModel.setStateReady(ProfileCommonVmContract.StateReady.ERROR);
        }
    }
}
