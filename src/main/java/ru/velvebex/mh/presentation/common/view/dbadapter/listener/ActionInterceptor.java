/*
 * Callback that takes a context, clicked view, function name and parameter, and returns a boolean.
 */
package ru.velvebex.mh.presentation.common.view.dbadapter.listener;

import android.content.Context;
import android.view.View;

public interface ActionInterceptor {

    boolean onInterceptAction(Context context, View clickedView, String funcName, Object param);

}
