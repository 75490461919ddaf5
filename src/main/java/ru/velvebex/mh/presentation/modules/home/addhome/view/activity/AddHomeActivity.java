/*
 * Hosts the add-home flow: a single container view whose fragments the router swaps. The back
 * button and the toolbar up arrow both go to the presenter. Activity results go to whichever
 * fragment is currently in the container. The presenter and view model come from the add-home
 * component obtained in injectDi.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.AddHomeComponent;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityVmContract;

public class AddHomeActivity extends BaseActivity<ActivityVmContract.ViewModel, ActivityVmContract.Presenter> {

    /**
     * Null until injectDi runs, and both createPresenter and createViewModel read it.
     */
    private AddHomeComponent addHomeComponent;

    /**
     * Creates an explicit intent with no extras.
     */
    public static Intent createIntent(Activity parentActivity) {
        return new Intent(parentActivity, AddHomeActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_home);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow takes the same path as the back button.
                onBackPressed();
                return true;
        }
        // Other menu items are not handled, and super is not consulted.
        return false;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default pop or finish happens only if the presenter routes
        // it.
        getPresenter().onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Search results are handed to the fragment that requested them. With an empty container,
        // the default handling runs.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void injectDi() {
        addHomeComponent = AppDelegate.get().presentationComponents().homeAddComponent();
    }

    @Override
    protected ActivityVmContract.Presenter createPresenter() {
        return addHomeComponent.getActivityPresenter();
    }

    @Override
    protected ActivityVmContract.ViewModel createViewModel() {
        return addHomeComponent.getActivityViewModel();
    }
}
