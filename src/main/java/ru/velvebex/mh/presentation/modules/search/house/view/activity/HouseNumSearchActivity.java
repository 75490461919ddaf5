/*
 * Hosts the house-number search for one street and returns the picked house to the activity that
 * started it. createIntent packs the street and result key as extras, and injectDi reads them back
 * to build the DI component that then supplies the presenter and view model. Back presses,
 * including the toolbar's home button, go to the presenter instead of closing the activity
 * directly.
 */
package ru.velvebex.mh.presentation.modules.search.house.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity;
import ru.velvebex.mh.presentation.modules.search.house.assembly.ActivityComponent;
import ru.velvebex.mh.presentation.modules.search.house.assembly.ActivityDiModule;
import ru.velvebex.mh.presentation.modules.search.house.contract.ActivityVmContract;

public class HouseNumSearchActivity extends BaseActivity<ActivityVmContract.ViewModel, ActivityVmContract.Presenter> {

    private static final String STREET_KEY = "street";
    private static final String RESULT_KEY = "result_key";

    private ActivityComponent diComponent;

    /**
     * The result key travels with the intent so the chosen house can later be put in the result
     * under the name the caller expects.
     */
    public static Intent createIntent(Activity activity, Street street, String result_key) {
        Intent intent = new Intent(activity, HouseNumSearchActivity.class);
        intent.putExtra(STREET_KEY, street);
        intent.putExtra(RESULT_KEY, result_key);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_search);

        // init toolbar
        setToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        // Other menu items are reported as not handled.
        return false;
    }

    @Override
    public void onBackPressed() {
        getPresenter().onBackPressed();
    }

    @Override
    protected void injectDi() {
        Bundle args = getIntent().getExtras();
        // Without extras no component is built and diComponent stays null.
        if (args == null) return;

        Street street = (Street) args.getSerializable(STREET_KEY);
        String resultKey = args.getString(RESULT_KEY);
        diComponent = AppDelegate.get()
                .presentationComponents()
                .houseSearchComponent()
                .getActivityComponent(new ActivityDiModule(street, resultKey));
    }

    @Override
    protected ActivityVmContract.Presenter createPresenter() {
        // Reads the component built in injectDi, so injectDi must have run first.
        return diComponent.getPresenter();
    }

    @Override
    protected ActivityVmContract.ViewModel createViewModel() {
        return diComponent.getViewModel();
    }
}
