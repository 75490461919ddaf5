/*
 * Shows the list of home selectors followed by a footer row and forwards clicks to the presenter.
 * The adapter is built once in onCreate, bound to the RecyclerView in onCreateView, and refilled
 * from the view model whenever its selectors property changes. The observer that does this is
 * added in beforeViewAttached and removed in afterViewDetached. injectDi builds the Dagger
 * component from the Home in the arguments, createPresenter takes the presenter from it, and row
 * clicks arrive as action strings in onActionClick.
 */
package ru.velvebex.mh.presentation.modules.claims.address.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.zentenor.mixture.view.AbstractFragment;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.data.model.presentation.selector.Selector;
import ru.velvebex.mh.databinding.FragmentClaimAddressBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.ListConfig;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindableAdapter;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.helpers.DividerItemDecoration;
import ru.velvebex.mh.presentation.modules.claims.address.assembly.ClaimAddressComponent;
import ru.velvebex.mh.presentation.modules.claims.address.assembly.ClaimAddressDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract;
import ru.velvebex.mh.presentation.modules.claims.address.view.adapter.SelectAddressDelegate;
import ru.velvebex.mh.presentation.modules.claims.address.view.adapter.SelectorDelegate;

public class ClaimAddressFragment
        extends AbstractFragment<ClaimAddressVmContract.ViewModel, ClaimAddressVmContract.Presenter>
        implements ActionClickListener {

    public static final String TAG = "ClaimAddressFragment";
    private static final String ARG_HOME = TAG + "_ARG_HOME";

    private FragmentClaimAddressBinding mBinding;

    /**
     * Created in onCreate rather than onCreateView, so the same adapter survives view recreation.
     */
    private BindableAdapter<List<BaseModel>> mAdapter;

    private View.OnClickListener mNotifyViewListener = v -> {
    };

    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            ClaimAddressVmContract.ViewModel vm = (ClaimAddressVmContract.ViewModel) observable;
            // Only a change of the selectors property rebuilds the list; other properties are
            // ignored here.
            if (propertyId == BR.selectors) {
                fillAdapter();
            }
        }
    };

    private ClaimAddressComponent diComponent;

    /**
     * Puts the home, wrapped with Parceler, into the arguments, where injectDi reads it back.
     */
    public static Fragment newInstance(Home home) {
        Fragment fragment = new ClaimAddressFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_HOME, Parcels.wrap(home));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One delegate for the selector rows and one for the select-address footer; both report
        // clicks to onActionClick.
        mAdapter = new BindableAdapter<>(
                new SelectorDelegate(this),
                new SelectAddressDelegate(this)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_claim_address, container, false);
        mBinding.setViewModel(getViewModel());

        ListConfig config = new ListConfig.Builder(mAdapter)
                .setItemAnimator(new DefaultItemAnimator())
                .setHasFixedSize(true)
                .addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_horizontal_gray_half, false))
                .build(getActivity());
        // Filling before applyConfig means the list already holds the current selectors, or just
        // the footer, when the RecyclerView gets the adapter.
        fillAdapter();
        config.applyConfig(getActivity(), mBinding.rvAddress);

        // назначаем обработчики ошибки и пустых данных
        mBinding.nvError.setOnBtnClickListener(mNotifyViewListener);
        mBinding.nvEmpty.setOnBtnClickListener(mNotifyViewListener);

        return mBinding.getRoot();
    }

    @Override
    protected void injectDi() {
        Bundle args = getArguments();
        // Relies on the arguments bundle set by newInstance; a fragment created another way has
        // none.
        Home home = Parcels.unwrap(args.getParcelable(ARG_HOME));

        diComponent = AppDelegate.get().presentationComponents()
                .claimAddressComponent(new ClaimAddressDaggerModule(home));
    }

    @Override
    protected ClaimAddressVmContract.Presenter createPresenter() {
        // diComponent is set only in injectDi, so injectDi must run before this.
        return diComponent.getPresenter();
    }

    @Override
    protected void beforeViewAttached() {
        super.beforeViewAttached();
        // Paired with afterViewDetached, so the fragment stops reacting to view-model changes
        // while detached.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    protected void afterViewDetached() {
        super.afterViewDetached();
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public void onActionClick(View sender, String action, Object data) {
        // Action strings come from the row delegates; any other action is ignored.
        switch (action) {
            case "_CLICK_SELECT_ITEM": {
                // Selector rows pass their Selector as data, which the presenter uses to mark and
                // store the matching home.
                Selector selector = (Selector) data;
                getPresenter().onClickAddress(selector);
                break;
            }

            case "_CLICK_ON_SELECT_ADDRESS": {
                getPresenter().onClickSelectAddress();
                break;
            }
        }
    }

    private void fillAdapter() {
        ClaimAddressVmContract.ViewModel viewModel = getViewModel();
        List<BaseModel> models = new ArrayList<>();
        models.addAll(viewModel.getSelectors());
        // The footer is always the last row, so an empty selector list shows only the footer; the
        // whole list is replaced and redrawn on every call.
        models.add(new SelectAddressDelegate.Footer());
        mAdapter.setItems(models);
        mAdapter.notifyDataSetChanged();
    }
}
