/*
 * Holds the claim detail screen's state, error text, claim id and loaded ClaimDetail as a bindable
 * view model. Each setter stores its value and then notifies only its own BR property, while both
 * constructors call notifyChange to refresh every binding at once.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.viewmodel;

import com.zentenor.mixture.viewmodel.AbstractViewModel;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.claim.ClaimDetail;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoVmContract;

@Parcel
public class ClaimDetailInfoViewModel extends AbstractViewModel
        implements ClaimDetailInfoVmContract.ViewModel {
    protected ClaimDetailInfoVmContract.State state;
    protected String error;
    protected long claimId;
    protected ClaimDetail claimDetail;

    /**
     * Injected path: starts in State.INITIAL with no claim detail and no error, so getClaimDetail
     * and getError return null until they are set.
     */
    @Inject
    public ClaimDetailInfoViewModel(long claimId) {
        this.state = ClaimDetailInfoVmContract.State.INITIAL;
        this.claimId = claimId;
        notifyChange();
    }

    /**
     * Restore path used by the parcel wrapper, which passes its read values in this order,
     * including the id handed to the base class.
     */
    @ParcelConstructor
    protected ClaimDetailInfoViewModel(String id,
                                       ClaimDetailInfoVmContract.State state,
                                       long claimId,
                                       ClaimDetail claimDetail,
                                       String error) {
        super(id);
        this.state = state;
        this.error = error;
        this.claimId = claimId;
        this.claimDetail = claimDetail;
        notifyChange();
    }

    @Override
    public ClaimDetailInfoVmContract.State getState() {
        return state;
    }

    @Override
    public void setState(ClaimDetailInfoVmContract.State state) {
        this.state = state;
        // Notifies after the assignment so observers that re-read the getter see the new value.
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
    public long getClaimId() {
        return claimId;
    }

    @Override
    public void setClaimId(long claimId) {
        this.claimId = claimId;
        notifyPropertyChanged(BR.claimId);
    }

    @Override
    public ClaimDetail getClaimDetail() {
        return claimDetail;
    }

    @Override
    public void setClaimDetail(ClaimDetail claimDetail) {
        this.claimDetail = claimDetail;
        notifyPropertyChanged(BR.claimDetail);
    }
}
