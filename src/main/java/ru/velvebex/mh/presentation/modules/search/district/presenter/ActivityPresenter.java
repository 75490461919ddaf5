/*
 * Drives the district search activity: it shows the search fragment once and closes the activity
 * with a result when the user picks a district or presses back. attachView registers the presenter
 * as the router's listener and on the default EventBus. The router reports back through
 * onSearchFragmentDisplayed, which moves the view model out of INITIAL so a later attach does not
 * show the fragment again. District picks arrive as DistrictSelectedEvent posted by
 * DistrictSearchPresenter. detachView undoes both registrations.
 */
package ru.velvebex.mh.presentation.modules.search.district.presenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.search.district.DistrictSearchModuleInput;
import ru.velvebex.mh.presentation.modules.search.district.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.search.district.contract.ActivityVmContract;

/**
 * Presenter
 */

public class ActivityPresenter extends AbstractPresenter<ActivityVmContract.ViewModel>
                               implements ActivityVmContract.Presenter,
                                          ActivityRouterContract.Presenter {

    // Router
    private ActivityRouterContract.Router router;

    /**
     * Constructor
     * @param router router
     */
    @Inject
    public ActivityPresenter(ActivityRouterContract.Router router) {
        this.router = router;
    }

    /**
     * On attach view
     * @param viewModel   View model
     * @param androidComponent Android component
     */
    @Override
    public void attachView(ActivityVmContract.ViewModel viewModel, AndroidComponent androidComponent) {
        super.attachView(viewModel, androidComponent);
        // Subscribe to navigation
        router.setListener(this);

        // Only INITIAL shows the fragment; in SEARCH_FRAGMENT_DISPLAYED it was already shown, so
        // nothing happens.
        switch (getViewModel().getState()) {
            case INITIAL:
                // Show district's search fragment
                router.showSearchFragment(getAndroidComponent(), getViewModel().getCity());
                break;
        }

        // Bus subscribe
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps a repeated attach from registering the presenter twice.
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Detach view
     */
    @Override
    public void detachView() {
        router.setListener(null);

        // Bus unregister
        EventBus.getDefault().unregister(this);

        super.detachView();
    }

    /**
     * Back button pressed
     */
    @Override
    public void onBackPressed() {
        // Back passes null as the district under the view model's result key.
        router.returnToPreviousActivity(getAndroidComponent(), getViewModel().getResultKey(), null);
    }

    /**
     * Fragment displayed callback
     */
    @Override
    public void onSearchFragmentDisplayed() {
        getViewModel().setState(ActivityVmContract.State.SEARCH_FRAGMENT_DISPLAYED);
    }

    /**
     * On district selected bus event
     * @param event Event
     */
    @Subscribe
    public void onEvent(DistrictSearchModuleInput.DistrictSelectedEvent event) {
        // Forwards the district chosen in the search fragment to the previous activity under the
        // view model's result key.
        router.returnToPreviousActivity(getAndroidComponent(), getViewModel().getResultKey(), event.district);
    }

}
