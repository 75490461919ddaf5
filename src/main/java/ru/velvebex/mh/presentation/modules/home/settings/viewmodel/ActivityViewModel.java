/*
 * Holds the activity-level state and error for the settings screen, observable through data
 * binding. The injected constructor starts in INITIAL. The Parceler constructor restores saved
 * values and then notifies all properties at once.
 */
package ru.velvebex.mh.presentation.modules.home.settings.viewmodel;

import androidx.databinding.Bindable;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityVmContract;

@Parcel
public class ActivityViewModel extends AbstractViewModel implements ActivityVmContract.ViewModel
{
    protected ActivityVmContract.State state;
    protected String error;

    @Inject
    public ActivityViewModel()
    {
        // Goes through setState, so a BR.state notification fires even on a brand-new object.
        setState(ActivityVmContract.State.INITIAL);
    }

    @ParcelConstructor
    protected ActivityViewModel(String id,
                                ActivityVmContract.State state,
                                String error)
    {
        super(id);
        this.state = state;
        this.error = error;
        // A single notifyChange tells observers that every property may differ after restore.
        notifyChange();
    }

    @Bindable
    @Override
    public String getError()
    {
        return error;
    }

    @Override
    public void setError(String error)
    {
        this.error = error;
        notifyPropertyChanged(BR.error);
        // The error is stored and notified before the state becomes ERROR, so a BR.state observer
        // can already read it.
        setState(ActivityVmContract.State.ERROR);
    }

    @Override
    public ActivityVmContract.State getState()
    {
        return state;
    }

    @Override
    public void setState(ActivityVmContract.State state)
    {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }
}
