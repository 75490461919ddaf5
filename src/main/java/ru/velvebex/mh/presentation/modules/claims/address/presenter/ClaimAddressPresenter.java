/*
 * Loads the user's homes through the interactor, turns them into a selectable list in the view
 * model, and reacts to the user's choice. Control runs from attachView to
 * interactor.obtainAddress, then back through onObtainAddress to updateSelectors, which marks the
 * home already held in the view model. A choice arrives in one of two ways: as a list click in
 * onClickAddress, or as a sticky HomeApprovedEvent on EventBus. Either way the home is stored in
 * the view model, passed to interactor.setAddress, and the screen is finished. The view model is
 * the shared state that is kept across detach and reattach.
 */
package ru.velvebex.mh.presentation.modules.claims.address.presenter;

import com.zentenor.mixture.interactor.MvpInteractor;
import com.zentenor.mixture.presenter.AbstractPresenter;
import com.zentenor.mixture.view.AndroidComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.data.model.presentation.selector.Selector;
import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressRouterContract;
import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract;
import ru.velvebex.mh.presentation.modules.home.selecthome.SelectHomeModuleInput;

public class ClaimAddressPresenter
        extends AbstractPresenter<ClaimAddressVmContract.ViewModel>
        implements ClaimAddressVmContract.Presenter, ClaimAddressInteractorContract.Presenter, ClaimAddressRouterContract.Presenter {

    private final ClaimAddressInteractorContract.Interactor mInteractor;
    private final ClaimAddressRouterContract.Router mRouter;

    @Inject
    public ClaimAddressPresenter(ClaimAddressVmContract.ViewModel viewModel,
                                 ClaimAddressInteractorContract.Interactor interactor,
                                 ClaimAddressRouterContract.Router router) {
        super(viewModel);
        this.mInteractor = interactor;
        this.mRouter = router;
        // Registering this presenter as the listener of both collaborators is what routes
        // onObtainAddress back here; destroy clears these references again.
        mRouter.setListener(this);
        mInteractor.setListener(this);
    }

    @Override
    public void attachView(AndroidComponent mv) {
        super.attachView(mv);

        ClaimAddressVmContract.ViewModel viewModel = getViewModel();
        // Only INITIAL and LOADING start a load; any other state, such as DATA after a reattach,
        // keeps the homes already in the view model.
        switch (viewModel.getState()) {
            case INITIAL: {
                viewModel.setState(ClaimAddressVmContract.State.LOADING);
                mInteractor.obtainAddress();
                break;
            }
            case LOADING: {
                // A LOADING view model with an IDLE interactor means no request is running, so the
                // load is started again rather than leaving the screen loading.
                if(mInteractor.getState().equals(MvpInteractor.State.IDLE)){
                    viewModel.setState(ClaimAddressVmContract.State.LOADING);
                    mInteractor.obtainAddress();
                }
                break;
            }
        }

        //если небыло регистрации - регистрируемся на ивенты
        if(!EventBus.getDefault().isRegistered(this)) {
            // The guard matters because greenrobot EventBus throws if the same subscriber is
            // registered twice; registering also delivers any pending sticky HomeApprovedEvent to
            // onEvent at once.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void detachView() {
        // Unregistering on every detach means a sticky selection event posted while detached is
        // delivered on the next attachView.
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Listeners are cleared before the interactor is destroyed, dropping the back-references
        // set in the constructor.
        mInteractor.setListener(null);
        mRouter.setListener(null);
        mInteractor.destroy();
    }

    @Override
    public void onClickAddress(Selector selector) {
        // The selector's original-object id is the home's extId, as built in updateSelectors, so
        // passing it marks and stores that home before the screen closes.
        Long idOriginal = selector.getIdOriginalObject();
        updateSelectors(idOriginal);
        applyAction(mRouter::finishScreen);
    }

    @Override
    public void onClickSelectAddress() {
        // The chosen home comes back later through onEvent, not as a return value.
        applyAction(mRouter::selectAddressScreen);
    }

    @Override
    public void onObtainAddress(List<Home> data) {
        ClaimAddressVmContract.ViewModel viewModel = getViewModel();

        applyAction(mvc -> viewModel.setState(ClaimAddressVmContract.State.DATA));
        applyAction(mvc -> viewModel.setHomes(data));
        // Passing null makes updateSelectors highlight the home already held in the view model, if
        // any.
        updateSelectors(null);
    }

    private void updateSelectors(Long extId) {
        ClaimAddressVmContract.ViewModel viewModel = getViewModel();

        List<Home> homes = viewModel.getHomes();

        // An explicit id wins; otherwise the current home's extId is used, and if both are null no
        // row is enabled.
        Long extIdCurrent = null;
        if(extId != null){
            extIdCurrent = extId;
        } else {
            Home home = viewModel.getHome();
            if(home != null){
                extIdCurrent = home.getExtId();
            }
        }

        List<Selector> selectors = new ArrayList<>();
        for (Home home : homes) {
            Long extIdHome = home.getExtId();
            // Homes without an extId can neither be matched nor selected, so they get no row.
            if (extIdHome == null) continue;

            boolean enable = false;
            // compareTo compares the Long values rather than object identity. Example: homes with
            // extIds 5, null and 7 and extIdCurrent 7 give rows (5, off) and (7, on), and home 7
            // becomes both the view model's home and the interactor's address. If several homes
            // share the id, the last one is the one stored.
            if (extIdCurrent != null && extIdCurrent.compareTo(extIdHome) == 0) {
                enable = true;
            }
            if (enable) {
                viewModel.setHome(home);
                mInteractor.setAddress(home);
            }
            // The row label puts the city and the address on two lines.
            selectors.add(new Selector(extIdHome, home.getCity() + "\n" + home.getAddress(), enable));
        }
        applyAction(mvc -> viewModel.setSelectors(selectors));
    }

    /**
     * Результат выбора адреса
     */
    @Subscribe(sticky = true)
    public void onEvent(SelectHomeModuleInput.HomeApprovedEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        ClaimAddressVmContract.ViewModel viewModel = getViewModel();

        Home home = event.home;
        viewModel.setHome(home);

        mInteractor.setAddress(home);
        applyAction(mRouter::finishScreen);
    }
}
