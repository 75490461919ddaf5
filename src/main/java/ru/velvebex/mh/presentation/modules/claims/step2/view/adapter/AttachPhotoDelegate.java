/*
 * Adapter delegate that inflates one grid cell per Attachment, binds the attachment and the shared
 * click listener into it, and forces the cell to a square size. It accepts every position, so it
 * serves all items in the list.
 */
package ru.velvebex.mh.presentation.modules.claims.step2.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.claim.Attachment;
import ru.velvebex.mh.databinding.ItemAttachPhotoBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class AttachPhotoDelegate extends ActionAdapterDelegate<Attachment, ItemAttachPhotoBinding> {
    /**
     * Cell side length in pixels, supplied by the caller; the fragment passes a quarter of the
     * screen width.
     */
    private final int itemHeight;

    public AttachPhotoDelegate(ActionClickListener actionHandler, int itemHeight) {
        super(actionHandler);
        this.itemHeight = itemHeight;
    }

    @Override
    public BindingHolder<ItemAttachPhotoBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_attach_photo, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(List<Attachment> items, int position, BindingHolder<ItemAttachPhotoBinding> holder) {
        final Attachment item = items.get(position);
        holder.getBinding().setAttachment(item);
        holder.getBinding().setActionHandler(getActionHandler());
        // The cast requires the RecyclerView to use a GridLayoutManager, as the fragment sets up;
        // any other layout params type throws ClassCastException here.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // Width and height both add the right margin, so the cell stays square; for example,
        // itemHeight 270 with rightMargin 8 gives a 278 by 278 cell.
        layoutParams.height = itemHeight + layoutParams.rightMargin;
        layoutParams.width = itemHeight + layoutParams.rightMargin;
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public boolean isForViewType(List<Attachment> items, int position) {
        // Returns true for every position, so this delegate handles every view type in the
        // adapter.
        return true;
    }
}
