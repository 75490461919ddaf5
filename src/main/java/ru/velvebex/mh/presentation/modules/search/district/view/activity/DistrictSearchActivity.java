/*
 * Hosts the district search flow and returns its result to the caller. Callers build the launch
 * intent with createIntent, and injectDi later reads the same two extras back to build the
 * injection component that supplies the presenter and view model. Back presses, including the
 * toolbar's home arrow, go to the presenter instead of closing the screen directly.
 */
package ru.velvebex.mh.presentation.modules.search.district.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity;
import ru.velvebex.mh.presentation.modules.search.district.assembly.ActivityComponent;
import ru.velvebex.mh.presentation.modules.search.district.assembly.ActivityDiModule;
import ru.velvebex.mh.presentation.modules.search.district.contract.ActivityVmContract;

public class DistrictSearchActivity extends BaseActivity<ActivityVmContract.ViewModel, ActivityVmContract.Presenter> {

    /**
     * These keys must match between createIntent and injectDi; a renamed key leaves the value null
     * on the reading side.
     */
    private static final String CITY_KEY = "city";
    private static final String RESULT_KEY = "result_key";

    private ActivityComponent diComponent;

    public static Intent createIntent(Activity activity, City city, String resultKey) {

        Intent intent = new Intent(activity, DistrictSearchActivity.class);
        intent.putExtra(CITY_KEY, city);
        intent.putExtra(RESULT_KEY, resultKey);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_district_search);
        setToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {

            onBackPressed();
            return true;

        } else {

            return false;
        }
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed() is not called, so the activity does not close here; closing is
        // left to the presenter.
        getPresenter().onBackPressed();
    }

    @Override
    protected void injectDi() {

        Bundle extras = getIntent().getExtras();
        // Without extras diComponent stays null, and createPresenter and createViewModel
        // dereference it, so they depend on this method having found extras first.
        if (extras == null) {
            return;
        }

        City city = (City) extras.getSerializable(CITY_KEY);
        String resultKey = extras.getString(RESULT_KEY);

        diComponent = AppDelegate.get()
                .presentationComponents()
                .districtSearchComponent()
                .getActivityComponent(new ActivityDiModule(city, resultKey));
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
