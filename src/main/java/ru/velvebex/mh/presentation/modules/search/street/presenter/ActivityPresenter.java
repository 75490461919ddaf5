/*
 * Drives the street search activity. On attach it shows the search fragment, then waits for a
 * StreetSelectedEvent or a back press and sends the result, a street or null, back to the previous
 * activity through the router. The view model State records that the fragment is shown, and the
 * router reports this through onSearchFragmentDisplayed. The presenter is the router's listener
 * and an EventBus subscriber only between attachView and detachView.
 */
package ru.velvebex.mh.presentation.modules.search.street.presenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.search.street.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.search.street.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.search.street.event.StreetSelectedEvent;

/**
 * Hosts the street search fragment and turns a selection event into a result for the previous
 * activity.
 */
public class ActivityPresenter
        extends AbstractPresenter<ActivityVmContract.ViewModel>
        implements ActivityVmContract.Presenter, ActivityRouterContract.Presenter {

    private final ActivityRouterContract.Router router;

    @Inject
    public ActivityPresenter(ActivityRouterContract.Router router) {
        this.router = router;
    }

    @Override
    public void attachView(ActivityVmContract.ViewModel vm, AndroidComponent component) {
        super.attachView(vm, component);
        // The listener is set before the fragment is shown, so the router's
        // onSearchFragmentDisplayed callback has a target.
        router.setListener(this);

        switch (getViewModel().getState()) {
            case INITIAL:
                // State only moves on when the router calls onSearchFragmentDisplayed, so a
                // reattach that comes before that callback shows the fragment again.
                router.showSearchFragment(getAndroidComponent(), getViewModel().getCity(), getViewModel().getDistrict());
                break;
            default:
                break;
        }
        // The check avoids registering twice when attachView runs again without a detach in
        // between, because EventBus throws on a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void detachView() {
        router.setListener(null);
        // After unregistering, a selection posted while the view is detached is not delivered to
        // this presenter.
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

    /**
     * Receives the street posted by StreetSearchPresenter while registered, between attach and
     * detach.
     */
    @Subscribe
    public void onEvent(StreetSelectedEvent event) {
        router.returnToPreviousActivity(getAndroidComponent(), getViewModel().getResultKey(), event.street);
    }
}
