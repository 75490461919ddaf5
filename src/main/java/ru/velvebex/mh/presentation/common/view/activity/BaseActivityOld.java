/*
 * Activity base built directly on AppCompatActivity, with no view model or presenter types, that
 * acts as an AndroidComponent by returning itself from getActivity. On creation it logs the screen
 * to Firebase Analytics under the subclass's simple name. The setToolbar overloads all reach the
 * three-argument form, which installs the cached R.id.toolbar view as the support action bar and
 * sets the up arrow, title visibility and optional title. The home item is mapped to
 * onBackPressed.
 */
package ru.velvebex.mh.presentation.common.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.common.view.helpers.FabricEventsHelper;

public abstract class BaseActivityOld extends AppCompatActivity implements AndroidComponent {

    protected Toolbar mToolbar;

    protected Toolbar getToolbar() {
        if (mToolbar == null) {
            // Cached after the first successful lookup; null, and looked up again later, when no
            // such view exists.
            mToolbar = findViewById(R.id.toolbar);
        }
        return mToolbar;
    }

    protected void setToolbar() {
        setToolbar(true, true, -1);
    }

    protected void setToolbar(@StringRes int titleId) {
        setToolbar(true, true, titleId);
    }

    protected void setToolbar(boolean showTitle) {
        setToolbar(showTitle, true, -1);
    }

    protected void setToolbar(boolean showTitle, boolean homeAsUp) {
        setToolbar(showTitle, homeAsUp, -1);
    }

    protected void setToolbar(boolean showTitle, boolean homeAsUp, @StringRes int titleId) {
        setSupportActionBar(getToolbar());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            // Reported when setSupportActionBar left no action bar, so the flag setters below
            // cannot run.
            throw new NullPointerException("error: need set toolbar in your layout or not call this function");
        }
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
        actionBar.setDisplayShowTitleEnabled(showTitle);
        actionBar.setHomeButtonEnabled(homeAsUp);
        actionBar.setDisplayShowCustomEnabled(true);
        // Default -1 keeps the existing title; e.g. setToolbar(false) hides it and sets nothing.
        if (titleId != -1) {
            actionBar.setTitle(titleId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FabricEventsHelper.trackScreen(FirebaseAnalytics.getInstance(this),getClass().getSimpleName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // True stops further handling of the up arrow.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Satisfies AndroidComponent by handing out this activity itself.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
