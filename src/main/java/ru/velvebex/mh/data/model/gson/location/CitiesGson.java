/*
 * Deserializes a grouped city list from the JSON key response and offers it flattened. getCities
 * walks each group and copies the group's id and name onto each of its cities, so a city still
 * knows its group after flattening.
 */
package ru.velvebex.mh.data.model.gson.location;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

public class CitiesGson extends BaseResponseGson {

    @SerializedName("response")
    public List<Group> groups;

    public List<City> getCities() {
        // Builds a new list on each call but writes into the same City objects, so repeated calls
        // just set the group fields again. A null groups list, or a group with a null cities list,
        // throws NullPointerException.
        List<City> cities = new ArrayList<>();
        for (Group group : groups) {
            // Two groups holding 2 and 3 cities give 5 entries: the first group's cities come
            // first, each group keeping its own order.
            for (City city : group.cities) {
                city.groupName = group.name;
                city.groupId = group.id;
                cities.add(city);
            }
        }
        return cities;

    }

    public static class Group {

        public long id;
        public String name;

        public List<City> cities;
    }

    public static class City {
        private Long id;
        private String name;

        @SerializedName("socr")
        private String prefix;

        private Boolean block;

        @SerializedName("icon")
        public String iconUrl;

        @SerializedName("area")
        public boolean isArea;

        @SerializedName("center")
        public double[] location;

        public long groupId;
        public String groupName;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public Boolean getBlock() {
            // A missing block key reads as false.
            return block == null ? false : block;
        }

        public void setBlock(Boolean block) {
            this.block = block;
        }
    }
}
