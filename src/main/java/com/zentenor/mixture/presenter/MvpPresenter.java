/*
 * Presenter bound to a view model of type VM, attached and detached as its view starts and stops,
 * then destroyed.
 */
package com.zentenor.mixture.presenter;

import com.zentenor.mixture.view.AndroidComponent;
import com.zentenor.mixture.viewmodel.MvpViewModel;

public interface MvpPresenter<VM extends MvpViewModel> {

    void attachView(AndroidComponent view);

    void detachView();

    void setViewModel(VM vm);

    VM getViewModel();

    void destroy();

    interface Action {
        void execute(AndroidComponent view);
    }

}
