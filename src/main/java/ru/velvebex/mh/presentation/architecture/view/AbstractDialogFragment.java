/*
 * Ties a dialog's view model and presenter to the fragment lifecycle. On first creation both come
 * from the subclass factories; after recreation the view model is unwrapped from the saved Bundle
 * and its id is used to take back a presenter that PresenterStorage held over a configuration
 * change. The presenter is attached to the view in onCreate and onStart and detached in onStop,
 * where it is either stored for the next instance or destroyed.
 */
package ru.velvebex.mh.presentation.architecture.view;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import org.parceler.Parcels;

import ru.velvebex.mh.presentation.architecture.helper.PresenterStorage;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

/**
 * Same lifecycle as AbstractFragment, for dialogs.
 */
public abstract class AbstractDialogFragment<VM extends MvpViewModel, P extends MvpPresenter<VM>> extends DialogFragment implements AndroidComponent {
    private final static String VM_KEY = "AbstractDialogFragment_VM";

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

        // Runs before createViewModel and createPresenter, so both factories can rely on what
        // injection sets.
        injectDi();

        if (savedInstanceState == null) {
            this.viewModel = createViewModel();
            this.presenter = createPresenter();
        } else {
            // The id inside this unparcelled view model is the key the presenter was saved under
            // in onStop.
            this.viewModel = Parcels.unwrap(savedInstanceState.getParcelable(VM_KEY));
            // Nothing is stored when recreation did not follow a configuration change, so null
            // leads to a fresh presenter below.
            P oldPresenter = PresenterStorage.getInstance().evict(getViewModel().getId());
            if (null != oldPresenter) {
                this.presenter = oldPresenter;
                VM oldViewModel = presenter.getViewModel();
                // A kept presenter that still holds a view model supplies that instance, so the
                // view and the presenter share one object instead of the unparcelled copy.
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
        // Reattaches after onStop detached the view; on first show the presenter is attached
        // twice, once here and once in onCreate.
        this.presenter.attachView(getViewModel(), this);
    }

    @Override
    @CallSuper
    public void onStop() {
        this.presenter.detachView();
        // A configuration change keeps the presenter alive for the new instance; finishing or
        // removal ends it; any other stop only detaches it.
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
        // Parcelling the view model keeps its id across recreation, which the lookup in onCreate
        // depends on.
        outState.putParcelable(VM_KEY, Parcels.wrap(getViewModel()));
        super.onSaveInstanceState(outState);
    }

    protected abstract void injectDi();

    protected abstract P createPresenter();

    protected abstract VM createViewModel();

    @Override
    public FragmentManager getSupportFragmentManager() {
        // Returns the manager this fragment is attached to.
        return getFragmentManager();
    }
}
