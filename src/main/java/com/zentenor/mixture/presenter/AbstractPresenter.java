package com.zentenor.mixture.presenter;

import com.zentenor.mixture.view.AndroidComponent;
import com.zentenor.mixture.viewmodel.MvpViewModel;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Base presenter. It owns the view model; actions that need the view run at once while a view is
 * attached, and otherwise wait, in order, until the next attachView.
 */
public abstract class AbstractPresenter<VM extends MvpViewModel> implements MvpPresenter<VM> {

    private VM viewModel;
    private AndroidComponent view;
    private final Queue<Action> pendingActions = new LinkedList<>();

    public AbstractPresenter(VM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void attachView(AndroidComponent view) {
        this.view = view;
        Action action;
        while (this.view != null && (action = pendingActions.poll()) != null) {
            action.execute(this.view);
        }
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void setViewModel(VM vm) {
        this.viewModel = vm;
    }

    @Override
    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public void destroy() {
        pendingActions.clear();
        view = null;
    }

    protected AndroidComponent getAndroidComponent() {
        return view;
    }

    protected void applyAction(Action action) {
        if (view != null) {
            action.execute(view);
        } else {
            pendingActions.add(action);
        }
    }
}
