/*
 * Holds a fixed city, district and result key plus one mutable state value, and tells bound
 * observers when that state changes. The public constructor starts in State.INITIAL. The
 * @ParcelConstructor restores the id, fields and state exactly as ActivityViewModel$$Parcelable
 * reads them.
 */
package ru.velvebex.mh.presentation.modules.search.street.viewmodel;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.search.street.contract.ActivityVmContract;

@Parcel
public class ActivityViewModel extends AbstractViewModel implements ActivityVmContract.ViewModel {

    protected final City city;
    protected final District district;
    protected final String resultKey;
    protected ActivityVmContract.State state;

    public ActivityViewModel(City city, District district, String resultKey) {
        this.city = city;
        this.district = district;
        this.resultKey = resultKey;
        // New instances begin in INITIAL, and setState moves them on from there.
        this.state = ActivityVmContract.State.INITIAL;
        notifyChange();
    }

    @ParcelConstructor
    protected ActivityViewModel(String id, City city, District district, String resultKey, ActivityVmContract.State state) {
        // Passing the stored id keeps a restored instance's identity, unlike the public
        // constructor.
        super(id);
        this.city = city;
        this.district = district;
        this.resultKey = resultKey;
        this.state = state;
        notifyChange();
    }

    @Override
    public City getCity() {
        return city;
    }

    @Override
    public District getDistrict() {
        return district;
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
        // Only the state property is announced, because city, district and resultKey are final.
        notifyPropertyChanged(BR.state);
    }
}
