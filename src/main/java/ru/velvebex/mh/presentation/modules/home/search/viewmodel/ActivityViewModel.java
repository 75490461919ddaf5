/*
 * Holds a screen state, a selected City and an error message as an observable view model that can
 * be parcelled. Each setter stores its value and notifies data binding with the matching BR id.
 * The injected constructor starts in INITIAL, while the parcel constructor restores saved fields.
 */
package ru.velvebex.mh.presentation.modules.home.search.viewmodel;

import androidx.databinding.Bindable;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.home.search.contract.ActivityVmContract;

@Parcel
public class ActivityViewModel extends AbstractViewModel implements ActivityVmContract.ViewModel {

    protected ActivityVmContract.State state;

    protected City city;
    protected String error;

    @Inject
    public ActivityViewModel() {
        // Going through setState rather than assigning the field makes the INITIAL state also
        // raise a state change notification.
        setState(ActivityVmContract.State.INITIAL);
    }

    /**
     * The restoring read passes id, state, error and city in this order; id goes to the base
     * class.
     */
    @ParcelConstructor
    protected ActivityViewModel(String id,
                                ActivityVmContract.State state,
                                String error,
                                City city) {
        super(id);

        this.state = state;
        this.error = error;
        this.city = city;
        // Fields are assigned directly without per-property notifications, then a single
        // notifyChange tells observers that every property may have changed.
        notifyChange();
    }

    @Override
    public City getCity() {
        return this.city;
    }

    @Override
    public void setCity(City city) {
        this.city = city;
        notifyPropertyChanged(BR.city);
    }

    @Override
    @Bindable
    public String getError() {
        return this.error;
    }

    @Override
    public void setError(String error) {
        this.error = error;
        notifyPropertyChanged(BR.error);
        // Setting an error also switches the state to ERROR, notifying error first and then state.
        // Passing null still moves the state to ERROR.
        setState(ActivityVmContract.State.ERROR);
    }

    @Override
    public ActivityVmContract.State getState() {
        return this.state;
    }

    @Override
    public void setState(ActivityVmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }
}
