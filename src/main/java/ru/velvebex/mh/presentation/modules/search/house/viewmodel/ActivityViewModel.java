/*
 * Holds the selected street, a result key and a screen state for data binding. The public
 * constructor starts a new model in INITIAL. The @ParcelConstructor one rebuilds a saved model
 * with its original id and state. Only the state can change, and its setter notifies observers.
 */
package ru.velvebex.mh.presentation.modules.search.house.viewmodel;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.search.house.contract.ActivityVmContract;

@Parcel
public class ActivityViewModel extends AbstractViewModel implements ActivityVmContract.ViewModel {

    protected ActivityVmContract.State state;

    protected final Street street;
    protected final String  resultKey;

    public ActivityViewModel(Street street, String resultKey) {

        this.street    = street;
        this.resultKey = resultKey;

        // A newly created screen always starts in INITIAL.
        state = ActivityVmContract.State.INITIAL;

        // This runs after every field is set, so bound views re-read all properties, not just one.
        notifyChange();
    }

    @SuppressWarnings("unused")
    @ParcelConstructor
    protected ActivityViewModel(
            String                  id,
            Street                  street,
            String                  resultKey,
            ActivityVmContract.State state) {
        // Passing the saved id on keeps the identity the model had before it was parcelled.
        super(id);

        this.street    = street;
        this.resultKey = resultKey;

        // The state may be null here if null was written to the parcel.
        this.state = state;

        notifyChange();
    }

    @Override
    public Street getStreet() {
        return street;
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
        // Only state raises a property change, because street and resultKey are final.
        notifyPropertyChanged(BR.state);
    }
}
