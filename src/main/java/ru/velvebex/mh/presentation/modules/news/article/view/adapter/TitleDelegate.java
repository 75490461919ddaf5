/*
 * Shows Title entries of an article content list with the item_title layout. isForViewType selects
 * Title items, onCreateViewHolder inflates the row, and onBindViewHolder passes the item to the
 * binding's setContent. This row type binds no action handler from the base class.
 */
package ru.velvebex.mh.presentation.modules.news.article.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.Title;
import ru.velvebex.mh.databinding.ItemTitleBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class TitleDelegate extends ActionAdapterDelegate<ContentType, ItemTitleBinding> {

    public TitleDelegate(ActionClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    public boolean isForViewType(List<ContentType> items, int position) {
        // A null entry gives false, so no row is created for it here.
        return items.get(position) != null && items.get(position) instanceof Title;
    }

    @Override
    public BindingHolder<ItemTitleBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(
                R.layout.item_title,
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
    }

    @Override
    public void onBindViewHolder(List<ContentType> items, int position, BindingHolder<ItemTitleBinding> holder) {
        // The cast depends on the adapter binding here only those positions this delegate
        // accepted.
        Title data = (Title) items.get(position);
        ItemTitleBinding binding = holder.getBinding();
        binding.setContent(data);
    }

    @Override
    public long getItemId(List<ContentType> items, int position) {
        // Uses the item's own id, so this position must point at a non-null entry.
        return items.get(position).getItemId();
    }
}
