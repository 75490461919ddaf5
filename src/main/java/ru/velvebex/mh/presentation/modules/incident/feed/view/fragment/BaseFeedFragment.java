/*
 * Shows a pull-to-refresh list of feed entries (incidents and news) driven by a view model and a
 * presenter, while subclasses supply the views, the property observer and two display flags.
 * onCreate builds the adapter, and onViewCreated wires the list, paging on scroll, refresh and
 * retry buttons, then fills the list once. Between onStart and onStop the observer is attached to
 * the view model: a feedItems change rebuilds the whole list, a stateMore change updates the
 * trailing load-more item, and a stateRefresh change can stop the refresh spinner. Taps inside
 * list items come back through onActionClick by action id and are passed to the presenter.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.feed.FeedItem;
import ru.velvebex.mh.data.model.presentation.feed.UkNews;
import ru.velvebex.mh.domain.network.ApiService;
import ru.velvebex.mh.presentation.architecture.view.AbstractFragment;
import ru.velvebex.mh.presentation.common.view.dbadapter.ListConfig;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindableAdapter;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.LoadMoreScrollListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyView;
import ru.velvebex.mh.presentation.common.viewmodel.LoadMoreViewModel;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedVmContract;
import ru.velvebex.mh.presentation.modules.incident.feed.view.adapter.FiltersDelegate;
import ru.velvebex.mh.presentation.modules.incident.feed.view.adapter.IncidentDelegate;
import ru.velvebex.mh.presentation.modules.incident.feed.view.adapter.LoadMoreDelegate;
import ru.velvebex.mh.presentation.modules.incident.feed.view.adapter.UkNewsDelegate;
import ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.FeedFilterOption;
import ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.FiltersItemViewModel;
import ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.IncidentItemViewModel;
import ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.UkNewsItemViewModel;
import ru.velvebex.mh.presentation.modules.incident.modern.model.Filter;
import ru.velvebex.mh.presentation.modules.incident.modern.view.FilterView;

/**
 * VM and P are the view model and presenter types for one screen; this class is also the click
 * listener handed to every adapter delegate.
 */
public abstract class BaseFeedFragment<VM extends BaseFeedVmContract.ViewModel, P extends BaseFeedVmContract.Presenter<VM>> extends AbstractFragment<VM, P> implements ActionClickListener {

    public static final String TAG = BaseFeedFragment.class.getSimpleName();

    /**
     * Disposed in onDestroy; a disposed CompositeDisposable disposes anything added to it
     * afterwards at once.
     */
    protected CompositeDisposable compositeSubscription = new CompositeDisposable();

    /**
     * Created in onCreate, so it already exists when setupViews runs from onViewCreated.
     */
    private BindableAdapter<List<BaseModel>> mAdapter;
    /**
     * Replaced on every fillAdapter call and null before the first one; the stateMore branch of
     * ViewModelObserver updates this instance, which is the one now at the end of the list.
     */
    protected LoadMoreViewModel loadMoreViewModel;

    /**
     * Returns the FeedFragment subclass; FeedFragment declares its own identical static factory
     * that hides this one.
     */
    public static FeedFragment newInstance() {
        return new FeedFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One delegate per item kind the list can hold (incident, news, load-more, filters), each
        // given this fragment so item clicks reach onActionClick.
        mAdapter = new BindableAdapter<>(
                new IncidentDelegate(this),
                new UkNewsDelegate(this),
                new LoadMoreDelegate(this),
                new FiltersDelegate(this)
        );
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The observer is added here and removed in onStop by the same call, so
        // getViewModelObserver must return the same object each time or the removal will not
        // match; both subclasses keep it in a field.
        getViewModel().addOnPropertyChangedCallback(getViewModelObserver());
        getPresenter().checkUkNewsChange();
    }

    @Override
    public void onStop() {
        super.onStop();
        getViewModel().removeOnPropertyChangedCallback(getViewModelObserver());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeSubscription.dispose();
    }

