/*
 * Shows the settings screen as a RecyclerView of mixed rows and turns row actions into presenter
 * calls. onCreate builds one BindableAdapter with four delegates that all report to this fragment.
 * onCreateView binds the layout, attaches the view model and fills the adapter with a fixed menu.
 * Row taps arrive in onActionClick, which either routes an item's tag to a presenter screen or
 * asks the presenter to log out. The view model reports back through a property callback,
 * registered only between onStart and onStop, that shows or hides a non-cancelable logout progress
 * dialog.
 */
package ru.velvebex.mh.presentation.modules.settings.main.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.data.model.presentation.settings.HeaderSettings;
import ru.velvebex.mh.data.model.presentation.settings.HeaderTag;
import ru.velvebex.mh.data.model.presentation.settings.ItemSettings;
import ru.velvebex.mh.data.model.presentation.settings.ItemSettingsShadow;
import ru.velvebex.mh.data.model.presentation.settings.ItemTag;
import ru.velvebex.mh.databinding.FragmentSettingsBinding;
import ru.velvebex.mh.presentation.architecture.view.AbstractFragment;
import ru.velvebex.mh.presentation.common.view.dbadapter.ListConfig;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindableAdapter;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.helpers.DividerItemDecoration;
import ru.velvebex.mh.presentation.modules.settings.main.assembly.SettingsComponent;
import ru.velvebex.mh.presentation.modules.settings.main.assembly.SettingsDaggerModule;
import ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsVmContract;
import ru.velvebex.mh.presentation.modules.settings.main.view.adapters.ActionType;
import ru.velvebex.mh.presentation.modules.settings.main.view.adapters.ItemDelegate;
import ru.velvebex.mh.presentation.modules.settings.main.view.adapters.ItemHeaderDelegate;
import ru.velvebex.mh.presentation.modules.settings.main.view.adapters.ItemLogOutDelegate;
import ru.velvebex.mh.presentation.modules.settings.main.view.adapters.ItemShadowDelegate;

