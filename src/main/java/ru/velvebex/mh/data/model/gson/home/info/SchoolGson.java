/*
 * Holds one school's name, address, description and icon as strings with plain getters and
 * setters; nothing is validated and an unset field stays null.
 */
package ru.velvebex.mh.data.model.gson.home.info;

/**
 * A school near a house.
 */
public class SchoolGson {

    private String name;

    private String address;

    private String description;

    /**
     * Only a string; this class neither loads nor checks the image it names.
     */
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
