/*
 * Shows the notices list screen. onCreate builds the adapter with a LoadMoreViewModel footer and
 * routes row taps and footer retries to the presenter. onCreateView binds the layout and attaches
 * the adapter, an endless scroll listener, an error-view retry and pull-to-refresh, each of which
 * calls the presenter. Between onStart and onStop, vmObserver turns view model property changes
 * into updates of the list, refresh spinner, error view and footer. The options menu uses push
 * settings loaded on each onResume, and changes are written back through the root manager's push
 * settings.
 */
package ru.velvebex.mh.presentation.modules.notices.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Collections;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.core.RootManagerKt;
import ru.velvebex.mh.core.error.ErrorDict;
import ru.velvebex.mh.core.utils.NullUtils;
import ru.velvebex.mh.data.model.gson.settings.NoticesTopicsSettingsGson;
import ru.velvebex.mh.data.model.presentation.notices.Notice;
import ru.velvebex.mh.databinding.FragmentNoticesBinding;
import ru.velvebex.mh.presentation.architecture.view.AbstractFragment;
import ru.velvebex.mh.presentation.common.view.adapter.EndlessRecyclerViewScrollListener;
import ru.velvebex.mh.presentation.common.view.helpers.DividerItemDecoration;
import ru.velvebex.mh.presentation.common.viewmodel.LoadMoreViewModel;
import ru.velvebex.mh.presentation.modules.notices.assembly.NoticesComponent;
import ru.velvebex.mh.presentation.modules.notices.assembly.NoticesDaggerModule;
import ru.velvebex.mh.presentation.modules.notices.contract.NoticesVmContract;
import ru.velvebex.mh.presentation.modules.notices.view.adapter.NoticesAdapter;

/**
 * Фрагмент "Новости"
 */
