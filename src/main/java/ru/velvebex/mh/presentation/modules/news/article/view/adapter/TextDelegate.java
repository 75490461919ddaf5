/*
 * Shows plain Text entries of an article content list with the item_text layout. isForViewType
 * selects Text items, onCreateViewHolder inflates the row, and onBindViewHolder gives the item to
 * the binding's setContent. The base class's action handler is not bound for this row type.
 */
package ru.velvebex.mh.presentation.modules.news.article.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.Text;
import ru.velvebex.mh.databinding.ItemTextBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class TextDelegate extends ActionAdapterDelegate<ContentType, ItemTextBinding> {

    public TextDelegate(ActionClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    public boolean isForViewType(List<ContentType> items, int position) {
        // A null entry gives false, so it is left unclaimed.
        return items.get(position) != null && items.get(position) instanceof Text;
    }

    @Override
    public BindingHolder<ItemTextBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(
                R.layout.item_text,
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
    }

    @Override
    public void onBindViewHolder(List<ContentType> items, int position, BindingHolder<ItemTextBinding> holder) {
        // The cast relies on the adapter binding here only positions that isForViewType accepted.
        Text data = (Text) items.get(position);
        ItemTextBinding binding = holder.getBinding();
        binding.setContent(data);
    }

    @Override
    public long getItemId(List<ContentType> items, int position) {
        // The item supplies its own id, so the entry at this position must be non-null.
        return items.get(position).getItemId();
    }
}
