/*
 * Asks for more data when a RecyclerView is scrolled close to its end. onScrolled reads the child
 * count and item count from the layout manager and estimates the last visible position. It calls
 * onLoadMore when that position falls within the threshold of the end and the listener reports no
 * load in progress.
 */
package ru.velvebex.mh.presentation.common.view.dbadapter.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public interface OnLoadMoreListener {

        /**
         * Dispatches when scrolling is reach the threshold
         */
        void onLoadMore();

        /**
         * Check is it now inside load process
         */
        boolean isLoading();
    }

    private final OnLoadMoreListener mMoreListener;

    private static final int DEFAULT_VISIBLE_THRESOLD = 5;

    /**
     * Number of trailing items at which loading starts; 5 unless set in the constructor.
     */
    private int mVisibleThreshold;

    public LoadMoreScrollListener(OnLoadMoreListener listener) {
        this(listener, DEFAULT_VISIBLE_THRESOLD);
    }

    public LoadMoreScrollListener(OnLoadMoreListener listener, int visibleThreshold) {
        this.mMoreListener = listener;
        this.mVisibleThreshold = visibleThreshold;
    }

    // counters
    private int visibleItemCount, totalItemCount, firstVisibleItem, lastVisibleItem;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // A dy of zero is not skipped, so horizontal scrolls and layout passes also run the check.
        if (dy < 0) {
            return; // scrolling up
        }


        RecyclerView.LayoutManager manager = getLayoutManager(recyclerView);
        if (manager == null) {
            return;
        }

        visibleItemCount = manager.getChildCount();
        totalItemCount = manager.getItemCount();
        firstVisibleItem = getFirstVisibleItemPosition(manager);
        // Example: first visible 20 and 6 children gives 25. With 30 items and threshold 5, 25 >=
        // 25 fires onLoadMore.
        lastVisibleItem = firstVisibleItem + visibleItemCount - 1;

        // The isLoading guard stops repeated requests while scroll events keep coming during one
        // load.
        if (!mMoreListener.isLoading() && (lastVisibleItem >= totalItemCount - mVisibleThreshold)) {
            mMoreListener.onLoadMore();
        }
    }

    private int getFirstVisibleItemPosition(RecyclerView.LayoutManager manager) {

        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager)manager).findFirstVisibleItemPosition();
        }

        if (manager instanceof StaggeredGridLayoutManager) {
            // For staggered grids only the first span's position is used.
            return ((StaggeredGridLayoutManager)manager).findFirstVisibleItemPositions(null)[0];
        }

        // Other layout managers count from position 0, so the last visible item becomes child
        // count minus one.
        return 0;

    }

    private RecyclerView.LayoutManager getLayoutManager(RecyclerView recyclerView) {
        if (recyclerView != null) {
            return recyclerView.getLayoutManager();
        }
        return null;
    }
}
