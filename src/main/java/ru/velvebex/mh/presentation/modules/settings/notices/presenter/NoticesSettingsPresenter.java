/*
 * Works as the listener for both the interactor and the router while a view model is attached, and
 * uses the view model's State and StateReady values to drive what the screen shows. Loading goes
 * in a chain: obtainNoticesSettings fills the general switches, its callback starts
 * obtainNoticesTopicsSettings, and that callback sets State.DATA. Saving sends both parts in one
 * setSettings call and maps the outcome to StateReady. Topic changes from the topics screen come
 * in as a sticky EventBus event that checkTopicsEvent consumes.
 */
package ru.velvebex.mh.presentation.modules.settings.notices.presenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.settings.NoticesSettings;
import ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsRouterContract;
import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract;
import ru.velvebex.mh.presentation.modules.settings.topics.TopicsSettingsModuleInput;

/**
 * Drives the push settings screen: loads the settings and then the topics into the view model,
 * takes over topics changed on the topics screen, and sends everything when Ready is pressed.
 */
public class NoticesSettingsPresenter extends AbstractPresenter<NoticesSettingsVmContract.ViewModel>
        implements NoticesSettingsVmContract.Presenter, NoticesSettingsInteractorContract.Presenter,
        NoticesSettingsRouterContract.Presenter {

    private final NoticesSettingsInteractorContract.Interactor interactor;
    private final NoticesSettingsRouterContract.Router router;

    @Inject
    public NoticesSettingsPresenter(NoticesSettingsInteractorContract.Interactor interactor,
                                    NoticesSettingsRouterContract.Router router) {
        this.interactor = interactor;
        this.router = router;
    }

    @Override
    public void attachView(NoticesSettingsVmContract.ViewModel viewModel, AndroidComponent androidComponent) {
        // The base class is attached first so that getViewModel() and getAndroidComponent() are
        // ready before any callback can arrive.
        super.attachView(viewModel, androidComponent);
        // Registers this presenter for results; detachView clears both listeners again.
        interactor.setListener(this);
        router.setListener(this);
        // The view model's state survives re-attachment, so only INITIAL starts a new load.
        // LOADING restarts the load only if the interactor is idle, because a busy interactor
        // still has a request running. Any other state leaves the shown data as it is.
        switch (viewModel.getState()) {
            case INITIAL:
                viewModel.setState(NoticesSettingsVmContract.State.LOADING);
                interactor.obtainNoticesSettings();
                break;
            case LOADING:
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    interactor.obtainNoticesSettings();
                }
                break;
        }
    }

    @Override
    public void detachView() {
        // Listeners are cleared before the base detach, so the interactor and router hold no
        // reference to this presenter while it has no view.
        interactor.setListener(null);
        router.setListener(null);
        super.detachView();
    }

    @Override
    public void destroy() {
        super.destroy();
        // The interactor is reset only when the presenter is destroyed for good, not on a plain
        // detach.
        interactor.reset();
    }

    @Override
    public void retry() {
        // The idle check keeps repeated retry taps from starting a second load while one is still
        // running.
        if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
            getViewModel().setState(NoticesSettingsVmContract.State.LOADING);
            interactor.obtainNoticesSettings();
        }
    }

    /**
     * Takes the topics chosen on the topics screen; they are sent with the next Ready.
     */
    @Override
    public void checkTopicsEvent() {
        // removeStickyEvent both reads and consumes the event, so a given topics change is applied
        // once even if this is called again.
        TopicsSettingsModuleInput.NoticesTopicsChangedEvent event =
                EventBus.getDefault().removeStickyEvent(TopicsSettingsModuleInput.NoticesTopicsChangedEvent.class);
        // No event, or an event without settings, leaves the view model and the Ready state
        // unchanged.
        if (event == null || event.getSettings() == null) return;
        NoticesSettingsVmContract.ViewModel viewModel = getViewModel();
        viewModel.setNoticesAdministrationEnabled(event.getSettings().isAdmin());
        viewModel.setNoticesUkEnabled(event.getSettings().isUk());
        // Marks Ready as ENABLED so that the new topic choice can be sent with setNoticesSettings.
        viewModel.setStateReady(NoticesSettingsVmContract.StateReady.ENABLED);
    }

    @Override
    public void setNoticesSettings() {
        NoticesSettingsVmContract.ViewModel viewModel = getViewModel();
        // READY_PROCESSING holds until onSetSettings replaces it with SUCCESS, ERROR or an error
        // text.
        viewModel.setStateReady(NoticesSettingsVmContract.StateReady.READY_PROCESSING);
        interactor.setSettings(viewModel.getNoticesSettings(), viewModel.getNoticesTopicsSettings());
    }

    @Override
    public void clickOnAlertsCard() {
        // The router gets the current Android component so it can open the topics screen from it.
        router.showTopicsSettings(getAndroidComponent());
    }

    @Override
    public void onObtainedNoticesSettings(NoticesSettings noticesSettings, Throwable error) {
        NoticesSettingsVmContract.ViewModel viewModel = getViewModel();
        // On error the chain stops here: topics are not requested and the state never reaches
        // DATA; retry() starts the chain over.
        if (error != null) {
            viewModel.setError(ErrorHandler.handlerError(error).getDescription());
            return;
        }
        // Null settings without an error leave the switches at their current values, and loading
        // still goes on.
        if (noticesSettings != null) {
            viewModel.setNoticesEnabled(noticesSettings.isEnabled());
            viewModel.setSoundsEnabled(noticesSettings.isSound());
            viewModel.setVibrationEnabled(noticesSettings.isVibration());
        }
        // The topics are loaded next; the screen shows its data once both have arrived.
        interactor.obtainNoticesTopicsSettings();
    }

    @Override
    public void onObtainedNoticesTopicsSettings(NoticesTopicsSettings noticesTopicsSettings, Throwable error) {
        NoticesSettingsVmContract.ViewModel viewModel = getViewModel();
        // An error leaves the general switches loaded in the previous step in place but keeps the
        // screen from reaching DATA.
        if (error != null) {
            viewModel.setError(ErrorHandler.handlerError(error).getDescription());
            return;
        }
        if (noticesTopicsSettings != null) {
            viewModel.setNoticesAdministrationEnabled(noticesTopicsSettings.isAdmin());
            viewModel.setNoticesUkEnabled(noticesTopicsSettings.isUk());
        }
        // DATA is set even when the topics came back null, so the screen shows whatever values the
        // view model holds.
        viewModel.setState(NoticesSettingsVmContract.State.DATA);
    }

    @Override
    public void onSetNoticesTopicsSettings(boolean success, Throwable error) {
        // Both single-part results are handled the same way as the combined setSettings result.
        onSetSettings(success, error);
    }

    @Override
    public void onSetNoticesSettings(boolean success, Throwable error) {
        onSetSettings(success, error);
    }

    @Override
    public void onObtainedSettings(boolean success) {
        // The screen loads both parts one after the other (obtainNoticesSettings), so this
        // combined result carries nothing it still needs.
    }

    /**
     * An error takes precedence over the flag. With no error, true gives SUCCESS, and false means
     * the server answered but rejected the change, which gives ERROR.
     */
    @Override
    public void onSetSettings(boolean success, Throwable error) {
        NoticesSettingsVmContract.ViewModel viewModel = getViewModel();
        if (error != null) {
            viewModel.setErrorReady(ErrorHandler.handlerError(error).getDescription());
        } else if (success) {
            viewModel.setStateReady(NoticesSettingsVmContract.StateReady.SUCCESS);
        } else {
            viewModel.setStateReady(NoticesSettingsVmContract.StateReady.ERROR);
        }
    }
}
