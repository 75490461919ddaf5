/*
 * Notified with the view, the action name, its data and the resulting object once an action has
 * fired.
 */
package ru.velvebex.mh.presentation.common.view.dbadapter.listener;

import android.view.View;

public interface OnActionFiredListener {

    void onActionFired(View view, String actionItem, Object actionItemData, Object result);

}
