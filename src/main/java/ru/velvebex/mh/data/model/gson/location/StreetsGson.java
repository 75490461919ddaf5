/*
 * Carries a list of StreetGson entries plus a pageCount on top of BaseResponseGson; each street
 * has an id, socr, name, a boxed cid and a city string, all behind plain accessors.
 */
package ru.velvebex.mh.data.model.gson.location;

import java.util.List;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

/**
 * A page of found streets and the number of pages.
 */
public class StreetsGson extends BaseResponseGson {

    private List<StreetGson> streets;

    /**
     * Primitive, so a missing count reads as 0, which cannot be told apart from a real zero.
     */
    private int pageCount;

    public List<StreetGson> getStreets() {
        return streets;
    }

    public void setStreets(List<StreetGson> value) {
        this.streets = value;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int value) {
        this.pageCount = value;
    }

    /**
     * A street with its city (cid, city); socr is its type abbreviation (e.g. "ул").
     */
    public static class StreetGson {

        /**
         * Primitive long id; an unset id reads as 0.
         */
        private long id;

        private String socr;

        private String name;

        /**
         * Boxed unlike id, so a street without cid keeps null instead of 0.
         */
        private Long cid;

        /**
         * Plain text beside cid; nothing here checks the two against each other.
         */
        private String city;

        public long getId() {
            return id;
        }

        public void setId(long value) {
            this.id = value;
        }

        public String getSocr() {
            return socr;
        }

        public void setSocr(String value) {
            this.socr = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String value) {
            this.name = value;
        }

        public Long getCid() {
            return cid;
        }

        public void setCid(Long value) {
            this.cid = value;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String value) {
            this.city = value;
        }
    }
}
