/*
 * Shows the districts of one city in a list with error and empty views, and passes selections and
 * retries to the presenter. The city travels in the fragment arguments from newInstance to
 * injectDi, which builds the component supplying presenter and view model. The view is inflated in
 * onCreateView, the adapter and list are set up in onViewCreated, and between onStart and onStop
 * the fragment follows view model changes to refresh the adapter and error text. mBinding and
 * mAdapter are therefore set before onStart reads them.
 */
package ru.velvebex.mh.presentation.modules.search.district.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.core.utils.NullUtils;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.databinding.FragmentDistrictSearchBinding;
import ru.velvebex.mh.presentation.architecture.view.AbstractFragment;
import ru.velvebex.mh.presentation.common.view.helpers.DividerItemDecoration;
import ru.velvebex.mh.presentation.modules.search.district.assembly.DistrictSearchFragmentComponent;
import ru.velvebex.mh.presentation.modules.search.district.assembly.DistrictSearchFragmentDiModule;
import ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchVmContract;
import ru.velvebex.mh.presentation.modules.search.district.view.adapter.DistrictAdapter;

public class DistrictSearchFragment
        extends AbstractFragment<DistrictSearchVmContract.ViewModel, DistrictSearchVmContract.Presenter> {

    public static final String TAG = DistrictSearchFragment.class.getSimpleName();

    /**
     * Prefixing with TAG keeps the argument key specific to this fragment class.
     */
    private static final String ARG_CITY = TAG + "_ARG_CITY";

    private FragmentDistrictSearchBinding mBinding;
    private DistrictAdapter mAdapter;
    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    private DistrictSearchFragmentComponent diComponent;

    public static DistrictSearchFragment newInstance(City city) {

        DistrictSearchFragment fragment = new DistrictSearchFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_CITY, city);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The cast assumes this callback is registered only on the view model, as onStart does; any
     * other observable would fail the cast.
     */
    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {

            DistrictSearchVmContract.ViewModel vm = (DistrictSearchVmContract.ViewModel) observable;

            // binding property id of the districts list
            if (propertyId == BR.districts) {

                mAdapter.setItems(vm.getDistricts());
                // notifyDataSetChanged redraws every row, since the change carries no information
                // about which items differ.
                mAdapter.notifyDataSetChanged();

            // binding property id of the error text
            } else if (propertyId == BR.error) {

                mBinding.nvError.setDescription(vm.getError());
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Opts the fragment into the options menu callbacks, including onDestroyOptionsMenu below.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_district_search, container, false);
        // The binding is kept in mBinding for the list, error view and empty view set up later.
        mBinding = DataBindingUtil.bind(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onDestroyOptionsMenu() {

        super.onDestroyOptionsMenu();
        // clear() disposes the current subscriptions but leaves the container usable, whereas
        // dispose() in onDestroy also makes it reject any later additions.
        compositeSubscription.clear();
    }

    @Override
    public void onStart() {

        super.onStart();
        // The fragment observes only between onStart and onStop. Changes raised while it is
        // stopped never reach the adapter through this callback, so the current state is applied here.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
        DistrictSearchVmContract.ViewModel vm = getViewModel();
        mAdapter.setItems(NullUtils.unNull(vm.getDistricts(), Collections.emptyList()));
        mAdapter.notifyDataSetChanged();
        mBinding.nvError.setDescription(vm.getError());
    }

    @Override
    public void onStop() {

        super.onStop();
        // Removing the callback balances the add in onStart, so a restart does not register it
        // twice and stopped views get no updates.
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        compositeSubscription.dispose();
    }

    @Override
    protected void injectDi() {

        Bundle args = getArguments();
        // Without arguments diComponent stays null, and createPresenter and createViewModel
        // dereference it, so the fragment must be created through newInstance.
        if (args == null) {
            return;
        }

        City city = (City) args.getSerializable(ARG_CITY);

        diComponent = AppDelegate.get()
                .presentationComponents()
                .districtSearchComponent()
                .getDistrictSearchFragmentComponent(new DistrictSearchFragmentDiModule(city));
    }

    @Override
    protected DistrictSearchVmContract.Presenter createPresenter() {

        return diComponent.getPresenter();
    }

    @Override
    protected DistrictSearchVmContract.ViewModel createViewModel() {

        return diComponent.getViewModel();
    }

    private void setupViews() {

        mAdapter = new DistrictAdapter();
        // The adapter starts with the view model's current list; onStart fills it again, which
        // also covers changes made while the fragment was not observing.
        mAdapter.setItems(NullUtils.unNull(getViewModel().getDistricts(), Collections.emptyList()));

        mAdapter.setOnItemClickListener(p -> getPresenter().onDistrictSelected(p));

        // Giving the binding the view model lets layout expressions read its bindable properties
        // directly.
        mBinding.setViewModel(getViewModel());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.rvDistricts.setLayoutManager(layoutManager);
        mBinding.rvDistricts.setAdapter(mAdapter);
        mBinding.rvDistricts.setItemAnimator(new DefaultItemAnimator());
        mBinding.rvDistricts.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_horizontal_gray, true));
        // Fixed size tells RecyclerView that item changes do not alter its own dimensions, so it
        // can skip a full layout pass for them.
        mBinding.rvDistricts.setHasFixedSize(true);

        // Both the error view's and the empty view's buttons ask the presenter to retry.
        mBinding.nvError.setOnBtnClickListener(v -> getPresenter().retry());
        mBinding.nvEmpty.setOnBtnClickListener(v -> getPresenter().retry());
    }

}