    private void setupViews(View view) {
        RecyclerView recyclerView = getRecyclerView();
        ListConfig.SimpleLinearLayoutManagerProvider layoutManagerProvider = new ListConfig.SimpleLinearLayoutManagerProvider();
        // isLoading always reports false, so this callback never marks paging as busy; onLoadMore
        // asks for more only when the feed already holds items, so a null or empty feed does not
        // start paging before the first load.
        RecyclerView.OnScrollListener loadMoreScrollListener = new LoadMoreScrollListener(new LoadMoreScrollListener.OnLoadMoreListener() {
            @Override
            public boolean isLoading() {
                return false;
            }

            @Override
            public void onLoadMore() {
                List<FeedItem> feedItems = getViewModel().getFeedItems();
                if (feedItems != null && !feedItems.isEmpty()) {
                    getPresenter().loadMore();
                }
            }
        });
        ListConfig listConfig = new ListConfig.Builder(mAdapter)
                .setLayoutManagerProvider(layoutManagerProvider)
                .setItemAnimator(new DefaultItemAnimator())
                .setHasFixedSize(false)
                .addOnScrollListener(loadMoreScrollListener)
                .build(getActivity());

        recyclerView.setNestedScrollingEnabled(true);

        recyclerView.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
        // Converts 8 dp to pixels, for example density 2.0 gives 16 px of top padding; with
        // clipToPadding off, items scroll through that padding instead of being cut at it.
        int paddingTopPx = (int) (8 * getContext().getResources().getDisplayMetrics().density);
        recyclerView.setPadding(0, paddingTopPx, 0, 0);
        recyclerView.setClipToPadding(false);

        // The adapter gets its items, at least the filter header and the load-more row, before the
        // config attaches it to the recycler view.
        fillAdapter();
        listConfig.applyConfig(getActivity(), recyclerView);

        // Pull-to-refresh asks the presenter to refresh; the spinner is turned off only by
        // ViewModelObserver when stateRefresh becomes ERROR or FINISHED.
        getSwipeRefreshLayout().setOnRefreshListener(() -> getPresenter().refresh());
        // Both notify views are optional; their buttons restart from the first page through
        // loadFirst.
        NotifyView emptyNotifyView = getEmptyNotifyView();
        if (emptyNotifyView != null) {
            emptyNotifyView.setOnBtnClickListener(v -> getPresenter().loadFirst());
        }
        NotifyView errorNotifyView = getErrorNotifyView();
        if (errorNotifyView != null) {
            errorNotifyView.setOnBtnClickListener(v -> getPresenter().loadFirst());
        }
    }

    /**
     * Maps the view model's paging state to the load-more row: PROCESSING gives LOADING, ERROR
     * gives ERROR, and any other value gives DISABLED.
     */
    private LoadMoreViewModel.State resolveLoadMoreState() {
        BaseFeedVmContract.StateMore stateMore = getViewModel().getStateMore();
        switch (stateMore) {
            case PROCESSING:
                return LoadMoreViewModel.State.LOADING;
            case ERROR:
                return LoadMoreViewModel.State.ERROR;
            default:
                return LoadMoreViewModel.State.DISABLED;
        }
    }

