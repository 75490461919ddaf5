/*
 * Binds each AttachmentDoc to a document attachment row. The row layout is inflated once per
 * holder. On each bind the item itself becomes the binding's view model, and the shared action
 * handler is attached so the layout can report clicks. isForViewType accepts every position.
 * UpdateItemMessageDelegate and UpdateItemMyMessageDelegate use it as the only delegate of their
 * nested document lists.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.view.adapter.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.claim.AttachmentDoc;
import ru.velvebex.mh.databinding.ItemClaimAttachmentDocBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class AttachmentDocDelegate extends ActionAdapterDelegate<AttachmentDoc, ItemClaimAttachmentDocBinding> {

    public AttachmentDocDelegate(ActionClickListener actionHandler) {
        super(actionHandler);
    }

    @Override
    public BindingHolder<ItemClaimAttachmentDocBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_claim_attachment_doc, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(List<AttachmentDoc> items, int position, BindingHolder<ItemClaimAttachmentDocBinding> holder) {
        AttachmentDoc item = items.get(position);

        holder.getBinding().setViewModel(item);
        // The handler comes from the constructor, so every row of one adapter reports to the same
        // listener.
        holder.getBinding().setActionHandler(getActionHandler());
    }

    @Override
    public boolean isForViewType(List<AttachmentDoc> attachmentDoc, int position) {
        return true;
    }
}
