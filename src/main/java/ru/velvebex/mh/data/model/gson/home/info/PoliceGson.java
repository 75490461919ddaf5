/*
 * Holds a police officer's name, phone and position as strings behind plain accessors, with no
 * checks; unset fields stay null.
 */
package ru.velvebex.mh.data.model.gson.home.info;

/**
 * The district police officer of a house.
 */
public class PoliceGson {

    private String name;

    /**
     * Text, so any formatting of the number is kept as given.
     */
    private String phone;

    private String position;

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
}
