/*
 * Renders UkNewsFooter entries of an article content list through item_uk_news_footer.
 * isForViewType selects these entries and onCreateViewHolder inflates the row. onBindViewHolder
 * then passes the wrapped news details, not the footer item itself, together with the base class's
 * action handler, so the layout can raise actions.
 */
package ru.velvebex.mh.presentation.modules.news.article.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.UkNewsFooter;
import ru.velvebex.mh.databinding.ItemUkNewsFooterBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class UkNewsFooterDelegate extends ActionAdapterDelegate<ContentType, ItemUkNewsFooterBinding> {

    public UkNewsFooterDelegate(ActionClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    public boolean isForViewType(List<ContentType> items, int position) {
        // Null entries give false, so they are left for no delegate here.
        return items.get(position) != null && items.get(position) instanceof UkNewsFooter;
    }

    @Override
    public BindingHolder<ItemUkNewsFooterBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(
                R.layout.item_uk_news_footer,
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
    }

    @Override
    public void onBindViewHolder(List<ContentType> items, int position, BindingHolder<ItemUkNewsFooterBinding> holder) {
        // The cast holds because only positions accepted by isForViewType reach this method.
        UkNewsFooter data = (UkNewsFooter) items.get(position);
        ItemUkNewsFooterBinding binding = holder.getBinding();
        // The footer item only wraps the news details, and the layout receives those details
        // directly.
        binding.setData(data.getUkNews());
        binding.setActionHandler(getActionHandler());
    }

    @Override
    public long getItemId(List<ContentType> items, int position) {
        // The id comes from the footer item, so this position must hold a non-null entry.
        return items.get(position).getItemId();
    }
}
