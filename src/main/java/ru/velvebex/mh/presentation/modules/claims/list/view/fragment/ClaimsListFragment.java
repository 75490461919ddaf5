/*
 * Shows a paged list of claims, optionally limited to one home, with pull-to-refresh, a filter
 * title and separate empty and error views. newInstance stores the home and filter in the
 * arguments, and injectDi reads them back to build the DI component whose presenter
 * createPresenter returns. The presenter fills the view model. vmObserver, attached only between
 * onStart and onStop, turns the model's property changes into adapter updates, the refresh
 * indicator and the filter title. Taps on rows, the footer, the empty and error buttons and the
 * filter button go to the presenter or to the filter screen, whose result onActivityResult hands
 * back to the presenter.
 */
package ru.velvebex.mh.presentation.modules.claims.list.view.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zentenor.mixture.helper.Data;
import com.zentenor.mixture.view.AbstractFragment;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.data.model.presentation.claim.Claim;
import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.databinding.FragmentClaimsListBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.helpers.DividerItemDecoration;
import ru.velvebex.mh.presentation.modules.claims.list.assembly.ClaimsListComponent;
import ru.velvebex.mh.presentation.modules.claims.list.assembly.ClaimsListDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListVMContract;
import ru.velvebex.mh.presentation.modules.claims.list.view.activity.ClaimsListFilterActivity;
import ru.velvebex.mh.presentation.modules.claims.list.view.adapter.ClaimAdapterDelegate;
import ru.velvebex.mh.presentation.modules.claims.list.view.adapter.ClaimsListFooterAdapterDelegate;
import ru.velvebex.mh.presentation.modules.claims.list.view.adapter.PagingBindableAdapter;
import ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListFooterVm;

public class ClaimsListFragment extends AbstractFragment<ClaimsListVMContract.ViewModel, ClaimsListVMContract.Presenter> implements ActionClickListener {

    private static final String TAG = "ClaimsListFragment";
    private static final String ARG_HOME = TAG + "_ARG_HOME";
    private static final String ARG_FILTER = TAG + "_ARG_FILTER";

    /**
     * Identifies the filter screen's result in onActivityResult; any other request code is passed
     * to the superclass.
     */
    private static final int REQUEST_CODE_FILTER = 101;

    private FragmentClaimsListBinding mBinding;
    private PagingBindableAdapter mAdapter;
    private ClaimsListComponent diComponent;

    /**
     * Either argument may be null and is then left out of the Bundle. The filter is stored by its
     * enum name, so injectDi must restore it with valueOf.
     */
    public static ClaimsListFragment newInstance(Home selectedHome, ClaimsListFilter filter) {
        Bundle bundle = new Bundle();
        if (selectedHome != null) bundle.putParcelable(ARG_HOME, Parcels.wrap(selectedHome));
        if (filter != null) bundle.putString(ARG_FILTER, filter.name());
        ClaimsListFragment fragment = new ClaimsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A missing home or filter reaches ClaimsListDaggerModule as null. diComponent must be set
     * here before createPresenter runs, because createPresenter reads it.
     */
    @Override
    protected void injectDi() {
        Home home = null;

        ClaimsListFilter filter = null;

        Bundle args = getArguments();
        if (args != null) {
            home = Parcels.unwrap(args.getParcelable(ARG_HOME));

            String filterName = args.getString(ARG_FILTER);
            // valueOf throws on a name that matches no ClaimsListFilter constant; names written by
            // newInstance come from name() and so match.
            if (filterName != null) filter = ClaimsListFilter.valueOf(filterName);
        }

        diComponent = AppDelegate.get().presentationComponents().claimsListComponent(new ClaimsListDaggerModule(home, filter));
    }

    @Override
    protected ClaimsListVMContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built in onCreate rather than per view, so the adapter and its data survive view
        // recreation. The lambda makes the presenter load the next page whenever the adapter asks
        // for more.
        mAdapter = new PagingBindableAdapter(() -> getPresenter().loadNextPage(), 5,
                new ClaimAdapterDelegate(this),
                new ClaimsListFooterAdapterDelegate(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertedView = inflater.inflate(R.layout.fragment_claims_list, container, false);
        mBinding = DataBindingUtil.bind(convertedView);
        mBinding.setViewModel(getViewModel());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_horizontal_transparent_large,false));
        mBinding.recyclerView.setAdapter(mAdapter);

        // Pull-to-refresh and the error view's button both reload through refresh; the empty
        // view's button starts creating a claim instead.
        mBinding.swprRefresh.setOnRefreshListener(() -> getPresenter().refresh());
        mBinding.filter.setOnClickListener(v -> showFilter());
        mBinding.nvEmpty.setOnBtnClickListener(v -> getPresenter().onCreateClaimClick());
        mBinding.nvError.setOnBtnClickListener(v -> getPresenter().refresh());

        // vmObserver is only added in onStart, which comes after onCreateView, so the current
        // filter and claims are drawn directly here.
        setFilterText(getViewModel().getClaimsListFilter());
        updateClaims();
        return convertedView;
    }

