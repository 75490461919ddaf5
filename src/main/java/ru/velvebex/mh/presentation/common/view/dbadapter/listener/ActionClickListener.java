/*
 * Receives a clicked view together with an action name and that action's data.
 */
package ru.velvebex.mh.presentation.common.view.dbadapter.listener;

import android.view.View;

public interface ActionClickListener {

    void onActionClick(View clickedView, String actionItem, Object actionItemData);

}
