/*
 * Wraps a response's list of HouseGson entries on top of BaseResponseGson. Each house has a string
 * id, an address, a name, an isMkd flag and a Coordinate of boxed latitude and longitude. A
 * missing coordinate object leaves that field null, and a missing latitude or longitude leaves
 * only that value null.
 */
package ru.velvebex.mh.data.model.gson.location;

import java.util.List;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

/**
 * The houses of a street.
 */
public class HousesGson extends BaseResponseGson {

    private List<HouseGson> houses;

    public List<HouseGson> getHouses() {
        return houses;
    }

    public void setHouses(List<HouseGson> value) {
        this.houses = value;
    }

    /**
     * A house of the search: its id (a string), address, number and place; mkd marks apartment
     * blocks.
     */
    public static class HouseGson {

        /**
         * A String id, unlike the numeric ids of the other classes here, so callers compare it as
         * text.
         */
        private String id;

        private String address;

        private String name;

        /**
         * The accessors isMkd and setMkd give the bean property the name mkd; primitive, so a
         * missing flag reads as false.
         */
        private boolean isMkd;

        private Coordinate coordinate;

        public String getId() {
            return id;
        }

        public void setId(String value) {
            this.id = value;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String value) {
            this.address = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String value) {
            this.name = value;
        }

        public boolean isMkd() {
            return isMkd;
        }

        public void setMkd(boolean value) {
            this.isMkd = value;
        }

        public Coordinate getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(Coordinate value) {
            this.coordinate = value;
        }
    }

    /**
     * Declared beside HouseGson rather than inside it, so other code names it as
     * HousesGson.Coordinate.
     */
    public static class Coordinate {

        private Double latitude;

        private Double longitude;

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double value) {
            this.latitude = value;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double value) {
            this.longitude = value;
        }
    }
}
