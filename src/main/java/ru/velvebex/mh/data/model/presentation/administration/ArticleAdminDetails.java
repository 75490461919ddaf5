/*
 * Bean pairing an administration's info with one full article. The Parcelable wrapper fills it
 * through its setters.
 */
package ru.velvebex.mh.data.model.presentation.administration;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class ArticleAdminDetails {
    private AdministrationInfo administrationInfo;
    private ArticleAdminExt article;

    public AdministrationInfo getAdministrationInfo() {
        return administrationInfo;
    }

    public void setAdministrationInfo(AdministrationInfo administrationInfo) {
        this.administrationInfo = administrationInfo;
    }

    public ArticleAdminExt getArticle() {
        return article;
    }

    public void setArticle(ArticleAdminExt article) {
        this.article = article;
    }
}
