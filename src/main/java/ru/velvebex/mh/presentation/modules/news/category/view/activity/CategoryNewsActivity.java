/*
 * Activity that shows the category picker inside a container layout, with a toolbar and a title,
 * and takes its presenter and view model from the category news DI component. createPresenter and
 * createViewModel both read diComponent, which stays null until injectDi has run, so injectDi has
 * to come first.
 */
package ru.velvebex.mh.presentation.modules.news.category.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity;
import ru.velvebex.mh.presentation.modules.news.category.assembly.CategoryNewsComponent;
import ru.velvebex.mh.presentation.modules.news.category.contract.ActivityVmContract;

/**
 * Host activity for picking a city news category; the list itself is CategoryNewsFragment.
 */
public class CategoryNewsActivity extends BaseActivity<ActivityVmContract.ViewModel, ActivityVmContract.Presenter> {
    private static final String TAG = "CategoryNewsActivity";

    private CategoryNewsComponent diComponent;

    /**
     * Explicit intent with no extras; the screen needs no arguments to open.
     */
    public static Intent createIntent(Activity context) {
        return new Intent(context, CategoryNewsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        setToolbar(true, true);
        setTitle(R.string.activity_category_news_title);
    }

    @Override
    protected void injectDi() {
        // Fills diComponent from the application-wide presentation components; the two create
        // methods below depend on it.
        diComponent = AppDelegate.get()
                .presentationComponents()
                .categoryNewsComponent();
    }

    @Override
    protected ActivityVmContract.Presenter createPresenter() {
        return diComponent.getActivityPresenter();
    }

    @Override
    protected ActivityVmContract.ViewModel createViewModel() {
        return diComponent.getActivityViewModel();
    }
}
