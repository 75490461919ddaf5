/*
 * Renders each string of a list as a square photo cell. It inflates the photo item layout once per
 * holder, and on each bind it passes the string to the layout as the photo URL along with the
 * shared action handler. It then forces both sides of the cell to one fixed size. isForViewType
 * accepts every position, so this delegate claims the whole list it is given.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.databinding.ItemAttachPhotoDetailBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class AttachPhotoDelegate extends ActionAdapterDelegate<String, ItemAttachPhotoDetailBinding> {

    /**
     * Side length in pixels from the caller. The layout's right margin is added on top of it in
     * both dimensions.
     */
    private final int itemHeight;

    public AttachPhotoDelegate(ActionClickListener actionHandler, int itemHeight) {
        super(actionHandler);
        this.itemHeight = itemHeight;
    }

    @Override
    public BindingHolder<ItemAttachPhotoDetailBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_attach_photo_detail, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(List<String> items, int position, BindingHolder<ItemAttachPhotoDetailBinding> holder) {
        String item = items.get(position);

        holder.getBinding().setPhotoUrl(item);
        holder.getBinding().setActionHandler(getActionHandler());

        // The cast requires a GridLayoutManager parent, and any other layout manager's params
        // throw ClassCastException. Example: itemHeight 270 with rightMargin 8 gives a 278 by 278
        // cell.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.height = itemHeight + layoutParams.rightMargin;
        layoutParams.width = itemHeight + layoutParams.rightMargin;
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public boolean isForViewType(List<String> items, int position) {
        return true;
    }
}
