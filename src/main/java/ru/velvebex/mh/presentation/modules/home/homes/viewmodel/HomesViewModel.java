/*
 * Holds the home-list screen state as observable data-binding properties and can be rebuilt from a
 * parcel through its @ParcelConstructor constructor. Each setter stores its value and calls
 * notifyPropertyChanged with the matching BR id. setError also moves state to ERROR.
 */
package ru.velvebex.mh.presentation.modules.home.homes.viewmodel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract;

@Parcel
public class HomesViewModel extends AbstractViewModel implements HomesVmContract.ViewModel {

    /**
     * These fields stay protected so HomesViewModel$$Parcelable, in the same package, can read
     * them directly when writing.
     */
    protected HomesVmContract.State state;
    protected HomesVmContract.StateRefresh stateRefresh;
    protected String error;
    protected List<Home> homes = new ArrayList<>();
    protected Boolean isLimitReached = false;
    protected Integer totalNotice = 0;

    @Inject
    public HomesViewModel() {
        // A fresh instance starts with both states INITIAL. homes, isLimitReached and totalNotice
        // keep their field defaults of an empty list, false and 0.
        setState(HomesVmContract.State.INITIAL);
        setStateRefresh(HomesVmContract.StateRefresh.INITIAL);
    }

    /**
     * Restores every field from a parcel, and any argument may be null, for example homes when -1
     * was stored. super(id) keeps the id the instance had before parcelling.
     */
    @ParcelConstructor
    public HomesViewModel(String id, HomesVmContract.State state, HomesVmContract.StateRefresh stateRefresh,
                          List<Home> homes, Boolean isLimitReached, Integer totalNotice, String error) {
        super(id);
        this.state = state;
        this.stateRefresh = stateRefresh;
        this.homes = homes;
        this.isLimitReached =  isLimitReached;
        this.totalNotice = totalNotice;
        this.error = error;
        // notifyChange signals all bound properties at once, since each field was assigned
        // directly rather than through its setter.
        this.notifyChange();
    }

    @Override
    public List<Home> getHomes() {
        return homes;
    }

    @Override
    public void setHomes(List<Home> homes) {
        this.homes = homes;
        notifyPropertyChanged(BR.homes);
    }

    @Override
    public Boolean getLimitReached() {
        return isLimitReached;
    }

    @Override
    public void setLimitReached(Boolean limitReached) {
        isLimitReached = limitReached;
        notifyPropertyChanged(BR.limitReached);
    }

    @Override
    public Integer getTotalNotice() {
        return totalNotice;
    }

    @Override
    public void setTotalNotice(Integer totalNotice) {
        this.totalNotice = totalNotice;
        notifyPropertyChanged(BR.totalNotice);
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public void setError(String error) {
        this.error = error;
        notifyPropertyChanged(BR.error);
        // Recording an error always switches the screen to ERROR, so observers of error and then
        // of state are both notified.
        setState(HomesVmContract.State.ERROR);
    }

    @Override
    public HomesVmContract.State getState() {
        return state;
    }

    @Override
    public void setState(HomesVmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Override
    public HomesVmContract.StateRefresh getStateRefresh() {
        return stateRefresh;
    }

    @Override
    public void setStateRefresh(HomesVmContract.StateRefresh stateRefresh) {
        this.stateRefresh = stateRefresh;
        notifyPropertyChanged(BR.stateRefresh);
    }
}
