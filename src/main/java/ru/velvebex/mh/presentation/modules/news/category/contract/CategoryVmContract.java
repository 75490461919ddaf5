/*
 * Defines the category picker's view model: a bindable State that follows the loading lifecycle,
 * plus a bindable error text and a bindable category list. A presenter on top of it can pick a
 * category or retry.
 */
package ru.velvebex.mh.presentation.modules.news.category.contract;

import androidx.databinding.Bindable;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.cityNews.Category;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface CategoryVmContract {

    /**
     * LIST_EMPTY and LIST_NOT_EMPTY tell a load with no categories apart from one with some. ERROR
     * is a separate case.
     */
    enum State {
        /**
         * Начальное состояние
         */
        INITIAL,
        /**
         * Загрущаются новости
         */
        LIST_LOADING,
        /**
         * Новости загружены
         */
        LIST_NOT_EMPTY,
        /**
         * Новости не загружены. Список пустой.
         */
        LIST_EMPTY,
        /**
         * Ошибка
         */
        ERROR
    }

    interface Presenter extends MvpPresenter<CategoryVmContract.ViewModel> {

        void setCategory(Category category);
        void retry();
    }

    interface ViewModel extends MvpViewModel {

        @Bindable
        State getState();

        void setState(State state);

        @Bindable
        String getError();

        void setError(String error);

        @Bindable
        List<Category> getCategories();

        void setCategories(List<Category> categories);

        /**
         * Takes a single Category to mark, whereas setCategories replaces the whole list.
         */
        void setChecked(Category category);
    }
}
