/*
 * Presenter for the final claim step. It is built with the view model and router and registers
 * itself as the router's listener in the constructor. On a finish click it hands the router's
 * finish to the base class's applyAction. destroy clears the listener before the base class tears
 * down, so the router holds no reference to a destroyed presenter.
 */
package ru.velvebex.mh.presentation.modules.claims.stepfinal.presenter;

import com.zentenor.mixture.presenter.AbstractPresenter;
import com.zentenor.mixture.view.AndroidComponent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalRouterContract;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalVmContract;

public class ClaimStepFinalPresenter extends AbstractPresenter<ClaimStepFinalVmContract.ViewModel> implements ClaimStepFinalVmContract.Presenter, ClaimStepFinalRouterContract.Presenter {
    public static final String TAG = "ClaimStepFinalPresenter";

    private final ClaimStepFinalRouterContract.Router router;

    @Inject
    public ClaimStepFinalPresenter(ClaimStepFinalVmContract.ViewModel viewModel, ClaimStepFinalRouterContract.Router router) {
        super(viewModel);
        this.router = router;
        // Registering in the constructor rather than in attachView ties the listener to the
        // presenter's whole lifetime, and only destroy clears it.
        this.router.setListener(this);
    }

    @Override
    public void attachView(AndroidComponent androidComponent) {
        super.attachView(androidComponent);
    }

    @Override
    public void destroy() {
        // Cleared before super.destroy so the router cannot call back into the presenter while the
        // base class is tearing down.
        router.setListener(null);
        super.destroy();
    }

    @Override
    public void onFinishClick() {
        // Passes router::finish, a method taking an AndroidComponent, to the base class's
        // applyAction instead of calling it directly.
        applyAction(router::finish);
    }
}
