/*
 * Generic RecyclerView adapter base holding a list of T items plus optional click and long-click
 * callbacks that receive the item itself; subclasses create and bind the view holders.
 */
package ru.velvebex.mh.presentation.common.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class BaseRVAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {

    protected List<T> mItemList;
    protected OnItemClickListener<T> onItemClickListener;
    protected OnItemLongClickListener<T> onItemLongClickListener;

    public BaseRVAdapter() {
        this(Collections.emptyList());
    }

    public BaseRVAdapter(List<T> itemList) {
        setItems(itemList);
    }

    public void setItems(List<T> itemList) {
        // Keeps the given list by reference and redraws every row; getItemCount treats a null list
        // as zero items.
        this.mItemList = itemList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        onItemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mItemList ==null? 0 : mItemList.size();
    }

    protected T getItem(int position) {
        // No bounds check: a position outside 0..size-1 throws, as List.get does.
        return mItemList.get(position);
    }


    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    public interface OnItemLongClickListener<T> {
        void onItemLongClick(T item);
    }

}
