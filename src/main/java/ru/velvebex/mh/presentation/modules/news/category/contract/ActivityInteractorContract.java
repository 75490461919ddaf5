/*
 * Pairs a presenter listener with an interactor for the category news activity; neither adds
 * anything to the base MvpInteractor types.
 */
package ru.velvebex.mh.presentation.modules.news.category.contract;

import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface ActivityInteractorContract {

    interface Presenter extends MvpInteractor.Listener {
    }

    interface Interactor extends MvpInteractor<ActivityInteractorContract.Presenter> {
    }
}
