/*
 * Renders an untitled update that does not come from the user, and gives it nested lists for its
 * attached files. isForViewType matches non-null items whose isUser() is false and whose
 * getTitle() is null. Binding sets the item as view model and marks the first adapter row. If the
 * item carries files, it then builds an image grid and a document list inside the row. Each nested
 * list gets a new BindableAdapter whose only delegate is AttachmentImageDelegate or
 * AttachmentDocDelegate. Both share this delegate's action handler, so attachment clicks reach the
 * same listener as the row.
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
import ru.velvebex.mh.databinding.ItemClaimUpdateInfoMessageBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindableAdapter;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class UpdateItemMessageDelegate extends ActionAdapterDelegate<ClaimUpdates, ItemClaimUpdateInfoMessageBinding> {

    public UpdateItemMessageDelegate(ActionClickListener actionHandler) {
        super(actionHandler);
    }

    @Override
    public boolean isForViewType(List<ClaimUpdates> items, int position) {
        ClaimUpdates item = items.get(position);
        // An untitled non-user item that is also final or waiting for confirmation passes this
        // check and also UpdateItemFinalDelegate's or UpdateItemSimilarActionDelegate's check.
        return item != null && !item.isUser() && item.getTitle() == null;
    }

    @Override
    public BindingHolder<ItemClaimUpdateInfoMessageBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_claim_update_info_message, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(List<ClaimUpdates> items, int position, BindingHolder<ItemClaimUpdateInfoMessageBinding> holder) {
        ClaimUpdates item = items.get(position);

        holder.getBinding().setViewModel(item);
        // Adapter position 0 flags the first row of the outer list. A holder not yet bound to the
        // adapter gets -1, so the flag is false.
        holder.getBinding().setIsFirstItem(holder.getAdapterPosition() == 0);

        // Images and documents are checked for null and emptiness separately, so an item can show
        // images, documents, both or neither.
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

    /**
     * Sizing follows the display width. One image gets a third of the width in a single column,
     * and several images get a quarter each in two columns. Example: a 1080 px screen with three
     * images gives itemWidth 270 and spanCount 2.
     */
    private void bindAttachmentImageAdapter(BindingHolder<ItemClaimUpdateInfoMessageBinding> holder, ActionClickListener actionHandler, List<AttachmentImage> attachmentImages) {
        Context context = holder.itemView.getContext();

        boolean isSingleImage = attachmentImages.size() == 1;
        int spanSize = isSingleImage ? 3 : 4;
        int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Integer division truncates, so a 1081 px screen gives the same 270 as a 1080 px one. The
        // result goes to AttachmentImageDelegate as the cell height.
        int itemWidth = displayWidth / spanSize;

        // A fresh adapter is made on each call, so a recycled row that reaches this point shows
        // only the current item's images.
        BindableAdapter itemAdapter = new BindableAdapter<>(new AttachmentImageDelegate(actionHandler, itemWidth));
        itemAdapter.setItems(attachmentImages);

        int spanCount = isSingleImage ? 1 : 2;

        holder.getBinding().rvAttachmentImage.setLayoutManager(new GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false));
        // With nested scrolling off, the inner grid does not scroll on its own and moves with the
        // outer list.
        holder.getBinding().rvAttachmentImage.setNestedScrollingEnabled(false);
        holder.getBinding().rvAttachmentImage.setAdapter(itemAdapter);
    }

    /**
     * Builds a vertical one-per-row list of documents, using a fresh adapter for each bound item.
     */
    private void bindAttachmentDocAdapter(BindingHolder<ItemClaimUpdateInfoMessageBinding> holder, ActionClickListener actionHandler, List<AttachmentDoc> attachmentDocItems) {
        Context context = holder.itemView.getContext();

        BindableAdapter itemAdapter = new BindableAdapter<>(new AttachmentDocDelegate(actionHandler));
        itemAdapter.setItems(attachmentDocItems);

        holder.getBinding().rvAttachmentDoc.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.getBinding().rvAttachmentDoc.setNestedScrollingEnabled(false);
        holder.getBinding().rvAttachmentDoc.setAdapter(itemAdapter);
    }
}
