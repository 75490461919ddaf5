package ru.velvebex.mh.presentation.modules.auth.restore.password.viewmodel;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract;

/**
 * State of the new-password screen. Parceler reads and writes these fields directly, so they stay
 * non-private; the constructor below must take them in the order they are written to the parcel.
 */
@Parcel
public class NewPasswordViewModel extends AbstractViewModel implements NewPasswordVmContract.ViewModel {
    protected NewPasswordVmContract.State state;
    protected String error;
    protected String password;
    protected String repeat;

    @Inject
    public NewPasswordViewModel() {
        setState(NewPasswordVmContract.State.INITIAL);
    }

    /**
     * Used only when restoring from a parcel; notifyChange refreshes every binding at once.
     */
    @ParcelConstructor
    public NewPasswordViewModel(String id, NewPasswordVmContract.State state, String error,
                                String password, String repeat) {
        super(id);
        this.state = state;
        this.error = error;
        this.password = password;
        this.repeat = repeat;
        this.notifyChange();
    }

    @Override
    public NewPasswordVmContract.State getState() {
        return state;
    }

    @Override
    public void setState(NewPasswordVmContract.State state) {
        this.state = state;
        this.notifyPropertyChanged(BR.state);
    }

    @Override
    public String getError() {
        return error;
    }

    /**
     * Setting an error also switches the state to ERROR, so a running request no longer shows as
     * loading.
     */
    @Override
    public void setError(String error) {
        this.error = error;
        this.notifyPropertyChanged(BR.error);
        setState(NewPasswordVmContract.State.ERROR);
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
        this.notifyPropertyChanged(BR.password);
    }

    @Override
    public String getRepeat() {
        return repeat;
    }

    @Override
    public void setRepeat(String repeat) {
        this.repeat = repeat;
        this.notifyPropertyChanged(BR.repeat);
    }
}
