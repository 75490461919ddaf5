/*
 * Base activity that pairs a Parceler-saved view model with a presenter and keeps the presenter
 * across configuration changes. onCreate injects dependencies, then builds both fresh or, on
 * recreation, restores the view model from the bundle and takes back the presenter stored in
 * PresenterStorage under the view model's id. onStop detaches and either stores the presenter or
 * destroys it on finish. onRestart, onActivityResult and onNewIntent reattach it.
 */
package ru.velvebex.mh.presentation.architecture.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;

import org.parceler.Parcels;

import ru.velvebex.mh.presentation.architecture.helper.PresenterStorage;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public abstract class AbstractActivity<VM extends MvpViewModel, P extends MvpPresenter<VM>> extends AppCompatActivity implements AndroidComponent {
    private final static String VM_KEY = "AbstractActivity_VM";

    private VM viewModel;
    private P presenter;

    public P getPresenter() {
        return presenter;
    }

    protected VM getViewModel() {
        return viewModel;
    }

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the factories so createViewModel and createPresenter can use injected
        // fields.
        injectDi();

        if (savedInstanceState == null) {
            this.viewModel = createViewModel();
            this.presenter = createPresenter();
        } else {
            // The restored view model must come first, because its id is the storage key.
            this.viewModel = Parcels.unwrap(savedInstanceState.getParcelable(VM_KEY));
            // presenter kept across a configuration change, if any
            P oldPresenter = PresenterStorage.getInstance().evict(getViewModel().getId());
            if (null != oldPresenter) {
                this.presenter = oldPresenter;
                VM oldViewModel = presenter.getViewModel();
                if (oldViewModel != null) {
                    // The presenter's own view model is preferred, since Parcels.unwrap gives a
                    // new copy while the presenter's instance is the live one it has kept
                    // changing.
                    this.viewModel = oldViewModel;
                }
            } else {
                // Reached when nothing was stored under the id, for example after the process was
                // recreated, so the restored view model gets a new presenter.
                this.presenter = createPresenter();
            }
        }
        this.presenter.attachView(getViewModel(), this);
    }

    @Override
    @CallSuper
    protected void onRestart() {
        super.onRestart();
        this.presenter.attachView(getViewModel(), this);
    }

    @CallSuper
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // attachView may run several times without a detach in between (here and in onRestart), so
        // implementations must accept repeated calls.
        this.presenter.attachView(getViewModel(), this);
    }

    @Override
    @CallSuper
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.presenter.attachView(getViewModel(), this);
    }

    @Override
    @CallSuper
    protected void onStop() {
        // Detach always comes first. After that, the presenter is stored for the new instance,
        // destroyed for good when the activity finishes, or kept for onRestart.
        this.presenter.detachView();
        if (isChangingConfigurations()) {
            // The id must be unique among screens that can be recreated at the same time, since
            // all share one map and a later save overwrites an earlier one.
            PresenterStorage.getInstance().save(getViewModel().getId(), this.presenter);
        } else if (isFinishing()) {
            presenter.destroy();
        }
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the id along with the state, so the next onCreate can find the stored presenter.
        outState.putParcelable(VM_KEY, Parcels.wrap(getViewModel()));
        super.onSaveInstanceState(outState);
    }

    protected abstract VM createViewModel();

    protected abstract P createPresenter();

    protected abstract void injectDi();

    @Override
    public Activity getActivity() {
        return this;
    }

}
