/*
 * Tap callback receiving the clicked view and its adapter position.
 */
package ru.velvebex.mh.presentation.common.view.adapter;

import android.view.View;

public interface OnRecyclerItemClickListener {

    void onItemClick(View view, int position);
}
