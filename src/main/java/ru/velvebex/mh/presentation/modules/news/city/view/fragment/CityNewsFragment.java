/*
 * Hosts the city news list and keeps it in step with the view model. onCreate builds the adapter,
 * and a LoadMoreViewModel shared with its last row, from the articles already held. onCreateView
 * routes scroll-to-end, pull-to-refresh, error retry and the favorites button to the presenter.
 * Between onStart and onStop an observer applies view model changes: it replaces the list, stops
 * the refresh spinner, shows errors, scrolls to the top and sets the load-more state.
 */
package ru.velvebex.mh.presentation.modules.news.city.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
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
import ru.velvebex.mh.core.RootManagerKt;
import ru.velvebex.mh.core.error.ErrorDict;
import ru.velvebex.mh.core.utils.NullUtils;
import ru.velvebex.mh.data.model.gson.config.ModuleGson;
import ru.velvebex.mh.data.model.gson.config.ModulesConfigGson;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity;
import ru.velvebex.mh.data.model.presentation.config.AppModule;
import ru.velvebex.mh.databinding.FragmentCityNewsBinding;
import ru.velvebex.mh.presentation.architecture.view.AbstractFragment;
import ru.velvebex.mh.presentation.common.view.adapter.EndlessRecyclerViewScrollListener;
import ru.velvebex.mh.presentation.common.viewmodel.LoadMoreViewModel;
import ru.velvebex.mh.presentation.modules.news.city.assembly.CityNewsComponent;
import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract;
import ru.velvebex.mh.presentation.modules.news.city.view.adapter.CityNewsAdapter;

public class CityNewsFragment extends AbstractFragment<CityNewsVmContract.ViewModel,
        CityNewsVmContract.Presenter> {

    public static final String TAG = "CityNewsFragment"; // NON-NLS

    private FragmentCityNewsBinding mBinding;
    private CityNewsAdapter mAdapter;
    private CityNewsComponent diComponent;
    private LoadMoreViewModel mLoadMoreViewModel;

    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int fieldId) {
            CityNewsVmContract.ViewModel vm = (CityNewsVmContract.ViewModel) observable;

            // fieldId is the data binding id of the changed view model property
            switch (fieldId) {
                case BR.articles:
                    mAdapter.setItemList(vm.getArticleCities());
                    break;
                case BR.stateRefresh:
                    // Only STOP is acted on, so other refresh states leave the spinner as the
                    // refresh gesture set it.
                    if (vm.getStateRefresh().equals(CityNewsVmContract.StateRefresh.STOP)) {
                        mBinding.refresh.setRefreshing(false);
                    }
                    break;
                case BR.error:
                    mBinding.nvError.setDescription(vm.getError());
                    break;
                case BR.actionView:
                    if (vm.getActionView().equals(CityNewsVmContract.ActionView.SCROLL_ON_START)){
                        mBinding.rvCityNews.scrollToPosition(0);
                    }
                    break;
                case BR.stateLoadMore:
                    // The state is recomputed from the view model rather than taken from the
                    // change, so any error text is stored before the state switches.
                    mLoadMoreViewModel.setState(resolveLoadMoreState());
                    break;
            }
        }
    };

    /**
     * Maps the view model's paging state onto the footer's states: LOADING and ERROR carry over,
     * and any other value disables the footer. For ERROR the message is set on the footer model
     * first, so it is in place when the state changes.
     */
    private LoadMoreViewModel.State resolveLoadMoreState() {
        switch (getViewModel().getStateLoadMore()) {
            case LOADING:
                return LoadMoreViewModel.State.LOADING;
            case ERROR:
                String errorText = getViewModel().getErrorLoadMore();

                // A null or empty error text falls back to the UNKNOWN description, so the footer
                // never shows a blank error.
                if (errorText == null || errorText.isEmpty()) {
                    errorText = ErrorDict.UNKNOWN.getDescription();
                }

                mLoadMoreViewModel.setError(errorText);
                return LoadMoreViewModel.State.ERROR;
            default:
                return LoadMoreViewModel.State.DISABLED;
        }
    }

    private View.OnClickListener notifyViewListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The error view's button retries the city news load instead of asking for the next
            // page.
            getPresenter().retryLoadCityNews();
        }
    };

    public static CityNewsFragment newInstance() {

        Bundle args = new Bundle();

        CityNewsFragment fragment = new CityNewsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar title is set only when both the modules config and its city news entry
        // exist; otherwise the view model keeps its current title.
        final ModulesConfigGson modulesConfig =
                RootManagerKt.getRootManager(requireContext()).getCities().getConfig();
        if (modulesConfig != null) {
            ModuleGson moduleConfig = modulesConfig.findModule(AppModule.CITY_NEWS.getId());
            if (moduleConfig != null) {
                getViewModel().setToolbarTitle(moduleConfig.getTitle());
            }
        }

        mLoadMoreViewModel = new LoadMoreViewModel();

        mAdapter = new CityNewsAdapter(mLoadMoreViewModel);
        // Articles the view model already holds are added up front, and a null list counts as
        // empty, so the list can show data before the next articles change arrives.
        mAdapter.addItems(NullUtils.unNull(getViewModel().getArticleCities(), Collections.emptyList()));
        mAdapter.setOnItemClickListener((view, position) -> {
            // Positions here always point at article rows, because the load-more row never raises
            // item or like clicks.
            final ArticleCity articleCity = mAdapter.getItemByPosition(position);
            getPresenter().viewArticle(articleCity);
        });
        mAdapter.setOnLikeItemClickListener(position -> {
            final ArticleCity articleCity = mAdapter.getItemByPosition(position);
            getPresenter().likeArticle(articleCity);
        });
        mAdapter.setOnLoadMoreClickListener(view -> getPresenter().loadMoreCityNews());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_city_news, container, false);
        // The adapter was created in onCreate, which runs before this, so the same adapter and its
        // items carry over when the view is recreated.
        mBinding = DataBindingUtil.bind(view);
        mBinding.setViewModel(getViewModel());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.rvCityNews.setLayoutManager(layoutManager);
        mBinding.rvCityNews.setAdapter(mAdapter);
        mBinding.rvCityNews.setItemAnimator(new DefaultItemAnimator());
        mBinding.rvCityNews.setHasFixedSize(true);
        // Reaching the end of the list asks the presenter for the next page, the same call the
        // footer's retry button makes.
        mBinding.rvCityNews.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                getPresenter().loadMoreCityNews();
            }
        });
        mBinding.nvError.setOnBtnClickListener(notifyViewListener);
        mBinding.refresh.setOnRefreshListener(() -> getPresenter().loadFreshCityNews());

        mBinding.llFavorites.setOnClickListener((v) -> getPresenter().chooseCategoryNews());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Added here and removed in onStop, so the observer only touches views while the fragment
        // is started; category news is requested again on every start.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
        getPresenter().loadCategoryNews();
    }

    @Override
    public void onStop() {
        super.onStop();

        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }

    @Override
    protected void injectDi() {
        // diComponent must be set before createPresenter and createViewModel run, since both read
        // it.
        diComponent = AppDelegate.get().presentationComponents().cityNewsComponent();
    }

    @Override
    protected CityNewsVmContract.Presenter createPresenter() {
        return diComponent.getFragmentPresenter();
    }

    @Override
    protected CityNewsVmContract.ViewModel createViewModel() {
        return diComponent.getFragmentViewModel();
    }
}
