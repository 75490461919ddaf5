/*
 * Hosts the city selection screen: it builds its presenter and view model from a CitiesComponent,
 * reads its launch mode from the intent action, and reacts to view-model changes. injectDi must
 * run before createPresenter and createViewModel, since both read diComponent. While started it
 * observes the view model, showing a dialog when the state becomes NOTIFY and setting the title
 * when the city changes. Back presses go to the presenter instead of closing the screen.
 */
package ru.velvebex.mh.presentation.modules.cities.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.Observable;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity;
import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;
import ru.velvebex.mh.presentation.modules.cities.assembly.CitiesComponent;
import ru.velvebex.mh.presentation.modules.cities.assembly.CitiesDaggerModule;
import ru.velvebex.mh.presentation.modules.cities.contract.ActivityVmContract;

public class CitiesActivity extends BaseActivity<ActivityVmContract.ViewModel, ActivityVmContract.Presenter> {
    private static final String TAG = "CitiesActivity";
    /**
     * Boolean extra read by isShownFromBlocker; visible within this package.
     */
    static final String EXTRA_SHOWN_FROM_BLOCKER = "EXTRA_SHOWN_FROM_BLOCKER";

    private CitiesComponent diComponent;

    /**
     * The action name becomes the intent action, which getAction maps back to an Action.
     */
    public static Intent createIntent(Activity context, CitiesModuleInput.Action action) {
        Intent intent = new Intent(context, CitiesActivity.class);
        intent.setAction(action.name());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cities);
        // The second toolbar flag is true only when the action is not FIRST_CHOOSE, which given
        // getAction means CHANGE.
        setToolbar(true, !getAction().equals(CitiesModuleInput.Action.FIRST_CHOOSE));
        setTitle(getScreenTitle());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so the dialog and title updates only happen while
        // the activity is started.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }

    @Override
    protected void injectDi() {
        diComponent = AppDelegate.get()
                .presentationComponents()
                .citiesComponent(new CitiesDaggerModule());
    }

    @Override
    protected ActivityVmContract.Presenter createPresenter() {
        return diComponent.getActivityPresenter();
    }

    @Override
    protected ActivityVmContract.ViewModel createViewModel() {
        return diComponent.getActivityViewModel();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the screen by itself; the presenter decides
        // what happens.
        getPresenter().isCityChosen();
    }

    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int id) {
            ActivityVmContract.ViewModel vm = (ActivityVmContract.ViewModel) observable;
            if (id == BR.state) {
                if (vm.getState().equals(ActivityVmContract.State.NOTIFY)) {
                    showNotifyDialog();
                }
            } else if (id == BR.city) {
                // getScreenTitle returns one fixed string resource, so this sets the title back to
                // that text.
                setTitle(getScreenTitle());
            }
        }
    };

    private void showNotifyDialog() {
        new MaterialDialog.Builder(this)
                .content(R.string.activity_cities_required_city_msg)
                .positiveText(android.R.string.ok)
                .show();
    }

    /**
     * Falls back to FIRST_CHOOSE for a null, empty or unknown action; only the exact CHANGE name
     * maps to CHANGE, e.g. "CHANGE" gives CHANGE while "change" gives FIRST_CHOOSE.
     */
    private CitiesModuleInput.Action getAction() {
        CitiesModuleInput.Action action = CitiesModuleInput.Action.FIRST_CHOOSE;
        String actionName = getIntent().getAction();
        if (actionName != null && !actionName.isEmpty()) {
            if (actionName.equals(CitiesModuleInput.Action.CHANGE.name())) {
                action = CitiesModuleInput.Action.CHANGE;
            }
        }
        return action;
    }

    private String getScreenTitle() {
        return getString(R.string.activity_cities_title);
    }

    /**
     * Returns false when there is no intent or the extra is absent.
     */
    public boolean isShownFromBlocker() {
        Intent intent = getIntent();
        if (intent != null) {
            return intent.getBooleanExtra(EXTRA_SHOWN_FROM_BLOCKER, false);
        }
        return false;
    }
}
