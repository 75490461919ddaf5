/*
 * Holds a state enum and an error text as observable properties for data binding; each setter
 * stores its value and then fires that property's notification.
 */
package ru.velvebex.mh.presentation.modules.news.category.viewmodel;

import androidx.databinding.Bindable;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.news.category.contract.ActivityVmContract;

@Parcel
public class ActivityViewModel extends AbstractViewModel implements ActivityVmContract.ViewModel {
    protected ActivityVmContract.State state;
    /**
     * Stays null until setError is called.
     */
    protected String error;

    /**
     * Starts in INITIAL. setState also notifies BR.state during construction.
     */
    @Inject
    public ActivityViewModel() {
        super();
        setState(ActivityVmContract.State.INITIAL);
    }

    // Used for marshalling
    @ParcelConstructor
    protected ActivityViewModel(String id, ActivityVmContract.State state, String error){
        super(id);
        this.state = state;
        this.error = error;

        notifyChange();
    }

    @Override
    @Bindable
    public String getError() {
        return error;
    }

    @Override
    public void setError(String error) {
        this.error = error;
        notifyPropertyChanged(BR.error);
        setState(ActivityVmContract.State.ERROR);
    }

    @Override
    public ActivityVmContract.State getState() {
        return state;
    }

    @Override
    public void setState(ActivityVmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }
}
