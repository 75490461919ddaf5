/*
 * Renders a single full-width Image row in the article content list. It is selected for Image
 * items. The parent context is stored when the holder is created. On bind the item and the action
 * handler go to the data binding, and the image data goes to ImageDelegateHelper, which sizes the
 * view and loads the picture. The stored context is always set before binding, because the list
 * adapter creates holders first.
 */
package ru.velvebex.mh.presentation.modules.news.article.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.Image;
import ru.velvebex.mh.data.model.presentation.articleContent.ImageData;
import ru.velvebex.mh.databinding.ItemImageBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class ImageDelegate extends ActionAdapterDelegate<ContentType, ItemImageBinding> {

    /**
     * Captured in onCreateViewHolder and handed to ImageDelegateHelper when binding.
     */
    private Context mContext;

    public ImageDelegate(ActionClickListener listener) {
        super(listener);
    }

    @Override
    public boolean isForViewType(@NotNull List<ContentType> items, int position) {
        // Matches only Image items, so the cast in onBindViewHolder holds.
        return items.get(position) != null && items.get(position) instanceof Image;
    }

    @NotNull
    @Override
    public BindingHolder<ItemImageBinding> onCreateViewHolder(@NotNull ViewGroup parent) {
        mContext = parent.getContext();

        return BindingHolder.newInstance(R.layout.item_image,
                LayoutInflater.from(mContext), parent, false);
    }

    @Override
    public void onBindViewHolder(@NotNull List<ContentType> items, int position, @NotNull BindingHolder<ItemImageBinding> holder) {
        Image content = (Image) items.get(position);
        ItemImageBinding binding = holder.getBinding();
        binding.setContent(content);
        // Clicks from the image layout go through this handler to the listener given to the
        // constructor.
        binding.setActionHandler(getActionHandler());

        ImageData image = content.getImage();
        // The helper sets the view's height from the image's aspect ratio before it loads, so the
        // row has its final size as the image arrives.
        ImageDelegateHelper.setImage(mContext, image, binding.imgContent);
    }

    @Override
    public long getItemId(@NotNull List<ContentType> list, int i) {
        // The row id is taken from the content item.
        return list.get(i).getItemId();
    }
}
