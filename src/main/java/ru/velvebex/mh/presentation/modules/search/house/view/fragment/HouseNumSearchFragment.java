/*
 * Lists the houses of one street and filters them by a house number typed into a toolbar search
 * view. The street comes from the fragment arguments and selects the DI component that supplies
 * the presenter and view model. Typed text, taps on houses and retry buttons go to the presenter,
 * while the view model's error and filtered houses flow back into the views through a property
 * callback registered from onStart to onStop. Search text is debounced and delivered on the UI
 * thread through a subscription that lives with the options menu.
 */
package ru.velvebex.mh.presentation.modules.search.house.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.core.utils.NullUtils;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.databinding.FragmentHouseSearchBinding;
import ru.velvebex.mh.presentation.architecture.view.AbstractFragment;
import ru.velvebex.mh.presentation.common.view.helpers.DividerItemDecoration;
import ru.velvebex.mh.presentation.modules.search.house.assembly.HouseSearchFragmentComponent;
import ru.velvebex.mh.presentation.modules.search.house.assembly.HouseSearchFragmentDiModule;
import ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract;
import ru.velvebex.mh.presentation.modules.search.house.view.adapter.HouseAdapter;

public class HouseNumSearchFragment extends AbstractFragment<HouseSearchVmContract.ViewModel, HouseSearchVmContract.Presenter> {

    public static final String TAG = HouseNumSearchFragment.class.getSimpleName();
    /**
     * Argument key built from the class name, giving "HouseNumSearchFragment_ARG_STREET".
     */
    private static final String ARG_STREET = TAG + "_ARG_STREET";

    private FragmentHouseSearchBinding mBinding;
    private HouseAdapter mAdapter;
    private HouseSearchFragmentComponent diComponent;

    /**
     * Holds the search-text subscription; it is cleared when the options menu is destroyed and
     * disposed only in onDestroy.
     */
    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    public static HouseNumSearchFragment newInstance(Street street) {
        HouseNumSearchFragment fragment = new HouseNumSearchFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_STREET, street);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this the fragment's onCreateOptionsMenu is not called and the search view never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_search, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews(view);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_toolbar_street_search, menu);

        MenuItem findItem = menu.findItem(R.id.layout_search);
        MenuItemCompat.setOnActionExpandListener(findItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing the search view resets the filter by sending an empty house name.
                getPresenter().onHouseNameChanged("");
                return true;
            }
        });
        SearchView searchView = (SearchView) findItem.getActionView();
        searchView.setQueryHint(getString(R.string.menu_search));

        // Only the last text after a 500 ms pause reaches the presenter: typing "1", "12" and
        // "12a" less than 500 ms apart sends only "12a". debounce emits on a background scheduler,
        // so observeOn posts each value through searchView.post back onto the view's thread before
        // the presenter is called.
        compositeSubscription.add(
                searchViewObservable(searchView)
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .observeOn(Schedulers.from(searchView::post))
                        .doOnNext(query -> getPresenter().onHouseNameChanged(query))
                        .subscribe()
        );
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
        // clear rather than dispose, so the same composite can take a new subscription if the menu
        // is created again.
        compositeSubscription.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so changes made while stopped are not pushed
        // here; the current values are applied again below.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
        mBinding.nvError.setDescription(getViewModel().getError());
        // A null house list from the view model is shown as an empty list.
        mAdapter.setItems(NullUtils.unNull(getViewModel().getFilteredHouses(), Collections.emptyList()));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After dispose, anything added to the composite is disposed at once, so this is done only
        // when the fragment is destroyed.
        compositeSubscription.dispose();
    }

    @Override
    protected void injectDi() {
        final Bundle args = getArguments();
        // Without arguments no component is built and diComponent stays null.
        if (args == null) return;

        Street street = (Street) args.getSerializable(ARG_STREET);
        diComponent = AppDelegate.get()
                .presentationComponents()
                .houseSearchComponent()
                .getHouseSearchFragmentComponent(new HouseSearchFragmentDiModule(street));
    }

    @Override
    protected HouseSearchVmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    protected HouseSearchVmContract.ViewModel createViewModel() {
        return diComponent.getViewModel();
    }

    /**
     * Called from onViewCreated, so mAdapter and mBinding exist before onStart uses them.
     */
    private void setupViews(View view) {
        mAdapter = new HouseAdapter();
        mAdapter.setItems(NullUtils.unNull(getViewModel().getFilteredHouses(), Collections.emptyList()));
        mAdapter.setOnItemClickListener(item -> getPresenter().onHouseSelected(item));

        // Binds to the view already inflated in onCreateView rather than inflating a new one.
        mBinding = DataBindingUtil.bind(view);
        mBinding.setViewModel(getViewModel());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        mBinding.rvHouses.setLayoutManager(layoutManager);
        mBinding.rvHouses.setAdapter(mAdapter);
        mBinding.rvHouses.setItemAnimator(new DefaultItemAnimator());
        mBinding.rvHouses.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_horizontal_gray, true));
        // Tells RecyclerView that adapter changes do not alter its own size, so it need not lay
        // itself out again for them.
        mBinding.rvHouses.setHasFixedSize(true);

        // Both the error view and the empty view retry the load through the presenter.
        mBinding.nvError.setOnBtnClickListener(v -> getPresenter().retry());
        mBinding.nvEmpty.setOnBtnClickListener(v -> getPresenter().retry());
    }

    private io.reactivex.Observable<String> searchViewObservable(SearchView searchView) {
        // Each subscription installs the query listener on the search view, replacing any earlier
        // listener.
        return io.reactivex.Observable.create(e -> searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit is consumed without emitting, so the filter follows text changes only.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every edit, including clearing the text, is emitted; the debounce downstream
                // thins them.
                e.onNext(newText);
                return true;
            }
        }));

    }

    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            // The callback is only registered on the view model, so the source can be cast to it.
            HouseSearchVmContract.ViewModel vm = (HouseSearchVmContract.ViewModel) observable;

            // binding ids of the view model's error and filtered houses properties
            switch (propertyId) {
                case BR.error:
                    mBinding.nvError.setDescription(vm.getError());
                    break;

                // The whole list is redrawn, since the adapter is not told which rows changed.
                case BR.filteredHouses:
                    mAdapter.setItems(vm.getFilteredHouses());
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

}
