/*
 * Hosts the street search screen. Callers build the launch intent with createIntent, which stores
 * the city, district and result key as extras. injectDi later reads these back to build the DI
 * component. createPresenter and createViewModel both read diComponent, so they rely on injectDi
 * having set it. Both the system back action and the toolbar home arrow go to the presenter
 * instead of the default activity behaviour.
 */
package ru.velvebex.mh.presentation.modules.search.street.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity;
import ru.velvebex.mh.presentation.modules.search.street.assembly.ActivityComponent;
import ru.velvebex.mh.presentation.modules.search.street.assembly.ActivityDiModule;
import ru.velvebex.mh.presentation.modules.search.street.contract.ActivityVmContract;

public class StreetSearchActivity extends BaseActivity<ActivityVmContract.ViewModel, ActivityVmContract.Presenter> {

    /**
     * These three keys must stay identical between createIntent and injectDi, or the extras read
     * back as null.
     */
    private static final String ARG_CITY = "city";
    private static final String ARG_DISTRICT = "district";
    private static final String ARG_RESULT = "result_key";

    private ActivityComponent diComponent;

    /**
     * city and district travel as Serializable extras, matching the getSerializable reads in
     * injectDi. resultKey is the name under which the router later returns the selected street.
     */
    public static Intent createIntent(Activity activity, City city, District district, String resultKey) {
        Intent intent = new Intent(activity, StreetSearchActivity.class);
        intent.putExtra(ARG_CITY, city);
        intent.putExtra(ARG_DISTRICT, district);
        intent.putExtra(ARG_RESULT, resultKey);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_street_search);
        setToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Sends the home arrow through onBackPressed, so both exits share the presenter's
            // handling.
            onBackPressed();
            return true;
        }
        // Returns false for any other item, leaving it to other handlers such as the fragment's
        // menu.
        return false;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity does not finish on its own. The presenter decides
        // what back means.
        getPresenter().onBackPressed();
    }

    @Override
    protected void injectDi() {
        Bundle bundle = getIntent().getExtras();
        // With no extras the method returns early and diComponent stays unset.
        if (bundle == null) {
            return;
        }
        City city = (City) bundle.getSerializable(ARG_CITY);
        District district = (District) bundle.getSerializable(ARG_DISTRICT);
        String resultKey = bundle.getString(ARG_RESULT);

        // The module carries the three launch values into the activity-level component, which then
        // supplies the presenter and view model.
        diComponent = AppDelegate.get().presentationComponents().streetSearchComponent()
                .getActivityComponent(new ActivityDiModule(city, district, resultKey));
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
