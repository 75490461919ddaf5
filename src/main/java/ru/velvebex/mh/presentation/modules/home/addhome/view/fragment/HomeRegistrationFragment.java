/*
 * Shows the home-registration screen for a city and street passed in as arguments, wiring a
 * data-bound layout to a view model and presenter supplied by a DI component. The city and street
 * travel through the fragment arguments into injectDi, which builds the component. createPresenter
 * and createViewModel read from that component, so injectDi must have run before them. While
 * started, the fragment listens to view model property changes and mirrors the error and valid
 * properties onto the address field's error text. Submit and cancel clicks are forwarded to the
 * presenter.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import io.reactivex.disposables.CompositeDisposable;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.databinding.FragmentHomeRegistrationBinding;
import ru.velvebex.mh.presentation.architecture.view.AbstractFragment;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeRegistrationComponent;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeRegistrationDiModule;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationVmContract;

public class HomeRegistrationFragment extends AbstractFragment<HomeRegistrationVmContract.ViewModel, HomeRegistrationVmContract.Presenter> {

    /**
     * Holds Rx subscriptions that should end with the fragment. It is disposed in onDestroy, and
     * after that it can no longer take new ones.
     */
    private CompositeDisposable compositeSubscription = new CompositeDisposable();
    /**
     * Set in setupViews once the view exists. The callback below dereferences it, so it relies on
     * the callback being registered only after onViewCreated, which onStart follows in the
     * lifecycle.
     */
    private FragmentHomeRegistrationBinding dataBinding;
    private HomeRegistrationComponent diComponent;
    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // The cast holds because this callback is registered only on getViewModel() in
            // onStart.
            HomeRegistrationVmContract.ViewModel vm = (HomeRegistrationVmContract.ViewModel) sender;
            switch (propertyId) {
                case BR.error:
                    // An explicit error string from the view model is shown as is, and a null
                    // error clears the field's error.
                    dataBinding.edtAddress.setError(vm.getError());
                    break;

                case BR.valid:
                    // A valid form clears the error. An invalid one shows the fixed address error
                    // resource, replacing any text set through BR.error.
                    if (vm.getValid()) {
                        dataBinding.edtAddress.setError(null);
                    } else {
                        dataBinding.edtAddress.setError(getString(R.string.fragment_home_registration_address_error));
                    }
                    break;
            }
        }
    };
    private static final String CITY_KEY = "city";
    private static final String STREET_KEY = "street";

    /**
     * Stores city and street as Serializable arguments so they survive fragment recreation.
     * injectDi reads them back under the same keys.
     */
    public static HomeRegistrationFragment newInstance(City city, Street street) {
        Bundle args = new Bundle();
        args.putSerializable(CITY_KEY, city);
        args.putSerializable(STREET_KEY, street);
        HomeRegistrationFragment fragment = new HomeRegistrationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_registration, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The callback is registered in onStart and removed in onStop, so view updates arrive only
        // while the fragment is started. Changes made while it is stopped are not replayed on
        // restart.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeSubscription.dispose();
    }

    private void setupViews(View view) {
        // Binds the layout already inflated in onCreateView rather than inflating again, giving
        // typed access to its views.
        dataBinding = DataBindingUtil.bind(view);
        dataBinding.btnSubmit.setOnClickListener(v -> getPresenter().submit());
        dataBinding.btnCancel.setOnClickListener(v -> getPresenter().cancel());
        dataBinding.setViewModel(getViewModel());
    }

    @Override
    protected void injectDi() {
        Bundle args = getArguments();
        if (args == null) return;
        City city = (City) args.getSerializable(CITY_KEY);
        Street street = (Street) args.getSerializable(STREET_KEY);
        // City and street from the arguments go into the module, so the presenter and view model
        // built by the component are bound to this address.
        diComponent = AppDelegate.get()
                .presentationComponents()
                .homeAddComponent()
                .getHomeRegistrationComponent(new HomeRegistrationDiModule(city, street));
    }

    @Override
    protected HomeRegistrationVmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    protected HomeRegistrationVmContract.ViewModel createViewModel() {
        return diComponent.getViewModel();
    }
}
