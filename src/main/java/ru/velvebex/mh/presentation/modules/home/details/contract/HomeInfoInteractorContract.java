/*
 * Links the home-info interactor, which fetches a HomeInfo by a numeric external id, with the
 * presenter callback that receives the result or a Throwable.
 */
package ru.velvebex.mh.presentation.modules.home.details.contract;

import ru.velvebex.mh.data.model.presentation.home.homeInfo.HomeInfo;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface HomeInfoInteractorContract {

    interface Interactor extends MvpInteractor<Presenter> {
        void obtainHomeInfo(long extId);
    }

    interface Presenter extends MvpInteractor.Listener {
        void onObtainHomeInfo(HomeInfo homeInfo, Throwable error);
    }

}
