/*
 * Renders UkNewsHeader entries through the item_uk_news_header layout. After isForViewType picks
 * the item and onCreateViewHolder inflates the row, onBindViewHolder gives the wrapped
 * UkNewsDetails and the base class's action handler to the binding. It then writes the time,
 * company name and title into the views directly and hides the preview image.
 */
package ru.velvebex.mh.presentation.modules.news.article.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.UkNewsHeader;
import ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails;
import ru.velvebex.mh.databinding.ItemUkNewsHeaderBinding;
import ru.velvebex.mh.databinding.LayoutUkNewsBaseInfoBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class UkNewsHeaderDelegate extends ActionAdapterDelegate<ContentType, ItemUkNewsHeaderBinding> {

    public UkNewsHeaderDelegate(ActionClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    public boolean isForViewType(List<ContentType> items, int position) {
        // A null entry gives false, so it is never claimed here.
        return items.get(position) != null && items.get(position) instanceof UkNewsHeader;
    }

    @Override
    public BindingHolder<ItemUkNewsHeaderBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(
                R.layout.item_uk_news_header,
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
    }

    @Override
    public void onBindViewHolder(List<ContentType> items, int position, BindingHolder<ItemUkNewsHeaderBinding> holder) {
        // The cast depends on the adapter binding here only positions this delegate accepted.
        UkNewsHeader data = (UkNewsHeader) items.get(position);
        ItemUkNewsHeaderBinding binding = holder.getBinding();
        binding.getRoot().getContext();

        // getUkNews must return non-null, because its getters are called on the lines below.
        UkNewsDetails ukNews = data.getUkNews();
        binding.setData(ukNews);
        binding.setActionHandler(getActionHandler());

        LayoutUkNewsBaseInfoBinding ltBaseInfo = binding.ltBaseInfo;
        ltBaseInfo.txtCreatedAt.setText(ukNews.getRelativeOrFullTime());
        // The base-info layout has its own txtTitle, which receives the company name, while the
        // row's txtTitle below receives the news title.
        ltBaseInfo.txtTitle.setText(ukNews.getCompanyName());
        binding.txtTitle.setText(ukNews.getTitle());
        // Set to GONE on every bind, so the preview stays hidden even on a reused row.
        binding.imgPreview.setVisibility(View.GONE);
    }

    @Override
    public long getItemId(List<ContentType> items, int position) {
        // The id comes from the header item, so the entry at this position must not be null.
        return items.get(position).getItemId();
    }
}
