/*
 * Article content item that wraps an ArticleAdminExt and tags itself with the administration
 * header type.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt;

@Parcel(Parcel.Serialization.BEAN)
public class ArticleAdminHeader extends ContentType {
    private ArticleAdminExt article;

    @ParcelConstructor
    public ArticleAdminHeader(ArticleAdminExt article) {
        this.article = article;
        setType(Type.HEADER_ARTICLE_ADMINISTRATION.getName());
    }

    public ArticleAdminExt getArticle() {
        return article;
    }

    @Override
    public long getItemId() {
        // Int addition here wraps on overflow before the result widens to long; a null article
        // throws.
        return -1221270899 + article.hashCode();
    }
}
