/*
 * Shows the paged list of homes found by the search and lets the user narrow that list through a
 * search dialog. User actions drive the presenter in several ways: item clicks open a home, and
 * reaching the list end or pressing the footer retry asks for the next page. The error view's
 * button retries the search, and a committed dialog selection starts a new search. Results come
 * back through the view model, and its property changes are pushed into the adapter, the footer's
 * LoadMoreViewModel and the error view while the fragment is started.
 */
package ru.velvebex.mh.presentation.modules.home.search.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Collections;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.core.error.ErrorDict;
import ru.velvebex.mh.core.utils.NullUtils;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.databinding.FragmentHomeSearchBinding;
import ru.velvebex.mh.presentation.architecture.view.AbstractFragment;
import ru.velvebex.mh.presentation.common.view.adapter.EndlessRecyclerViewScrollListener;
import ru.velvebex.mh.presentation.common.viewmodel.LoadMoreViewModel;
import ru.velvebex.mh.presentation.modules.home.addhome.view.fragment.SearchHomeDialogFragment;
import ru.velvebex.mh.presentation.modules.home.search.assembly.HomeSearchComponent;
import ru.velvebex.mh.presentation.modules.home.search.assembly.HomeSearchDaggerModule;
import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract;
import ru.velvebex.mh.presentation.modules.home.search.view.adapter.HomeListAdapter;

public class HomeSearchFragment
        extends AbstractFragment<HomeSearchVmContract.ViewModel, HomeSearchVmContract.Presenter>
        implements SearchHomeDialogFragment.Callbacks {
    public static final String TAG = "HomeSearchFragment";

    private HomeSearchComponent diComponent;

    private HomeListAdapter mAdapter;

    private LoadMoreViewModel mLoadMoreViewModel;

    private FragmentHomeSearchBinding mBinding;

    public static HomeSearchFragment newInstance() {
        HomeSearchFragment fragment = new HomeSearchFragment();
        fragment.setArguments(new Bundle());

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so that onCreateOptionsMenu is called and the search menu item is added.
        setHasOptionsMenu(true);

        // The adapter and its footer view model are created once per fragment instance, not once
        // per view. The adapter is seeded with the homes already held by the view model, so the
        // list is filled before the first homes change arrives.
        mLoadMoreViewModel = new LoadMoreViewModel();
        mAdapter = new HomeListAdapter(mLoadMoreViewModel);
        mAdapter.addItems(NullUtils.unNull(getViewModel().getHomes(), Collections.emptyList()));
        mAdapter.setOnItemClickListener((view, position) -> {
            // The position is read from the adapter at click time and belongs to a home row, since
            // only ITEM rows get this listener.
            final Home item = mAdapter.getItemByPosition(position);
            getPresenter().viewHome(item);
        });
        mAdapter.setOnLoadMoreClickListener(v -> getPresenter().searchHomesNextPage());
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_home_search, container, false);

        mBinding = DataBindingUtil.bind(view);
        mBinding.setViewModel(getViewModel());

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.rvHomes.setLayoutManager(linearLayoutManager);
        mBinding.rvHomes.setAdapter(mAdapter);
        mBinding.rvHomes.setItemAnimator(new DefaultItemAnimator());
        mBinding.rvHomes.setHasFixedSize(true);
        // This scroll callback and the footer's retry both call the same presenter method, so both
        // ways of paging lead to one request path.
        mBinding.rvHomes.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                getPresenter().searchHomesNextPage();
            }
        });

        mBinding.nvError.setOnBtnClickListener(notifyViewListener);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_toolbar_homes, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        if (item.getItemId() == R.id.layout_search) {
            showSearchHouseDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void showSearchHouseDialog() {
        // Shown through the child fragment manager under the tag "search". This fragment
        // implements the dialog's Callbacks in onCommitSearch.
        SearchHomeDialogFragment.Companion.newInstance(3)
                .show(getChildFragmentManager(), "search");
    }

    /**
     * Maps the view model's load-more state onto the footer's state. LOADING stays LOADING, ERROR
     * becomes ERROR after the footer's message is set, and any other value disables the footer. A
     * null or empty error message is replaced by the description of ErrorDict.UNKNOWN, so the
     * footer never shows a blank error.
     */
    private LoadMoreViewModel.State resolveLoadMoreState() {
        LoadMoreViewModel.State loadingState;
        switch (getViewModel().getStateLoadMore()) {
            case LOADING:
                loadingState = LoadMoreViewModel.State.LOADING;
                break;
            case ERROR:
                String errorMessage = getViewModel().getErrorLoadMore();
                if (errorMessage == null || errorMessage.isEmpty()) {
                    errorMessage = ErrorDict.UNKNOWN.getDescription();
                }

                // The message is stored before the state is returned, so the footer already holds
                // the text when the caller switches it to ERROR.
                mLoadMoreViewModel.setError(errorMessage);
                loadingState = LoadMoreViewModel.State.ERROR;
                break;
            default:
                loadingState = LoadMoreViewModel.State.DISABLED;
                break;
        }

        return loadingState;
    }

    @Override
    public void onCommitSearch(@Nullable final District district, @Nullable final Street street, @Nullable final House house) {
        final Long districtId = district != null
                ? district.getExtId()
                : null;
        final Long streetId = street != null
                ? street.getExtId()
                : null;
        final Long houseId = house != null
                ? house.getId()
                : null;
        getPresenter().searchHomes(districtId, streetId, houseId);
    }

    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {

        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            HomeSearchVmContract.ViewModel vm = (HomeSearchVmContract.ViewModel) observable;

            switch (propertyId) {
                // Property ids must match the ids the view model raises.
                case BR.stateLoadMore: {
                    mLoadMoreViewModel.setState(resolveLoadMoreState());
                    break;
                }

                case BR.homes: {

                    // Replaces the whole adapter list with the view model's homes. The footer
                    // moves along with it because it always sits at the last position.
                    mAdapter.setItemList(vm.getHomes());
                    break;
                }

                case BR.error: {
                    final String error = vm.getError();
                    // mBinding is set in onCreateView, which runs before onStart registers this
                    // observer.
                    mBinding.nvError.setDescription(error);
                    break;
                }
            }
        }
    };

    private View.OnClickListener notifyViewListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getPresenter().retrySearchHomes();
        }
    };

    @Override
    public void onStart() {
        super.onStart();

        // Paired with the removal in onStop, so changes raised while the fragment is stopped are
        // not delivered. The views catch up only on the next change of each property.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public void onStop() {
        super.onStop();

        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }

    @Override
    protected void injectDi() {
        // Builds a new HomeSearchComponent. createPresenter and createViewModel read it, so this
        // has to run before either of them.
        diComponent = AppDelegate.get().presentationComponents().homeSearchComponent(new HomeSearchDaggerModule());
    }

    @Override
    protected HomeSearchVmContract.Presenter createPresenter() {
        return diComponent.getFragmentPresenter();
    }

    @Override
    protected HomeSearchVmContract.ViewModel createViewModel() {
        return diComponent.getFragmentViewModel();
    }
}
