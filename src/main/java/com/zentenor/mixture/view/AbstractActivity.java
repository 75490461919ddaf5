/*
 * Ties a presenter and its view model to the activity lifecycle. onCreate builds or recovers them,
 * onStart and onStop attach and detach this activity as the presenter's view between the hook
 * methods, and onDestroy parks the presenter in PresenterStorage under the view model id or
 * destroys it. The view model is parcelled into saved state under VM_KEY so its id survives to
 * find that presenter again.
 */
package com.zentenor.mixture.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zentenor.mixture.helper.PresenterStorage;
import com.zentenor.mixture.presenter.MvpPresenter;
import com.zentenor.mixture.viewmodel.MvpViewModel;

import org.parceler.Parcels;

/**
 * Base activity that keeps its presenter over configuration changes and its view model in saved
 * state; the activity counterpart of AbstractFragment.
 */
public abstract class AbstractActivity<VM extends MvpViewModel, P extends MvpPresenter<VM>> extends AppCompatActivity
        implements AndroidComponent {

    private static final String VM_KEY = "AbstractActivity_VM";

    private P presenter;
    private VM viewModel;

    protected abstract void injectDi();

    protected abstract P createPresenter();

    protected P getPresenter() {
        return presenter;
    }

    protected VM getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before createPresenter, so a subclass's createPresenter can use what it injects.
        injectDi();
        if (savedInstanceState == null) {
            presenter = createPresenter();
            viewModel = presenter.getViewModel();
        } else {
            viewModel = Parcels.unwrap(savedInstanceState.getParcelable(VM_KEY));
            // The presenter is taken out of storage by evict; with no saved view model there is no
            // id to look it up by.
            presenter = viewModel == null ? null : PresenterStorage.getInstance().evict(viewModel.getId());
            if (presenter == null) {
                presenter = createPresenter();
                if (viewModel != null) {
                    presenter.setViewModel(viewModel);
                } else {
                    viewModel = presenter.getViewModel();
                }
            } else {
                // A stored presenter's own view model wins over the unparcelled copy, which is
                // kept only if the presenter holds none.
                VM currentVM = presenter.getViewModel();
                if (currentVM != null) {
                    viewModel = currentVM;
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        beforeViewAttached();
        presenter.attachView(this);
        afterViewAttached();
    }

    @Override
    protected void onStop() {
        beforeViewDetached();
        presenter.detachView();
        afterViewDetached();
        super.onStop();
    }

    protected void beforeViewAttached() {

    }

    protected void afterViewAttached() {

    }

    protected void beforeViewDetached() {

    }

    protected void afterViewDetached() {

    }

    @Override
    protected void onDestroy() {
        if (isChangingConfigurations()) {
            // Only a configuration change keeps the presenter for the next instance; any other
            // destroy ends it.
            PresenterStorage.getInstance().save(getViewModel().getId(), presenter);
        } else {
            presenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(VM_KEY, Parcels.wrap(getViewModel()));
        super.onSaveInstanceState(outState);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
