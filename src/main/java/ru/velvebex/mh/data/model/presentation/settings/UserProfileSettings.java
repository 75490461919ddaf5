/*
 * Plain mutable bean whose fields start null; the Parcelable wrapper copies exactly these five
 * properties through the getters and setters, so a new field travels in a parcel only if that
 * wrapper writes and reads it too.
 */
package ru.velvebex.mh.data.model.presentation.settings;

import org.parceler.Parcel;

import ru.velvebex.mh.data.model.common.Sex;

/**
 * The user's profile settings: names, sex and city.
 */
@Parcel(Parcel.Serialization.BEAN)
public class UserProfileSettings {

    private String firstName;

    private String lastName;

    private String middleName;

    private Sex sex;

    /**
     * Boxed so null can mean no city; the wrapper writes a marker int to keep null apart from any
     * id.
     */
    private Long cityId;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String value) {
        this.middleName = value;
    }

    public Sex getSex() {
        return sex;
    }

    public void setSex(Sex value) {
        this.sex = value;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long value) {
        this.cityId = value;
    }

    /**
     * The sex as a word, "" when not set.
     */
    public String getSexName() {
        return sex == null ? "" : sex.getName();
    }
}
