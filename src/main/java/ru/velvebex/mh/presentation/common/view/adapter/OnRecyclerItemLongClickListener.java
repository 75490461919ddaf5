/*
 * Long-press callback receiving the pressed view and its adapter position.
 */
package ru.velvebex.mh.presentation.common.view.adapter;

import android.view.View;

public interface OnRecyclerItemLongClickListener {

    void onItemLongClick(View view, int position);
}
