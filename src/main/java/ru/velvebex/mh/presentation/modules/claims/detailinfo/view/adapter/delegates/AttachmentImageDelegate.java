/*
 * Binds image attachments into grid cells. For each position it wraps the chosen AttachmentImage
 * and the whole list in an AttachmentImageDelegateContainer, so the layout's view model carries
 * both the tapped image and its siblings. It then adds the shared action handler. Cell height is
 * forced to a value from the constructor, and the width is left to the grid. The two message
 * delegates in this package build it with a size taken from the display width and make it the only
 * delegate of their image grids.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.view.adapter.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.claim.AttachmentImage;
import ru.velvebex.mh.data.model.presentation.claim.AttachmentImageDelegateContainer;
import ru.velvebex.mh.databinding.ItemClaimAttachmentImageBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class AttachmentImageDelegate extends ActionAdapterDelegate<AttachmentImage, ItemClaimAttachmentImageBinding> {

    /**
     * Height in pixels before the right margin is added. The message delegates pass a fraction of
     * the display width here.
     */
    private final int itemHeight;

    public AttachmentImageDelegate(ActionClickListener actionHandler, int itemHeight) {
        super(actionHandler);
        this.itemHeight = itemHeight;
    }

    @Override
    public BindingHolder<ItemClaimAttachmentImageBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_claim_attachment_image, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(List<AttachmentImage> items, int position, BindingHolder<ItemClaimAttachmentImageBinding> holder) {
        AttachmentImage item = items.get(position);

        // A new container is built on every bind, so rows never share a view model.
        AttachmentImageDelegateContainer container = new AttachmentImageDelegateContainer();
        container.setSelectedImage(item);
        container.setOtherAttachments(items);

        holder.getBinding().setViewModel(container);
        holder.getBinding().setActionHandler(getActionHandler());

        // Only the height is set, and the cast requires a GridLayoutManager parent. Example: on a
        // 1080 px wide screen with several images, the caller passes 1080 / 4 = 270, and a right
        // margin of 8 makes each cell 278 px tall.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.height = itemHeight + layoutParams.rightMargin;
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public boolean isForViewType(List<AttachmentImage> items, int position) {
        return true;
    }
}
