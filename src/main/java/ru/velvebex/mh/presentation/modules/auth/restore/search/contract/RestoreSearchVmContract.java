package ru.velvebex.mh.presentation.modules.auth.restore.search.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface RestoreSearchVmContract {

    interface Presenter extends MvpPresenter<ViewModel> {

        /**
         * Поиск Аккаунта по введеному номеру телефона
         */
        void searchAccount();

        /**
         * Переход на экран регистрации/входа с помощью номера телефона
         */
        void onClickSignUp();
    }

    /**
     * Getters are Bindable so layouts can observe them. Each setter has to notify its property, or
     * the bound view keeps the old value.
     */
    interface ViewModel extends MvpViewModel {

        void setError(String error);

        void setState(State state);

        void setPhoneOrEmail(String phone);

        void setAccountExist(boolean accountExist);

        void setTime(long time);

        @Bindable
        String getError();

        @Bindable
        State getState();

        @Bindable
        String getPhoneOrEmail();

        /**
         * The get prefix, not is, makes the binding property name accountExist.
         */
        @Bindable
        boolean getAccountExist();

        @Bindable
        long getTime();
    }

    /**
     * Screen states; the view model exposes exactly one at a time. DATA and EMPTY are the two
     * search outcomes, and ERROR means the request itself failed.
     */
    enum State {
        /**
         * Начальное состояние. Строка поиска пустая
         */
        INITIAL,

        /**
         * Ввод номера завершен. Идет поиск по базе
         */
        LOADING,

        /**
         * Найден номер в базе
         */
        DATA,

        /**
         * Не найден номер в базе
         */
        EMPTY,

        /**
         * Ошибка запроса
         */
        ERROR
    }
}
