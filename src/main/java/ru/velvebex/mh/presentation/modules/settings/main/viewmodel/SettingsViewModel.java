/*
 * Holds the observable state of the settings screen: a state, a one-off view action and an error
 * message, exposed through the contract interface. Setters notify data binding of the one property
 * they change, and both constructors end with a full notifyChange. The parcel wrapper writes the
 * protected fields directly and restores them through the annotated constructor.
 */
package ru.velvebex.mh.presentation.modules.settings.main.viewmodel;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsVmContract;

/**
 * Представление настроек
 */
@Parcel
public class SettingsViewModel extends AbstractViewModel implements SettingsVmContract.ViewModel {

    protected SettingsVmContract.State state;
    protected SettingsVmContract.ViewAction viewAction;
    protected String error;


    @Inject
    public SettingsViewModel() {
        setState(SettingsVmContract.State.INITIAL);
        // Assigned directly, so no viewAction event fires here. NOP serves as the starting value,
        // and the notifyChange below covers every property.
        viewAction = SettingsVmContract.ViewAction.NOP;
        notifyChange();
    }


    /**
     * Serialization constructor
     */
    @SuppressWarnings({"unused"})
    @ParcelConstructor
    protected SettingsViewModel(String id, SettingsVmContract.State state, SettingsVmContract.ViewAction viewAction, String error) {
        super(id);
        this.state = state;
        this.viewAction = viewAction;
        this.error = error;
        // Fields were assigned without setters, so a single notifyChange refreshes all bindings
        // after the restore.
        notifyChange();
    }


    @Override
    public SettingsVmContract.State getState() {
        return state;
    }


    @Override
    public void setState(SettingsVmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }


    @Override
    public SettingsVmContract.ViewAction getViewAction() {
        return viewAction;
    }


    @Override
    public void setViewAction(SettingsVmContract.ViewAction viewAction) {
        this.viewAction = viewAction;
        notifyPropertyChanged(BR.viewAction);
    }


    @Override
    public String getError() {
        return error;
    }


    @Override
    public void setError(String error) {
        this.error = error;
        // Setting an error also switches the state to ERROR, with the state event firing before
        // the error event.
        setState(SettingsVmContract.State.ERROR);
        notifyPropertyChanged(BR.error);
    }

}
