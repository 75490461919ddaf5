/*
 * Contract for work that was postponed and can still be stopped.
 */
package ru.velvebex.mh.presentation.common.view.dbadapter.action;

public interface Cancelable {

    /**
     * Отменить отложенное исполнение
     */
    void cancel();

}
