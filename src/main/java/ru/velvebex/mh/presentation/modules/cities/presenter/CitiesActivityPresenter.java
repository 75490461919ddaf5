/*
 * Drives the cities activity: it asks for the stored city, shows the cities list fragment on first
 * attach, and listens on the global EventBus for the city chosen in that fragment. A blocked city
 * opens the block screen; any other city finishes the screen with that city. Interactor and router
 * listeners are set on attach and cleared on detach, so their callbacks reach this presenter only
 * while a view is attached.
 */
package ru.velvebex.mh.presentation.modules.cities.presenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;
import ru.velvebex.mh.presentation.modules.cities.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.cities.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.cities.contract.ActivityVmContract;

public class CitiesActivityPresenter extends AbstractPresenter<ActivityVmContract.ViewModel>
        implements ActivityVmContract.Presenter,
        ActivityInteractorContract.Presenter,
        ActivityRouterContract.Presenter{
    private final ActivityInteractorContract.Interactor interactor;
    private final ActivityRouterContract.Router router;

    @Inject
    public CitiesActivityPresenter(ActivityInteractorContract.Interactor interactor,
                                   ActivityRouterContract.Router router) {
        this.interactor = interactor;
        this.router = router;
    }

    @Override
    public void attachView(ActivityVmContract.ViewModel viewModel, AndroidComponent component) {
        super.attachView(viewModel, component);

        interactor.setListener(this);
        router.setListener(this);

        // The stored city comes back through cityChosen and is kept in the view model for
        // isCityChosen.
        interactor.getChosenCity();
        // Only INITIAL triggers navigation, so a view model that already holds FRAGMENT_CITIES on
        // reattach does not add the fragment again.
        switch (viewModel.getState()){
            case INITIAL:
                viewModel.setState(ActivityVmContract.State.FRAGMENT_CITIES);
                router.showCitiesFragment(getAndroidComponent());
                break;
        }

        // The check avoids a second registration, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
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

    @Override
    public void cityChosen(City city, Throwable error) {
        getViewModel().setCity(city);
    }

    @Override
    public void isCityChosen() {
        // A null city means none is stored yet, so the view switches to NOTIFY instead of closing.
        City city = getViewModel().getCity();
        if(city == null){
            getViewModel().setState(ActivityVmContract.State.NOTIFY);
        }else{
            router.finishScreen(getAndroidComponent(), city);
        }
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread.
     */
    @Subscribe
    public void onEvent(CitiesModuleInput.CityChoosenEvent event) {
        if(event.city.isBlock() ){
            router.showBlockScreen(getAndroidComponent(), event.city);
        }else{
            router.finishScreen(getAndroidComponent(), event.city);
        }
    }
}
