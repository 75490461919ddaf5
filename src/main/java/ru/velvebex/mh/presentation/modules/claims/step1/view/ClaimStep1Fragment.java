/*
 * Hosts the first claim step screen. newInstance stores the preselected home in the fragment
 * arguments, and injectDi reads it back to build the Dagger component whose presenter
 * createPresenter returns. onCreateView inflates the data-bound layout, attaches the view model
 * and wires four click listeners to presenter calls. A property-change callback is registered on
 * the view model only between view attach and detach.
 */
package ru.velvebex.mh.presentation.modules.claims.step1.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import com.zentenor.mixture.view.AbstractFragment;

import org.parceler.Parcels;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.databinding.FragmentClaimStep1Binding;
import ru.velvebex.mh.presentation.modules.claims.step1.assembly.ClaimStep1Component;
import ru.velvebex.mh.presentation.modules.claims.step1.assembly.ClaimStep1DaggerModule;
import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1VmContract;

public class ClaimStep1Fragment extends AbstractFragment<ClaimStep1VmContract.ViewModel, ClaimStep1VmContract.Presenter> {

    public final static String TAG = "ClaimStep1Fragment";

    private final static String ARG_HOME = TAG + "_ARG_HOME";

    private FragmentClaimStep1Binding mBinding;
    private ClaimStep1Component diComponent;

    /**
     * The Home is wrapped with Parcels because a Bundle stores only Parcelable values; injectDi
     * later unwraps it under the same key.
     */
    public static Fragment newInstance(Home preselectedHome) {
        ClaimStep1Fragment fragment = new ClaimStep1Fragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_HOME, Parcels.wrap(preselectedHome));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself. The view model is set on the binding before init runs.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_claim_step1, container, false);
        mBinding.setViewModel(getViewModel());
        init();
        return mBinding.getRoot();
    }

    @Override
    protected void injectDi() {
        // Requires the arguments set by newInstance. The unwrapped home goes into
        // ClaimStep1DaggerModule, and the resulting component is kept for createPresenter.
        Home preselectedHome = Parcels.unwrap(getArguments().getParcelable(ARG_HOME));
        diComponent = AppDelegate.get()
                .presentationComponents()
                .claimStep1Component(new ClaimStep1DaggerModule(preselectedHome));
    }

    /**
     * Reads diComponent, which is set only in injectDi, so injectDi must run first.
     */
    @Override
    protected ClaimStep1VmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    /**
     * Receives every property change the view model raises while the view is attached; sender is
     * the view model it was registered on.
     */
    private final Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ClaimStep1VmContract.ViewModel viewModel = (ClaimStep1VmContract.ViewModel) sender;
        }
    };

    @Override
    protected void beforeViewAttached() {
        super.beforeViewAttached();
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    /**
     * Removes the same callback instance that beforeViewAttached added, so the view model stops
     * holding this fragment's callback after detach.
     */
    @Override
    protected void afterViewDetached() {
        super.afterViewDetached();
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }

    /**
     * Each listener calls getPresenter() at click time rather than capturing the presenter here.
     */
    private void init() {
        ClaimStep1VmContract.ViewModel viewModel = getViewModel();

        mBinding.containerAddress.setOnClickListener(view -> {
            getPresenter().onClickAddress();
        });

        mBinding.txtTypeProblem.setOnClickListener(view -> {
            getPresenter().onClickTypeProblem();
        });

        mBinding.txtTypeWork.setOnClickListener(view -> {
            getPresenter().onClickTypeWork();
        });

        mBinding.btnNext.setOnClickListener(view -> {
            getPresenter().onClickNext();
        });
    }
}
