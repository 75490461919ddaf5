/*
 * Article content item that wraps an ArticleAdminExt and tags itself with the administration
 * footer type.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt;

@Parcel(Parcel.Serialization.BEAN)
public class ArticleAdminFooter extends ContentType {
    private ArticleAdminExt article;

    @ParcelConstructor
    public ArticleAdminFooter(ArticleAdminExt article) {
        this.article = article;
        setType(Type.FOOTER_ARTICLE_ADMINISTRATION.getName());
    }

    public ArticleAdminExt getArticle() {
        return article;
    }

    @Override
    public long getItemId() {
        // The sum is computed in int and wraps before widening to long, and a null article throws
        // here.
        return -1268861541 + article.hashCode();
    }
}
