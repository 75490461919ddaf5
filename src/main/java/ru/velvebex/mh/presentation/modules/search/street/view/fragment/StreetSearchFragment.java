/*
 * Shows the streets of one city and district, filtered by a search query and paged as the user
 * scrolls. Typing in the toolbar SearchView passes through a debounced RxJava stream to the
 * presenter's onStreetNameChanged. Reaching the end of the list calls loadMore, and row taps and
 * retry buttons also go to the presenter. The view model is observed only between onStart and
 * onStop, and onStart reapplies its current values. The search subscription is cleared when the
 * menu is destroyed and disposed in onDestroy.
 */
package ru.velvebex.mh.presentation.modules.search.street.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.core.utils.NullUtils;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.databinding.FragmentStreetSearchBinding;
import ru.velvebex.mh.presentation.architecture.view.AbstractFragment;
import ru.velvebex.mh.presentation.common.view.adapter.EndlessRecyclerViewScrollListener;
import ru.velvebex.mh.presentation.common.view.helpers.DividerItemDecoration;
import ru.velvebex.mh.presentation.common.viewmodel.LoadMoreViewModel;
import ru.velvebex.mh.presentation.modules.search.street.assembly.StreetSearchFragmentComponent;
import ru.velvebex.mh.presentation.modules.search.street.assembly.StreetSearchFragmentDiModule;
import ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchVmContract;
import ru.velvebex.mh.presentation.modules.search.street.view.adapter.StreetAdapter;

public class StreetSearchFragment extends AbstractFragment<StreetSearchVmContract.ViewModel, StreetSearchVmContract.Presenter> {
    public static final String TAG = "StreetSearchFragment";

    /**
     * Argument keys are prefixed with TAG, and newInstance and injectDi must use the same ones.
     */
    private static final String ARG_CITY = TAG + "_ARG_CITY";
    private static final String ARG_DISTRICT = TAG + "_ARG_DISTRICT";

    private StreetSearchFragmentComponent diComponent;
    private FragmentStreetSearchBinding mBinding;

