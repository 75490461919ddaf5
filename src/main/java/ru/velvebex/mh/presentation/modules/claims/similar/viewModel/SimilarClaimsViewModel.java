/*
 * Screen view model for similar claims, adding nothing to AbstractViewModel except its contract
 * type. The no-argument constructor makes new instances, and the id constructor rebuilds one read
 * back from a parcel.
 */
package ru.velvebex.mh.presentation.modules.claims.similar.viewModel;

import com.zentenor.mixture.viewmodel.AbstractViewModel;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.presentation.modules.claims.similar.contract.SimilarClaimsVmContract;

@Parcel
public class SimilarClaimsViewModel extends AbstractViewModel implements SimilarClaimsVmContract.ViewModel {

    public SimilarClaimsViewModel() {
        super();
    }

    /**
     * Used when unparcelling, with the id read from the parcel.
     */
    @ParcelConstructor
    protected SimilarClaimsViewModel(final String id) {
        super(id);
    }
}
