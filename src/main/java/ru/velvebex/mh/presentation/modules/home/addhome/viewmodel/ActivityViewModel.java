/*
 * Holds the observable state of the add-home activity. It starts at INITIAL when created by
 * injection, and Parceler restores it with its id and state through the protected constructor.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.viewmodel;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityVmContract;

@Parcel
public class ActivityViewModel extends AbstractViewModel implements ActivityVmContract.ViewModel {

    protected ActivityVmContract.State state;

    @Inject
    public ActivityViewModel() {
        setState(ActivityVmContract.State.INITIAL);
    }
    @ParcelConstructor
    protected ActivityViewModel(String id, ActivityVmContract.State state) {
        super(id);
        this.state = state;
        // Restoring sets the field directly and then signals all properties at once, rather than
        // raising the single BR.state change that setState does.
        notifyChange();
    }


    @Override
    public void setState(ActivityVmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Override
    public ActivityVmContract.State getState() {
        return state;
    }

}
