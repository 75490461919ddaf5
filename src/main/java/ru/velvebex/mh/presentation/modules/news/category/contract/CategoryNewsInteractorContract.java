/*
 * Describes the asynchronous exchange for categories. Each interactor request, obtainCategories or
 * setCategory, is answered through the matching presenter callback, which carries the data
 * together with a Throwable.
 */
package ru.velvebex.mh.presentation.modules.news.category.contract;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.cityNews.Category;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface CategoryNewsInteractorContract {

    interface Presenter extends MvpInteractor.Listener {

        /**
         * In the shown interactor, a failed load arrives as an empty list plus the error, never as
         * a null list.
         */
        void onObtainCategories(List<Category> categories, Throwable error);
        void onSetCategory(Category category, Throwable error);
    }

    interface Interactor extends MvpInteractor<Presenter> {

        void obtainCategories();
        void setCategory(Category category);
    }
}
