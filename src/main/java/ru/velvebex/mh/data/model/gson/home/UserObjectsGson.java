/*
 * Response listing houses together with a limit flag and a notice total, all matched to JSON keys
 * by their field names.
 */
package ru.velvebex.mh.data.model.gson.home;

import java.util.List;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

public class UserObjectsGson extends BaseResponseGson {

    /**
     * Gson reads the JSON key isLimitReached into this field, while the accessors drop the is
     * prefix. The boxed Boolean is null when the key is missing.
     */
    private Boolean isLimitReached;
    private Integer totalNotices;
    private List<HomeGson> houses;

    public Boolean getLimitReached() {
        return isLimitReached;
    }

    public void setLimitReached(Boolean limitReached) {
        isLimitReached = limitReached;
    }

    public Integer getTotalNotices() {
        return totalNotices;
    }

    public void setTotalNotices(Integer totalNotices) {
        this.totalNotices = totalNotices;
    }

    public List<HomeGson> getHouses() {
        return houses;
    }

    public void setHouses(List<HomeGson> houses) {
        this.houses = houses;
    }
}
