/*
 * Base presenter that holds the view model and the Android component between attachView and
 * detachView. detachView clears only the component, so the view model stays reachable while the
 * presenter waits across a configuration change; destroy does nothing here.
 */
package ru.velvebex.mh.presentation.architecture.presenter;

import androidx.annotation.CallSuper;

import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public abstract class AbstractPresenter<VM extends MvpViewModel> implements MvpPresenter<VM> {
    private final String TAG = getClass().getSimpleName();

    VM viewModel;
    AndroidComponent component;

    @Override
    @CallSuper
    public void attachView(VM viewModel, AndroidComponent component) {
        this.viewModel = viewModel;
        this.component = component;
    }

    @Override
    @CallSuper
    public void detachView() {
        // Components must be null-checked by subclasses, because work that finishes while detached
        // sees no component.
        this.component = null;
    }

    @Override
    @CallSuper
    public void destroy() {

    }

    protected AndroidComponent getAndroidComponent(){
        return component;
    }

    @Override
    public VM getViewModel() {
        return viewModel;
    }
}
