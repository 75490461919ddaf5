/*
 * Shows the user's own feed on top of BaseFeedFragment, taking its views from the
 * fragment_incidents_feed binding and its presenter and view model from a Dagger component. Both
 * display flags are fixed to true. An options menu adds a read-all item that calls the presenter.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.databinding.FragmentIncidentsFeedBinding;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyView;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedComponent;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedDaggerModule;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedVmContract;

public class FeedFragment extends BaseFeedFragment<FeedVmContract.ViewModel, FeedVmContract.Presenter> {

    private FeedComponent diComponent;
    private FragmentIncidentsFeedBinding dataBinding;

    /**
     * Kept in a field so BaseFeedFragment adds and removes the same observer instance in onStart
     * and onStop.
     */
    private ViewModelObserver viewModelObserver = new ViewModelObserver();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the options menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true);
    }

    public static FeedFragment newInstance() {
        return new FeedFragment();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_incidents, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Read-all is handled here and consumes the click; any other item goes to the default
            // handling.
            case R.id.menuitem_read_all: {
                getPresenter().markAllAsRead();
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_incidents_feed, container, false);

        // Binds the already inflated view and hands it the view model, so layout expressions read
        // from it; this relies on the view model having been created before onCreateView.
        dataBinding = DataBindingUtil.bind(view);
        dataBinding.setViewModel(getViewModel());

        return view;
    }

    @Override
    protected void injectDi() {
        // createPresenter and createViewModel both read diComponent, so they depend on this method
        // having run first.
        diComponent = AppDelegate.get().presentationComponents().incidentsComponent()
                .getIncidentsFeedComponent(new FeedDaggerModule());
    }

    @Override
    protected FeedVmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    protected FeedVmContract.ViewModel createViewModel() {
        return diComponent.getViewModel();
    }

    /**
     * These four getters return views from the binding, so they are valid only after onCreateView
     * has run.
     */
    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return dataBinding.swprRefresh;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return dataBinding.rvIncidents;
    }

    @Override
    protected NotifyView getErrorNotifyView() {
        return dataBinding.nvError;
    }

    @Override
    protected NotifyView getEmptyNotifyView() {
        return dataBinding.nvEmpty;
    }

    @Override
    protected Observable.OnPropertyChangedCallback getViewModelObserver() {
        return viewModelObserver;
    }

    @Override
    protected boolean isMyFeed() {
        // Rows in this feed always render as the user's own, with targets shown.
        return true;
    }

    @Override
    protected boolean isShowTargets() {
        return true;
    }
}
