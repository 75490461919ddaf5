/*
 * Holds the observable state of the home details screen: the home, its contacts, whether it is the
 * user's own home, the data and layout states, and an error text. Each setter stores its value and
 * then notifies data binding for just that property, while both constructors notify all properties
 * at once. The public constructor starts a fresh screen. The protected one, marked
 * @ParcelConstructor, rebuilds a saved state from a parcel.
 */
package ru.velvebex.mh.presentation.modules.home.details.viewmodel;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.data.model.presentation.home.HomeContacts;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract;

/**
 * State of the home details screen. Fields are protected so ActivityViewModel$$Parcelable in this
 * package can read them.
 */
@Parcel
public class ActivityViewModel extends AbstractViewModel implements ActivityVmContract.ViewModel {

    protected Home home;
    protected HomeContacts homeContacts;
    protected ActivityVmContract.OwnType ownType;
    protected ActivityVmContract.DataState dataState;
    protected ActivityVmContract.LayoutState layoutState;
    protected String error;

    /**
     * A home already marked as mine starts as MY; any other starts UNKNOWN until the presenter has
     * looked at the stored my-home ids.
     */
    public ActivityViewModel(Home home) {
        this.home = home;
        // A null home is allowed and gives UNKNOWN.
        this.ownType = home != null && home.isMy() ? ActivityVmContract.OwnType.MY : ActivityVmContract.OwnType.UNKNOWN;
        // Data and layout both begin at INITIAL, and homeContacts and error stay null until they
        // are set.
        this.dataState = ActivityVmContract.DataState.INITIAL;
        this.layoutState = ActivityVmContract.LayoutState.INITIAL;
        notifyChange();
    }

    @ParcelConstructor
    protected ActivityViewModel(String id, Home home, HomeContacts homeContacts,
                                ActivityVmContract.OwnType ownType,
                                ActivityVmContract.DataState dataState,
                                ActivityVmContract.LayoutState layoutState,
                                String error) {
        // The saved id goes to AbstractViewModel, so the restored model keeps the id it was
        // written with.
        super(id);
        // The parameters arrive in the order ActivityViewModel$$Parcelable.read passes them: id,
        // home, contacts, own type, data state, layout state, error.
        this.home = home;
        this.homeContacts = homeContacts;
        this.ownType = ownType;
        this.dataState = dataState;
        this.layoutState = layoutState;
        this.error = error;
        notifyChange();
    }

    @Override
    public Home getHome() {
        return home;
    }

    @Override
    public void setHome(Home home) {
        this.home = home;
        // Only bindings that read home are told to refresh; other properties are not re-read.
        notifyPropertyChanged(BR.home);
    }

    @Override
    public HomeContacts getHomeContacts() {
        return homeContacts;
    }

    @Override
    public void setHomeContacts(HomeContacts homeContacts) {
        this.homeContacts = homeContacts;
        notifyPropertyChanged(BR.homeContacts);
    }

    @Override
    public ActivityVmContract.OwnType getOwnType() {
        return ownType;
    }

    @Override
    public void setOwnType(ActivityVmContract.OwnType ownType) {
        this.ownType = ownType;
        notifyPropertyChanged(BR.ownType);
    }

    @Override
    public ActivityVmContract.DataState getDataState() {
        return dataState;
    }

    @Override
    public void setDataState(ActivityVmContract.DataState dataState) {
        this.dataState = dataState;
        // Setting the same state again still notifies, because nothing compares it with the old
        // value.
        notifyPropertyChanged(BR.dataState);
    }

    @Override
    public ActivityVmContract.LayoutState getLayoutState() {
        return layoutState;
    }

    @Override
    public void setLayoutState(ActivityVmContract.LayoutState layoutState) {
        this.layoutState = layoutState;
        notifyPropertyChanged(BR.layoutState);
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public void setError(String error) {
        this.error = error;
        notifyPropertyChanged(BR.error);
    }
}
