package ru.velvebex.mh.presentation.modules.home.addhome.presenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.home.addhome.event.HomeFormCancelEvent;
import ru.velvebex.mh.presentation.modules.home.addhome.event.HomeMapApprovedEvent;
import ru.velvebex.mh.presentation.modules.home.addhome.event.HomeMapCancelEvent;
import ru.velvebex.mh.presentation.modules.home.addhome.event.HomeRegisteredEvent;
import ru.velvebex.mh.presentation.modules.home.addhome.event.HomeRegistrationCancelEvent;
import ru.velvebex.mh.presentation.modules.home.addhome.event.HomeRegistrationFinishedEvent;
import ru.velvebex.mh.presentation.modules.home.addhome.event.HouseRegisterInitialEvent;

/**
 * Hosts the add-home flow. The forms post EventBus events; this presenter turns them into
 * navigation and keeps the activity state in step with the form shown.
 */
public class ActivityPresenter extends AbstractPresenter<ActivityVmContract.ViewModel>
        implements ActivityVmContract.Presenter, ActivityRouterContract.Presenter {

    private final ActivityRouterContract.Router router;

    @Inject
    public ActivityPresenter(ActivityRouterContract.Router router) {
        this.router = router;
    }

    @Override
    public void attachView(ActivityVmContract.ViewModel viewModel, AndroidComponent androidComponent) {
        super.attachView(viewModel, androidComponent);
        router.setListener(this);

        // Only a fresh screen shows the first form; on re-attach the fragments are already there.
        switch (getViewModel().getState()) {
            case INITIAL:
                router.showHouseForm(getAndroidComponent());
                break;
            default:
                break;
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        router.setListener(null);
        super.detachView();
    }

    @Override
    public void onBackPressed() {
        // From the map or the registration form back goes to the address form; from anywhere
        // else it leaves the activity.
        switch (getViewModel().getState()) {
            case HOME_MAP_VIEW:
            case HOME_REGISTRATION:
                router.returnToPreviousFragment(getAndroidComponent());
                break;
            default:
                router.returnToPreviousActivity(getAndroidComponent());
                break;
        }
    }

    @Override
    public void onHomeFormDisplayed() {
        getViewModel().setState(ActivityVmContract.State.HOME_FORM);
    }

    @Override
    public void onHomeRegistrationFormDisplayed() {
        getViewModel().setState(ActivityVmContract.State.HOME_REGISTRATION);
    }

    @Override
    public void onMapWithHomeDisplayed() {
        getViewModel().setState(ActivityVmContract.State.HOME_MAP_VIEW);
    }

    @Subscribe
    public void onEvent(HomeFormCancelEvent event) {
        router.returnToPreviousActivity(getAndroidComponent());
    }

    /**
     * "My house is not in the list": the registration request form, prefilled with the city and
     * street chosen so far.
     */
    @Subscribe
    public void onEvent(HouseRegisterInitialEvent event) {
        router.showHomeRegistrationForm(getAndroidComponent(), event.city, event.street);
    }

    @Subscribe
    public void onEvent(HomeMapCancelEvent event) {
        router.returnToPreviousFragment(getAndroidComponent());
    }

    /**
     * The home was added: its details screen replaces this flow.
     */
    @Subscribe
    public void onEvent(HomeMapApprovedEvent event) {
        router.showMyHome(getAndroidComponent(), event.home);
    }

    @Subscribe
    public void onEvent(HomeRegistrationCancelEvent event) {
        router.returnToPreviousFragment(getAndroidComponent());
    }

    @Subscribe
    public void onEvent(HomeRegisteredEvent event) {
        getViewModel().setState(ActivityVmContract.State.HOME_REGISTERED);
    }

    @Subscribe
    public void onEvent(HomeRegistrationFinishedEvent event) {
        router.returnToPreviousActivity(getAndroidComponent());
    }
}
