/*
 * Renders the admin article header row: the bound article, a formatted date and a preview image.
 * It is chosen for ArticleAdminHeader items. onCreateViewHolder stores the parent context, and
 * onBindViewHolder later reuses it to load the preview through CoilHelper. That works because the
 * list adapter always creates a holder before binding it. Actions from the header go to the
 * constructor's listener through the inherited action handler.
 */
package ru.velvebex.mh.presentation.modules.news.article.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.velvebex.mh.R;
import ru.velvebex.mh.core.utils.DateTimeUtils;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt;
import ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminHeader;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.databinding.ItemArticleAdminHeaderBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper;

public class ArticleAdminHeaderDelegate extends ActionAdapterDelegate<ContentType, ItemArticleAdminHeaderBinding> {

    /**
     * Written in onCreateViewHolder and read by setImage during binding. It holds the context of
     * the most recent parent seen.
     */
    private Context mContext;

    public ArticleAdminHeaderDelegate(ActionClickListener listener) {
        super(listener);
    }

    @Override
    public boolean isForViewType(@NotNull List<ContentType> items, int position) {
        // Matches only ArticleAdminHeader items, so the cast in onBindViewHolder holds.
        return items.get(position) != null && items.get(position) instanceof ArticleAdminHeader;
    }

    @NotNull
    @Override
    public BindingHolder<ItemArticleAdminHeaderBinding> onCreateViewHolder(@NotNull ViewGroup parent) {
        mContext = parent.getContext();

        return BindingHolder.newInstance(R.layout.item_article_admin_header,
                LayoutInflater.from(mContext), parent, false);
    }

    @Override
    public void onBindViewHolder(@NotNull List<ContentType> items, int position, @NotNull BindingHolder<ItemArticleAdminHeaderBinding> holder) {
        ArticleAdminHeader content = (ArticleAdminHeader) items.get(position);
        ItemArticleAdminHeaderBinding binding = holder.getBinding();
        // The handler is set before the article, so the layout's click expressions have a target
        // when the article values are applied.
        binding.setActionHandler(getActionHandler());

        ArticleAdminExt articleAdmin = content.getArticle();
        binding.setArticleAdmin(articleAdmin);
        // The date text is set in code from DateTimeUtils, which gives either a relative or a full
        // time string for the article's date.
        binding.txtDate.setText(DateTimeUtils.getRelativeOrFullTime(articleAdmin.getDate()));

        setImage(articleAdmin == null ? null : articleAdmin.getPrevImage(), binding.imgPreview);
    }

    @Override
    public long getItemId(@NotNull List<ContentType> list, int i) {
        // The row id comes from the content item itself.
        return list.get(i).getItemId();
    }

    private void setImage(String urlImage, ImageView imageView) {
        // The loading goes through CoilHelper.setImageAdjustSize with the context captured when
        // the holder was created, the preview URL and the target view.
        CoilHelper.setImageAdjustSize(mContext, urlImage, imageView);
    }
}
