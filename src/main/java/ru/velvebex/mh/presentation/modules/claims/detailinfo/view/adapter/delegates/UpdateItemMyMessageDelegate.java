/*
 * Renders any update from the user, with nested lists for its attached files. isForViewType
 * matches every non-null item whose isUser() is true, whether or not it has a title. Binding sets
 * the item as view model but sets no first-row flag. If files are present, it builds an image grid
 * and a document list inside the row. Each nested list gets a new BindableAdapter with
 * AttachmentImageDelegate or AttachmentDocDelegate as its only delegate. Both share this
 * delegate's action handler, so attachment clicks reach the same listener.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.view.adapter.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.claim.AttachmentDoc;
import ru.velvebex.mh.data.model.presentation.claim.AttachmentImage;
import ru.velvebex.mh.data.model.presentation.claim.ClaimAttachments;
import ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates;
import ru.velvebex.mh.databinding.ItemClaimUpdateInfoMyMessageBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindableAdapter;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class UpdateItemMyMessageDelegate extends ActionAdapterDelegate<ClaimUpdates, ItemClaimUpdateInfoMyMessageBinding> {

    public UpdateItemMyMessageDelegate(ActionClickListener actionHandler) {
        super(actionHandler);
    }

    @Override
    public boolean isForViewType(List<ClaimUpdates> items, int position) {
        ClaimUpdates item = items.get(position);
        // A user item that is also final or waiting for confirmation passes both this check and
        // UpdateItemFinalDelegate's or UpdateItemSimilarActionDelegate's.
        return item != null && item.isUser();
    }

    @Override
    public BindingHolder<ItemClaimUpdateInfoMyMessageBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_claim_update_info_my_message, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(List<ClaimUpdates> items, int position, BindingHolder<ItemClaimUpdateInfoMyMessageBinding> holder) {
        ClaimUpdates item = items.get(position);

        // Unlike the other message row, this binding gets no isFirstItem value.
        holder.getBinding().setViewModel(item);

        // Images and documents are checked separately for null and emptiness, so either list can
        // appear without the other.
        ClaimAttachments attachments = item.getFiles();
        if (attachments != null) {
            List<AttachmentImage> attachmentImages = attachments.getImages();

            if (attachmentImages != null && !attachmentImages.isEmpty()) {
                bindAttachmentImageAdapter(holder, getActionHandler(), attachmentImages);
            }

            List<AttachmentDoc> attachmentDocItems = attachments.getDocs();

            if (attachmentDocItems != null && !attachmentDocItems.isEmpty()) {
                bindAttachmentDocAdapter(holder, getActionHandler(), attachmentDocItems);
            }
        }
    }

    private void bindAttachmentImageAdapter(BindingHolder<ItemClaimUpdateInfoMyMessageBinding> holder, ActionClickListener actionHandler, List<AttachmentImage> attachmentImages) {
        Context context = holder.itemView.getContext();

        // One image gets a third of the display width in one column, and several images get a
        // quarter each in two columns. Example: a 720 px screen with one image gives itemWidth 240
        // and spanCount 1.
        boolean isSingleImage = attachmentImages.size() == 1;
        int spanSize = isSingleImage ? 3 : 4;
        int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Integer division truncates. The value becomes AttachmentImageDelegate's cell height, and
        // the grid sets the width.
        int itemWidth = displayWidth / spanSize;

        // A new adapter is created for each bind that reaches here, so the grid holds only this
        // item's images.
        BindableAdapter itemAdapter = new BindableAdapter<>(new AttachmentImageDelegate(actionHandler, itemWidth));
        itemAdapter.setItems(attachmentImages);

        int spanCount = isSingleImage ? 1 : 2;

        holder.getBinding().rvAttachmentImage.setLayoutManager(new GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false));
        // With nested scrolling off, the grid moves with the outer list instead of scrolling by
        // itself.
        holder.getBinding().rvAttachmentImage.setNestedScrollingEnabled(false);
        holder.getBinding().rvAttachmentImage.setAdapter(itemAdapter);
    }

    private void bindAttachmentDocAdapter(BindingHolder<ItemClaimUpdateInfoMyMessageBinding> holder, ActionClickListener actionHandler, List<AttachmentDoc> attachmentDocItems) {
        Context context = holder.itemView.getContext();

        BindableAdapter itemAdapter = new BindableAdapter<>(new AttachmentDocDelegate(actionHandler));
        itemAdapter.setItems(attachmentDocItems);

        // Documents are stacked vertically, one per row, in a fresh adapter.
        holder.getBinding().rvAttachmentDoc.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.getBinding().rvAttachmentDoc.setNestedScrollingEnabled(false);
        holder.getBinding().rvAttachmentDoc.setAdapter(itemAdapter);
    }
}
