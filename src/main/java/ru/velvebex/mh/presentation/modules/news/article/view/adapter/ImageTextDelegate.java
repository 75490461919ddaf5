/*
 * Renders ImageText entries of an article content list as rows built from item_image_text. The
 * list adapter asks isForViewType which delegate owns a position, calls onCreateViewHolder for a
 * new row, and then calls onBindViewHolder to fill it. On bind, the item and the base class's
 * action handler go into the binding, and the picture is loaded separately.
 */
package ru.velvebex.mh.presentation.modules.news.article.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.ImageText;
import ru.velvebex.mh.databinding.ItemImageTextBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class ImageTextDelegate extends ActionAdapterDelegate<ContentType, ItemImageTextBinding> {

    public ImageTextDelegate(ActionClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    public boolean isForViewType(List<ContentType> items, int position) {
        ContentType item = items.get(position);
        // A null entry gives false, so this delegate never claims an empty slot.
        return item != null && item instanceof ImageText;
    }

    @Override
    public BindingHolder<ItemImageTextBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(
                R.layout.item_image_text,
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
    }

    @Override
    public void onBindViewHolder(List<ContentType> items, int position, BindingHolder<ItemImageTextBinding> holder) {
        // The cast holds because binding reaches this delegate only for positions that
        // isForViewType accepted.
        ImageText data = (ImageText) items.get(position);
        ItemImageTextBinding binding = holder.getBinding();
        binding.setContent(data);
        binding.setActionHandler(getActionHandler());
        ImageView imgContent = binding.imgContent;
        // Runs on every bind, so a reused row is given the image of the item now at this position.
        ImageDelegateHelper.setImage(imgContent.getContext(), data.getImage(), imgContent);
    }

    @Override
    public long getItemId(List<ContentType> items, int position) {
        // The id comes from the item itself, so the position must hold a non-null entry.
        return items.get(position).getItemId();
    }
}
