/*
 * Renders TextImage entries of an article content list as rows built from item_text_image. The
 * adapter picks this delegate through isForViewType, creates the row with onCreateViewHolder, and
 * fills it with onBindViewHolder. On bind, the item and the base class's action handler go into
 * the binding, while the picture is loaded into imgContent separately.
 */
package ru.velvebex.mh.presentation.modules.news.article.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.TextImage;
import ru.velvebex.mh.databinding.ItemTextImageBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class TextImageDelegate extends ActionAdapterDelegate<ContentType, ItemTextImageBinding> {

    public TextImageDelegate(ActionClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    public boolean isForViewType(List<ContentType> items, int position) {
        ContentType item = items.get(position);
        // Returns false for a null entry, so empty slots are never matched.
        return item != null && item instanceof TextImage;
    }

    @Override
    public BindingHolder<ItemTextImageBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(
                R.layout.item_text_image,
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
    }

    @Override
    public void onBindViewHolder(List<ContentType> items, int position, BindingHolder<ItemTextImageBinding> holder) {
        // The cast holds because only positions accepted by isForViewType are bound here.
        TextImage data = (TextImage) items.get(position);
        ItemTextImageBinding binding = holder.getBinding();
        binding.setContent(data);
        binding.setActionHandler(getActionHandler());
        ImageView imgContent = binding.imgContent;
        // Called on every bind, so a reused row is handed the image of the item now at this
        // position.
        ImageDelegateHelper.setImage(imgContent.getContext(), data.getImage(), imgContent);
    }

    @Override
    public long getItemId(List<ContentType> items, int position) {
        // The id is read from the item, so the position must hold a non-null entry.
        return items.get(position).getItemId();
    }
}