    /**
     * These ids are the ones notified by the ClaimsListViewModel setters. Other ids, such as BR.error
     * and BR.hasClaims, are ignored here.
     */
    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            // The cast holds because the callback is registered only on getViewModel() in onStart.
            ClaimsListVMContract.ViewModel vm = (ClaimsListVMContract.ViewModel) observable;
            switch (propertyId) {
                case BR.claims:
                    updateClaims();
                    break;
                case BR.claimsListFilter:
                    setFilterText(vm.getClaimsListFilter());
                    break;
                case BR.loadingNextPage:
                    // Shows or hides the adapter's progress row to match the view model's
                    // next-page flag.
                    mAdapter.showProgress(getViewModel().isLoadingNextPage());
                    break;
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // The observer is added before refresh so that changes made by the refresh reach the
        // fragment. Every onStart reloads the list.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
        getPresenter().refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onStart, so no property callbacks touch the views while the fragment is
        // stopped.
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_FILTER: {
                // Only RESULT_SUCCESS is handled; any other result code keeps the current filter.
                if (resultCode == ClaimsListFilterActivity.RESULT_SUCCESS) {
                    ClaimsListFilter filter = (ClaimsListFilter) data.getSerializableExtra(ClaimsListFilterActivity.RESULT_ARG_FILTER);
                    getPresenter().selectedFilter(filter);
                    setFilterText(filter);
                }
            }
            break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void updateClaims() {
        ClaimsListVMContract.ViewModel vm = getViewModel();

        // The swipe indicator follows the REFRESHING state on every call, whichever branch below
        // runs.
        mBinding.swprRefresh.setRefreshing(vm.getClaims().getState().equals(Data.State.REFRESHING));

        List<BaseModel> models;
        Integer message = null, description = null;

        // States other than DATA and EMPTY change only the refresh indicator; adapter contents and
        // empty-view text stay as they were.
        switch (vm.getClaims().getState()) {
            case DATA:
                // Copied into a new list so that appending the footer does not alter the view
                // model's own claim list.
                models = new ArrayList<>(vm.getClaims().content);
                // Если просматриваем заявки не по выбранному дому
                if (!getViewModel().isByHome()) models.add(new ClaimsListFooterVm());
                mAdapter.setData(models);
                break;
            case EMPTY:
                // Если изначально у пользователя не было заявок
                if (!vm.getHasClaims()) {
                    message = R.string.my_claims_empty_msg;
                    description = R.string.my_claims_empty_desc;
                } else {
                    // With ALL, or any filter not listed, message and description stay null, and
                    // the empty view shows two empty strings.
                    switch (vm.getClaimsListFilter()) {
                        case ACTIVE:
                            message = R.string.my_claims_empty_msg_active;
                            description = R.string.my_claims_empty_desc_active;
                            break;
                        case ARCHIVE:
                            message = R.string.my_claims_empty_msg_archive;
                            description = R.string.my_claims_empty_desc_archive;
                            break;
                    }
                }
                // The cast unboxes the Integer resource id; a null id yields "" instead of a
                // resource lookup.
                mBinding.nvEmpty.setMessage(message != null ? getResources().getString((int) message) : "");
                mBinding.nvEmpty.setDescription(description != null ? getResources().getString((int) description) : "");
                break;
        }
    }

    private void setFilterText(ClaimsListFilter filter) {
        String hdr = getResources().getString(R.string.activity_choose_my_claims_filter) + ": ";
        String data;
        switch (filter) {
            case ACTIVE:
                data = getResources().getString(R.string.my_claims_filter_active);
                break;
            case ARCHIVE:
                data = getResources().getString(R.string.my_claims_filter_archive);
                break;
            case ALL:
                data = getResources().getString(R.string.my_claims_filter_all);
                break;
            default:
                data = "";
        }
        Spannable spanSb = new SpannableString(hdr + data);
        // Only the value after the header is bold. For example, with hdr at 9 characters and data
        // at 6, the span covers indices 9 to 15. An unlisted filter gives empty data and a
        // zero-length span.
        spanSb.setSpan(new StyleSpan(Typeface.BOLD), hdr.length(), hdr.length() + data.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.txtTitle.setText(spanSb);
    }

    private void showFilter() {
        // Hands the current filter to the filter screen; the choice comes back in onActivityResult
        // under REQUEST_CODE_FILTER.
        startActivityForResult(ClaimsListFilterActivity.createIntent(getActivity(), getViewModel().getClaimsListFilter()), REQUEST_CODE_FILTER);
    }

    /**
     * The "click" action must carry a Claim, because data is cast to it, and that claim is opened
     * by its external id. CREATE_CLAIM is the footer's action. Unmatched actions do nothing.
     */
    @Override
    public void onActionClick(View v, String action, Object data) {
        switch (action) {
            case "click":
                getPresenter().onDetailClaimClick(((Claim) data).getExtId());
                break;
            case ClaimsListFooterVm.CREATE_CLAIM:
                getPresenter().onCreateClaimClick();
                break;
        }
    }
}
