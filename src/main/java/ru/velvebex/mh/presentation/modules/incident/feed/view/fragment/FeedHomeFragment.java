/*
 * Shows the feed for one Home passed in through the fragment's arguments, on top of
 * BaseFeedFragment. newInstance wraps the Home with Parceler into the arguments. injectDi unwraps
 * it, keeps it for isMyFeed and passes it to the Dagger module that builds the presenter and view
 * model. Targets are never shown in this feed.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.parceler.Parcels;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.databinding.FragmentHomeIncidentsBinding;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyView;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedHomeComponent;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedHomeDaggerModule;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeVmContract;

public class FeedHomeFragment extends BaseFeedFragment<FeedHomeVmContract.ViewModel, FeedHomeVmContract.Presenter> {

    public static final String TAG = FeedHomeFragment.class.getSimpleName();
    /**
     * Built from TAG so the argument key is specific to this class.
     */
    private static final String ARG_HOME = TAG + "_ARG_HOME";


    private FeedHomeComponent diComponent;
    private FragmentHomeIncidentsBinding dataBinding;

    private ViewModelObserver viewModelObserver = new ViewModelObserver();
    private Home mHome;

    /**
     * The framework can recreate the fragment through this constructor, so the Home is always read
     * back from the arguments rather than passed in here.
     */
    public FeedHomeFragment() {
        // Required empty public constructor
    }

    public static FeedHomeFragment newInstance(Home home) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_HOME, Parcels.wrap(home));

        FeedHomeFragment fragment = new FeedHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_incidents, container, false);

        dataBinding = DataBindingUtil.bind(view);
        dataBinding.setViewModel(getViewModel());

        return view;
    }

    @Override
    protected void injectDi() {
        // Requires the fragment to have been created by newInstance; without arguments
        // getArguments() returns null and this line throws.
        Home home = Parcels.unwrap(getArguments().getParcelable(ARG_HOME));
        // Kept only for isMyFeed, which BaseFeedFragment calls for every row it builds.
        mHome = home;

        diComponent = AppDelegate.get().presentationComponents().incidentsComponent()
                .getHomeIncidentsComponent(new FeedHomeDaggerModule(home));
    }

    @Override
    protected FeedHomeVmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    protected FeedHomeVmContract.ViewModel createViewModel() {
        return diComponent.getViewModel();
    }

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
        // False when no Home was unwrapped, otherwise whatever the Home reports.
        return mHome != null && mHome.isMy();
    }

    @Override
    protected boolean isShowTargets() {
        // Rows in this feed never show targets, whatever the Home.
        return false;
    }
}
