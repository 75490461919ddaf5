/*
 * Hosts the home search screen by inflating its data-bound layout against the activity view model
 * and putting a single HomeSearchFragment into the fragment container. It also keeps the toolbar
 * title in step with the view model's city. Dependencies come from the HomeSearchComponent built
 * in injectDi. createPresenter and createViewModel both read that component, so injectDi has to
 * run before either of them. The title observer is attached in onStart and detached in onStop, so
 * city changes reach the title only while the activity is started.
 */
package ru.velvebex.mh.presentation.modules.home.search.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import io.reactivex.disposables.CompositeDisposable;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.databinding.ActivityHomeSearchBinding;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity;
import ru.velvebex.mh.presentation.modules.home.search.assembly.HomeSearchComponent;
import ru.velvebex.mh.presentation.modules.home.search.assembly.HomeSearchDaggerModule;
import ru.velvebex.mh.presentation.modules.home.search.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.home.search.view.fragment.HomeSearchFragment;

public class HomeSearchActivity extends BaseActivity<ActivityVmContract.ViewModel, ActivityVmContract.Presenter> {

    private HomeSearchComponent diComponent;

    private HomeSearchFragment mHomeSearchFragment;

    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    public static Intent createIntent(final Activity activity) {
        return new Intent(activity, HomeSearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityHomeSearchBinding dataBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_home_search);
        dataBinding.setVm(getViewModel());

        setToolbar(true);

        // On a fresh start the fragment is created and added under its tag. After recreation the
        // fragment manager has already restored it, so it is looked up by the same tag instead of
        // adding a second copy into the container.
        if (savedInstanceState == null) {
            mHomeSearchFragment = HomeSearchFragment.newInstance();

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_fragment, mHomeSearchFragment, HomeSearchFragment.TAG)
                    .commit();
        } else {
            mHomeSearchFragment = (HomeSearchFragment) getSupportFragmentManager().findFragmentByTag(HomeSearchFragment.TAG);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        compositeSubscription.dispose();
    }

    @Override
    protected void injectDi() {
        diComponent = AppDelegate.get().presentationComponents().homeSearchComponent(new HomeSearchDaggerModule());
    }

    @Override
    protected ActivityVmContract.Presenter createPresenter() {
        return diComponent.getActivityPresenter();
    }

    @Override
    protected ActivityVmContract.ViewModel createViewModel() {
        return diComponent.getActivityViewModel();
    }

    /**
     * Reacts only to the city property; every other property id falls through the switch and is
     * ignored.
     */
    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {

        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            ActivityVmContract.ViewModel vm = (ActivityVmContract.ViewModel) observable;

            switch (propertyId) {

                // Matched against the property id passed to the callback, so it must be the id the
                // view model raises for its city.
                case BR.city: {
                    final City city = vm.getCity();
                    // A null city leaves the previous title in place rather than formatting a null
                    // name into the activity_homes_search string.
                    if (city != null) {
                        String title = String.format(
                                getString(R.string.activity_homes_search),
                                city.getName()
                        );
                        setTitle(title);
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();

        // Registered here and removed in onStop, so city changes raised while the activity is
        // stopped are not replayed later. The title updates again only on the next city change
        // after onStart.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public void onStop() {
        super.onStop();

        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }
}
