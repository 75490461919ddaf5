/*
 * Article content item that wraps an ArticleCityExt and tags itself with the city footer type.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityExt;

@Parcel(Parcel.Serialization.BEAN)
public class ArticleCityFooter extends ContentType {
    private ArticleCityExt article;

    @ParcelConstructor
    public ArticleCityFooter(ArticleCityExt article) {
        this.article = article;
        setType(Type.FOOTER_ARTICLE_CITY.getName());
    }

    public ArticleCityExt getArticle() {
        return article;
    }

    @Override
    public long getItemId() {
        // The int sum wraps on overflow before widening to long, and a null article throws.
        return -1268861541 + article.hashCode();
    }
}
