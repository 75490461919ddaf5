/*
 * Plain data holder for one house: id, display name, two avatar strings, city, address, a notice
 * counter, award names and a flag for the user's own house. Each accessor only stores or returns
 * its field, with no checks or copies in between.
 */
package ru.velvebex.mh.data.model.gson.home;

import java.util.List;

/**
 * A house of the user (or a search result). countNotices is null when the answer has no counter.
 */
public class HomeGson {

    /**
     * Primitive, so an id that is never set reads as 0 rather than null.
     */
    private long id;

    private String name;

    private String avatarCustom;

    private String avatarDefault;

    private String city;

    private String address;

    private Integer countNotices;

    private List<String> awards;

    /**
     * The accessors are named isMy and setMy, so bean-style tools see the property as my, while
     * the field itself is isMy.
     */
    private boolean isMy;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarCustom() {
        return avatarCustom;
    }

    public void setAvatarCustom(String avatarCustom) {
        this.avatarCustom = avatarCustom;
    }

    public String getAvatarDefault() {
        return avatarDefault;
    }

    public void setAvatarDefault(String avatarDefault) {
        this.avatarDefault = avatarDefault;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getCountNotices() {
        return countNotices;
    }

    public void setCountNotices(Integer countNotices) {
        this.countNotices = countNotices;
    }

    public List<String> getAwards() {
        return awards;
    }

    public void setAwards(List<String> awards) {
        this.awards = awards;
    }

    public boolean isMy() {
        return isMy;
    }

    public void setMy(boolean isMy) {
        this.isMy = isMy;
    }
}
