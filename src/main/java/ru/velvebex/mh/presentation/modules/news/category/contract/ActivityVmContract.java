/*
 * Defines the category news activity's view model: a bindable State and a bindable error text,
 * each with a setter. The State covers the initial, category-fragment, error and notify cases. A
 * presenter is typed to this view model.
 */
package ru.velvebex.mh.presentation.modules.news.category.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface ActivityVmContract {

    enum State {
        /**
         * Начальное состояние
         */
        INITIAL,
        /**
         * Фрагмент категорий
         */
        FRAGMENT_CATEGORY,
        /**
         * Ошибка
         */
        ERROR,
        /**
         * Открыть оповещение
         */
        NOTIFY
    }

    /**
     * Adds no methods beyond MvpPresenter; it only fixes the view model type to this contract's
     * ViewModel.
     */
    interface Presenter extends MvpPresenter<ActivityVmContract.ViewModel> {

    }

    interface ViewModel extends MvpViewModel {

        @Bindable
        State getState();

        void setState(State state);

        @Bindable
        String getError();

        void setError(String error);
    }
}
