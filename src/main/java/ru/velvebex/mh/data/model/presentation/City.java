/*
 * Represents a city or area for display, built either directly or from a CitiesGson.City entry,
 * and Serializable as a whole. The conversion constructor copies the id, naming, grouping and icon
 * fields, and it turns a two-element coordinate array into an osmdroid GeoPoint. equals and
 * hashCode use the same eight fields and leave out prefix, so two cities that differ only in
 * prefix count as equal. getFullName joins the prefix and the name for display.
 */
package ru.velvebex.mh.data.model.presentation;

import java.io.Serializable;

import org.osmdroid.util.GeoPoint;

import ru.velvebex.mh.data.model.gson.location.CitiesGson;

public class City implements Serializable {
    /**
     * Fixed value, so serialized instances stay readable after compatible class changes; changing
     * it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 2136472569121503163L;

    /**
     * Boxed, so it may be null; equals and hashCode treat a null id as a value of its own.
     */
    private Long extId;
    private String name;
    private String prefix;
    private boolean block;

    /**
     * These package-access fields have no setters, except location, so outside this package they
     * get values only from the CitiesGson constructor; the no-arg constructor leaves groupId at 0
     * and the references null.
     */
    String groupName;
    long groupId;

    String iconUrl;
    boolean isArea;

    GeoPoint location;

    public City() {
    }

    public City(Long extId, String name, boolean block) {
        this.extId = extId;
        this.name = name;
        this.block = block;
    }

    public City(CitiesGson.City city) {
        extId = city.getId();
        name = city.getName();
        prefix = city.getPrefix();
        block = city.getBlock();
        groupId = city.groupId;
        groupName = city.groupName;

        iconUrl = city.iconUrl;
        isArea = city.isArea;
        // Only an array of exactly two elements is used, as index 0 then index 1 passed to
        // GeoPoint's latitude and longitude; for example [55.7, 37.6] becomes GeoPoint(55.7,
        // 37.6), while a null, shorter or longer array leaves location null.
        if (city.location != null && city.location.length == 2)
            this.location = new GeoPoint(city.location[0], city.location[1]);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass rather than using instanceof, so an instance of a subclass never
        // equals a City.
        if (o == null || getClass() != o.getClass()) return false;

        City city = (City) o;

        if (block != city.block) return false;
        if (isArea != city.isArea) return false;
        if (groupId != city.groupId) return false;
        if (extId != null ? !extId.equals(city.extId) : city.extId != null) return false;
        if (name != null ? !name.equals(city.name) : city.name != null) return false;
        if (iconUrl != null ? !iconUrl.equals(city.iconUrl) : city.iconUrl != null) return false;
        if (location != null ? !location.equals(city.location) : city.location != null)
            return false;
        return groupName != null ? groupName.equals(city.groupName) : city.groupName == null;

    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares, so equal cities hash alike; the long groupId
        // is folded to an int by XORing its high and low halves.
        int result = extId != null ? extId.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (block ? 1 : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (isArea ? 1 : 0);
        result = 31 * result + (groupName != null ? groupName.hashCode() : 0);
        result = 31 * result + (int) (groupId ^ (groupId >>> 32));

        result = 31 * result + (location != null ? location.hashCode() : 0);
        return result;
    }

    public Long getExtId() {
        return extId;
    }

    public void setExtId(Long extId) {
        this.extId = extId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isBlock() {
        return block;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isArea() {
        return isArea;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getGroupId() {
        return groupId;
    }

    public GeoPoint getLocation() {
        return location;
    }

    public void setLocation(GeoPoint location) {
        this.location = location;
    }

    public String getPrefix() {
        return prefix;
    }


    /**
     * A null or blank prefix gives the bare name; a prefix ending in a dot gets a single space,
     * and any other prefix gets ". "; for example prefix "g" and name "X" give "g. X", and prefix
     * "g." gives the same.
     */
    public String getFullName() {
        if (prefix == null || prefix.isBlank())
            return name;
        else if (prefix.endsWith(".")) {
            return prefix + " " + name;
        }
        return prefix + ". " + name;
    }
}
