/*
 * Acts as the interactor's listener while a view is attached. A load starts from INITIAL on
 * attach, and starts again from LOADING or retry when the interactor is idle. A result either
 * fills both switches and moves the state to DATA, or stores an error. Saving happens only from
 * onPause.
 */
package ru.velvebex.mh.presentation.modules.settings.topics.presenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.settings.topics.TopicsSettingsModuleInput;
import ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract;

/**
 * Drives the push topics screen: loads the topics, and when the screen is left saves them and
 * tells the push settings screen through a sticky NoticesTopicsChangedEvent.
 */
public class TopicsSettingsPresenter extends AbstractPresenter<TopicsSettingsVmContract.ViewModel>
        implements TopicsSettingsVmContract.Presenter, TopicsSettingsInteractorContract.Presenter {

    private final TopicsSettingsInteractorContract.Interactor interactor;

    @Inject
    public TopicsSettingsPresenter(TopicsSettingsInteractorContract.Interactor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void attachView(TopicsSettingsVmContract.ViewModel viewModel, AndroidComponent androidComponent) {
        super.attachView(viewModel, androidComponent);
        interactor.setListener(this);
        // Other states are left as they are, so a view attached again in DATA or ERROR shows its
        // stored values without a new request.
        switch (viewModel.getState()) {
            case INITIAL:
                viewModel.setState(TopicsSettingsVmContract.State.LOADING);
                interactor.obtainSettings();
                break;
            case LOADING:
                // In LOADING with an idle interactor, no request is left to end the loading, so
                // the load is sent again.
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    interactor.obtainSettings();
                }
                break;
        }
    }

    @Override
    public void detachView() {
        interactor.setListener(null);
        super.detachView();
    }

    @Override
    public void destroy() {
        super.destroy();
        interactor.reset();
    }

    @Override
    public void retry() {
        // Ignored while a request is running, so repeated taps on the error view's button send
        // only one load at a time.
        if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
            getViewModel().setState(TopicsSettingsVmContract.State.LOADING);
            interactor.obtainSettings();
        }
    }

    /**
     * Only topics that were shown (state DATA) are saved, so a failed load never overwrites them.
     */
    @Override
    public void onPause() {
        TopicsSettingsVmContract.ViewModel viewModel = getViewModel();
        if (!TopicsSettingsVmContract.State.DATA.equals(viewModel.getState())) return;
        NoticesTopicsSettings settings = viewModel.getNoticesTopicsSettings();
        interactor.saveSettings(settings);
        // Posted sticky so the bus keeps the event and a subscriber that registers later still
        // receives the latest settings.
        EventBus.getDefault().postSticky(new TopicsSettingsModuleInput.NoticesTopicsChangedEvent(settings));
    }

    @Override
    public void onObtainedNoticesTopicsSettings(NoticesTopicsSettings settings) {
        TopicsSettingsVmContract.ViewModel viewModel = getViewModel();
        // Null means the load failed. The fixed message is stored, setError also moves the state
        // to ERROR, and the switches keep their earlier values.
        if (settings == null) {
            viewModel.setError(AppDelegate.get().getString(R.string.msg_error));
            return;
        }
        viewModel.setNoticesAdministrationEnabled(settings.isAdmin());
        viewModel.setNoticesUkEnabled(settings.isUk());
        // DATA is set after both switches, and only DATA later lets onPause save them.
        viewModel.setState(TopicsSettingsVmContract.State.DATA);
    }
}
