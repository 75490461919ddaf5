/*
 * Swaps the claim flow's step fragments into R.id.container_fragment of the component's support
 * FragmentManager, each under a fixed tag, and tells the presenter which screen was committed.
 * Each step's fragment comes from its module input; step 1 receives the Home, the later steps
 * receive nothing. setTargetFragment skips the swap when a fragment with the same tag is already
 * visible, and the presenter is told only when a transaction was committed. Step 1 is not added to
 * the back stack and steps 2, 3 and final are, so popping the back stack returns through earlier
 * steps toward step 1.
 */
package ru.velvebex.mh.presentation.modules.claims.main.router;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zentenor.mixture.router.AbstractRouter;
import com.zentenor.mixture.view.AndroidComponent;

import javax.inject.Inject;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainRouterContract;
import ru.velvebex.mh.presentation.modules.claims.step1.ClaimStep1ModuleInput;
import ru.velvebex.mh.presentation.modules.claims.step2.ClaimStep2ModuleInput;
import ru.velvebex.mh.presentation.modules.claims.step3.ClaimStep3ModuleInput;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.ClaimStepFinalModuleInput;

public class ClaimMainRouter
        extends AbstractRouter<ClaimMainRouterContract.Presenter>
        implements ClaimMainRouterContract.Router {

    /**
     * Each screen's tag serves as both its FragmentManager tag and its back-stack entry name;
     * setTargetFragment looks it up to detect a duplicate that is already visible.
     */
    private static final String TAG = "ClaimMainRouter";
    private static final String FRAGMENT_CHECK_CLAIM = TAG + "_FRAGMENT_CHECK_CLAIM";
    private static final String FRAGMENT_STEP1 = TAG + "_FRAGMENT_STEP1";
    private static final String FRAGMENT_STEP2 = TAG + "_FRAGMENT_STEP2";
    private static final String FRAGMENT_STEP3 = TAG + "_FRAGMENT_STEP3";
    private static final String FRAGMENT_STEP_FINAL = TAG + "_FRAGMENT_STEP_FINAL";

    /**
     * The module inputs act as fragment factories, and createFragment runs on every show request,
     * even when setTargetFragment then skips the swap.
     */
    private final ClaimStep1ModuleInput claimStep1ModuleInput;
    private final ClaimStep2ModuleInput claimStep2ModuleInput;
    private final ClaimStep3ModuleInput claimStep3ModuleInput;
    private final ClaimStepFinalModuleInput claimStepFinalModuleInput;

    @Inject
    public ClaimMainRouter(final ClaimStep1ModuleInput claimStep1ModuleInput,
                           final ClaimStep2ModuleInput claimStep2ModuleInput,
                           final ClaimStep3ModuleInput claimStep3ModuleInput,
                           final ClaimStepFinalModuleInput claimStepFinalModuleInput) {
        this.claimStep1ModuleInput = claimStep1ModuleInput;
        this.claimStep2ModuleInput = claimStep2ModuleInput;
        this.claimStep3ModuleInput = claimStep3ModuleInput;
        this.claimStepFinalModuleInput = claimStepFinalModuleInput;
    }

    //==============================================================================================
    //==================================INTERFACE CHECK CLAIM ROUTER================================
    @Override
    public void showCheckScreen(final AndroidComponent view) {

    }
    //================================END INTERFACE CHECK CLAIM ROUTER==============================
    //==============================================================================================

    //==============================================================================================
    //=====================================INTERFACE STEP 1 ROUTER==================================
    @Override
    public void showStep1Screen(final AndroidComponent view, final Home home) {
        // Step 1 gets no back-stack entry, which makes it the base of the flow, for example when
        // the flow is started from attachView.
        final Fragment fragment = this.claimStep1ModuleInput.createFragment(home);
        // With a null listener, as after the presenter's destroy, the transaction is still
        // committed but the callback is dropped.
        if (setTargetFragment(FRAGMENT_STEP1, fragment, view.getSupportFragmentManager(), false) && getListener() != null) {
            getListener().onStep1Displayed();
        }
    }
    //===================================END INTERFACE STEP 1 ROUTER================================
    //==============================================================================================

    //==============================================================================================
    //=====================================INTERFACE STEP 2 ROUTER==================================
    @Override
    public void showStep2Screen(final AndroidComponent view) {
        final Fragment fragment = this.claimStep2ModuleInput.createFragment();
        // Step 2 is added to the back stack under its tag, so popping it brings back the step 1
        // fragment.
        if (setTargetFragment(FRAGMENT_STEP2, fragment, view.getSupportFragmentManager(), true) && getListener() != null) {
            getListener().onStep2Displayed();
        }
    }
    //===================================END INTERFACE STEP 2 ROUTER================================
    //==============================================================================================

    //==============================================================================================
    //=====================================INTERFACE STEP 3 ROUTER==================================
    @Override
    public void showStep3Screen(final AndroidComponent view) {
        final Fragment fragment = this.claimStep3ModuleInput.createFragment();
        if (setTargetFragment(FRAGMENT_STEP3, fragment, view.getSupportFragmentManager(), true) && getListener() != null) {
            getListener().onStep3Displayed();
        }
    }
    //===================================END INTERFACE STEP 3 ROUTER================================
    //==============================================================================================

    //==============================================================================================
    //=====================================INTERFACE STEP FINAL ROUTER==============================
    @Override
    public void showFinishScreen(final AndroidComponent view) {
        final Fragment fragment = this.claimStepFinalModuleInput.createFragment();
        // The final screen is also added to the back stack, and the presenter sets
        // STATE_STEP_FINAL only from this callback.
        if (setTargetFragment(FRAGMENT_STEP_FINAL, fragment, view.getSupportFragmentManager(), true) && getListener() != null) {
            getListener().onStepFinalDisplayed();
        }
    }

    //===================================END INTERFACE STEP FINAL ROUTER============================
    //==============================================================================================

    //==============================================================================================
    //=====================================INTERFACE MAIN ROUTER====================================
    @Override
    public void finish(final AndroidComponent view) {
        // A null activity is tolerated and nothing is finished.
        final Activity activity = view.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
    //===================================END INTERFACE MAIN ROUTER==================================
    //==============================================================================================

    private Boolean setTargetFragment(final String tag,
                                      final Fragment fragment,
                                      final FragmentManager fragmentManager,
                                      final boolean isAddToBackStack) {
        // Only a visible fragment blocks the swap; one found under the tag that is not visible is
        // replaced by the new instance, and a fragment popped off the back stack is no longer
        // found at all.
        final Fragment existFragment = fragmentManager.findFragmentByTag(tag);
        if (existFragment != null && existFragment.isVisible()) {
            return false;
        }
        final FragmentTransaction transaction = fragmentManager
                .beginTransaction()
                .replace(R.id.container_fragment, fragment, tag);

        // Applies the standard fragment-open transition animation to the replace.
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        if (isAddToBackStack) {
            // The tag is also used as the back-stack entry name, which allows popBackStack to
            // target this screen by name.
            transaction.addToBackStack(tag);
        }
        // commit() only schedules the transaction, so true here means the swap has been queued,
        // not yet performed; commit() also throws if it is called after the host has saved its
        // state.
        transaction.commit();
        return true;
    }
}
