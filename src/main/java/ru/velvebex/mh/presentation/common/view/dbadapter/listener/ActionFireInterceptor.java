/*
 * Callback that receives the context, clicked view, function name, parameter and the Action
 * object, and returns a boolean result.
 */
package ru.velvebex.mh.presentation.common.view.dbadapter.listener;

import android.content.Context;
import android.view.View;

import ru.velvebex.mh.presentation.common.view.dbadapter.action.Action;

public interface ActionFireInterceptor {

    boolean onInterceptActionFire(Context context, View clickedView, String funcName, Object param, Action action);

}
