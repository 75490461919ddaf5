/*
 * A response carrying the news categories from the JSON key "categories"; the field is
 * package-private, so other classes in this package can read it directly.
 */
package ru.velvebex.mh.data.model.gson.cityNews;

import java.util.List;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

public class CategoryNewsGson extends BaseResponseGson {

    List<CategoryGson> categories;

    public List<CategoryGson> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryGson> categories) {
        this.categories = categories;
    }
}
