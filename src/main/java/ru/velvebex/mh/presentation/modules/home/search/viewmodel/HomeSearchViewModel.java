/*
 * Holds home search results and the parameters used to fetch them as an observable view model that
 * can be parcelled. It tracks a main state and a separate load-more state, each with a list of
 * Home and an error text. It also holds city, street and home ids, a count and a next-page value.
 * Every setter stores its value and notifies data binding with that property's BR id, and no
 * setter changes any other property. The injected constructor starts both states at INITIAL with
 * empty lists, while the parcel constructor restores all saved fields.
 */
package ru.velvebex.mh.presentation.modules.home.search.viewmodel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract;

@Parcel
public class HomeSearchViewModel extends AbstractViewModel implements HomeSearchVmContract.ViewModel {
    /** vm state */
    protected HomeSearchVmContract.State state;
    protected HomeSearchVmContract.StateLoadMore stateLoadMore;

    /** model data */
    protected List<Home> homes = new ArrayList<>();
    protected List<Home> homesMore = new ArrayList<>();

    /** params */
    protected Long cityId;
    protected Long streetId;
    protected Long homeId;
    protected Integer count;
    protected String nextPage;
    protected String error;
    protected String errorLoadMore;

    @Inject
    public HomeSearchViewModel() {
        // Setters are used here so both initial states also fire change notifications.
        setState(HomeSearchVmContract.State.INITIAL);
        setStateLoadMore(HomeSearchVmContract.StateLoadMore.INITIAL);
    }

    /**
     * Parameter order must match the argument order in HomeSearchViewModel$$Parcelable.read; id
     * goes to the base class.
     */
    @ParcelConstructor
    protected HomeSearchViewModel(String id,
                                  HomeSearchVmContract.State state,
                                  HomeSearchVmContract.StateLoadMore stateLoadMore,
                                  List<Home> homes,
                                  List<Home> homesMore,
                                  Long cityId,
                                  Long streetId,
                                  Long homeId,
                                  Integer count,
                                  String nextPage,
                                  String error,
                                  String errorLoadMore) {
        super(id);

        this.state = state;
        this.stateLoadMore = stateLoadMore;
        // The restored lists are stored as given, not copied.
        this.homes = homes;
        this.homesMore = homesMore;
        this.cityId = cityId;
        this.streetId = streetId;
        this.homeId = homeId;
        this.count = count;
        this.nextPage = nextPage;
        this.error = error;
        this.errorLoadMore = errorLoadMore;
        // A single notifyChange after all the direct assignments tells observers that every
        // property may have changed.
        notifyChange();
    }

    @Override
    public List<Home> getHomes() {
        return this.homes;
    }

    @Override
    public void setHomes(List<Home> homes) {
        // Only replacing the list reference sends a notification. Changing elements of the list
        // returned by getHomes in place notifies nobody.
        this.homes = homes;
        notifyPropertyChanged(BR.homes);
    }

    @Override
    public List<Home> getHomesMore() {
        return this.homesMore;
    }

    @Override
    public void setHomesMore(List<Home> homesMore) {
        this.homesMore = homesMore;
        // As with homes, only a new list reference triggers the homesMore notification.
        notifyPropertyChanged(BR.homesMore);
    }

    @Override
    public Long getCityId() { return this.cityId; }

    @Override
    public void setCityId(Long cityId) {
        this.cityId = cityId;
        notifyPropertyChanged(BR.cityId);
    }

    @Override
    public Long getStreetId() { return this.streetId; }

    @Override
    public void setStreetId(Long streetId) {
        this.streetId = streetId;
        notifyPropertyChanged(BR.streetId);
    }

    @Override
    public Long getHomeId() { return this.homeId; }

    @Override
    public void setHomeId(Long homeId) {
        this.homeId = homeId;
        notifyPropertyChanged(BR.homeId);
    }

    @Override
    public Integer getCount() { return count; }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }

    @Override
    public String getNextPage() {
        return this.nextPage;
    }

    @Override
    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
        notifyPropertyChanged(BR.nextPage);
    }

    @Override
    public String getError() {
        return this.error;
    }

    @Override
    public void setError(String error) {
        this.error = error;
        // Only error changes here; the state stays as it is and must be set separately.
        notifyPropertyChanged(BR.error);
    }

    @Override
    public HomeSearchVmContract.State getState() {
        return this.state;
    }

    @Override
    public void setState(HomeSearchVmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Override
    public String getErrorLoadMore() {
        return this.errorLoadMore;
    }

    @Override
    public void setErrorLoadMore(String errorLoadMore) {
        // Only errorLoadMore changes; stateLoadMore is left untouched and must be set separately.
        this.errorLoadMore = errorLoadMore;
        notifyPropertyChanged(BR.errorLoadMore);
    }

    @Override
    public HomeSearchVmContract.StateLoadMore getStateLoadMore() {
        return this.stateLoadMore;
    }

    @Override
    public void setStateLoadMore(HomeSearchVmContract.StateLoadMore stateLoadMore) {
        this.stateLoadMore = stateLoadMore;
        notifyPropertyChanged(BR.stateLoadMore);
    }
}
