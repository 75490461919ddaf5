package ru.velvebex.mh.presentation.common.view.dbadapter.action;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Общий интерфейс действия
 */
public interface Action<M> {

    /**
     * Колбэк вызывается только в том мменте когда действие сабмитнулось
     */
    void onFireAction(Context ctx, View view, String actionName, @NonNull M model);

    /**
     * Проверка подходит ли эта модель для фаирнга этого действия
     */
    boolean isModelAccepted(Object model);
}
