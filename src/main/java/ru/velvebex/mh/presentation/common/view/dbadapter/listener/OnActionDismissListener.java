/*
 * Notified with an id, a view, an action name and its data when an action is dismissed.
 */
package ru.velvebex.mh.presentation.common.view.dbadapter.listener;

import android.view.View;

public interface OnActionDismissListener {

    void onActionDismiss(String id, View view, String actionItem, Object actionItemData);

}