    /**
     * Rebuilds the whole list each call: the filter header at index 0, then feed entries in view
     * model order, then one load-more row last. For example, two incidents and one news item give
     * five rows.
     */
    private void fillAdapter() {
        List<BaseModel> items = new ArrayList<>();
        // add filters
        FiltersItemViewModel filtersModel = buildFiltersModel();
        items.add(filtersModel);

        // add feed items
        List<BaseModel> feedModels = new ArrayList<>();

        List<FeedItem> feedItems = getViewModel().getFeedItems();
        // Entries that are neither Incident nor UkNews are skipped and get no row.
        for (FeedItem feedItem : feedItems) {
            if (feedItem instanceof Incident) {
                Incident incident = (Incident) feedItem;
                // Both flags come from the subclass and are passed to every row, so the two feed
                // screens render the same data differently.
                IncidentItemViewModel incidentItemViewModel = new IncidentItemViewModel(isMyFeed(), isShowTargets(), incident);
                items.add(incidentItemViewModel);
            } else if (feedItem instanceof UkNews) {
                UkNews ukNews = (UkNews) feedItem;
                UkNewsItemViewModel newsItemViewModel = new UkNewsItemViewModel(isMyFeed(), isShowTargets(), ukNews);
                items.add(newsItemViewModel);
            }
        }

        // add load-more item
        LoadMoreViewModel progressBar = new LoadMoreViewModel(resolveLoadMoreState());
        loadMoreViewModel = progressBar;
        items.add(progressBar);

        mAdapter.setItems(items);
        // The full redraw follows because the item list was replaced wholesale.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Lists the three filter options in fixed order and preselects the one whose filter equals the
     * presenter's current filter; for example a presenter filter of NEWS preselects only the NEWS
     * option, and a null filter preselects none.
     */
    private FiltersItemViewModel buildFiltersModel() {
        List<Filter.Option> options = new ArrayList<>();
        List<Filter.Option> defOptions = new ArrayList<>();

        // set all options
        options.add(new FeedFilterOption(ApiService.FeedFilter.INCIDENT));
        options.add(new FeedFilterOption(ApiService.FeedFilter.NEWS));
        options.add(new FeedFilterOption(ApiService.FeedFilter.UNREAD));

        // set current options
        ApiService.FeedFilter presenterFilter = getPresenter().getFilter();
        if (presenterFilter != null) {
            for (Filter.Option option : options) {
                if (option instanceof FeedFilterOption) {
                    FeedFilterOption feedOption = (FeedFilterOption) option;
                    if (feedOption.getFilter() == presenterFilter) {
                        defOptions.add(option);
                    }
                }
            }
        }

        Filter filter = new Filter("status", "Все", Filter.Type.SELECTION, options, defOptions, "Все");
        List<Filter> filters = new ArrayList<>();
        filters.add(filter);

        return new FiltersItemViewModel(filters);
    }

    protected abstract boolean isMyFeed();
    protected abstract boolean isShowTargets();

    protected abstract Observable.OnPropertyChangedCallback getViewModelObserver();
    protected abstract SwipeRefreshLayout getSwipeRefreshLayout();
    protected abstract RecyclerView getRecyclerView();
    protected abstract NotifyView getErrorNotifyView();
    protected abstract NotifyView getEmptyNotifyView();

    /**
     * Dispatches by action id; data is cast to the item view model that the id implies, so a
     * mismatched type would throw ClassCastException. Unknown ids are ignored.
     */
    @Override
    public void onActionClick(@Nullable View view, String actionId, @Nullable Object data) {
        switch (actionId) {
            case "_CLICK_ON_RETRY": {
                getPresenter().loadMore();
                break;
            } case "_CLICK_ON_INCIDENT": {
                // The presenter is told first, then the row is marked read locally; a null data
                // object is only logged.
                IncidentItemViewModel incidentItemViewModel = (IncidentItemViewModel) data;
                if (incidentItemViewModel != null) {
                    getPresenter().onIncidentSelected(incidentItemViewModel.incident);
                    incidentItemViewModel.markAsRead();
                } else {
                    Log.e(TAG, "onActionClick.CLICK_ON_INCIDENT: data object was null");
                }
                break;
            }
            case "_CLICK_ON_NEWS": {
                UkNewsItemViewModel newsViewModel = (UkNewsItemViewModel) data;
                if (newsViewModel != null) {
                    UkNews ukNews = newsViewModel.ukNews;
                    // The row is marked read even when it carries no news object; the presenter is
                    // called only when it does.
                    newsViewModel.markAsRead();
                    if (ukNews != null) {
                        getPresenter().onClickUkNews(ukNews);
                    }
                }
                break;
            }
            case "_CLICK_ON_IMAGE":
                UkNewsItemViewModel newsViewModel = (UkNewsItemViewModel) data;
                if (newsViewModel != null) {
                    // Unlike the other news cases, ukNews is not checked for null before its
                    // images are read.
                    getPresenter().onClickImage(newsViewModel.ukNews.getImages());
                }
                break;
            case "_CLICK_ON_LIKE":
                UkNewsItemViewModel newsModel = (UkNewsItemViewModel) data;
                if (newsModel != null) {
                    // The favourite flag is toggled locally before the presenter is told, so the
                    // row updates without waiting on the presenter.
                    newsModel.switchFavorite();
                    UkNews ukNews = newsModel.ukNews;
                    if (ukNews != null) {
                        getPresenter().onClickLikeUkNews(ukNews);
                    }
                }
                break;
            case "filter_changed": {
                // Only events raised by a FilterView are handled. An empty selection clears the
                // filter and returns; otherwise only the first selected option is used.
                if (view instanceof FilterView) {
                    FilterView filterView = (FilterView) view;
                    Filter filter = filterView.getFilter();
                    if (filter != null) {
                        List<Filter.Option> selectedOptions = filter.getSelected();
                        if (selectedOptions.isEmpty()) {
                            getPresenter().setFilter(null);
                            return;
                        }
                        Filter.Option option = selectedOptions.get(0);
                        if (option instanceof FeedFilterOption) {
                            FeedFilterOption filterOption = (FeedFilterOption) option;
                            getPresenter().setFilter(filterOption.getFilter());
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Non-static, so it reads the fragment's current view model and load-more row each time a
     * bound property changes; property ids other than the three below are ignored.
     */
    protected class ViewModelObserver extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            VM viewModel = getViewModel();
            switch (propertyId) {
                case BR.stateRefresh: {
                    // Only the ERROR and FINISHED states stop the spinner; any other refresh state
                    // leaves it as it is.
                    if (viewModel.getStateRefresh().equals(BaseFeedVmContract.StateRefresh.ERROR) ||
                            viewModel.getStateRefresh().equals(BaseFeedVmContract.StateRefresh.FINISHED)) {
                        getSwipeRefreshLayout().setRefreshing(false);
                    }
                    break;
                } case BR.feedItems: {
                    fillAdapter();
                    break;
                } case BR.stateMore: {
                    // On ERROR the row gets the view model's error; every other state is mapped
                    // through resolveLoadMoreState.
                    if (viewModel.getStateMore().equals(BaseFeedVmContract.StateMore.ERROR)) {
                        loadMoreViewModel.setError(viewModel.getError());
                    } else {
                        loadMoreViewModel.setState(resolveLoadMoreState());
                    }
                    break;
                }
            }
        }
    }

}
