/*
 * Presents the home-settings host activity. On attach it becomes the listener of its interactor
 * and router, moves a fresh view model to the settings fragment, and subscribes to the default
 * EventBus. Two events posted by HomeSettingsPresenter are turned into router calls: after a
 * deletion it opens the main screen, and after a save it closes the activity. Detach undoes the
 * subscription and listeners, and destroy resets the interactor.
 */
package ru.velvebex.mh.presentation.modules.home.settings.presenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.home.settings.HomeSettingsModuleInput;
import ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityVmContract;

public class ActivityPresenter extends AbstractPresenter<ActivityVmContract.ViewModel>
        implements ActivityVmContract.Presenter,
                   ActivityInteractorContract.Presenter,
                   ActivityRouterContract.Presenter
{

    private final ActivityInteractorContract.Interactor interactor;
    private final ActivityRouterContract.Router router;

    @Inject
    public ActivityPresenter(ActivityInteractorContract.Interactor interactor,
                             ActivityRouterContract.Router router) {
        this.interactor = interactor;
        this.router = router;
    }

    @Override
    public void attachView(ActivityVmContract.ViewModel viewModel, AndroidComponent androidComponent) {
        super.attachView(viewModel, androidComponent);
        interactor.setListener(this);
        router.setListener(this);
        // The state is only advanced from INITIAL, so a reattach with a restored view model keeps
        // whatever screen state it already had.
        if (getViewModel().getState().equals(ActivityVmContract.State.INITIAL)) {
            getViewModel().setState(ActivityVmContract.State.FRAGMENT_SETTINGS);
        }
        // EventBus throws if the same subscriber is registered twice, so a repeated attach must
        // skip registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void detachView() {
        // Unregistering first means events posted while no view is attached are not delivered to
        // the handlers below.
        EventBus.getDefault().unregister(this);
        interactor.setListener(null);
        router.setListener(null);
        super.detachView();
    }

    @Override
    public void destroy() {
        interactor.reset();
        super.destroy();
    }

    @Subscribe
    public void onEvent(HomeSettingsModuleInput.UserObjectWasDeletedEvent event) {
        router.showMainScreen(getAndroidComponent());
    }

    @Subscribe
    public void onEvent(HomeSettingsModuleInput.FinishHomeSettingsEvent event) {
        router.finish(getAndroidComponent());
    }

}
