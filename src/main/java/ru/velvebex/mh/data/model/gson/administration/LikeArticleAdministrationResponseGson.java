package ru.velvebex.mh.data.model.gson.administration;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

/**
 * Answer to a like of an administration article: the new like state and like count.
 */
public class LikeArticleAdministrationResponseGson extends BaseResponseGson {

    private boolean isFavorite;

    private int countFavorite;

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public int getCountFavorite() {
        return countFavorite;
    }

    public void setCountFavorite(int countFavorite) {
        this.countFavorite = countFavorite;
    }
}
