/*
 * Shows the home address form: four spinners for city, district, street and house, backed by a
 * view model, with submit, cancel, register and help actions sent to the presenter. Only the city
 * spinner opens a normal dropdown over the full city list. The other three swallow touches and ask
 * the presenter to open a search screen. The chosen item comes back through onActivityResult and
 * is shown as a one-entry adapter. The view model drives the spinners through a property callback
 * attached in onStart and detached in onStop.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.BuildConfig;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.databinding.FragmentHomeFormBinding;
import ru.velvebex.mh.presentation.architecture.view.AbstractFragment;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeFormComponent;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeFormDaggerModule;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormVmContract;
import ru.velvebex.mh.presentation.modules.support.CreateTicketDialogFragment;
import ru.velvebex.mh.presentation.modules.support.model.Ticket;

@SuppressWarnings("ALL")
public class HomeFormFragment extends AbstractFragment<HomeFormVmContract.ViewModel, HomeFormVmContract.Presenter>
        implements CreateTicketDialogFragment.Callback {

    /**
     * Disposed in onDestroy.
     */
    private CompositeDisposable compositeSubscription = new CompositeDisposable();
    private ArrayAdapter<String> cityAdapter;
    private ArrayAdapter<String> districtAdapter;
    private ArrayAdapter<String> streetAdapter;
    private ArrayAdapter<String> houseAdapter;
    /**
     * Set in onCreateView; every view is reached through it.
     */
    private FragmentHomeFormBinding mBinding;

    private HomeFormComponent homeFormComponent;

    public static HomeFormFragment newInstance() {
        return new HomeFormFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container,
                                   final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_form, container, false);
        // The layout is inflated by hand and then bound, so the binding wraps the returned view.
        mBinding = DataBindingUtil.bind(view);
        // A build-time flag exposed to the layout.
        mBinding.setDefaultCityEnabled(BuildConfig.DEFAULT_CITY_ENABLED);
        mBinding.help.setOnClickListener(v -> showHelp());
        return view;
    }

    private void showHelp() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.home_not_found_title)
                .setMessage(R.string.home_not_found_message)
                .setPositiveButton(R.string.home_not_found_write, (dialog, which) -> showWriteSupportDialog())
                .setNegativeButton(R.string.str_cancel, null)
                .show();
    }

    private void showWriteSupportDialog() {
        // Hosted by the child fragment manager under the tag "create_ticket". The tag string is
        // passed to the dialog factory.
        CreateTicketDialogFragment.Companion.newTicketInstance("house-not-found")
                .show(getChildFragmentManager(), "create_ticket");
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final HomeFormVmContract.ViewModel vm = getViewModel();

        // Each picker init can move the spinners after it to position 0. They run in city-to-house
        // order so each later spinner then sets its own selection.
        initCitySpinner(vm);
        initDistrictSpinner(vm);
        initStreetSpinner(vm);
        initHouseSpinner(vm);

        mBinding.btnSubmit.setOnClickListener(v -> getPresenter().submit());
        mBinding.btnCancel.setOnClickListener(v -> getPresenter().cancel());
        mBinding.btnRegisterHome.setOnClickListener(v -> getPresenter().registerHome());

        // The view model is bound to the layout after the click listeners are set.
        mBinding.setHomeForm(getViewModel());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results that carry data are handled here; a cancel goes to super. A
        // missing extra reads as null and is passed on to the presenter as null.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case HomeFormVmContract.ViewModel.STREET_CHOOSE_REQUEST_CODE:
                    Street street = (Street) data.getSerializableExtra("street_result");
                    getPresenter().onStreetSelected(street);
                    break;

                case HomeFormVmContract.ViewModel.DISTRICT_CHOOSE_REQUEST_CODE:
                    District district = (District) data.getSerializableExtra("district_result");
                    getPresenter().onDistrictSelected(district);
                    break;

                case HomeFormVmContract.ViewModel.HOUSE_CHOOSE_REQUEST_CODE:
                    House house = (House) data.getSerializableExtra("house_result");
                    getPresenter().onHouseSelected(house);
                    break;

                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        final HomeFormVmContract.ViewModel vm = getViewModel();
        // The three picker spinners are refreshed from the view model. The property callback is
        // detached while stopped, so changes made in that time would not otherwise be shown.
        setDistrictSpinnerSelectedItem(vm.getSelectedDistrict());
        setStreetSpinnerSelectedItem(vm.getSelectedStreet());
        setHouseSpinnerSelectedItem(vm.getSelectedHouse());

        // Attached after the refresh and removed in onStop, so no callback reaches a stopped
        // fragment.
        vm.addOnPropertyChangedCallback(vmObserver);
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

    private void initCitySpinner(final HomeFormVmContract.ViewModel vm) {
        cityAdapter = createSpinnerAdapter();
        // The adapter is filled from the same list, in the same order, that onItemSelected
        // indexes.
        fillCityAdapter(getViewModel().getCities());
        mBinding.spnrCity.setAdapter(cityAdapter);

        // With no selected city, the spinner keeps the adapter's default position.
        if (vm.getSelectedCity() != null) {
            setSelectedItem(mBinding.spnrCity, vm.getSelectedCity().getName());
        }
        mBinding.spnrCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }

            @Override
            public void onItemSelected(final AdapterView<?> parent, final View selectedView,
                                       final int position, final long id) {
                // Selection events without a row view are ignored.
                if (selectedView == null) return;

                // The position indexes straight into the view model's cities. For example,
                // position 2 reports getCities().get(2). A position outside the list, such as -1,
                // reports null.
                if (position >= 0 && position < vm.getCities().size()) {
                    getPresenter().onCitySelected(vm.getCities().get(position));
                } else {
                    getPresenter().onCitySelected(null);
                }
            }
        });
    }

    private void initDistrictSpinner(final HomeFormVmContract.ViewModel vm) {
        districtAdapter = createSpinnerAdapter();
        mBinding.spnrDistrict.setAdapter(districtAdapter);
        setDistrictSpinnerSelectedItem(vm.getSelectedDistrict());

        // Every touch is consumed, so the dropdown never opens. Only ACTION_UP calls the
        // presenter, so one tap makes one chooseDistrict call.
        mBinding.spnrDistrict.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                getPresenter().chooseDistrict();
            }
            return true;
        });
    }

    private void initStreetSpinner(final HomeFormVmContract.ViewModel vm) {
        streetAdapter = createSpinnerAdapter();
        mBinding.spnrStreet.setAdapter(streetAdapter);
        setStreetSpinnerSelectedItem(vm.getSelectedStreet());

        // Same touch handling as the district spinner, sending chooseStreet.
        mBinding.spnrStreet.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                getPresenter().chooseStreet();
            }
            return true;
        });
    }

    private void initHouseSpinner(final HomeFormVmContract.ViewModel vm) {
        houseAdapter = createSpinnerAdapter();
        mBinding.spnrHouse.setAdapter(houseAdapter);
        setHouseSpinnerSelectedItem(vm.getSelectedHouse());

        // Same touch handling, sending chooseHouse.
        mBinding.spnrHouse.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                getPresenter().chooseHouse();
            }
            return true;
        });
    }

    private ArrayAdapter<String> createSpinnerAdapter() {
        // A fresh ArrayList keeps the adapter mutable. clear and addAll would throw on a
        // fixed-size list such as one from Arrays.asList.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, new ArrayList<>());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    private void fillCityAdapter(List<City> cities) {
        // Names are added in list order, so adapter row i matches vm.getCities().get(i).
        cityAdapter.clear();
        List<String> result = new ArrayList<>();
        for (City city : cities) {
            result.add(city.getName());
        }
        cityAdapter.addAll(result);
        cityAdapter.notifyDataSetChanged();
    }

    private void fillDistrictAdapter(List<District> districts) {
        List<String> res = new ArrayList<>();
        districtAdapter.clear();
        for (District district : districts) {
            // The prefixed name is both displayed and used as the match key in
            // setDistrictSpinnerSelectedItem.
            res.add(district.getPrefixedName());
        }
        districtAdapter.addAll(res);
        districtAdapter.notifyDataSetChanged();
    }

    private void fillStreetAdapter(List<Street> streets) {
        List<String> res = new ArrayList<>();
        streetAdapter.clear();
        for (Street street : streets) {
            res.add(street.getPrefixedName());
        }
        streetAdapter.addAll(res);
        streetAdapter.notifyDataSetChanged();
    }

    private void fillHouseAdapter(List<House> houses) {
        List<String> res = new ArrayList<>();
        houseAdapter.clear();
        for (House house : houses) {
            res.add(house.getName());
        }
        houseAdapter.addAll(res);
        houseAdapter.notifyDataSetChanged();
    }

    /**
     * Matches by equals against adapter items, so selectItem must have the adapter's item type,
     * which is String here. Example: items ["A","B"], current "A", selectItem "B". The loop
     * matches at i = 1 and calls setSelection(1). Duplicate names select the first match. With no
     * match, the selection is set to INVALID_POSITION.
     */
    private <T> void setSelectedItem(Spinner spinner, T selectItem) {
        SpinnerAdapter adapter = spinner.getAdapter();
        Object selectedItem = spinner.getSelectedItem();

        // the same item selected - do nothing
        if (selectedItem != null && selectedItem.equals(selectItem)) {
            return;
        }

        for (int i = 0, count = adapter.getCount(); i < count; ++i) {
            if (selectItem.equals(adapter.getItem(i))) {
                spinner.setSelection(i);
                return;
            }
        }
        spinner.setSelection(AdapterView.INVALID_POSITION);
    }

    private void setDistrictSpinnerSelectedItem(District district) {
        if (district != null) {
            // The adapter is refilled with just the chosen district, so the spinner shows one
            // entry. setAdapter is called again before selecting it at position 0.
            fillDistrictAdapter(Arrays.asList(district));
            mBinding.spnrDistrict.setAdapter(districtAdapter);
            setSelectedItem(mBinding.spnrDistrict, district.getPrefixedName());
        } else {
            // With no district, the old entries stay and position 0 is selected.
            mBinding.spnrDistrict.setSelection(0);
        }
        // A district change moves the street and house spinners to position 0. Their adapters are
        // not cleared here.
        mBinding.spnrStreet.setSelection(0);
        mBinding.spnrHouse.setSelection(0);
    }

    private void setStreetSpinnerSelectedItem(Street street) {
        if (street != null) {
            // Same single-entry refill as the district spinner, keyed by the street's prefixed
            // name.
            fillStreetAdapter(Arrays.asList(street));
            mBinding.spnrStreet.setAdapter(streetAdapter);
            setSelectedItem(mBinding.spnrStreet, street.getPrefixedName());
        } else {
            mBinding.spnrStreet.setSelection(0);
        }
        // A street change moves only the house spinner to position 0.
        mBinding.spnrHouse.setSelection(0);
    }

    private void setHouseSpinnerSelectedItem(House house) {
        if (house != null) {
            // Keyed by the house name rather than a prefixed name.
            fillHouseAdapter(Arrays.asList(house));
            mBinding.spnrHouse.setAdapter(houseAdapter);
            setSelectedItem(mBinding.spnrHouse, house.getName());
        } else {
            mBinding.spnrHouse.setSelection(0);
        }
    }

    @Override
    protected void injectDi() {
        // The form component is a subcomponent of the add-home component and gets a new
        // HomeFormDaggerModule on each injection.
        homeFormComponent = AppDelegate.get()
                .presentationComponents()
                .homeAddComponent()
                .getHomeFormComponent(new HomeFormDaggerModule());
    }

    @Override
    protected HomeFormVmContract.Presenter createPresenter() {
        return homeFormComponent.getPresenter();
    }

    @Override
    protected HomeFormVmContract.ViewModel createViewModel() {
        return homeFormComponent.getViewModel();
    }

    // Keys are the data binding property ids of the view model
    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            // The cast holds because the callback is only attached to the view model in onStart.
            final HomeFormVmContract.ViewModel vm = (HomeFormVmContract.ViewModel) observable;
            // Ids not listed are ignored. BR.cities refills the city list; each BR.selected* id
            // updates one spinner from the view model's current value.
            switch (propertyId) {
                case BR.cities:
                    fillCityAdapter(vm.getCities());
                    break;

                case BR.selectedCity:
                    // A null selected city leaves the city spinner as it is. The three picker
                    // cases pass null on, which moves their spinners to position 0.
                    if (vm.getSelectedCity() != null) {
                        setSelectedItem(mBinding.spnrCity, vm.getSelectedCity().getName());
                    }
                    break;

                case BR.selectedDistrict:
                    setDistrictSpinnerSelectedItem(vm.getSelectedDistrict());
                    break;

                case BR.selectedStreet:
                    setStreetSpinnerSelectedItem(vm.getSelectedStreet());
                    break;

                case BR.selectedHouse:
                    setHouseSpinnerSelectedItem(vm.getSelectedHouse());
                    break;
            }

        }
    };

    @Override
    public void onTicketCreated(@NotNull CreateTicketDialogFragment fragment, @NotNull Ticket ticket) {

    }

    @Override
    public void onDismiss(@NotNull CreateTicketDialogFragment fragment) {

    }
}
