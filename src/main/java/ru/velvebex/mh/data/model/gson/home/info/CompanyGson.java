/*
 * Holds one management company's details: inn, avatar, object count, rating, name, address, phone
 * and url, each exposed through plain accessors without checks.
 */
package ru.velvebex.mh.data.model.gson.home.info;

/**
 * The management company of a house.
 */
public class CompanyGson {

    /**
     * Kept as a String, so any leading zeros or non-digit characters in the value survive.
     */
    private String inn;

    private String avatar;

    /**
     * Primitive, so an unset count reads as 0 and cannot be told apart from a real zero.
     */
    private int countObj;

    /**
     * A float, so fractional ratings such as 4.5 keep their fraction; an unset rating reads as
     * 0.0.
     */
    private float rating;

    private String name;

    private String address;

    private String phone;

    private String url;

    public String getInn() {
        return inn;
    }

    public void setInn(String inn) {
        this.inn = inn;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCountObj() {
        return countObj;
    }

    public void setCountObj(int countObj) {
        this.countObj = countObj;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
