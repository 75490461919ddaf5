/*
 * Drives the home-settings screen: it loads a home's settings, saves the edited name and
 * notification flags, and deletes the user object through the interactor. Each request first puts
 * the view model in a PROCESSING_ state, and the interactor callback replaces it with the matching
 * ON_ or ERROR_ state. Successful saves and deletes post EventBus events that ActivityPresenter
 * and the homes module react to. On attach, a PROCESSING_ state found while the interactor is IDLE
 * is treated as a request that never finished, and that request is issued again.
 */
package ru.velvebex.mh.presentation.modules.home.settings.presenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.ObjectSettings;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.home.homes.HomesModuleInput;
import ru.velvebex.mh.presentation.modules.home.settings.HomeSettingsModuleInput;
import ru.velvebex.mh.presentation.modules.home.settings.contract.HomeSettingsInteractorContract;
import ru.velvebex.mh.presentation.modules.home.settings.contract.HomeSettingsVmContract;

public class HomeSettingsPresenter
        extends AbstractPresenter<HomeSettingsVmContract.ViewModel>
        implements HomeSettingsVmContract.Presenter,
                   HomeSettingsInteractorContract.Presenter {

    private final HomeSettingsInteractorContract.Interactor interactor;

    @Inject
    public HomeSettingsPresenter(HomeSettingsInteractorContract.Interactor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void attachView(HomeSettingsVmContract.ViewModel viewModel, AndroidComponent androidComponent) {
        super.attachView(viewModel, androidComponent);
        // The listener is set before any request below is started, so their callbacks reach this
        // presenter.
        interactor.setListener(this);
        // INITIAL starts the first load. A PROCESSING_ state with a busy interactor is left alone,
        // because its callback will arrive through the listener just set. ON_ and ERROR_ states
        // have no case and need no action.
        switch (getViewModel().getState()) {
            case INITIAL:
                getViewModel().setState(HomeSettingsVmContract.State.PROCESSING_OBTAIN_SETTINGS);
                interactor.obtainSettings(getViewModel().getHome());
                break;

            case PROCESSING_OBTAIN_SETTINGS: {
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    interactor.obtainSettings(getViewModel().getHome());
                }
                break;
            }
            case PROCESSING_SET_SETTINGS: {
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    getViewModel().setState(HomeSettingsVmContract.State.PROCESSING_SET_SETTINGS);
                    postSettings();
                }
                break;
            }
            case PROCESSING_DELETE_OBJECT: {
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    getViewModel().setState(HomeSettingsVmContract.State.PROCESSING_DELETE_OBJECT);
                    deleteUserObject(getViewModel().getHome());
                }
                break;
            }
        }
    }

    @Override
    public void detachView() {
        interactor.setListener(null);
        super.detachView();
    }

    @Override
    public void destroy() {
        // The interactor is reset before the base class tears down.
        interactor.reset();
        super.destroy();
    }

    @Override
    public void obtainSettings(Home home) {
        // The state is set before the call, so a restore that happens mid-request can see which
        // request to reissue.
        getViewModel().setState(HomeSettingsVmContract.State.PROCESSING_OBTAIN_SETTINGS);
        interactor.obtainSettings(home);
    }

    @Override
    public void setSettings() {
        getViewModel().setState(HomeSettingsVmContract.State.PROCESSING_SET_SETTINGS);
        postSettings();
    }

    @Override
    public void setHome(Home home) {
        getViewModel().setHome(home);
    }

    @Override
    public void deleteUserObject(Home home) {
        getViewModel().setState(HomeSettingsVmContract.State.PROCESSING_DELETE_OBJECT);
        interactor.deleteUserObject(home);
    }

    @Override
    public void onObtainSettings(ObjectSettings settings, Throwable error) {
        // A null error means success. The settings are stored before the state changes, so
        // anything reacting to ON_OBTAIN_SETTINGS can already read them.
        if (error == null) {
            getViewModel().setSettings(settings);
            getViewModel().setState(HomeSettingsVmContract.State.ON_OBTAIN_SETTINGS);
        } else {
            handleThrowable(error, HomeSettingsVmContract.State.ERROR_OBTAIN_SETTINGS);
        }
    }

    @Override
    public void onSetSettings(ObjectSettings response, Throwable error) {
        if (error == null) {
            getViewModel().setResultSetSettings(response);
            getViewModel().setState(HomeSettingsVmContract.State.ON_SET_SETTINGS);
            // Both events are sticky: ReloadHomesEvent asks the homes module to reload, and
            // FinishHomeSettingsEvent carries the response and makes ActivityPresenter close the
            // activity.
            EventBus.getDefault().postSticky(new HomesModuleInput.ReloadHomesEvent());
            EventBus.getDefault().postSticky(new HomeSettingsModuleInput.FinishHomeSettingsEvent(response));
        } else {
            handleThrowable(error, HomeSettingsVmContract.State.ERROR_SET_SETTINGS);
        }
    }

    @Override
    public void onDeleteUserObject(Boolean response, Throwable error) {
        if (error == null) {
            getViewModel().setResultDelete(response);
            getViewModel().setState(HomeSettingsVmContract.State.ON_DELETE_OBJECT);
            // The deletion event uses plain post(), so only current subscribers get it;
            // ActivityPresenter then opens the main screen. The reload event afterwards is sticky.
            EventBus.getDefault().post(new HomeSettingsModuleInput.UserObjectWasDeletedEvent(getViewModel().getHome()));
            EventBus.getDefault().postSticky(new HomesModuleInput.ReloadHomesEvent());
        } else {
            handleThrowable(error, HomeSettingsVmContract.State.ERROR_DELETE_OBJECT);
        }
    }

    private void handleThrowable(Throwable error, HomeSettingsVmContract.State errorState) {
        // ErrorHandler turns the throwable into a description. It is stored before the error state
        // is set.
        String description = ErrorHandler.handlerError(error).getDescription();
        getViewModel().setError(description);
        getViewModel().setState(errorState);
        errorState.equals(HomeSettingsVmContract.State.ERROR_OBTAIN_SETTINGS);
    }

    private void postSettings() {
        // This requires that settings and their notifications were already loaded, because
        // getSettings() and getNotifications() are dereferenced without null checks.
        Home home = getViewModel().getHome();
        String homeName = getViewModel().getSettings().getName();
        Boolean administrationNotifications = getViewModel().getSettings().getNotifications().getAdministration();
        Boolean companyNotifications = getViewModel().getSettings().getNotifications().getCompany();

        getViewModel().setState(HomeSettingsVmContract.State.PROCESSING_SET_SETTINGS);

        interactor.setSettings(home,
                homeName,
                administrationNotifications,
                companyNotifications);
    }
}
