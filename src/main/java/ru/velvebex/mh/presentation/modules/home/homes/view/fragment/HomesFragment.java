/*
 * Screen that shows the user's homes as a list with a footer row, plus an error view, an
 * empty-state layout and pull-to-refresh. A Dagger component built in injectDi supplies the
 * presenter and view model. Clicks, retry, refresh and the menu go to the presenter, and the view
 * model's property changes come back through vmObserver. The adapter is created once in onCreate,
 * while the binding and list config are rebuilt in onCreateView. fillAdapter turns the view
 * model's homes plus one Footer into the adapter's items.
 */
package ru.velvebex.mh.presentation.modules.home.homes.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.databinding.FragmentHomesBinding;
import ru.velvebex.mh.presentation.architecture.view.AbstractFragment;
import ru.velvebex.mh.presentation.common.view.dbadapter.ListConfig;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindableAdapter;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.modules.home.homes.assembly.HomesComponent;
import ru.velvebex.mh.presentation.modules.home.homes.assembly.HomesDaggerModule;
import ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract;
import ru.velvebex.mh.presentation.modules.home.homes.view.adapter.ActionType;
import ru.velvebex.mh.presentation.modules.home.homes.view.adapter.FooterDelegate;
import ru.velvebex.mh.presentation.modules.home.homes.view.adapter.HomeDelegate;

public class HomesFragment extends AbstractFragment<HomesVmContract.ViewModel, HomesVmContract.Presenter>
        implements ActionClickListener {

    public static final String TAG = "HomesFragment";

    private FragmentHomesBinding mBinding;

    public static HomesFragment newInstance() {

        HomesFragment fragment = new HomesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    private HomesComponent diComponent;

    /**
     * Holds the items built by fillAdapter; created in onCreate, so it outlives any recreation of
     * the fragment's view.
     */
    private BindableAdapter<List<BaseModel>> mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        // Both delegates get this fragment as their ActionClickListener, which lets their actions
        // reach onActionClick.
        mAdapter = new BindableAdapter<>(new HomeDelegate(this), new FooterDelegate(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_homes, container, false);

        // The view model is set on the binding here, before vmObserver is registered in onStart.
        mBinding = DataBindingUtil.bind(rootView);
        mBinding.setViewModel(getViewModel());

        ListConfig config = new ListConfig.Builder(mAdapter)
                .setLayoutManagerProvider(new ListConfig.SimpleLinearLayoutManagerProvider())
                .setItemAnimator(new DefaultItemAnimator())
                .setHasFixedSize(true)
                .build(getActivity());

        // Filling from the current view model covers a freshly created view, since vmObserver only
        // reacts to later property changes.
        fillAdapter();
        config.applyConfig(getActivity(), mBinding.rvHomes);

        mBinding.nvError.setOnBtnClickListener(v -> getPresenter().retry());

        mBinding.layoutEmpty.layoutNavBtn.btnAddHome.setOnClickListener(v -> onClickAddHome());
        mBinding.layoutEmpty.layoutNavBtn.btnViewHomes.setOnClickListener(v -> onClickViewHomes());

        mBinding.refresh.setOnRefreshListener(() -> getPresenter().refresh());

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_incidents, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than read-all goes to the superclass; read-all is consumed and marks
        // everything read.
        if (item.getItemId() != R.id.menuitem_read_all) {
            return super.onOptionsItemSelected(item);
        }
        getPresenter().markAllAsRead();
        return true;
    }

    /**
     * Reacts only while registered, between onStart and onStop; changes made while the fragment is
     * stopped are not applied by this callback.
     */
    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            HomesVmContract.ViewModel model = (HomesVmContract.ViewModel) sender;
            switch (propertyId) {
                case BR.error:
                    mBinding.nvError.setMessage(model.getError());
                    break;
                case BR.homes:
                // Both properties rebuild the whole list, because the footer row carries the limit
                // flag.
                case BR.limitReached:
                    fillAdapter();
                    break;
                case BR.stateRefresh:
                    // Only STOP is handled and turns the refresh indicator off; other states leave
                    // it unchanged.
                    if (model.getStateRefresh().equals(HomesVmContract.StateRefresh.STOP)) {
                        mBinding.refresh.setRefreshing(false);
                    }
                    break;
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Paired with removal in onStop, so the view model keeps no reference to this callback
        // while the fragment is stopped.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, including a return from another screen; whether data is reloaded
        // is left to the presenter.
        getPresenter().needUpdateData();
    }

    @Override
    protected void injectDi() {
        // createPresenter and createViewModel both read diComponent, so this must have run before
        // either of them.
        diComponent = AppDelegate.get().presentationComponents().homesComponent(new HomesDaggerModule());
    }

    @Override
    protected HomesVmContract.Presenter createPresenter() {
        return diComponent.getHomesPresenter();
    }

    @Override
    protected HomesVmContract.ViewModel createViewModel() {
        return diComponent.getHomesViewModel();
    }

    @Override
    public void onActionClick(View view, String actionType, Object item) {
        // Unknown action types are ignored. CLICK_ON_ITEM casts item to Home, so that action must
        // only come from Home rows.
        switch (actionType) {
            case ActionType.CLICK_ON_ITEM:
                getPresenter().viewHomeDetails((Home) item);
                break;
            case ActionType.CLICK_ADD_HOME:
                onClickAddHome();
                break;
            case ActionType.CLICK_VIEW_HOME:
                onClickViewHomes();
                break;
        }
    }

    public void onClickAddHome() {
        getPresenter().addHome();
    }

    public void onClickViewHomes() {
        getPresenter().viewHomes();
    }

    /**
     * Builds a new list each time: all homes, then exactly one Footer, e.g. two homes give three
     * items. getHomes must not return null, because addAll would throw. notifyDataSetChanged
     * rebinds every row, and because a Footer's id is its identity hash, the footer gets a new id
     * on every call.
     */
    private void fillAdapter() {
        final HomesVmContract.ViewModel viewModel = getViewModel();

        List<BaseModel> items = new ArrayList<>();
        items.addAll(viewModel.getHomes());
        items.add(new FooterDelegate.Footer(viewModel.getLimitReached()));

        mAdapter.setItems(items);
        mAdapter.notifyDataSetChanged();
    }
}
