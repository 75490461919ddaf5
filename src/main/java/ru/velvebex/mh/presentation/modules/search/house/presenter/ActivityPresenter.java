/*
 * Drives the host screen of house search. On attach it becomes the router's listener and asks the
 * router to show the search fragment, but only while the view model is INITIAL; it also registers
 * on the default EventBus. The router's onSearchFragmentDisplayed callback moves the state on. A
 * HouseSelectedEvent returns to the previous screen with the chosen house, and a back press
 * returns with null.
 */
package ru.velvebex.mh.presentation.modules.search.house.presenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.search.house.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.search.house.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.search.house.event.HouseSelectedEvent;

public class ActivityPresenter
        extends AbstractPresenter<ActivityVmContract.ViewModel>
        implements ActivityVmContract.Presenter, ActivityRouterContract.Presenter {

    private ActivityRouterContract.Router router;

    @Inject
    public ActivityPresenter(ActivityRouterContract.Router router) {
        this.router = router;
    }

    @Override
    public void attachView(ActivityVmContract.ViewModel vm, AndroidComponent component) {
        super.attachView(vm, component);
        router.setListener(this);

        // Only INITIAL shows the fragment. After the router reports it displayed, the state is
        // SEARCH_FRAGMENT_DISPLAYED, so reattaching with the same view model does not add the
        // fragment again.
        switch (getViewModel().getState()) {
            case INITIAL:
                router.showSearchFragment(getAndroidComponent(), getViewModel().getStreet());
                break;
            default:
                break;
        }
        // The check keeps a repeated attach from registering twice, which EventBus rejects by
        // throwing an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void detachView() {
        // The router listener and the bus registration are dropped first, so no router callback or
        // event reaches this presenter once it is detached.
        router.setListener(null);
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    @Override
    public void onBackPressed() {
        router.returnToPreviousActivity(getAndroidComponent(), getViewModel().getResultKey(), null);
    }

    @Override
    public void onSearchFragmentDisplayed() {
        getViewModel().setState(ActivityVmContract.State.SEARCH_FRAGMENT_DISPLAYED);
    }

    @Subscribe
    public void onEvent(HouseSelectedEvent event) {
        router.returnToPreviousActivity(getAndroidComponent(), getViewModel().getResultKey(), event.house);
    }
}
