/*
 * Holds what a home details screen binds to: the Home shown, its loaded HomeInfo, an error message
 * and a screen State. Each setter stores its value and calls notifyPropertyChanged with the
 * matching BR id so bound views refresh. Injection builds it from a Home alone, starting in
 * INITIAL, while the Parceler constructor restores every field after unparceling.
 */
package ru.velvebex.mh.presentation.modules.home.details.viewmodel;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.HomeInfo;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.home.details.contract.HomeInfoVmContract;

@Parcel
public class HomeInfoViewModel extends AbstractViewModel implements HomeInfoVmContract.ViewModel {

    /**
     * Fields are protected so the Parceler wrapper in this package can read them directly.
     */
    protected Home home;
    protected HomeInfoVmContract.State state;
    protected HomeInfo homeInfo;
    protected String error;

    @Inject
    public HomeInfoViewModel(final Home home) {
        this.home = home;
        // Going through setState rather than assigning the field also fires the state
        // notification.
        setState(HomeInfoVmContract.State.INITIAL);
    }

    @ParcelConstructor
    protected HomeInfoViewModel(final String id,
                                final Home home,
                                final HomeInfoVmContract.State state,
                                final HomeInfo homeInfo,
                                final String error) {
        super(id);
        this.home = home;
        this.state = state;
        this.homeInfo = homeInfo;
        this.error = error;
        // A single notifyChange refreshes every bound property once all fields are restored.
        notifyChange();
    }

    @Override
    public Home getHome() {
        return home;
    }

    @Override
    public HomeInfo getHomeInfo() {
        return homeInfo;
    }

    @Override
    public void setHomeInfo(final HomeInfo homeInfo) {
        this.homeInfo = homeInfo;
        // data binding id of homeInfo
        notifyPropertyChanged(BR.homeInfo);
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public void setError(final String error) {
        this.error = error;
        // Any error moves the screen to ERROR, so the state notification fires first, then the
        // error one.
        setState(HomeInfoVmContract.State.ERROR);
        // data binding id of error
        notifyPropertyChanged(BR.error);
    }

    @Override
    public HomeInfoVmContract.State getState() {
        return state;
    }

    @Override
    public void setState(final HomeInfoVmContract.State state) {
        this.state = state;
        // data binding id of state
        notifyPropertyChanged(BR.state);
    }
}
