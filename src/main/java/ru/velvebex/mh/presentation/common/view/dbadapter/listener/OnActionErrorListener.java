/*
 * Notified with the thrown error, the view, the action name and its data when an action fails.
 */
package ru.velvebex.mh.presentation.common.view.dbadapter.listener;

import android.view.View;

public interface OnActionErrorListener {

    void onActionError(Throwable err, View view, String actionItem, Object actionItemData);

}
