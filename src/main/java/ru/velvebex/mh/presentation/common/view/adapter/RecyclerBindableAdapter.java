/*
 * Adapter positions run through the header views first, then the items, then the footer views.
 * Header and footer views are shown inside plain FrameLayout holders whose content is swapped in
 * at bind time; items use the layouts and holders the subclass gives. getItemViewType and
 * onBindViewHolder subtract the header count, so subclass code and the click listener only ever
 * see item positions.
 */
package ru.velvebex.mh.presentation.common.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a list of T with optional header and footer views around the items. Subclasses give
 * the item layout, make the holder and bind it; positions passed to them and to the click
 * listener are item positions, not counting headers.
 */
public abstract class RecyclerBindableAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept at the bottom of the int range; subclass getItemType values must differ from these two.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final List<T> items = new ArrayList<>();
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private OnRecyclerItemClickListener onItemClickListener;

    protected abstract void onBindItemViewHolder(VH holder, int position, int viewType);

    protected abstract VH viewHolder(View view, int viewType);

    @LayoutRes
    protected abstract int layoutId(int viewType);

    /**
     * View type of the item at an item position; one type unless a subclass says otherwise.
     */
    protected int getItemType(int position) {
        return 0;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void addAll(List<? extends T> newItems) {
        // A null list is ignored; an empty list notifies a zero-length range.
        if (newItems == null) return;
        // New items go after the existing items and before any footers: with 2 headers and 3
        // items, adding 4 reports positions 5 to 8 as inserted.
        int start = headers.size() + items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addHeader(View header) {
        // Adding the same view twice is ignored; a new header takes the last header slot and
        // pushes items and footers down by one.
        if (!headers.contains(header)) {
            headers.add(header);
            notifyItemInserted(headers.size() - 1);
        }
    }

    public void addFooter(View footer) {
        if (!footers.contains(footer)) {
            footers.add(footer);
            // The new footer is last overall: 1 header, 3 items and this first footer give
            // position 1 + 3 + 1 - 1 = 4.
            notifyItemInserted(headers.size() + items.size() + footers.size() - 1);
        }
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return headers.size() + items.size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return TYPE_HEADER;
        // With 1 header and 3 items, positions 1 to 3 are items 0 to 2 and position 4 onward are
        // footers.
        if (position >= headers.size() + items.size()) return TYPE_FOOTER;
        return getItemType(position - headers.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            // All headers share one view type and all footers another, so a recycled frame may
            // receive any header or footer; its content is set in onBindViewHolder.
            FrameHolder holder = new FrameHolder(new android.widget.FrameLayout(parent.getContext()));
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return holder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId(viewType), parent, false);
        return viewHolder(view, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FrameHolder) {
            View content = position < headers.size()
                    ? headers.get(position)
                    : footers.get(position - headers.size() - items.size());
            ViewGroup frame = (ViewGroup) holder.itemView;
            // A View can have only one parent, so the content is pulled out of whatever frame held
            // it before; addView would throw otherwise.
            frame.removeAllViews();
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            frame.addView(content);
            return;
        }
        // With 2 headers, adapter position 5 binds item 3.
        final int itemPosition = position - headers.size();
        // The position is read when the click happens rather than captured at bind time, so items
        // that moved after binding still report their current item position.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition() - headers.size());
            }
        });
        onBindItemViewHolder((VH) holder, itemPosition, getItemType(itemPosition));
    }

    /**
     * onBindViewHolder uses instanceof on this type to tell header and footer holders from the
     * subclass's holders.
     */
    private static class FrameHolder extends RecyclerView.ViewHolder {
        FrameHolder(View itemView) {
            super(itemView);
        }
    }
}