public class SettingsFragment
    extends AbstractFragment<SettingsVmContract.ViewModel, SettingsVmContract.Presenter>
        implements ActionClickListener {

    public static final String TAG = SettingsFragment.class.getName();
    private BindableAdapter<List<BaseModel>> mAdapter;
    /**
     * Created on the first LOGOUT_PROGRESS_SHOW and then reused for every later show and hide.
     */
    private MaterialDialog mDialog;
    private FragmentSettingsBinding mBinding;
    /**
     * Set by injectDi; createPresenter and createViewModel read it, so they throw
     * NullPointerException if called before injectDi.
     */
    private SettingsComponent diComponent;
    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int property) {
            // Other view-model properties are ignored; only viewAction drives this screen.
            if (property != BR.viewAction) {
                return;
            }
            handleViewAction((SettingsVmContract.ViewModel)sender);
        }
    };

    /**
     * Arguments are an empty Bundle; nothing is read back from them.
     */
    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate rather than onCreateView, so the same adapter and delegates outlive a
        // recreated view; every delegate reports to this fragment as its ActionClickListener.
        mAdapter = new BindableAdapter<>(
                new ItemShadowDelegate(this),
                new ItemDelegate(this),
                new ItemHeaderDelegate(this),
                new ItemLogOutDelegate(this)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        mBinding = DataBindingUtil.bind(view);

        mBinding.setViewModel(getViewModel());

        // Items are set on the adapter before the config is applied to rvCategories; the config
        // uses the activity as context, which is available while the view is being created.
        ListConfig config = new ListConfig.Builder(mAdapter)
                .setItemAnimator(new DefaultItemAnimator())
                .setHasFixedSize(true)
                .addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_settings, true))
                .build(getActivity());

        mAdapter.setItems(fillMenuSettings());
        config.applyConfig(getActivity(), mBinding.rvCategories);

        return view;
    }

    /**
     * Builds a new six-row list on each call: profile header, notices shadow row, legal header,
     * then the about, agreements and privacy rows; no log-out row is added here, so
     * ItemLogOutDelegate matches nothing in this list.
     */
    private List<BaseModel> fillMenuSettings() {
        List<BaseModel> items = new ArrayList<>();
        items.add(new HeaderSettings(HeaderTag.PROFILE_SETTINGS, getString(R.string.fragment_settings_item_common)));
        items.add(new ItemSettingsShadow(ItemTag.NOTICES, getString(R.string.fragment_settings_item_notices)));
        items.add(new HeaderSettings(HeaderTag.LEGAL_INFORMATION, getString(R.string.fragment_settings_header_legal_information)));
        items.add(new ItemSettings(ItemTag.ABOUT_APP, getString(R.string.fragment_settings_item_about)));
        items.add(new ItemSettings(ItemTag.AGREEMENTS, getString(R.string.fragment_settings_item_agreements)));
        items.add(new ItemSettings(ItemTag.PRIVACY_POLICY, getString(R.string.fragment_settings_item_privacy_policy)));

        return items;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on start and removed on stop, so a view action set while the fragment is
        // stopped is not shown until the next change after restart.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }

    @Override
    protected void injectDi() {
        // Builds the settings subcomponent from the app-wide presentation components with a fresh
        // SettingsDaggerModule.
        diComponent = AppDelegate.get().presentationComponents().settingsComponent(new SettingsDaggerModule());
    }

    @Override
    protected SettingsVmContract.Presenter createPresenter() {
        return diComponent.getFragmentPresenter();
    }

    @Override
    protected SettingsVmContract.ViewModel createViewModel() {
        return diComponent.getFragmentViewModel();
    }

    private void handleViewAction(SettingsVmContract.ViewModel vm) {
        // Actions other than the two logout cases leave the dialog untouched.
        switch (vm.getViewAction()) {
            case LOGOUT_PROGRESS_SHOW:
                // Progress is indeterminate and cancelable(false), so the user cannot close it
                // with back or outside taps; LOGOUT_PROGRESS_HIDE dismisses it.
                if (mDialog == null) {
                    mDialog = new MaterialDialog.Builder(getActivity())
                            .progress(true, 0)
                            .progressIndeterminateStyle(true)
                            .content(getString(R.string.str_log_out) + "...")
                            .cancelable(false)
                            .show();
                } else if (!mDialog.isShowing()) {
                    // Reached only when the dialog exists but is hidden, so a repeated SHOW never
                    // stacks dialogs.
                    mDialog.show();
                }
                break;
            case LOGOUT_PROGRESS_HIDE:
                // The null check covers a HIDE that arrives before any SHOW.
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void onActionClick(View view, String actionType, Object data) {
        // Unknown action types fall through with no effect.
        switch (actionType) {
            case ActionType.CLICK: {
                // Any row sending CLICK must pass an ItemSettings or a subtype as data, or this
                // cast throws ClassCastException.
                ItemSettings model = (ItemSettings) data;
                handleItemClick(model);
                break;
            }
            case ActionType.LOG_OUT: {
                getPresenter().logOut();
                break;
            }
        }
    }

    private void handleItemClick(ItemSettings item) {
        // Tags with no case here do nothing.
        switch (item.getTag()) {
            case COMMON:
                getPresenter().showCommonSettings();
                break;
            case PASSWORD:
                getPresenter().showPasswordSettings();
                break;
            case NOTICES:
                getPresenter().showNoticesSettings();
                break;
            case ABOUT_APP:
                getPresenter().showAboutApp();
                break;
            case AGREEMENTS:
                getPresenter().showAgreements();
                break;
            case PRIVACY_POLICY:
                // The privacy policy opens through an external ACTION_VIEW intent for a fixed web
                // address instead of through the presenter.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://home-app.example/rules/personal-date"));
                startActivity(intent);
                break;
        }
    }
}