    private StreetAdapter mAdapter;
    private LoadMoreViewModel loadMoreViewModel;
    /**
     * Holds the search-text subscription so it can be cleared with the menu and disposed with the
     * fragment.
     */
    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    public static StreetSearchFragment newInstance(City city, District district) {
        StreetSearchFragment fragment = new StreetSearchFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CITY, city);
        args.putSerializable(ARG_DISTRICT, district);
        fragment.setArguments(args);
        return fragment;
    }

    public StreetSearchFragment() {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked and the search box never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_street_search, container, false);
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews creates mBinding, mAdapter and loadMoreViewModel, which onStart and
        // vmObserver use.
        setupViews(view);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_toolbar_street_search, menu);
        MenuItem myActionMenuItem = menu.findItem(R.id.layout_search);
        MenuItemCompat.setOnActionExpandListener(myActionMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Returning true lets the search action view expand.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Clearing the search resets the street filter
                getPresenter().onStreetNameChanged("");
                return true;
            }
        });
        SearchView searchView = (SearchView) myActionMenuItem.getActionView();
        searchView.setQueryHint(getString(R.string.menu_search));
        // Example: typing "Le" then "Len" within 500 ms sends only "Len", once input pauses for
        // 500 ms. debounce emits on RxJava's computation scheduler, so observeOn moves the
        // presenter call back to the main thread.
        compositeSubscription.add(searchViewObservable(searchView)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> getPresenter().onStreetNameChanged(s))
                .subscribe());
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
        // clear, unlike dispose, leaves the container usable, so a recreated menu can add a new
        // subscription.
        compositeSubscription.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so changes made while stopped never touch views that may
        // not be visible.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
        // Changes made while stopped were not observed, so the current values are applied again.
        mBinding.nvError.setDescription(getViewModel().getError());
        loadMoreViewModel.setState(resolveLoadMoreState());
        // A null street list becomes empty, leaving only the footer row.
        mAdapter.setItems(NullUtils.unNull(getViewModel().getStreets(), Collections.emptyList()));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so the callback is never added twice.
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dispose is final: nothing added to compositeSubscription afterwards will run.
        compositeSubscription.dispose();
    }

    @Override
    protected void injectDi() {
        Bundle bundle = getArguments();
        // Without arguments diComponent stays unset.
        if (bundle == null) {
            return;
        }
        City city = (City) bundle.getSerializable(ARG_CITY);
        District district = (District) bundle.getSerializable(ARG_DISTRICT);
        diComponent = AppDelegate.get().presentationComponents().streetSearchComponent()
                .getStreetSearchFragmentComponent(new StreetSearchFragmentDiModule(city, district));
    }

    @Override
    protected StreetSearchVmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    protected StreetSearchVmContract.ViewModel createViewModel() {
        return diComponent.getViewModel();
    }

    private void setupViews(View view) {
        // The footer starts from the view model's current state so it is correct before any change
        // event arrives.
        loadMoreViewModel = new LoadMoreViewModel(resolveLoadMoreState());
        mAdapter = new StreetAdapter(loadMoreViewModel);
        mAdapter.setItems(NullUtils.unNull(getViewModel().getStreets(), Collections.emptyList()));
        mAdapter.setOnItemClickListener(street -> getPresenter().onStreetSelected(street));
        // Binds the view inflated in onCreateView, then hands the layout the view model.
        mBinding = DataBindingUtil.bind(view);
        mBinding.setViewModel(getViewModel());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mBinding.rvStreets.setLayoutManager(manager);
        mBinding.rvStreets.setAdapter(mAdapter);
        mBinding.rvStreets.setItemAnimator(new DefaultItemAnimator());
        mBinding.rvStreets.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_horizontal_gray, true));
        // Tells RecyclerView that content changes do not resize the list view itself.
        mBinding.rvStreets.setHasFixedSize(true);
        // page and totalItemsCount are ignored. Only the presenter decides what the next page is.
        mBinding.rvStreets.addOnScrollListener(new EndlessRecyclerViewScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                getPresenter().loadMore();
            }
        });
        // Both the error view and the empty view retry through the same presenter call.
        mBinding.nvError.setOnBtnClickListener(v -> getPresenter().retry());
        mBinding.nvEmpty.setOnBtnClickListener(v -> getPresenter().retry());
    }

    // Property ids are the generated data binding (BR) values
    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // The callback is registered only on getViewModel(), so the sender is always that view
            // model.
            StreetSearchVmContract.ViewModel viewModel = (StreetSearchVmContract.ViewModel) sender;
            // Each handled id refreshes one part of the screen and any other id is ignored.
            switch (propertyId) {
                case BR.error:
                    mBinding.nvError.setDescription(viewModel.getError());
                    break;
                case BR.stateMore:
                    loadMoreViewModel.setState(resolveLoadMoreState());
                    break;
                case BR.streets:
                    // The full list is replaced and redrawn, and the footer row is kept by the
                    // adapter's count.
                    mAdapter.setItems(viewModel.getStreets());
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    private LoadMoreViewModel.State resolveLoadMoreState() {
        // Only STREET_LOAD_MORE_PROCESSING shows the spinner. Every other state disables the
        // footer.
        switch (getViewModel().getStateMore()) {
            case STREET_LOAD_MORE_PROCESSING:
                return LoadMoreViewModel.State.LOADING;
            default:
                return LoadMoreViewModel.State.DISABLED;
        }
    }

    private io.reactivex.Observable<String> searchViewObservable(final SearchView searchView) {
        // The query listener is installed when the stream is subscribed, so text changes before
        // subscription are not emitted.
        return io.reactivex.Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Submit is consumed without emitting, because change events already carry
                        // each query.
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Every edit emits, including the empty string when the text is cleared,
                        // which resets the filter.
                        emitter.onNext(newText);
                        return true;
                    }
                });
            }
        });
    }
}
