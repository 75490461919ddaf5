/*
 * Base activity over the imported AbstractActivity with view model VM and presenter P; creating it
 * reports the subclass's simple name to Firebase Analytics, and the toolbar helpers turn the
 * layout's R.id.toolbar into the support action bar. All setToolbar overloads end in the
 * three-argument form, so defaults are title shown, up arrow shown, title unchanged. The layout
 * must already be set when setToolbar runs. Tapping the home item calls onBackPressed.
 */
package ru.velvebex.mh.presentation.common.view.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zentenor.mixture.presenter.MvpPresenter;
import com.zentenor.mixture.view.AbstractActivity;
import com.zentenor.mixture.viewmodel.MvpViewModel;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.helpers.FabricEventsHelper;

public abstract class BaseActivity2<VM extends MvpViewModel, P extends MvpPresenter<VM>> extends AbstractActivity<VM, P> {

    protected Toolbar mToolbar;

    protected Toolbar getToolbar() {
        if (mToolbar == null) {
            // Lazy lookup cached in mToolbar; stays null, and is retried, if the layout lacks the
            // view.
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
            // Thrown when no action bar results, e.g. because the layout had no toolbar to
            // install.
            throw new NullPointerException("error: need set toolbar in your layout or not call this function");
        }
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
        actionBar.setDisplayShowTitleEnabled(showTitle);
        actionBar.setHomeButtonEnabled(homeAsUp);
        actionBar.setDisplayShowCustomEnabled(true);
        // Sentinel -1 skips setTitle; any real string resource id replaces the title.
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
        // Consumes the up arrow here; other items fall through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
