/*
 * Holds a doctor's name, phone, position and icon as strings behind plain accessors; any field
 * never set stays null.
 */
package ru.velvebex.mh.data.model.gson.home.info;

/**
 * The district doctor of a house.
 */
public class DoctorGson {

    private String name;

    /**
     * The phone is a String, so its formatting is kept exactly as given.
     */
    private String phone;

    private String position;

    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
