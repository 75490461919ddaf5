package ru.velvebex.mh.presentation.common.view.uiView.bottomsheetdialog.listener;

/**
 * Host of a selection pane: told which item of which pane was picked.
 */
public interface ItemClickListener {

    void onItem(int type, int position);
}
