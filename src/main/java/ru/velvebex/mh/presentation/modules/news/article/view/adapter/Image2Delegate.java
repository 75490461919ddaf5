/*
 * Renders an Image2 row, which holds a left image and a right image, in the article content list.
 * onCreateViewHolder stores the parent context. onBindViewHolder binds the item and the inherited
 * action handler, then sizes and loads each image through ImageDelegateHelper using that stored
 * context. The list adapter creates a holder before binding it, so the context is set by the time
 * it is read.
 */
package ru.velvebex.mh.presentation.modules.news.article.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.Image2;
import ru.velvebex.mh.databinding.ItemImage2Binding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class Image2Delegate extends ActionAdapterDelegate<ContentType, ItemImage2Binding> {

    /**
     * Captured when a holder is created and passed to ImageDelegateHelper during binding; it holds
     * the most recent parent's context.
     */
    private Context mContext;

    public Image2Delegate(ActionClickListener listener) {
        super(listener);
    }

    @Override
    public boolean isForViewType(@NotNull List<ContentType> items, int position) {
        // Matches only Image2 items, so the cast in onBindViewHolder holds.
        return items.get(position) != null && items.get(position) instanceof Image2;
    }

    @NotNull
    @Override
    public BindingHolder<ItemImage2Binding> onCreateViewHolder(@NotNull ViewGroup parent) {
        mContext = parent.getContext();

        return BindingHolder.newInstance(R.layout.item_image2,
                LayoutInflater.from(mContext), parent, false);
    }

    @Override
    public void onBindViewHolder(@NotNull List<ContentType> items, int position, @NotNull BindingHolder<ItemImage2Binding> holder) {
        Image2 content = (Image2) items.get(position);
        ItemImage2Binding binding = holder.getBinding();
        binding.setContent(content);
        // The action handler goes to the layout, so image clicks reach the listener given to the
        // constructor.
        binding.setActionHandler(getActionHandler());

        // ImageDelegateHelper rewrites each view's layout params from the image's own width and
        // height before loading. Each side is therefore sized on its own, against the full screen
        // width.
        ImageDelegateHelper.setImage(mContext, content.getLeft(), binding.imgLeft);
        ImageDelegateHelper.setImage(mContext, content.getRight(), binding.imgRight);
    }

    @Override
    public long getItemId(@NotNull List<ContentType> list, int i) {
        // The row id comes from the content item.
        return list.get(i).getItemId();
    }
}
