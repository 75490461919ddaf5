/*
 * Renders an ArticleObject row in the article content list. The delegate is picked when the item
 * at a position is an ArticleObject. The layout is inflated from the parent's context, and the
 * whole item is handed to the data binding as its content variable, so the layout decides what to
 * show. The listener is passed to the superclass, but this bind never sets an action handler.
 */
package ru.velvebex.mh.presentation.modules.news.article.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ArticleObject;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.databinding.ItemArticleObjectBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class ArticleObjectDelegate extends ActionAdapterDelegate<ContentType, ItemArticleObjectBinding> {

    public ArticleObjectDelegate(ActionClickListener listener) {
        super(listener);
    }

    @Override
    public boolean isForViewType(@NotNull List<ContentType> items, int position) {
        // Matches only ArticleObject items, which is what makes the cast in onBindViewHolder
        // valid.
        return items.get(position) != null && items.get(position) instanceof ArticleObject;
    }

    @NotNull
    @Override
    public BindingHolder<ItemArticleObjectBinding> onCreateViewHolder(@NotNull ViewGroup parent) {
        // The parent's context is used directly; nothing is kept between calls.
        return BindingHolder.newInstance(R.layout.item_article_object,
                LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NotNull List<ContentType> items, int position, @NotNull BindingHolder<ItemArticleObjectBinding> holder) {
        ArticleObject content = (ArticleObject) items.get(position);
        ItemArticleObjectBinding binding = holder.getBinding();
        // All display values come from layout expressions on this single content variable.
        binding.setContent(content);
    }

    @Override
    public long getItemId(@NotNull List<ContentType> list, int i) {
        // The id is whatever the item reports, independent of the position.
        return list.get(i).getItemId();
    }
}
