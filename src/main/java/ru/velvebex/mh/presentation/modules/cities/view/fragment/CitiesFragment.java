/*
 * Shows the list of cities from its view model and passes the tapped city to the presenter. The
 * adapter is made once in onCreate and filled with the view model's cities when the view is built.
 * While started, a property callback replaces the list when cities change and sets the error text
 * when the error changes. Retry buttons on the error and empty views both ask the presenter to
 * retry. injectDi sets diComponent, which createPresenter and createViewModel then read.
 */
package ru.velvebex.mh.presentation.modules.cities.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.databinding.FragmentCitiesBinding;
import ru.velvebex.mh.presentation.architecture.view.AbstractFragment;
import ru.velvebex.mh.presentation.common.view.helpers.DividerItemDecoration;
import ru.velvebex.mh.presentation.modules.cities.assembly.CitiesComponent;
import ru.velvebex.mh.presentation.modules.cities.assembly.CitiesDaggerModule;
import ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract;
import ru.velvebex.mh.presentation.modules.cities.view.adapters.CityListAdapter;

public class CitiesFragment extends AbstractFragment<CitiesVmContract.ViewModel, CitiesVmContract.Presenter> {
    public static final String TAG = "CitiesFragment";

    private FragmentCitiesBinding mBinding;
    private CityListAdapter mAdapter;

    private CitiesComponent diComponent;

    /**
     * The arguments bundle is empty.
     */
    public static CitiesFragment newInstance() {
        CitiesFragment fragment = new CitiesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate rather than onCreateView, so it outlives view recreation and keeps
        // its click listener.
        mAdapter = new CityListAdapter();
        mAdapter.setOnItemClickListener((view, position) -> {
            // Maps the clicked position back to the City in the adapter's current list.
            City item = mAdapter.getItemByPosition(position);
            getPresenter().setCity(item);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cities, container, false);

        // bind wraps the already inflated view, giving typed access to rvCities, nvError and
        // nvEmpty.
        mBinding = DataBindingUtil.bind(view);
        mBinding.setViewModel(getViewModel());

        mBinding.rvCities.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Seeds the adapter with the current list; later changes arrive through vmObserver.
        mAdapter.setItemList(getViewModel().getCities());
        mBinding.rvCities.setAdapter(mAdapter);
        mBinding.rvCities.setItemAnimator(new DefaultItemAnimator());
        // Tells RecyclerView that item changes do not alter its own size, so it can skip relayout
        // on them.
        mBinding.rvCities.setHasFixedSize(true);
        mBinding.rvCities.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_horizontal_gray, true));
        // The same listener serves both notify views, so either button triggers a retry.
        mBinding.nvError.setOnBtnClickListener(notifyViewListener);
        mBinding.nvEmpty.setOnBtnClickListener(notifyViewListener);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with removal in onStop, so updates are only applied while the fragment is
        // started.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }

    @Override
    protected void injectDi() {
        diComponent = AppDelegate.get()
                .presentationComponents()
                .citiesComponent(new CitiesDaggerModule());
    }

    @Override
    protected CitiesVmContract.Presenter createPresenter() {
        return diComponent.getFragmentPresenter();
    }

    @Override
    protected CitiesVmContract.ViewModel createViewModel() {
        return diComponent.getFragmentViewModel();
    }

    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int id) {
            CitiesVmContract.ViewModel vm = (CitiesVmContract.ViewModel) observable;
            switch (id) {
                case BR.cities:
                    // Replaces the adapter's whole list with the new cities.
                    mAdapter.setItemList(vm.getCities());
                    break;
                case BR.error:
                    // Only the description text of nvError changes here.
                    mBinding.nvError.setDescription(vm.getError());
            }
        }
    };

    private View.OnClickListener notifyViewListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The clicked view is ignored; both buttons do the same thing.
            getPresenter().retry();
        }
    };
}
