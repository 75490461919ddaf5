/*
 * Wraps a response's district list on top of BaseResponseGson; each DistrictGson carries an id, a
 * socr string and a name.
 */
package ru.velvebex.mh.data.model.gson.location;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

/**
 * The districts of a city.
 */
public class DistrictsGson extends BaseResponseGson {

    /**
     * The JSON key is area, not districts, so this annotation is what lets Gson fill the list;
     * removing it leaves the list null.
     */
    @SerializedName("area")
    private List<DistrictGson> districts;

    public List<DistrictGson> getDistricts() {
        return districts;
    }

    public void setDistricts(List<DistrictGson> value) {
        this.districts = value;
    }

    /**
     * A district; socr is its type abbreviation (e.g. "р-н").
     */
    public static class DistrictGson {

        /**
         * Primitive, so a district without an id reads as 0.
         */
        private long id;

        private String socr;

        private String name;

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
    }
}
