/*
 * Holds an executor's name, phone and avatar as plain strings; keeping the phone as text rather
 * than a number means leading zeros and a plus sign are not lost.
 */
package ru.velvebex.mh.data.model.gson.claim;

/**
 * The person working on a claim.
 */
public class ClaimExecutorGson {

    private String name;

    private String phone;

    private String avatar;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
