/*
 * Shows a dialog where the user picks a home address as city, then district, street and house,
 * binding four spinners to a view model that is obtained, with its presenter, from the DI
 * component. The city spinner lists all cities and reports picks straight to the presenter. The
 * other three never open their own dropdown: a touch asks the presenter to start a search screen,
 * and the result comes back through onActivityResult to the presenter. vmObserver, registered
 * between onStart and onStop, mirrors view-model changes into the spinners, each of which then
 * holds only the one selected value.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.BuildConfig;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.databinding.FragmentHomeSelectBinding;
import ru.velvebex.mh.presentation.architecture.view.AbstractDialogFragment;
import ru.velvebex.mh.presentation.modules.home.selecthome.assembly.SelectHomeComponent;
import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeVmContract;

public class SelectHomeFragment extends AbstractDialogFragment<SelectHomeVmContract.ViewModel, SelectHomeVmContract.Presenter> {

    private FragmentHomeSelectBinding mBinding;
    private SelectHomeComponent selectHomeComponent;

    private ArrayAdapter<String> cityAdapter;
    private ArrayAdapter<String> districtAdapter;
    private ArrayAdapter<String> streetAdapter;
    private ArrayAdapter<String> houseAdapter;

    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    public static DialogFragment newInstance() {
        return new SelectHomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated and then bound, so mBinding is set before onViewCreated and the
        // spinner setup use it.
        View view = inflater.inflate(R.layout.fragment_home_select, container, false);
        mBinding = DataBindingUtil.bind(view);

        // Hands the build-time DEFAULT_CITY_ENABLED flag to the layout's binding variable.
        mBinding.setDefaultCityEnabled(BuildConfig.DEFAULT_CITY_ENABLED);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SelectHomeVmContract.ViewModel vm = getViewModel();

        // Spinners are set up before the view model is put on the binding; only the city adapter
        // is filled from a full list, the other three just from the current selections.
        initCitySpinner(vm);
        initDistrictSpinner(vm);
        initStreetSpinner(vm);
        initHouseSpinner(vm);

        // Submit goes through the presenter, while cancel closes the dialog directly without
        // calling the presenter.
        mBinding.btnSubmit.setOnClickListener(v->getPresenter().submit());
        mBinding.btnCancel.setOnClickListener(v-> dismiss());
        mBinding.setViewModel(getViewModel());
    }

    @Override
    protected void injectDi() {
        // Must run before createPresenter and createViewModel, which both read selectHomeComponent
        // and would find it null otherwise.
        this.selectHomeComponent = AppDelegate.get().presentationComponents().selectHomeComponent();
    }

    @Override
    protected SelectHomeVmContract.Presenter createPresenter() {
        return selectHomeComponent.getPresenter();
    }

    @Override
    protected SelectHomeVmContract.ViewModel createViewModel() {
        return selectHomeComponent.getViewModel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results that carry data are handled here; cancelled pickers and unknown request
        // codes go to the default handling and the presenter is not called.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case SelectHomeVmContract.ViewModel.DISTRICT_CHOOSE_REQUEST_CODE: {
                    // Each picker returns its choice as a Serializable extra under its own key; a
                    // missing extra yields null, which is passed on to the presenter as is.
                    District selectedDistrict = (District) data.getSerializableExtra("district_result");
                    getPresenter().onDistrictSelected(selectedDistrict);
                    break;
                }
                case SelectHomeVmContract.ViewModel.STREET_CHOOSE_REQUEST_CODE: {
                    Street selectedStreet = (Street) data.getSerializableExtra("street_result");
                    getPresenter().onStreetSelected(selectedStreet);
                    break;
                }
                case SelectHomeVmContract.ViewModel.HOUSE_CHOOSE_REQUEST_CODE: {
                    House selectedHouse = (House) data.getSerializableExtra("house_result");
                    getPresenter().onHouseSelected(selectedHouse);
                    break;
                }
                default:
                    super.onActivityResult(requestCode, resultCode, data);
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, which is why
        // it is done while the dialog is being created.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            DisplayMetrics dm =  getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            Window window = getDialog().getWindow();
            if (window != null) {
                // Widens the dialog to 95% of the screen width, with height following the content;
                // for example, a 1080 px screen gives (int)(1080 * 0.95) = 1026 px.
                window.setLayout((int) (width * 0.95),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        SelectHomeVmContract.ViewModel vm = getViewModel();

        // Re-syncs the spinners with the view model before the observer is attached, since changes
        // made while it was removed were not seen. District, street, house order matters: each
        // setter resets the spinners below it, and the later calls then apply their own selection.
        setDistrictSpinnerSelectedItem(vm.getSelectedDistrict());
        setStreetSpinnerSelectedItem(vm.getSelectedStreet());
        setHouseSpinnerSelectedItem(vm.getSelectedHouse());

        // Paired with the removal in onStop, so view-model changes reach the spinners only while
        // the fragment is started.
        vm.addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        SelectHomeVmContract.ViewModel vm = getViewModel();
        vm.removeOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeSubscription.dispose();
    }

    private void initCitySpinner(SelectHomeVmContract.ViewModel vm) {
        cityAdapter = createSpinnerAdapter();
        fillCityAdapter(getViewModel().getCities());
        mBinding.spnrCity.setAdapter(cityAdapter);

        City selectedCity = vm.getSelectedCity();
        if (selectedCity != null) {
            // Spinner items are city names, so the current city is matched by name, not by object.
            setSelectedItem(mBinding.spnrCity, selectedCity.getName());
        }

        mBinding.spnrCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Callbacks without an item view are skipped, and no city is reported to the
                // presenter.
                if (view == null) {
                    return;
                }

                // Positions map onto vm.getCities() because fillCityAdapter adds names in list
                // order; a position outside that list, e.g. 5 with only 3 cities, clears the city
                // by passing null.
                if (position >= 0 && position < vm.getCities().size()) {
                    getPresenter().onCitySelected(vm.getCities().get(position));
                } else {
                    getPresenter().onCitySelected(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void initDistrictSpinner(SelectHomeVmContract.ViewModel vm) {
        districtAdapter = createSpinnerAdapter();
        mBinding.spnrDistrict.setAdapter(districtAdapter);

        setDistrictSpinnerSelectedItem(vm.getSelectedDistrict());

        // Returning true consumes every touch, so the spinner's own dropdown never opens; only the
        // finger-up event starts the district search through the presenter.
        mBinding.spnrDistrict.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    getPresenter().chooseDistrict();
            }
            return true;
        });
    }

    private void initStreetSpinner(SelectHomeVmContract.ViewModel vm) {
        streetAdapter = createSpinnerAdapter();
        mBinding.spnrStreet.setAdapter(streetAdapter);

        setStreetSpinnerSelectedItem(vm.getSelectedStreet());

        // Same touch handling as the district spinner: the finger-up event asks the presenter to
        // open the street search.
        mBinding.spnrStreet.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    getPresenter().chooseStreet();
            }
            return true;
        });
    }

    private void initHouseSpinner(SelectHomeVmContract.ViewModel vm) {
        houseAdapter = createSpinnerAdapter();
        mBinding.spnrHouse.setAdapter(houseAdapter);

        setHouseSpinnerSelectedItem(vm.getSelectedHouse());

        // Same touch handling again, opening the house search on finger-up.
        mBinding.spnrHouse.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    getPresenter().chooseHouse();
            }
            return true;
        });
    }

    private ArrayAdapter<String> createSpinnerAdapter() {
        // Each spinner gets its own adapter over a new, growable list, which the clear() and
        // addAll() calls in the fill methods need.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getContext(),
                android.R.layout.simple_spinner_item,
                new ArrayList<>()
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    private void fillCityAdapter(List<City> items) {
        // Replaces the whole list, adding names in the same order as items, which the city
        // listener relies on to map positions back to City objects.
        cityAdapter.clear();
        List<String> citiesList = new ArrayList<>();
        for (City city : items) {
            citiesList.add(city.getName());
        }
        cityAdapter.addAll(citiesList);
        cityAdapter.notifyDataSetChanged();
    }

    private void fillDistrictAdapter(List<District> items) {
        List<String> districtsList = new ArrayList<>();
        districtAdapter.clear();
        for (District district : items) {
            // Shows prefixed names, the same text setDistrictSpinnerSelectedItem searches for.
            districtsList.add(district.getPrefixedName());
        }
        districtAdapter.addAll(districtsList);
        districtAdapter.notifyDataSetChanged();
    }

    private void fillStreetAdapter(List<Street> items) {
        List<String> streetList = new ArrayList<>();
        streetAdapter.clear();
        for (Street street : items) {
            // Shows prefixed names, the same text setStreetSpinnerSelectedItem searches for.
            streetList.add(street.getPrefixedName());
        }
        streetAdapter.addAll(streetList);
        streetAdapter.notifyDataSetChanged();
    }

    private void fillHouseAdapter(List<House> items) {
        List<String> houseList = new ArrayList<>();
        houseAdapter.clear();
        for (House house : items) {
            houseList.add(house.getName());
        }
        houseAdapter.addAll(houseList);
        houseAdapter.notifyDataSetChanged();
    }

    /**
     * Selects the adapter entry equal to item and returns early when that entry is already
     * selected, so an unchanged value leaves the spinner alone. With entries ["A", "B"] and item
     * "B", the loop ends at setSelection(1); with no match, the selection becomes
     * INVALID_POSITION.
     */
    private <T> void setSelectedItem(Spinner spinner, T item) {
        SpinnerAdapter adapter = spinner.getAdapter();
        Object oldAdapterItem = spinner.getSelectedItem();
        if (oldAdapterItem != null && oldAdapterItem.equals(item)) {
            return;
        }
        // A linear scan in which the first equal entry wins when names repeat.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (item.equals(adapter.getItem(i))) {
                spinner.setSelection(i);
                return;
            }
        }
        spinner.setSelection(AdapterView.INVALID_POSITION);
    }

    private void setDistrictSpinnerSelectedItem(District selectedDistrict) {
        if (selectedDistrict != null) {
            // The adapter is rebuilt with just the selected district, so the spinner shows only
            // that one value, and it is set on the spinner again before the selection is applied.
            fillDistrictAdapter(Arrays.asList(selectedDistrict));
            mBinding.spnrDistrict.setAdapter(districtAdapter);
            setSelectedItem(mBinding.spnrDistrict, selectedDistrict.getPrefixedName());
        } else {
            // With no district the adapter contents stay as they were and position 0 is selected.
            mBinding.spnrDistrict.setSelection(0);
        }

        // Any district update resets the street and house spinners to their first position.
        mBinding.spnrStreet.setSelection(0);
        mBinding.spnrHouse.setSelection(0);
    }

    private void setStreetSpinnerSelectedItem(Street selectedStreet) {
        if (selectedStreet != null) {
            fillStreetAdapter(Arrays.asList(selectedStreet));
            mBinding.spnrStreet.setAdapter(streetAdapter);
            setSelectedItem(mBinding.spnrStreet, selectedStreet.getPrefixedName());
        } else {
            mBinding.spnrStreet.setSelection(0);
        }

        // Likewise, any street update resets the house spinner.
        mBinding.spnrHouse.setSelection(0);
    }

    private void setHouseSpinnerSelectedItem(House selectedHouse) {
        if (selectedHouse != null) {
            fillHouseAdapter(Arrays.asList(selectedHouse));
            mBinding.spnrHouse.setAdapter(houseAdapter);
            // Matched by getName, the same text fillHouseAdapter shows.
            setSelectedItem(mBinding.spnrHouse, selectedHouse.getName());
        } else {
            mBinding.spnrHouse.setSelection(0);
        }
    }

    // Property ids are the generated data binding ids of the view model's properties
    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            // The cast holds because this callback is only registered on the view model, in
            // onStart.
            SelectHomeVmContract.ViewModel vm = (SelectHomeVmContract.ViewModel) observable;

            if (propertyId == BR.selectedCity) {
                if (vm.getSelectedCity() != null) { /* обновляю в адаптере только при установке реального значения */
                    setSelectedItem(mBinding.spnrCity, vm.getSelectedCity().getName());
                }
            } else if (propertyId == BR.cities) {
                // A new city list refills the adapter; the current city selection is not
                // re-applied in this branch.
                fillCityAdapter(vm.getCities());
            } else if (propertyId == BR.selectedDistrict) {
                // District, street and house changes go through the same setters as onStart,
                // including their resets of the spinners below.
                setDistrictSpinnerSelectedItem(vm.getSelectedDistrict());
            } else if (propertyId == BR.selectedStreet) {
                setStreetSpinnerSelectedItem(vm.getSelectedStreet());
            } else if (propertyId == BR.selectedHouse) {
                setHouseSpinnerSelectedItem(vm.getSelectedHouse());
            } else if (propertyId == BR.stateApprove) {
                // The dialog closes itself once the approval state becomes FINISH; other states
                // leave it open.
                if (SelectHomeVmContract.StateApprove.FINISH.equals(vm.getStateApprove())) {
                    dismiss();
                }
            }
        }
    };
}
