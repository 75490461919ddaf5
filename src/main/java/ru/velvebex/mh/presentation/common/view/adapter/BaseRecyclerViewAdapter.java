/*
 * Generic RecyclerView adapter base owning a mutable item list, with lookup, append and removal
 * helpers that send the matching change notifications. Its click, long-click and retry callbacks
 * receive the clicked View and a position instead of the item. All three callbacks are dropped
 * when the adapter is detached from its RecyclerView, so it holds no references to them
 * afterwards. Subclasses must create and bind the view holders.
 */
package ru.velvebex.mh.presentation.common.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {

    public static final String TAG = "BaseRecyclerViewAdapter";

    protected List<T> mItemList;
    protected OnRecyclerItemClickListener mOnItemClickListener;
    protected OnRecyclerItemLongClickListener mOnItemLongClickListener;
    protected OnRecyclerLoadMoreClickListener mOnLoadMoreClickListener;

    public BaseRecyclerViewAdapter() {
        mItemList = new ArrayList<>();
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnRecyclerItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public void setOnLoadMoreClickListener(OnRecyclerLoadMoreClickListener onLoadMoreClickListener) {
        mOnLoadMoreClickListener = onLoadMoreClickListener;
    }

    public void setItemList(List<T> items) {
        // Kept by reference: addItems and removeItem later change the caller's list, which must
        // therefore be modifiable.
        mItemList = items;
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        int currentSize = mItemList.size();
        mItemList.addAll(items);
        // The inserted range starts at the old size; e.g. 3 items plus 2 new notifies positions 3
        // and 4.
        notifyItemRangeInserted(currentSize, items.size());
    }

    public List<T> getItemList() {
        return mItemList;
    }

    public T getItemByPosition(Integer position) {
        // An out-of-range position or a null list yields null instead of throwing; a null Integer
        // still throws on unboxing.
        if (mItemList != null && position >= 0 && position < mItemList.size()) {
            return mItemList.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mItemList ==null? 0 : mItemList.size();
    }

    public void removeItem(int position) {
        mItemList.remove(position);
        notifyItemRemoved(position);
        // Rebinds the shifted tail so rows get their new positions; e.g. removing position 1 of 5
        // leaves 4 items and rebinds 3 rows starting at position 1.
        notifyItemRangeChanged(position, mItemList.size() - position);
    }

    @Override
    public abstract H onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(H holder, int position);

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clears the callbacks once the adapter leaves its RecyclerView, so it no longer
        // references the listeners.
        mOnItemClickListener = null;
        mOnItemLongClickListener = null;
        mOnLoadMoreClickListener = null;
    }

}
