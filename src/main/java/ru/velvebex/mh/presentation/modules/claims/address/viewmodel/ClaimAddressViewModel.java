/*
 * Holds the observable state for choosing a claim address: a State value, an error text, the
 * current Home, a list of Homes and a list of Selectors. Each setter stores its value and raises a
 * data-binding change for that one property. Both constructors call notifyChange, which refreshes
 * every binding at once. The fields are protected, so the Parcel wrapper in this package reads
 * them directly.
 */
package ru.velvebex.mh.presentation.modules.claims.address.viewmodel;

import androidx.annotation.NonNull;

import com.zentenor.mixture.viewmodel.AbstractViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.data.model.presentation.selector.Selector;
import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract;

@Parcel
public class ClaimAddressViewModel extends AbstractViewModel implements ClaimAddressVmContract.ViewModel {
    protected ClaimAddressVmContract.State state;
    protected String error;
    protected Home home;
    protected List<Home> homes;
    protected List<Selector> selectors;

    @Inject
    public ClaimAddressViewModel(Home home) {
        // A new instance starts in INITIAL with empty lists and a null error.
        this.state = ClaimAddressVmContract.State.INITIAL;
        this.home = home;
        this.homes = new ArrayList<>();
        this.selectors = new ArrayList<>();

        notifyChange();
    }

    @ParcelConstructor
    public ClaimAddressViewModel(String id, ClaimAddressVmContract.State state, String error, Home home, List<Home> homes, List<Selector> selectors) {
        super(id);
        this.state = state;
        this.error = error;
        this.home = home;
        this.homes = homes;
        this.selectors = selectors;

        notifyChange();
    }

    @Override
    public ClaimAddressVmContract.State getState() {
        return state;
    }

    @Override
    public void setState(@NonNull ClaimAddressVmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public void setError(@NonNull String error) {
        this.error = error;
        notifyPropertyChanged(BR.error);
    }

    @Override
    public Home getHome() {
        return home;
    }

    @Override
    public void setHome(@NonNull Home home) {
        this.home = home;
        notifyPropertyChanged(BR.home);
    }

    @Override
    public List<Home> getHomes() {
        // Returns the stored list itself; changes made through it raise no notification, only
        // setHomes does.
        return homes;
    }

    @Override
    public void setHomes(@NonNull List<Home> homes) {
        this.homes = homes;
        notifyPropertyChanged(BR.homes);
    }

    @Override
    public List<Selector> getSelectors() {
        return selectors;
    }

    @Override
    public void setSelectors(@NonNull List<Selector> selectors) {
        this.selectors = selectors;
        notifyPropertyChanged(BR.selectors);
    }
}
