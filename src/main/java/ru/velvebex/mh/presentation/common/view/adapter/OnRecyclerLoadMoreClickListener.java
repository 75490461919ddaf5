/*
 * Callback for a retry tap, receiving only the clicked view.
 */
package ru.velvebex.mh.presentation.common.view.adapter;

import android.view.View;

public interface OnRecyclerLoadMoreClickListener {

    void onRetryClick(View view);
}
