/*
 * Renders a Divider item in the article content list. It is selected by type in isForViewType, and
 * its layout is inflated from the parent's context. On bind the Divider object is handed to the
 * data binding as content, and no action handler is set. The listener is only forwarded to the
 * superclass constructor.
 */
package ru.velvebex.mh.presentation.modules.news.article.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.Divider;
import ru.velvebex.mh.databinding.ItemDividerBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class DividerDelegate extends ActionAdapterDelegate<ContentType, ItemDividerBinding> {

    public DividerDelegate(ActionClickListener listener) {
        super(listener);
    }

    @Override
    public boolean isForViewType(@NotNull List<ContentType> items, int position) {
        // Claims the position only for Divider items, so the cast in onBindViewHolder succeeds.
        return items.get(position) != null && items.get(position) instanceof Divider;
    }

    @NotNull
    @Override
    public BindingHolder<ItemDividerBinding> onCreateViewHolder(@NotNull ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_divider,
                LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NotNull List<ContentType> items, int position, @NotNull BindingHolder<ItemDividerBinding> holder) {
        Divider content = (Divider) items.get(position);
        ItemDividerBinding binding = holder.getBinding();
        // The layout reads everything it shows from this content variable.
        binding.setContent(content);
    }

    @Override
    public long getItemId(@NotNull List<ContentType> list, int i) {
        // The row id comes from the Divider item, not from the position.
        return list.get(i).getItemId();
    }
}
