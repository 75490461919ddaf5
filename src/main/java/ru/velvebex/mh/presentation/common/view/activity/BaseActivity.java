/*
 * Base activity, generic over a view model VM and its presenter P, that logs each screen to
 * Firebase Analytics on creation under the concrete subclass's simple name and offers toolbar
 * helpers. Every setToolbar overload delegates to the three-argument form, which installs the
 * layout's R.id.toolbar as the support action bar and applies the display flags. Call setToolbar
 * only after a layout holding that toolbar is set. The home (up) item goes to onBackPressed.
 */
package ru.velvebex.mh.presentation.common.view.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.view.AbstractActivity;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;
import ru.velvebex.mh.presentation.common.view.helpers.FabricEventsHelper;

public abstract class BaseActivity<VM extends MvpViewModel, P extends MvpPresenter<VM>> extends AbstractActivity<VM, P> {

    protected Toolbar mToolbar;

    protected Toolbar getToolbar() {
        if (mToolbar == null) {
            // Found on first use and kept in mToolbar; a null result is not kept, so the lookup
            // repeats on the next call.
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
            // Fails fast with a clear message instead of letting the setters below hit a null
            // action bar.
            throw new NullPointerException("error: need set toolbar in your layout or not call this function");
        }
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
        actionBar.setDisplayShowTitleEnabled(showTitle);
        actionBar.setHomeButtonEnabled(homeAsUp);
        actionBar.setDisplayShowCustomEnabled(true);
        // -1 means keep the current title: setToolbar(R.string.x) sets one, setToolbar() leaves it
        // alone.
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
        // Returning true marks the up arrow as handled, so the superclass never receives it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
