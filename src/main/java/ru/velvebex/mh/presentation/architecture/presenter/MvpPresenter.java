/*
 * Lifecycle contract driven by views: attach with a view model and component, detach, destroy at
 * the end, and expose the current view model.
 */
package ru.velvebex.mh.presentation.architecture.presenter;

import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface MvpPresenter<VM extends MvpViewModel> {

    void attachView(VM viewModel, AndroidComponent component);

    void detachView();

    void destroy();

    VM getViewModel();
}
