package ru.velvebex.mh.data.model.gson.cityNews;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

/**
 * Answer to a like of a city or company news article: the new like state and like count.
 */
public class LikeArticleResponseGson extends BaseResponseGson {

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
