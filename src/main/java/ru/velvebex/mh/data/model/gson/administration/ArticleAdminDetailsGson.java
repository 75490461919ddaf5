/*
 * Gson fills this response with one administration article in its extended form, plus the
 * administration info sent with it.
 */
package ru.velvebex.mh.data.model.gson.administration;

import com.google.gson.annotations.SerializedName;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

public class ArticleAdminDetailsGson extends BaseResponseGson {
    /**
     * Bound to the JSON key "administration" while the Java field is named administrationInfo, so
     * the annotation keeps the mapping when either side changes.
     */
    @SerializedName("administration")
    private AdministrationInfoGson administrationInfo;
    private ArticleAdminExtGson article;

    public AdministrationInfoGson getAdministrationInfo() {
        return administrationInfo;
    }

    public void setAdministrationInfo(AdministrationInfoGson administrationInfo) {
        this.administrationInfo = administrationInfo;
    }

    public ArticleAdminExtGson getArticle() {
        return article;
    }

    public void setArticle(ArticleAdminExtGson article) {
        this.article = article;
    }
}
