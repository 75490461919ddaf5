/*
 * Hosts the incident feed screen. It takes its presenter and view model from a
 * dependency-injection component obtained through the application delegate, inflates the incident
 * list layout with data binding and binds the view model to it. injectDi stores the component that
 * createPresenter and createViewModel read, so it has to run before either of them.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import io.reactivex.disposables.CompositeDisposable;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.databinding.ActivityIncidentListBinding;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedActivityComponent;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityVmContract;

public class FeedActivity
        extends BaseActivity<ActivityVmContract.ViewModel, ActivityVmContract.Presenter> {

    /**
     * Null until injectDi runs; createPresenter and createViewModel dereference it.
     */
    private FeedActivityComponent diComponent;
    private ActivityIncidentListBinding dataBinding;
    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, FeedActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_incident_list);
        // Bound right after inflation so the layout's binding expressions have the view model as
        // their source.
        dataBinding.setViewModel(getViewModel());

        setToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the subscriptions held in the container; once it is disposed, any disposable
        // added later is disposed at once.
        compositeSubscription.dispose();
    }

    @Override
    protected void injectDi() {
        diComponent = AppDelegate.get()
                .presentationComponents()
                .incidentsComponent();
    }

    @Override
    protected ActivityVmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    protected ActivityVmContract.ViewModel createViewModel() {
        return diComponent.getViewModel();
    }
}
