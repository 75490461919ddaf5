/*
 * Models a news response for one administration. It extends BaseResponseGson, which supplies the
 * error code, message and status, and adds the administration and its list of articles as bean
 * properties read and written by the Parcelable wrapper.
 */
package ru.velvebex.mh.data.model.presentation.administration;

import java.util.List;

import org.parceler.Parcel;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

@Parcel(Parcel.Serialization.BEAN)
public class AdministrationNews extends BaseResponseGson {
    private AdministrationInfo administration;
    private List<ArticleAdmin> articleAdmins;

    public AdministrationInfo getAdministration() {
        return administration;
    }

    public void setAdministration(AdministrationInfo administration) {
        this.administration = administration;
    }

    public List<ArticleAdmin> getArticles() {
        return articleAdmins;
    }

    public void setArticles(List<ArticleAdmin> articleAdmins) {
        this.articleAdmins = articleAdmins;
    }
}
