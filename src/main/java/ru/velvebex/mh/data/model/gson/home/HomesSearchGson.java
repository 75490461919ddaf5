/*
 * Holds one page of house search results on top of the base response: the HomeGson entries, a
 * boxed count and a next-page string.
 */
package ru.velvebex.mh.data.model.gson.home;

import java.util.List;
import ru.velvebex.mh.data.model.gson.BaseResponseGson;

/**
 * A page of found houses; nextPage is null on the last page.
 */
public class HomesSearchGson extends BaseResponseGson {

    private List<HomeGson> houses;

    /**
     * Boxed, so a missing count stays null instead of 0.
     */
    private Integer count;

    private String nextPage;

    public List<HomeGson> getHouses() {
        return houses;
    }

    public void setHouses(List<HomeGson> houses) {
        this.houses = houses;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getNextPage() {
        return nextPage;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }
}
