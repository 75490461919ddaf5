/*
 * Shows Qa entries of an article content list with the item_qa layout. isForViewType picks out Qa
 * items, onCreateViewHolder inflates a row, and onBindViewHolder passes the item to the binding's
 * setQa. Unlike the image delegates, it does not give the base class's action handler to the
 * binding.
 */
package ru.velvebex.mh.presentation.modules.news.article.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.Qa;
import ru.velvebex.mh.databinding.ItemQaBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class QaDelegate extends ActionAdapterDelegate<ContentType, ItemQaBinding> {

    public QaDelegate(ActionClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    public boolean isForViewType(List<ContentType> items, int position) {
        // Null entries give false, so they stay unclaimed by this delegate.
        return items.get(position) != null && items.get(position) instanceof Qa;
    }

    @Override
    public BindingHolder<ItemQaBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(
                R.layout.item_qa,
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
    }

    @Override
    public void onBindViewHolder(List<ContentType> items, int position, BindingHolder<ItemQaBinding> holder) {
        // The cast relies on the adapter binding here only those positions this delegate accepted.
        Qa data = (Qa) items.get(position);
        ItemQaBinding binding = holder.getBinding();
        binding.setQa(data);
    }

    @Override
    public long getItemId(List<ContentType> items, int position) {
        // Uses the item's own id, so the position must point at a non-null entry.
        return items.get(position).getItemId();
    }
}
