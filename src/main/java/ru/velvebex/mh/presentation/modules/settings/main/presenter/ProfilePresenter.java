/*
 * Runs the profile part of the settings screen: it starts loading the user profile, city and home
 * counter through the interactor and turns the interactor's callbacks into view model state.
 * Setting the avatar or background, and deleting the avatar, all follow one pattern. The save
 * state goes to PROCESSING and the request goes to the interactor. The matching callback then sets
 * ERROR or SUCCESS, posts a sticky settings-changed event on success, and puts the save state back
 * to INITIAL. The listener is set in attachView and cleared in detachView, and destroy resets the
 * interactor.
 */
package ru.velvebex.mh.presentation.modules.settings.main.presenter;

import android.net.Uri;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.UserProfile;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.settings.main.SettingsModuleInput;
import ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileVmContract;

public class ProfilePresenter extends
        AbstractPresenter<ProfileVmContract.ViewModel>
        implements ProfileVmContract.Presenter, ProfileInteractorContract.Presenter {

    private final ProfileInteractorContract.Interactor interactor;

    @Inject
    public ProfilePresenter(ProfileInteractorContract.Interactor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void attachView(ProfileVmContract.ViewModel vm, AndroidComponent androidComponent) {
        super.attachView(vm, androidComponent);

        // Registered before any request is issued, so results reach this presenter, including
        // results of loads started during an earlier attach.
        interactor.setListener(this);

        boolean rereadData;
        switch (vm.getState()) {
            case INITIAL:
                // On the first attach the state moves to DATA_LOADING before three separate
                // requests go out; they answer through onUserProfileLoaded, onObtainedCity and
                // onObtainedCounterHomes.
                getViewModel().setState(ProfileVmContract.State.DATA_LOADING);
                interactor.getUserProfile();
                interactor.obtainCity();
                interactor.obtainHomeCounter();
                break;
            case DATA_LOADING:
                // The view model can still read DATA_LOADING while the interactor is IDLE, which
                // means no request is pending to answer it, so the three loads are restarted. If
                // the interactor is busy, the running requests will answer through the listener
                // set above and nothing is resent.
                rereadData = interactor.getState().equals(MvpInteractor.State.IDLE);
                if (rereadData) {
                    getViewModel().setState(ProfileVmContract.State.DATA_LOADING);
                    interactor.getUserProfile();
                    interactor.obtainCity();
                    interactor.obtainHomeCounter();
                }
                break;
        }
    }

    @Override
    public void detachView() {
        // The listener is cleared before the base class detaches, so interactor results stop
        // reaching this presenter once the view goes away.
        interactor.setListener(null);
        super.detachView();
    }

    @Override
    public void destroy() {
        super.destroy();
        // The interactor is reset only here and not on detach, so work in progress survives a
        // detach and reattach.
        interactor.reset();
    }

    @Override
    public void deleteBackground() {

    }

    @Override
    public void onUserProfileLoaded(UserProfile userProfile, Throwable throwable) {
        ProfileVmContract.ViewModel vm = getViewModel();
        if (throwable == null) {
            if (userProfile == null) {
                vm.setState(ProfileVmContract.State.DATA_EMPTY);
            } else {
                vm.setState(ProfileVmContract.State.DATA_NOT_EMPTY);

                vm.setUserProfile(userProfile);
            }
        } else {
            getViewModel().setError(ErrorHandler.handlerError(throwable).getDescription());
        }
    }

    @Override
    public void onObtainedCity(String city) {
        getViewModel().setCity(city);
    }

    @Override
    public void onObtainedCounterHomes(int counterHomes) {
        getViewModel().setCounterHomes(counterHomes);
    }

    @Override
    public void setAvatar(Uri imageUri) {
        // The chosen Uri is written into the cached profile as its new avatar and pushed back
        // before the upload goes out. If no profile is loaded yet, only the request is sent.
        ProfileVmContract.ViewModel vm = getViewModel();
        vm.setStateSave(ProfileVmContract.StateSave.PROCESSING);

        UserProfile userProfile = vm.getUserProfile();
        if (userProfile != null) {
            userProfile.setAvatarNew(imageUri);
            vm.setUserProfile(userProfile);
        }
        interactor.setAvatar(imageUri);
    }

    @Override
    public void setBackground(Uri imageUri) {
        // Same flow as setAvatar for the background image; the outcome comes back through
        // onBackgroundWasSet.
        ProfileVmContract.ViewModel vm = getViewModel();
        vm.setStateSave(ProfileVmContract.StateSave.PROCESSING);

        UserProfile userProfile = vm.getUserProfile();
        if (userProfile != null) {
            userProfile.setBackgroundNew(imageUri);
            vm.setUserProfile(userProfile);
        }
        interactor.setBackground(imageUri);
    }

    @Override
    public void deleteAvatar() {
        // The cached profile is left untouched here; it changes only once onDeletedAvatar confirms
        // the deletion.
        getViewModel().setStateSave(ProfileVmContract.StateSave.PROCESSING);
        interactor.deleteAvatar();
    }

    @Override
    public void onAvatarWasSet(boolean state, Throwable throwable) {
        ProfileVmContract.ViewModel vm = getViewModel();
        if (throwable != null) {
            getViewModel().setError(ErrorHandler.handlerError(throwable).getDescription());
            vm.setStateSave(ProfileVmContract.StateSave.ERROR);
        } else if (!state) {
            vm.setStateSave(ProfileVmContract.StateSave.ERROR);
        } else {
            vm.setStateSave(ProfileVmContract.StateSave.SUCCESS);
            EventBus.getDefault().postSticky(new SettingsModuleInput.SettingsChangedEvent());
        }
        // Runs for every outcome, so after the callback returns the stored save state is INITIAL
        // again, ready for the next operation.
        vm.setStateSave(ProfileVmContract.StateSave.INITIAL);
    }

    @Override
    public void onDeletedAvatar(boolean state, Throwable throwable) {
        ProfileVmContract.ViewModel vm = getViewModel();
        if (throwable != null) {
            vm.setError(ErrorHandler.handlerError(throwable).getDescription());
            vm.setStateSave(ProfileVmContract.StateSave.ERROR);
        } else if (!state) {
            vm.setStateSave(ProfileVmContract.StateSave.ERROR);
        } else {
            // After a confirmed deletion, both the saved avatar and any pending new avatar are
            // cleared before the profile is pushed back.
            UserProfile userProfile = vm.getUserProfile();
            if(userProfile != null) {
                userProfile.setAvatar("");
                userProfile.setAvatarNew(null);
                vm.setUserProfile(userProfile);
            }

            vm.setStateSave(ProfileVmContract.StateSave.SUCCESS);
            EventBus.getDefault().postSticky(new SettingsModuleInput.SettingsChangedEvent());
        }
        vm.setStateSave(ProfileVmContract.StateSave.INITIAL);
    }

    @Override
    public void onBackgroundWasSet(boolean state, Throwable throwable) {
        ProfileVmContract.ViewModel vm = getViewModel();
        if (throwable != null) {
            getViewModel().setError(ErrorHandler.handlerError(throwable).getDescription());
            vm.setStateSave(ProfileVmContract.StateSave.ERROR);
        } else if (!state) {
            vm.setStateSave(ProfileVmContract.StateSave.ERROR);
        } else {
            vm.setStateSave(ProfileVmContract.StateSave.SUCCESS);
            EventBus.getDefault().postSticky(new SettingsModuleInput.SettingsChangedEvent());
        }
        vm.setStateSave(ProfileVmContract.StateSave.INITIAL);
    }
}
