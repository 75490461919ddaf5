/*
 * Presenter for the home-search activity. On attach it registers itself as the listener of its
 * interactor and router. On a first start it moves the view model to the search-fragment state and
 * asks for the city. It also subscribes to the default EventBus, so that fragment requests to open
 * a home reach the detail screen. City results from the interactor are written into the view
 * model. detachView clears the listeners and the subscription, and destroy resets the interactor.
 */
package ru.velvebex.mh.presentation.modules.home.search.presenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.home.search.HomeSearchModuleInput;
import ru.velvebex.mh.presentation.modules.home.search.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.home.search.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.home.search.contract.ActivityVmContract;

public class ActivityPresenter
        extends AbstractPresenter<ActivityVmContract.ViewModel>
        implements ActivityVmContract.Presenter, ActivityInteractorContract.Presenter, ActivityRouterContract.Presenter {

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

        // Listeners are set again on every attach because detachView sets them to null.
        interactor.setListener(this);
        router.setListener(this);

        // Only INITIAL is handled. Any other saved state, as after a recreation, leaves the view
        // model unchanged and requests nothing.
        switch (getViewModel().getState()) {
            case INITIAL:
                getViewModel().setState(ActivityVmContract.State.FRAGMENT_HOME_SEARCH);
                interactor.obtainCity();
                break;
        }

        // The check stops a second attach without a detach from registering this object twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void detachView() {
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
    public void onEvent(HomeSearchModuleInput.ShowHomeDetailScreenEvent event) {
        router.showHomeDetailScreen(getAndroidComponent(), event.home);
    }

    @Override
    public void obtainCity() {
        interactor.obtainCity();
    }

    @Override
    public void changeCity() {
        router.showCitiesScreen(getAndroidComponent());
    }

    @Override
    public void onObtainCity(City city) {
        getViewModel().setCity(city);
    }
}
