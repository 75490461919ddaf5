/*
 * Holds the observable state of the claim screen: the current step number, a view action for the
 * activity, and the Home being claimed. setState notifies state together with the three step flags
 * derived from it, so bound views re-read every flag. The injected constructor starts at state 0
 * with NOP, and the @ParcelConstructor restores all fields plus the base id after parceling.
 */
package ru.velvebex.mh.presentation.modules.claims.main.viewmodel;

import com.zentenor.mixture.viewmodel.AbstractViewModel;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainVmContract;

@Parcel
public class ClaimMainViewModel extends AbstractViewModel
        implements ClaimMainVmContract.ViewModel {

    /**
     * Fields are protected so ClaimMainViewModel$$Parcelable in this package can read them
     * directly.
     */
    protected int state;
    protected ClaimMainVmContract.ViewAction viewAction;
    protected Home home;


    @Inject
    public ClaimMainViewModel(Home home) {
        this.state = 0;
        this.viewAction = ClaimMainVmContract.ViewAction.NOP;
        this.home = home;
        // Refreshes every binding at once so views pick up the initial values.
        notifyChange();
    }

    @ParcelConstructor
    protected ClaimMainViewModel(String id, int state, ClaimMainVmContract.ViewAction viewAction, Home home) {
        super(id);

        this.state = state;
        this.viewAction = viewAction;
        this.home = home;
        notifyChange();
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setState(int state) {
        this.state = state;
        // state and the three step flags derived from it
        notifyPropertyChanged(BR.state);
        notifyPropertyChanged(BR.step2Enabled);
        notifyPropertyChanged(BR.step3Enabled);
        notifyPropertyChanged(BR.stepFinalEnabled);
    }

    @Override
    public boolean getStep2Enabled() {
        // True in both STEP2 and STEP3, so step 2 content stays enabled once step 3 is reached.
        return state == ClaimMainVmContract.STATE_STEP2
                || state == ClaimMainVmContract.STATE_STEP3;
    }

    @Override
    public boolean getStep3Enabled() {
        return state == ClaimMainVmContract.STATE_STEP3;
    }

    @Override
    public boolean getStepFinalEnabled() {
        return state == ClaimMainVmContract.STATE_STEP_FINAL;
    }

    @Override
    public ClaimMainVmContract.ViewAction getViewAction() {
        return this.viewAction;
    }

    @Override
    public void setViewAction(ClaimMainVmContract.ViewAction viewAction) {
        // Notifies even when the value is unchanged, so setting CANCEL_DIALOG twice asks the
        // activity for the dialog twice.
        this.viewAction = viewAction;
        notifyPropertyChanged(BR.viewAction);
    }

    @Override
    public Home getHome() {
        return home;
    }

    @Override
    public void setHome(Home home) {
        this.home = home;
        notifyPropertyChanged(BR.home);
    }
}
