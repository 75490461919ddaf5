/*
 * Holds the observable state of the first claim step: the chosen home, flat number, claim group
 * and claim type, plus a screen state, error text and a progress flag. Each setter notifies its
 * own data-binding id. getValid and getAddress are derived from other fields and have no setters,
 * so the setters they depend on raise their ids too. One constructor serves Dagger with a
 * preselected home; Parceler uses the other to rebuild every field, including the inherited id.
 */
package ru.velvebex.mh.presentation.modules.claims.step1.viewmodel;

import com.zentenor.mixture.viewmodel.AbstractViewModel;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.claim.ClaimGroup;
import ru.velvebex.mh.data.model.presentation.claim.ClaimType;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1VmContract;

/**
 * Protected fields let the generated ClaimStep1ViewModel$$Parcelable in the same package read them
 * directly.
 */
@Parcel
public class ClaimStep1ViewModel extends AbstractViewModel implements ClaimStep1VmContract.ViewModel {

    protected ClaimStep1VmContract.State state;
    protected String error;
    protected Home home;
    /**
     * Starts empty on the Dagger path, but the parcel constructor can set null, because
     * writeString and readString carry null through.
     */
    protected String flatNumber = "";
    protected ClaimGroup claimGroup;
    protected ClaimType claimType;
    protected boolean progressNextStep;

    /**
     * A fresh instance starts in INITIAL with no group or type. If preselectedHome is null,
     * getAddress shows the choose-address prompt and getValid stays false.
     */
    @Inject
    public ClaimStep1ViewModel(Home preselectedHome) {
        super();
        state = ClaimStep1VmContract.State.INITIAL;
        home = preselectedHome;
        progressNextStep = false;
        notifyChange();
    }

    /**
     * ClaimStep1ViewModel$$Parcelable.read passes values by position, so this parameter order must
     * match it.
     */
    @ParcelConstructor
    public ClaimStep1ViewModel(String id, ClaimStep1VmContract.State state, String error, Home home, String flatNumber, ClaimGroup claimGroup, ClaimType claimType, boolean progressNextStep) {
        super(id);

        this.state = state;
        this.error = error;
        this.home = home;
        this.flatNumber = flatNumber;
        this.claimGroup = claimGroup;
        this.claimType = claimType;
        this.progressNextStep = progressNextStep;

        notifyChange();
    }

    @Override
    public ClaimStep1VmContract.State getState() {
        return state;
    }

    @Override
    public void setState(ClaimStep1VmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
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

    @Override
    public Home getHome() {
        return home;
    }

    @Override
    public void setHome(Home home) {
        this.home = home;
        notifyPropertyChanged(BR.home);
        // Besides its own id and BR.address, setHome raises BR.valid, the same id that
        // setClaimGroup and setClaimType raise. Those are the three fields getValid reads.
        notifyPropertyChanged(BR.address);
        notifyPropertyChanged(BR.valid);
    }

    /**
     * For example, a home with city "A" and address "B" gives "A", a line break, then "B". A null
     * home falls back to a string resource read through the application context.
     */
    @Override
    public String getAddress() {
        return home != null ? home.getCity() + "\n" + home.getAddress() : AppDelegate.get()
                .getApplicationContext()
                .getString(R.string.fragment_claim_choose_address);
    }

    @Override
    public String getFlatNumber() {
        return flatNumber;
    }

    @Override
    public void setFlatNumber(String flatNumber) {
        this.flatNumber = flatNumber;
        notifyPropertyChanged(BR.flatNumber);
    }

    @Override
    public ClaimGroup getClaimGroup() {
        return claimGroup;
    }

    /**
     * Changing the group leaves claimType as it was; only the group's own id and BR.valid are
     * raised.
     */
    @Override
    public void setClaimGroup(ClaimGroup claimGroup) {
        this.claimGroup = claimGroup;
        notifyPropertyChanged(BR.claimGroup);
        notifyPropertyChanged(BR.valid);
    }

    @Override
    public ClaimType getClaimType() {
        return claimType;
    }

    @Override
    public void setClaimType(ClaimType claimType) {
        this.claimType = claimType;
        notifyPropertyChanged(BR.claimType);
        notifyPropertyChanged(BR.valid);
    }

    /**
     * True only when home, group and type are all set. flatNumber and state are not checked, so an
     * empty flat number still passes.
     */
    @Override
    public boolean getValid() {
        return home != null && claimGroup != null && claimType != null;
    }

    @Override
    public boolean isProgressNextStep() {
        return progressNextStep;
    }

    @Override
    public void setProgressNextStep(boolean progressNextStep) {
        this.progressNextStep = progressNextStep;
        notifyPropertyChanged(BR.progressNextStep);
    }

}
