/*
 * Holds the state of the district search activity: the city, the key under which the result is
 * returned, and a screen state that notifies data binding observers when it changes. The parcel
 * constructor restores all of them, including the id kept by the base class.
 */
package ru.velvebex.mh.presentation.modules.search.district.viewmodel;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.search.district.contract.ActivityVmContract;

@Parcel
public class ActivityViewModel extends AbstractViewModel implements ActivityVmContract.ViewModel {

    /**
     * Fields are protected rather than private so the parcel wrapper in this package can read them
     * directly.
     */
    protected final City city;
    protected final String resultKey;
    protected ActivityVmContract.State state;

    public ActivityViewModel(City city, String resultKey) {

        this.city = city;
        this.resultKey = resultKey;
        // A freshly created screen always starts in INITIAL; only the parcel constructor can set
        // another starting state, null included.
        this.state = ActivityVmContract.State.INITIAL;

        notifyChange();
    }

    @ParcelConstructor
    protected ActivityViewModel(String id, City city, String resultKey, ActivityVmContract.State state) {

        super(id);

        this.city = city;
        this.resultKey = resultKey;
        this.state = state;

        notifyChange();
    }

    @Override
    public City getCity() {
        return city;
    }

    @Override
    public String getResultKey() {
        return resultKey;
    }

    @Override
    public ActivityVmContract.State getState() {
        return state;
    }

    @Override
    public void setState(ActivityVmContract.State state) {

        this.state = state;
        // binding property id of the state
        notifyPropertyChanged(BR.state);
    }

}
