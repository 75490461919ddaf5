/*
 * Shows a list of selectors for a ClaimSelector taken from the fragment arguments and forwards
 * item clicks to the presenter. injectDi builds the DI component from that selector, and
 * createPresenter takes the presenter from it. The view model is bound to the layout and notifies
 * vmObserver when its selectors property changes. fillAdapter copies those selectors into the
 * adapter when the view is built and on each such change. Row clicks come from SelectorDelegate
 * back through onActionClick.
 */
package ru.velvebex.mh.presentation.modules.claims.problem.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.zentenor.mixture.view.AbstractFragment;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.data.model.presentation.claim.ClaimSelector;
import ru.velvebex.mh.data.model.presentation.selector.Selector;
import ru.velvebex.mh.databinding.FragmentClaimProblemBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.ListConfig;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindableAdapter;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.helpers.DividerItemDecoration;
import ru.velvebex.mh.presentation.modules.claims.problem.assembly.ClaimProblemComponent;
import ru.velvebex.mh.presentation.modules.claims.problem.assembly.ClaimProblemDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemVmContract;
import ru.velvebex.mh.presentation.modules.claims.problem.view.adapter.SelectorDelegate;

/**
 * Экран типы проблем/работ
 */
public class ClaimProblemFragment extends AbstractFragment<ClaimProblemVmContract.ViewModel, ClaimProblemVmContract.Presenter>
        implements ActionClickListener {

    public static final String TAG = ClaimProblemFragment.class.getSimpleName();

    /**
     * Argument key under which newInstance stores the selector and injectDi reads it back.
     */
    private static final String ARG_CLAIM_SELECTOR = TAG + "_ARG_CLAIM_SELECTOR";


    /**
     * Keeping the selector in the arguments rather than in a field lets it survive the fragment
     * being recreated by the system.
     */
    public static Fragment newInstance(ClaimSelector claimSelector) {
        ClaimProblemFragment fragment = new ClaimProblemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_CLAIM_SELECTOR, claimSelector);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Компонент DI модуля
     */
    private ClaimProblemComponent diComponent;

    /**
     * Основной адаптер отображения списка
     */
    private BindableAdapter<List<BaseModel>> mAdapter;

    private FragmentClaimProblemBinding mBinding;


    /**
     * Shared by the buttons of the error and empty views, whose clicks it receives.
     */
    private View.OnClickListener notifyViewListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };


    /**
     * Обзервер изменений вью модели
     */
    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ClaimProblemVmContract.ViewModel viewModel = (ClaimProblemVmContract.ViewModel) sender;
            // Only the selectors property triggers a refresh; other view model property changes
            // are ignored here.
            if (propertyId == BR.selectors) {
                //обновить список селекторов
                fillAdapter();
            }
        }
    };


    @Override
    protected void injectDi() {
        // Falls back to CLAIM_GROUP when the arguments or the selector are missing, matching the
        // activity's default.
        Bundle bundle = getArguments();
        ClaimSelector claimSelector = bundle != null ? (ClaimSelector) bundle.getSerializable(ARG_CLAIM_SELECTOR) : null;
        if (claimSelector == null) {
            claimSelector = ClaimSelector.CLAIM_GROUP;
        }
        // A new component, and with it a module carrying the selector, is created on each call;
        // createPresenter dereferences diComponent, so this must run first.
        diComponent = AppDelegate.get()
                .presentationComponents()
                .claimProblemComponent(new ClaimProblemDaggerModule(claimSelector));
    }

    @Override
    protected ClaimProblemVmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    protected void beforeViewAttached() {
        super.beforeViewAttached();
        // Paired with the removal in afterViewDetached, so the view model stops calling into the
        // fragment once its view is gone.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    protected void afterViewDetached() {
        super.afterViewDetached();
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }

    /**
     * The adapter is made once here rather than in onCreateView, so it outlives view recreation;
     * SelectorDelegate gets this fragment as its click handler.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Создать основной адаптер
        mAdapter = new BindableAdapter<>(
                new SelectorDelegate(this)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding gets the view model so layout expressions can read it directly.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_claim_problem, container, false);
        mBinding.setViewModel(getViewModel());

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // CLAIM_GROUP shows the problem type title; any other selector shows the work type
            // title.
            activity.setTitle(ClaimSelector.CLAIM_GROUP.equals(getViewModel().getClaimSelector())
                    ? R.string.fragment_claim_type_problem
                    : R.string.fragment_claim_type_work);
        }

        //Настроить отображение основного списка
        ListConfig listConfig = new ListConfig.Builder(mAdapter)
                .setItemAnimator(new DefaultItemAnimator())
                .setHasFixedSize(true)
                .addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_horizontal_gray_half, true))
                .build(getActivity());
        // Items are filled before the config is applied, so the list shows the current selectors
        // without waiting for a property change.
        fillAdapter();
        listConfig.applyConfig(getActivity(), mBinding.rvProblem);

        //Настроить кнопки экранов ошибки и пустого списка
        mBinding.nvError.setOnBtnClickListener(notifyViewListener);
        mBinding.nvEmpty.setOnBtnClickListener(notifyViewListener);

        return mBinding.getRoot();
    }


    @Override
    public void onActionClick(View v, String action, Object data) {
        // Only the item click action is handled, with data expected to be the clicked Selector;
        // any other action does nothing.
        switch (action) {
            // Клик по элементу списка
            case "_CLICK_SELECT_ITEM":
                getPresenter().onClickItem((Selector) data);
                break;
            default:
                // NOOP
        }
    }

    /**
     * Обновление элементов в списке
     */
    private void fillAdapter() {
        // Copies the selectors into a fresh List<BaseModel>, the adapter's item type, and
        // notifyDataSetChanged then redraws every row; an empty selector list leaves the list
        // empty.
        final ClaimProblemVmContract.ViewModel vm = getViewModel();
        List<BaseModel> items = new ArrayList<>();
        items.addAll(vm.getSelectors());
        mAdapter.setItems(items);
        mAdapter.notifyDataSetChanged();
    }
}
