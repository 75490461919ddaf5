/*
 * Holds the final claim step's error text and notifies data binding when it changes; the
 * two-argument constructor is the one Parceler uses to restore the id and the error.
 */
package ru.velvebex.mh.presentation.modules.claims.stepfinal.viewmodel;

import com.zentenor.mixture.viewmodel.AbstractViewModel;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalVmContract;

/**
 * View model of the final claim step. It holds only the screen's error text.
 */
@Parcel
public class ClaimStepFinalViewModel extends AbstractViewModel implements ClaimStepFinalVmContract.ViewModel {

    protected String error;

    @Inject
    public ClaimStepFinalViewModel() {
        super();
    }

    @ParcelConstructor
    public ClaimStepFinalViewModel(String id, String error) {
        super(id);
        this.error = error;
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public void setError(String error) {
        this.error = error;
        // Bindings on the error property refresh only after this notification; the parcel
        // constructor assigns the field directly and does not notify.
        notifyPropertyChanged(BR.error);
    }
}
