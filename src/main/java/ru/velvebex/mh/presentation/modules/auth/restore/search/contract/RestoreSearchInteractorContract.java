package ru.velvebex.mh.presentation.modules.auth.restore.search.contract;

import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface RestoreSearchInteractorContract {

    interface Presenter extends MvpInteractor.Listener {

        /**
         * One callback covers both outcomes of searchAccount, so implementations must check error
         * as well as exist.
         */
        void onSearchedAccount(boolean exist,long time,String phone, Throwable error);

        /**
         * Инциализация экрана для всталвения номера телефона
         */
        void onObtainedRestorePhone(String phoneOrEmail);
    }

    interface Interactor extends MvpInteractor<Presenter> {

        /**
         * Поиск Аккаунта по номеру телефона
         *
         * @param phone номер
         */
        void searchAccount(String phone);
    }

}