public class NoticesFragment
        extends AbstractFragment<NoticesVmContract.ViewModel, NoticesVmContract.Presenter> {

    public static final String TAG = "NoticesFragment";

    private FragmentNoticesBinding mBinding;
    private NoticesAdapter mAdapter;
    private LoadMoreViewModel mLoadMoreViewModel;
    /**
     * Holds the last settings read or saved. It stays null until a load or save delivers a value,
     * and while it is null both notification menu items are hidden.
     */
    private NoticesTopicsSettingsGson.TopicSettings pushSettings;

    /**
     * Set by injectDi and read by createPresenter and createViewModel, so injectDi has to run
     * before either of them.
     */
    private NoticesComponent diComponent;

    /**
     * Registered only between onStart and onStop, so property changes that happen while the
     * fragment is stopped do not reach the views through this callback.
     */
    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {

        // propertyId values are the data binding ids of the view model properties
        @Override
        public void onPropertyChanged(Observable vm, int propertyId) {
            NoticesVmContract.ViewModel viewModel = (NoticesVmContract.ViewModel) vm;
            switch (propertyId) {
                // No break here, so execution continues into the actionView case. A change to this
                // property also runs the scroll-to-start check.
                case BR.stateLoadMore:
                    mLoadMoreViewModel.setState(resolveLoadMoreState());
                case BR.actionView:
                    if (viewModel.getActionView().equals(NoticesVmContract.ActionView.SCROLL_ON_START)) {
                        mBinding.rvNotices.scrollToPosition(0);
                    }
                    break;
                case BR.notices:
                    // Replaces the whole adapter list with the view model's current notices.
                    mAdapter.setItemList(viewModel.getNotices());
                    break;
                case BR.stateRefresh:
                    // Only STOP turns the refresh spinner off; any other value leaves it
                    // unchanged.
                    if (viewModel.getStateRefresh().equals(NoticesVmContract.StateRefresh.STOP)) {
                        mBinding.refresh.setRefreshing(false);
                    }
                    break;
                case BR.error:
                    mBinding.nvError.setDescription(viewModel.getError());
                    break;
            }
        }
    };

    private View.OnClickListener notifyViewListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The error view's button asks the presenter to retry loading from scratch.
            getPresenter().retryLoadNotices();
        }
    };

    public static NoticesFragment newInstance() {
        NoticesFragment fragment = new NoticesFragment();
        Bundle args = new Bundle();
        // An empty arguments bundle; nothing is read back from it.
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        mLoadMoreViewModel = new LoadMoreViewModel();
        mAdapter = new NoticesAdapter(mLoadMoreViewModel);
        // Seeds the adapter with the current notices, or an empty list when they are null, before
        // any view exists.
        mAdapter.addItems(NullUtils.unNull(getViewModel().getNotices(), Collections.emptyList()));
        mAdapter.setOnItemClickListener((view, position) -> {
            // The position comes from the adapter's bind-time lambda. Only ITEM rows get this
            // listener, so the position always falls within the notices.
            Notice notice = mAdapter.getItemByPosition(position);
            getPresenter().viewNotice(notice);
        });
        mAdapter.setOnLoadMoreClickListener(view -> {
            getPresenter().loadMoreNotices();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_notices, container, false);
        mBinding = DataBindingUtil.bind(v);
        mBinding.setViewModel(getViewModel());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        // Sets the list again whenever the view is recreated. This picks up notices that changed
        // while the observer was unregistered.
        mAdapter.setItemList(getViewModel().getNotices());
        mBinding.rvNotices.setLayoutManager(layoutManager);
        mBinding.rvNotices.setAdapter(mAdapter);
        mBinding.rvNotices.setItemAnimator(new DefaultItemAnimator());
        mBinding.rvNotices.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_horizontal_transparent_large, false));
        mBinding.rvNotices.setHasFixedSize(true);

        mBinding.rvNotices.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Reaching the end of the list requests the next page; page and totalItemsCount
                // are not used here.
                getPresenter().loadMoreNotices();
            }
        });

        mBinding.nvError.setOnBtnClickListener(notifyViewListener);
        mBinding.refresh.setOnRefreshListener(() -> getPresenter().loadFreshNotices());

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads push settings on every resume so the menu works from the latest stored values.
        loadPushSettings();
    }

    private void loadPushSettings() {
        RootManagerKt.getRootManager(this).getPushSettings().getSettings().subscribeWith(new Observer<NoticesTopicsSettingsGson.TopicSettings>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NoticesTopicsSettingsGson.TopicSettings settings) {
                // Errors are only logged, so a failed load leaves pushSettings as it was,
                // including null.
                NoticesFragment.this.pushSettings = settings;
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void savePushNotifications(Boolean enable) {
        // Builds a complete TopicSettings. admin takes the requested value, and uk keeps the
        // loaded value or defaults to true when nothing is loaded. For example, disabling with a
        // loaded uk=false saves admin=false, uk=false.
        NoticesTopicsSettingsGson.TopicSettings topics = new NoticesTopicsSettingsGson.TopicSettings();
        topics.setAdmin(enable);
        if (pushSettings != null) {
            topics.setUk(pushSettings.isUk());
        } else {
            topics.setUk(true);
        }
        savePushSettings(topics);
    }

    private void savePushSettings(NoticesTopicsSettingsGson.TopicSettings pushSettings) {
        RootManagerKt.getRootManager(this).getPushSettings().setSettings(pushSettings).subscribeWith(new Observer<NoticesTopicsSettingsGson.TopicSettings>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NoticesTopicsSettingsGson.TopicSettings value) {
                // The saved value replaces pushSettings, so the next time the menu is prepared it
                // shows the opposite enable or disable entry.
                NoticesFragment.this.pushSettings = value;
                // The save may end after the fragment is detached; the toast then has no context.
                Context context = getContext();
                if (context != null) {
                    Toast.makeText(context, "Настройки уведомлений обновлены", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Failures are logged and shown as a toast with the exception message, and
                // pushSettings is left unchanged.
                Context context = getContext();
                if (context != null) {
                    Toast.makeText(context, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_incidents, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem enableNotifications = menu.findItem(R.id.enable_notifications);
        MenuItem disableNotifications = menu.findItem(R.id.disable_notifications);

        // When admin is enabled only the disable item shows; when it is disabled only the enable
        // item shows. With no settings loaded, neither item shows.
        if (pushSettings != null) {
            boolean adminEnabled = pushSettings.isAdmin();
            enableNotifications.setVisible(!adminEnabled);
            disableNotifications.setVisible(adminEnabled);
        } else {
            enableNotifications.setVisible(false);
            disableNotifications.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menuitem_read_all) {
            getPresenter().readAllNotices();
            return true;
        } else if (itemId == R.id.enable_notifications) {
            savePushNotifications(true);
            return true;
        } else if (itemId == R.id.disable_notifications) {
            showConfirmPushNotificationsChange(false);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void showConfirmPushNotificationsChange(boolean enable) {
        int title;
        int message;
        DialogInterface.OnClickListener listener;

        if (enable) {
            title = R.string.notices_enable_push_title;
            message = R.string.notices_enable_push_message;
        } else {
            title = R.string.notices_disable_push_title;
            message = R.string.notices_disable_push_message;
        }

        // The save runs only on the positive button; Cancel closes the dialog without changing
        // anything.
        listener = (dialog, which) -> savePushNotifications(enable);

        new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.str_yes, listener)
                .setNegativeButton(R.string.str_cancel, null)
                .show();
    }

    //Соответствие состояния дозагрузки списка состоянию уведомлений
    private LoadMoreViewModel.State resolveLoadMoreState() {
        // LOADING and ERROR carry over to the footer, and every other state disables it. For
        // ERROR, a null or empty message falls back to the description of ErrorDict.UNKNOWN. That
        // message is set on the footer view model before the state is returned.
        switch (getViewModel().getStateLoadMore()) {
            case LOADING:
                return LoadMoreViewModel.State.LOADING;

            case ERROR:
                String errorLoadMore = getViewModel().getErrorLoadMore();
                if (errorLoadMore == null || errorLoadMore.isEmpty()) {
                    errorLoadMore = ErrorDict.UNKNOWN.getDescription();
                }
                mLoadMoreViewModel.setError(errorLoadMore);

                return LoadMoreViewModel.State.ERROR;

            default:
                return LoadMoreViewModel.State.DISABLED;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the removal in onStop, so the view model keeps no callback to a stopped
        // fragment.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }

    @Override
    protected void injectDi() {
        // Each call builds a new notices component from a fresh NoticesDaggerModule.
        diComponent = AppDelegate.get().presentationComponents().noticesComponent(new NoticesDaggerModule());
    }

    @Override
    protected NoticesVmContract.Presenter createPresenter() {
        return diComponent.getFragmentPresenter();
    }

    @Override
    protected NoticesVmContract.ViewModel createViewModel() {
        return diComponent.getFragmentViewModel();
    }
}
