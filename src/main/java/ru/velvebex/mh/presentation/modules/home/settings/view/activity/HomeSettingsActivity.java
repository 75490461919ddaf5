/*
 * Shows the settings screen for one Home, which arrives as a Parceler-wrapped extra on the
 * launching Intent. createIntent writes that extra and getArgHome reads it back. Both onCreate and
 * injectDi use the Home it returns: onCreate passes it to the hosted HomeSettingsFragment, and
 * injectDi passes it to the DI module. createPresenter and createViewModel read diComponent, so
 * injectDi must run before either of them, or they hit a null component.
 */
package ru.velvebex.mh.presentation.modules.home.settings.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.parceler.Parcels;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity;
import ru.velvebex.mh.presentation.modules.home.search.view.fragment.HomeSearchFragment;
import ru.velvebex.mh.presentation.modules.home.settings.assembly.HomeSettingsComponent;
import ru.velvebex.mh.presentation.modules.home.settings.assembly.HomeSettingsDaggerModule;
import ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.home.settings.view.fragment.HomeSettingsFragment;

public class HomeSettingsActivity extends BaseActivity<ActivityVmContract.ViewModel, ActivityVmContract.Presenter>
{
    private static final String TAG
            = "HomeSettingsActivity";

    /**
     * Works out to "HomeSettingsActivity_ARG_HOME". createIntent and getArgHome must use this same
     * key, or the Home comes back null.
     */
    private static final String ARG_HOME =  TAG + "_ARG_HOME";

    /**
     * Assigned only in injectDi and null before that call.
     */
    private HomeSettingsComponent diComponent;

    /**
     * Holds the hosted fragment, whether it was freshly added or found again after recreation.
     */
    private HomeSettingsFragment mHomeSettingsFragment;

    public static Intent createIntent(Activity activity, Home home)
    {
        Intent intent = new Intent(activity, HomeSettingsActivity.class);
        intent.putExtra(ARG_HOME, Parcels.wrap(home));

        return intent;
    }

    private Home getArgHome()
    {
        // Unwraps the Parcels wrapper stored by createIntent. If the extra is missing, the wrapper
        // passed in is null.
        return Parcels.unwrap(getIntent().getParcelableExtra(ARG_HOME));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_settings);
        setToolbar();

        // On a restore, the fragment manager has already re-added the fragment, so adding it again
        // would stack a second copy. In that case the existing one is looked up by its TAG.
        if(savedInstanceState == null)
        {
            mHomeSettingsFragment
                    = HomeSettingsFragment.newInstance(getArgHome());

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_fragment, mHomeSettingsFragment, HomeSettingsFragment.TAG)
                    .commit();
        }
        else
        {
            mHomeSettingsFragment = (HomeSettingsFragment) getSupportFragmentManager()
                    .findFragmentByTag(HomeSettingsFragment.TAG);
        }
    }

    @Override
    protected void injectDi()
    {
        // Each call builds a new component scoped to the Home from the Intent. The fragment builds
        // its own component separately.
        diComponent = AppDelegate.get()
                .presentationComponents()
                .homeSettingsComponent(
                        new HomeSettingsDaggerModule(getArgHome()));
    }

    @Override
    protected ActivityVmContract.Presenter createPresenter()
    {
        return diComponent.getActivityPresenter();
    }

    @Override
    protected ActivityVmContract.ViewModel createViewModel()
    {
        return diComponent.getActivityViewModel();
    }
}
