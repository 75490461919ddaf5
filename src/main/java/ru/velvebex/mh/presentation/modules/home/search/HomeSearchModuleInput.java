package ru.velvebex.mh.presentation.modules.home.search;

import android.app.Activity;
import android.content.Intent;

import ru.velvebex.mh.data.model.presentation.home.Home;

/**
 * Публичное API модуля показа списков квартир
 * + определение внутренних событий модуля
 */
public interface HomeSearchModuleInput {

    /**
     * Создание Intent для запуска Activity для поиска квартир
     *
     * @param context - контекст
     * @return - Intent
     */
    Intent createHomeListActivityIntent(Activity context);

    /**
     * Событие обозначающее нажатие на конкретную квартиру
     */
    class ShowHomeDetailScreenEvent {
        /**
         * The clicked home, set once at construction. The field cannot be reassigned, and null is
         * not rejected.
         */
        public final Home home;

        public ShowHomeDetailScreenEvent(Home home) {
            this.home = home;
        }
    }
}
