/*
 * Renders the city article header row: a category label shaped like a pill, the bound article, a
 * date, and a preview image. It is chosen for ArticleCityHeader items and inflated with the
 * parent's context. On every bind it restyles the category label, sets the data binding variables,
 * writes the date in code, hides the preview description, and starts an image load through
 * CoilHelper. The inherited action handler passes header actions to the constructor's listener.
 */
package ru.velvebex.mh.presentation.modules.news.article.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.velvebex.mh.R;
import ru.velvebex.mh.core.utils.DateTimeUtils;
import ru.velvebex.mh.data.model.presentation.articleContent.ArticleCityHeader;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityExt;
import ru.velvebex.mh.databinding.ItemArticleCityHeaderBinding;
import ru.velvebex.mh.presentation.common.view.PillOutlineProvider;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper;

public class ArticleCityHeaderDelegate extends ActionAdapterDelegate<ContentType, ItemArticleCityHeaderBinding> {

    /**
     * Captured in onCreateViewHolder; here it only feeds LayoutInflater, since setImage does not
     * take a context.
     */
    private Context mContext;

    public ArticleCityHeaderDelegate(ActionClickListener listener) {
        super(listener);
    }

    @Override
    public boolean isForViewType(@NotNull List<ContentType> items, int position) {
        // Claims only ArticleCityHeader items, so the cast in onBindViewHolder is valid.
        return items.get(position) != null && items.get(position) instanceof ArticleCityHeader;
    }

    @NotNull
    @Override
    public BindingHolder<ItemArticleCityHeaderBinding> onCreateViewHolder(@NotNull ViewGroup parent) {
        mContext = parent.getContext();

        return BindingHolder.newInstance(R.layout.item_article_city_header,
                LayoutInflater.from(mContext), parent, false);
    }

    @Override
    public void onBindViewHolder(@NotNull List<ContentType> items, int position, @NotNull BindingHolder<ItemArticleCityHeaderBinding> holder) {
        ArticleCityHeader content = (ArticleCityHeader) items.get(position);
        ItemArticleCityHeaderBinding binding = holder.getBinding();
        // Because clipping to the outline is turned on, the pill shape from PillOutlineProvider
        // cuts the label's drawing and not just its shadow.
        binding.txtCategory.setOutlineProvider(new PillOutlineProvider());
        binding.txtCategory.setClipToOutline(true);
        binding.setActionHandler(getActionHandler());

        ArticleCityExt articleCity = content.getArticle();
        binding.setArticleCity(articleCity);
        // DateTimeUtils turns the article date into a relative or full time string, which replaces
        // the date text.
        binding.txtDate.setText(DateTimeUtils.getRelativeOrFullTime(articleCity.getDate()));

        // The preview description is hidden on every bind, so it never shows in this header
        // whatever the layout or binding sets.
        binding.txtPrevDesc.setVisibility(View.GONE);
        setImage(articleCity == null ? null : articleCity.getPrevImage(), binding.imgPreview);
    }

    @Override
    public long getItemId(@NotNull List<ContentType> list, int i) {
        // The row id comes from the content item.
        return list.get(i).getItemId();
    }

    private void setImage(String urlImage, ImageView imageView) {
        CoilHelper coilHelper = CoilHelper.INSTANCE;
        // Unlike the admin header, this loads through CoilHelper.loadImage with no size argument.
        // The gradient no-image drawable is passed in both of the last two slots.
        coilHelper.loadImage(
                imageView,
                urlImage,
                null,
                null,
                R.drawable.bg_gradient_no_image,
                R.drawable.bg_gradient_no_image);
    }
}
