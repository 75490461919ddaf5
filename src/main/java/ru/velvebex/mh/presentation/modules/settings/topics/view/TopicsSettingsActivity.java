/*
 * Hosts the topics screen. injectDi builds the screen's injection component, from which the
 * presenter and view model are created, and onCreate binds the layout to that view model. The
 * error view's button asks the presenter to retry, and every pause asks the presenter to save.
 */
package ru.velvebex.mh.presentation.modules.settings.topics.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.databinding.ActivitySettingsTopicsBinding;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity;
import ru.velvebex.mh.presentation.modules.settings.topics.assembly.TopicsSettingsComponent;
import ru.velvebex.mh.presentation.modules.settings.topics.assembly.TopicsSettingsDaggerModule;
import ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract;

/**
 * Screen with the two push topic switches (administration, management company). The switches are
 * bound two-way to the view model; leaving the screen saves them.
 */
public class TopicsSettingsActivity
        extends BaseActivity<TopicsSettingsVmContract.ViewModel, TopicsSettingsVmContract.Presenter> {
    private final static String TAG = "TopicsSettingsActivity";

    /**
     * Set in injectDi and read by createPresenter and createViewModel, so injectDi has to run
     * before either of them.
     */
    private TopicsSettingsComponent diComponent;

    private ActivitySettingsTopicsBinding mBinding;

    /**
     * Needs no extras, because the screen loads its own data through the presenter.
     */
    public static Intent createIntent(Activity from) {
        return new Intent(from, TopicsSettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings_topics);
        mBinding.setViewModel(getViewModel());

        setToolbar();

        mBinding.nvError.setOnBtnClickListener(v -> getPresenter().retry());
    }

    @Override
    protected void injectDi() {
        diComponent = AppDelegate.get().presentationComponents()
                .topicsSettingsComponent(new TopicsSettingsDaggerModule());
    }

    @Override
    protected TopicsSettingsVmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    protected TopicsSettingsVmContract.ViewModel createViewModel() {
        return diComponent.getViewModel();
    }

    @Override
    protected void onPause() {
        // Runs on every pause, not only when the activity finishes, so the topics are also saved
        // when the app goes to the background. The presenter skips the save unless the data has
        // loaded.
        getPresenter().onPause();
        super.onPause();
    }
}
