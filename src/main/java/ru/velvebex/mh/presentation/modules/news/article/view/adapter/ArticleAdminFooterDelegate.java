/*
 * Renders the admin article footer row in a list of article content items. The delegate list picks
 * this class through isForViewType, inflates the footer layout in onCreateViewHolder and fills it
 * in onBindViewHolder. The data binding receives the article and the action handler inherited from
 * ActionAdapterDelegate, so taps in the footer reach the listener passed to the constructor.
 */
package ru.velvebex.mh.presentation.modules.news.article.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminFooter;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.databinding.ItemArticleAdminFooterBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class ArticleAdminFooterDelegate extends ActionAdapterDelegate<ContentType, ItemArticleAdminFooterBinding> {

    /**
     * Parent context captured each time a holder is created; in this class it is read only inside
     * onCreateViewHolder.
     */
    private Context mContext;

    public ArticleAdminFooterDelegate(ActionClickListener listener) {
        super(listener);
    }

    @Override
    public boolean isForViewType(@NotNull List<ContentType> items, int position) {
        // Claims the position only when the item there is an ArticleAdminFooter, which keeps the
        // cast in onBindViewHolder valid.
        return items.get(position) != null && items.get(position) instanceof ArticleAdminFooter;
    }

    @NotNull
    @Override
    public BindingHolder<ItemArticleAdminFooterBinding> onCreateViewHolder(@NotNull ViewGroup parent) {
        mContext = parent.getContext();

        return BindingHolder.newInstance(R.layout.item_article_admin_footer,
                LayoutInflater.from(mContext), parent, false);
    }

    @Override
    public void onBindViewHolder(@NotNull List<ContentType> items, int position, @NotNull BindingHolder<ItemArticleAdminFooterBinding> holder) {
        ArticleAdminFooter content = (ArticleAdminFooter) items.get(position);
        ItemArticleAdminFooterBinding binding = holder.getBinding();
        binding.setArticleAdmin(content.getArticle());
        // The handler comes from the listener given to the constructor, so every footer shares the
        // same action target.
        binding.setActionHandler(getActionHandler());
    }

    @Override
    public long getItemId(@NotNull List<ContentType> list, int i) {
        // The row id is whatever the content item reports, not the position.
        return list.get(i).getItemId();
    }
}
