/*
 * Drives the home photo settings screen: it takes set and delete requests from the view, marks the
 * view model's save state as processing, and forwards each request to the interactor with the
 * home's external id. The interactor calls back onPhotoWasSet or onDeletedPhoto, which record an
 * error text and an outcome in the view model and post a sticky change event on success. The
 * presenter is the interactor's listener only while a view is attached, and it resets the
 * interactor when destroyed.
 */
package ru.velvebex.mh.presentation.modules.settings.homephoto.presenter;

import android.net.Uri;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.settings.homephoto.SettingsHomePhotoModuleInput;
import ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoVmContract;

public class HomePhotoPresenter extends AbstractPresenter<HomePhotoVmContract.ViewModel> implements HomePhotoVmContract.Presenter, HomePhotoInteractorContract.Presenter {
    private final HomePhotoInteractorContract.Interactor interactor;

    @Inject
    public HomePhotoPresenter(HomePhotoInteractorContract.Interactor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void attachView(HomePhotoVmContract.ViewModel viewModel, AndroidComponent host) {
        super.attachView(viewModel, host);

        interactor.setListener(this);

        // Синхронизация с Interactor
        switch (viewModel.getState()) {
            // A fresh view model moves to DATA_LOADING; states other than INITIAL and DATA_LOADING
            // are left untouched.
            case INITIAL:
                viewModel.setState(HomePhotoVmContract.State.DATA_LOADING);
                break;

            case DATA_LOADING:
                // Если interactor уже простаивает, заново выставляем состояние загрузки.
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    viewModel.setState(HomePhotoVmContract.State.DATA_LOADING);
                }
                break;
        }
    }

    @Override
    public void detachView() {
        // The listener is cleared before the base detach, so the interactor stops holding this
        // presenter while no view is attached.
        interactor.setListener(null);
        super.detachView();
    }

    @Override
    public void destroy() {
        super.destroy();
        interactor.reset();
    }

    @Override
    public void onPhotoWasSet(boolean success, Throwable error) {
        HomePhotoVmContract.ViewModel vm = getViewModel();
        // An error takes precedence over the success flag: its text from ErrorHandler is put in
        // the view model before the save state turns ERROR.
        if (error != null) {
            String errorHandl = ErrorHandler.handlerError(error).getDescription();
            getViewModel().setError(errorHandl);
            vm.setStateSave(HomePhotoVmContract.StateSave.ERROR);
        } else if (!success) {
            vm.setStateSave(HomePhotoVmContract.StateSave.ERROR);
        } else {
            vm.setStateSave(HomePhotoVmContract.StateSave.SUCCESS);
            // Sticky, so a subscriber that registers later still receives the latest change event.
            EventBus.getDefault().postSticky(new SettingsHomePhotoModuleInput.SettingsHomePhotoChangedEvent());
        }
        // Each outcome ends here, so the save state passes through ERROR or SUCCESS and then
        // settles at INITIAL, ready for the next action.
        vm.setStateSave(HomePhotoVmContract.StateSave.INITIAL);
    }

    @Override
    public void onDeletedPhoto(boolean success, Throwable error) {
        HomePhotoVmContract.ViewModel vm = getViewModel();

        if (error != null) {
            vm.setError(ErrorHandler.handlerError(error).getDescription());
            vm.setStateSave(HomePhotoVmContract.StateSave.ERROR);
        } else if (!success) {
            vm.setStateSave(HomePhotoVmContract.StateSave.ERROR);
        } else {
            // On success the local Home drops its custom avatar (set to an empty string) and the
            // pending new photo is cleared, then the Home is set back; with no Home, only the
            // state and the event change.
            Home home = vm.getHome();
            if(home != null) {
                home.setAvatarCustom("");
                vm.setPhotoNew(null);
                vm.setHome(home);
            }

            //success
            vm.setStateSave(HomePhotoVmContract.StateSave.SUCCESS);
            EventBus.getDefault().postSticky(new SettingsHomePhotoModuleInput.SettingsHomePhotoChangedEvent());
        }
        vm.setStateSave(HomePhotoVmContract.StateSave.INITIAL);
    }

    @Override
    public void setPhoto(Uri fileUri) {
        HomePhotoVmContract.ViewModel vm = getViewModel();
        // The picked file becomes photoNew before the upload result is known; vm.getHome() must
        // not be null here, because its external id addresses the request.
        vm.setStateSave(HomePhotoVmContract.StateSave.PROCESSING);
        vm.setPhotoNew(fileUri);
        interactor.setPhoto(vm.getHome().getExtId(), fileUri);
    }

    @Override
    public void deletePhoto() {
        HomePhotoVmContract.ViewModel vm = getViewModel();
        vm.setStateSave(HomePhotoVmContract.StateSave.PROCESSING);
        interactor.deletePhoto(vm.getHome().getExtId());
    }
}
