/*
 * Holds the restore-search screen's data as an observable view model: entered phone or email, a
 * State value, an error text, a time value and an account-exists flag. Each setter stores its
 * value and then calls notifyPropertyChanged with that property's BR id. The injected constructor
 * starts in INITIAL, while the @ParcelConstructor rebuilds every field from a parcel. The
 * protected fields are read directly by RestoreSearchViewModel$$Parcelable in this package, so
 * renaming one means changing that wrapper too.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.search.viewmodel;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchVmContract;

@Parcel
public class RestoreSearchViewModel extends AbstractViewModel implements RestoreSearchVmContract.ViewModel {
    protected String phone;
    protected RestoreSearchVmContract.State state;
    protected String error;
    protected long time = 0;
    protected boolean isAccountExist = false;

    /**
     * Dagger's constructor; setState here already fires a BR.state notification during
     * construction.
     */
    @Inject
    public RestoreSearchViewModel(){
        isAccountExist = false;
        setState(RestoreSearchVmContract.State.INITIAL);
    }

    /**
     * Called by the wrapper's read method with arguments in parcel order; the parcelled id goes to
     * AbstractViewModel through super.
     */
    @ParcelConstructor
    public RestoreSearchViewModel(String id, RestoreSearchVmContract.State state, String phone, long time,
                                  boolean isAccountExist, String error){
        super(id);
        this.state = state;
        this.phone = phone;
        this.time = time;
        this.isAccountExist = isAccountExist;
        this.error = error;
        // A single notifyChange after all fields are assigned, instead of one notification per
        // property.
        this.notifyChange();
    }

    @Override
    public String getPhoneOrEmail(){
        return phone;
    }

    /**
     * The value is stored in phone, but it is announced under BR.phoneOrEmail.
     */
    @Override
    public void setPhoneOrEmail(String phone) {
        this.phone = phone;
        this.notifyPropertyChanged(BR.phoneOrEmail);
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public void setTime(long time) {
        this.time = time;
        this.notifyPropertyChanged(BR.time);
    }

    @Override
    public boolean getAccountExist() {
        return isAccountExist;
    }

    @Override
    public void setAccountExist(boolean accountExist) {
        this.isAccountExist = accountExist;
        this.notifyPropertyChanged(BR.accountExist);
    }

    @Override
    public RestoreSearchVmContract.State getState() {
        return state;
    }

    @Override
    public void setState(RestoreSearchVmContract.State state) {
        this.state = state;
        this.notifyPropertyChanged(BR.state);
    }

    @Override
    public String getError() {
        return error;
    }

    /**
     * Setting an error always switches the state to ERROR, firing BR.error and then BR.state; even
     * setError(null) ends in ERROR.
     */
    @Override
    public void setError(String error) {
        this.error = error;
        this.notifyPropertyChanged(BR.error);
        setState(RestoreSearchVmContract.State.ERROR);
    }
}
