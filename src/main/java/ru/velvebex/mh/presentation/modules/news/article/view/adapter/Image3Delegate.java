/*
 * Renders an Image3 row, which holds left, right and center images, in the article content list.
 * onCreateViewHolder stores the parent context. onBindViewHolder binds the item and the action
 * handler, then asks ImageDelegateHelper to size and load each of the three views with that
 * context. Binding always follows holder creation, so the context is already present.
 */
package ru.velvebex.mh.presentation.modules.news.article.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.Image3;
import ru.velvebex.mh.databinding.ItemImage3Binding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class Image3Delegate extends ActionAdapterDelegate<ContentType, ItemImage3Binding> {

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder for the three image loads; it holds
     * the last parent's context.
     */
    private Context mContext;

    public Image3Delegate(ActionClickListener listener) {
        super(listener);
    }

    @Override
    public boolean isForViewType(@NotNull List<ContentType> items, int position) {
        // Returns true only for Image3 items, so the cast in onBindViewHolder is valid.
        return items.get(position) != null && items.get(position) instanceof Image3;
    }

    @NotNull
    @Override
    public BindingHolder<ItemImage3Binding> onCreateViewHolder(@NotNull ViewGroup parent) {
        mContext = parent.getContext();

        return BindingHolder.newInstance(R.layout.item_image3,
                LayoutInflater.from(mContext), parent, false);
    }

    @Override
    public void onBindViewHolder(@NotNull List<ContentType> items, int position, @NotNull BindingHolder<ItemImage3Binding> holder) {
        Image3 content = (Image3) items.get(position);
        ItemImage3Binding binding = holder.getBinding();
        binding.setContent(content);
        // The inherited handler lets the layout report actions to the listener given to the
        // constructor.
        binding.setActionHandler(getActionHandler());

        // Each call first sets that view's size from the image's stored dimensions and then starts
        // its load. The three views are handled one after another, each against the full screen
        // width.
        ImageDelegateHelper.setImage(mContext, content.getLeft(), binding.imgLeft);
        ImageDelegateHelper.setImage(mContext, content.getRight(), binding.imgRight);
        ImageDelegateHelper.setImage(mContext, content.getCenter(), binding.imgCenter);
    }

    @Override
    public long getItemId(@NotNull List<ContentType> list, int i) {
        // The id comes from the item, not the position.
        return list.get(i).getItemId();
    }
}
