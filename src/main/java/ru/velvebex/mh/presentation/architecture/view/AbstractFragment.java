/*
 * Mirrors the activity base for fragments: the view model is saved with Parceler in the fragment's
 * state, and the presenter is stored in PresenterStorage under the view model id while the host
 * activity changes configuration. It reattaches in onStart, so the first start attaches twice,
 * once here in onCreate and again in onStart.
 */
package ru.velvebex.mh.presentation.architecture.view;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.parceler.Parcels;

import ru.velvebex.mh.presentation.architecture.helper.PresenterStorage;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

/**
 * Same lifecycle as AbstractActivity. The activity's configuration change decides whether the
 * presenter is kept for a new instance; it is destroyed only when the activity finishes or the
 * fragment is removed.
 */
public abstract class AbstractFragment<VM extends MvpViewModel, P extends MvpPresenter<VM>> extends Fragment implements AndroidComponent {
    private final static String VM_KEY = "AbstractFragment_VM";

    private VM viewModel;
    private P presenter;

    public P getPresenter() {
        return presenter;
    }

    protected VM getViewModel() {
        return viewModel;
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        injectDi();

        if (savedInstanceState == null) {
            this.viewModel = createViewModel();
            this.presenter = createPresenter();
        } else {
            this.viewModel = Parcels.unwrap(savedInstanceState.getParcelable(VM_KEY));
            // presenter kept across a configuration change, if any
            P oldPresenter = PresenterStorage.getInstance().evict(getViewModel().getId());
            if (null != oldPresenter) {
                this.presenter = oldPresenter;
                VM oldViewModel = presenter.getViewModel();
                if (oldViewModel != null) {
                    this.viewModel = oldViewModel;
                }
            } else {
                this.presenter = createPresenter();
            }
        }
        this.presenter.attachView(getViewModel(), this);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        this.presenter.attachView(getViewModel(), this);
    }

    @Override
    @CallSuper
    public void onStop() {
        this.presenter.detachView();
        // Asks the host activity, because a fragment has no configuration-change flag of its own.
        if (getActivity().isChangingConfigurations()) {
            PresenterStorage.getInstance().save(getViewModel().getId(), this.presenter);
        } else if (getActivity().isFinishing() || isRemoving()) {
            presenter.destroy();
        }
        super.onStop();
    }

    @Override
    @CallSuper
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(VM_KEY, Parcels.wrap(getViewModel()));
        super.onSaveInstanceState(outState);
    }

    protected abstract void injectDi();

    protected abstract P createPresenter();

    protected abstract VM createViewModel();

    @Override
    public FragmentManager getSupportFragmentManager() {
        // Returns the manager this fragment belongs to, not its child manager.
        return getFragmentManager();
    }
}
