/*
 * Performs the address screen's navigation for the presenter: closing the hosting activity, or
 * showing the select-home dialog supplied by the injected SelectHomeModuleInput. Each method acts
 * on the AndroidComponent it receives.
 */
package ru.velvebex.mh.presentation.modules.claims.address.router;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import com.zentenor.mixture.router.AbstractRouter;
import com.zentenor.mixture.view.AndroidComponent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressRouterContract;
import ru.velvebex.mh.presentation.modules.home.selecthome.SelectHomeModuleInput;

public class ClaimAddressRouter
        extends AbstractRouter<ClaimAddressRouterContract.Presenter>
        implements ClaimAddressRouterContract.Router {

    private SelectHomeModuleInput selectHomeModuleInput;

    @Inject
    public ClaimAddressRouter(SelectHomeModuleInput selectHomeModuleInput) {
        this.selectHomeModuleInput = selectHomeModuleInput;
    }

    @Override
    public void finishScreen(AndroidComponent view) {
        Activity activity = view.getActivity();
        // The component may have no activity; in that case nothing is finished.
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void selectAddressScreen(AndroidComponent view) {
        DialogFragment dialogFragment = selectHomeModuleInput.createDialogFragment();
        // Non-cancelable, so the back key or a tap outside cannot dismiss it.
        dialogFragment.setCancelable(false);
        // Shown under SelectHomeModuleInput.TAG_FRAGMENT in the component's support fragment
        // manager.
        dialogFragment.show(view.getSupportFragmentManager(), SelectHomeModuleInput.TAG_FRAGMENT);
    }
}
