/*
 * Handles the settings menu: navigation requests go to the router with the AndroidComponent stored
 * at attach time, and logout goes through the interactor. logOut shows a progress action on the
 * view model. When the interactor reports completion, the progress is hidden and the router opens
 * the auth screen. The interactor listener is set on attach and cleared on detach, and destroy
 * resets it.
 */
package ru.velvebex.mh.presentation.modules.settings.main.presenter;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsRouterContract;
import ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsVmContract;

public class SettingsPresenter extends
        AbstractPresenter<SettingsVmContract.ViewModel> implements SettingsVmContract.Presenter, SettingsInteractorContract.Presenter {

    private final SettingsInteractorContract.Interactor interactor;
    private final SettingsRouterContract.Router router;

    @Inject
    public SettingsPresenter(SettingsInteractorContract.Interactor interactor,
                             SettingsRouterContract.Router router) {
        this.interactor = interactor;
        this.router = router;
    }

    @Override
    public void attachView(SettingsVmContract.ViewModel vm, AndroidComponent androidComponent) {
        super.attachView(vm, androidComponent);

        interactor.setListener(this);

        // Only INITIAL is matched, and it does nothing, so attaching starts no work in any state.
        switch (getViewModel().getState()) {
            case INITIAL:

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
    public void logOut() {
        getViewModel().setViewAction(SettingsVmContract.ViewAction.LOGOUT_PROGRESS_SHOW);
        interactor.logOut();
    }

    @Override
    public void showCommonSettings() {
        // Each navigation method passes the component stored by attachView to the router.
        router.showCommonSettings(getAndroidComponent());
    }

    @Override
    public void showPasswordSettings() {
        router.showPasswordSettings(getAndroidComponent());
    }

    @Override
    public void showNoticesSettings() {
        router.showNoticesSettings(getAndroidComponent());
    }

    @Override
    public void showAboutApp() {
        router.showAbout(getAndroidComponent());
    }

    @Override
    public void showAgreements() {
        router.showAgreements(getAndroidComponent());
    }

    @Override
    public void onLogOutFinished(Boolean state, Throwable error) {
        // The action is set to LOGOUT_PROGRESS_HIDE and then to NOP, so afterwards the stored
        // action no longer holds the hide command. The auth screen opens whatever the state and
        // error arguments hold.
        getViewModel().setViewAction(SettingsVmContract.ViewAction.LOGOUT_PROGRESS_HIDE);
        getViewModel().setViewAction(SettingsVmContract.ViewAction.NOP);

        router.showAuthScreen(getAndroidComponent());
    }
}
