/*
 * Base fragment that pairs a presenter with its view model and carries both across configuration
 * changes. The view model is parceled into the saved state. On recreation, its id looks up the
 * presenter that onDestroy stored in PresenterStorage, and a new presenter is created if none is
 * found. The presenter is attached in onStart and detached in onStop, with overridable hooks
 * around each, and destroyed in onDestroy unless the activity is changing configuration.
 */
package com.zentenor.mixture.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zentenor.mixture.helper.PresenterStorage;
import com.zentenor.mixture.presenter.MvpPresenter;
import com.zentenor.mixture.viewmodel.MvpViewModel;

import org.parceler.Parcels;

public abstract class AbstractFragment<VM extends MvpViewModel, P extends MvpPresenter<VM>> extends Fragment
        implements AndroidComponent {

    private static final String VM_KEY = "AbstractFragment_VM";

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before createPresenter, so anything it injects is ready for it.
        injectDi();
        if (savedInstanceState == null) {
            presenter = createPresenter();
            viewModel = presenter.getViewModel();
        } else {
            // Restore the saved view model and reuse a presenter kept over a configuration change
            viewModel = Parcels.unwrap(savedInstanceState.getParcelable(VM_KEY));
            // Evicting removes the stored entry, so a presenter is reclaimed at most once; with no
            // view model or no entry, presenter stays null.
            presenter = viewModel != null
                    ? PresenterStorage.getInstance().evict(viewModel.getId()) : null;
            if (presenter == null) {
                presenter = createPresenter();
                if (viewModel != null) {
                    presenter.setViewModel(viewModel);
                }
            } else {
                // The kept presenter's own view model replaces the unparceled copy unless it is
                // null.
                VM currentVM = presenter.getViewModel();
                if (currentVM != null) {
                    viewModel = currentVM;
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        beforeViewAttached();
        presenter.attachView(this);
        afterViewAttached();
    }

    @Override
    public void onStop() {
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
    public void onDestroy() {
        // Keep the presenter alive while the activity is being recreated
        if (getActivity().isChangingConfigurations()) {
            // Keyed by the view model id; the next onCreate finds it through the id saved in
            // onSaveInstanceState.
            PresenterStorage.getInstance().save(getViewModel().getId(), presenter);
        } else {
            presenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(VM_KEY, Parcels.wrap(getViewModel()));
        super.onSaveInstanceState(outState);
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        // Satisfies AndroidComponent with the fragment's own manager.
        return getFragmentManager();
    }
}
