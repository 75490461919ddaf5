/*
 * Holds one kindergarten's name, address, description, phone and icon as strings, each with a
 * plain getter and setter and no validation; unset fields stay null.
 */
package ru.velvebex.mh.data.model.gson.home.info;

/**
 * A kindergarten near a house.
 */
public class KindergartenGson {

    private String name;

    private String address;

    private String description;

    /**
     * Stored as text, so spaces, dashes or a leading plus stay as given.
     */
    private String phone;

    /**
     * A string reference only; nothing here loads or checks it.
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
