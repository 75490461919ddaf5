/*
 * Shows the last confirmation screen of claim creation and forwards its complete button to the
 * presenter. injectDi builds the module's DI component, and createPresenter then reads the
 * presenter from it, so injectDi must run first. onCreateView inflates the layout, and
 * onViewCreated binds it to the view model. The view model observer is added before the view is
 * attached and removed after it is detached.
 */
package ru.velvebex.mh.presentation.modules.claims.stepfinal.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import com.zentenor.mixture.view.AbstractFragment;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.databinding.FragmentClaimStepFinalBinding;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.assembly.ClaimStepFinalComponent;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.assembly.ClaimStepFinalDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalVmContract;

/**
 * Фрагмент окончательного подтверждения
 */
public class ClaimStepFinalFragment extends
                                    AbstractFragment<ClaimStepFinalVmContract.ViewModel, ClaimStepFinalVmContract.Presenter> {

    public static final String TAG = "ClaimStepFinalFragment";

    /**
     * Наблюдатель изменений view model'и.
     **/
    private Observable.OnPropertyChangedCallback vmObserver
            = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(final Observable sender, final int propertyId) {
            final ClaimStepFinalVmContract.ViewModel viewModel
                    = (ClaimStepFinalVmContract.ViewModel)sender;
        }
    };
    /**
     * DI-компонент модуля.
     */
    private ClaimStepFinalComponent diComponent;
    // Bindings with views
    private FragmentClaimStepFinalBinding mBinding;

    /**
     * Создать экземпляр фрагмента завершения оформления заявки
     */
    public static Fragment newInstance() {
        // No arguments Bundle is set, since the screen needs no input values.
        return new ClaimStepFinalFragment();
    }

    @Override
    protected void injectDi() {
        // Stores the component in diComponent, which createPresenter reads; calling
        // createPresenter before this would dereference null.
        diComponent = AppDelegate.get().presentationComponents()
                .claimStepFinalComponent(new ClaimStepFinalDaggerModule());
    }

    @Override
    protected ClaimStepFinalVmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    protected void beforeViewAttached() {
        super.beforeViewAttached();

        // Paired with the removal in afterViewDetached, so each attach adds the observer once and
        // each detach takes it off again.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    protected void afterViewDetached() {
        super.afterViewDetached();

        // Removing here keeps the view model from calling back into this fragment while no view is
        // attached.
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater pInflater,
                             final ViewGroup pViewGroup,
                             final Bundle pBundle) {
        // attachToRoot is false because the fragment container adds the returned view itself; data
        // binding is set up later, in onViewCreated.
        return pInflater.inflate(R.layout.fragment_claim_step_final, pViewGroup, false);
    }

    @Override
    public void onViewCreated(@NonNull final View pView, final Bundle pBundle) {
        super.onViewCreated(pView, pBundle);

        // Binding needs the inflated view, and that view is available from this point on.
        setupViews(pView);
    }

    /**
     * Настроить views
     */
    private void setupViews(final View pView) {
        // Binds the view already inflated in onCreateView instead of inflating a second copy.
        mBinding = DataBindingUtil.bind(pView);
        // Layout expressions read their values from this view model.
        mBinding.setViewModel(getViewModel());

        // Each tap is only forwarded to the presenter's onFinishClick; the fragment decides
        // nothing about navigation.
        mBinding.btnClaimCreateComplete.setOnClickListener(
                v -> getPresenter().onFinishClick());
    }
}
