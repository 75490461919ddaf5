/*
 * Describes one home as a bean: an optional external id, a name, two avatar sources, city,
 * address, a notice count, award names and two flags. The avatar getters never return null, and
 * getAvatar prefers the custom avatar over the default one. equals and hashCode read the same
 * fields through the getters and leave isMkd out. getDelegateId exposes extId as a primitive long
 * for BaseModel.
 */
package ru.velvebex.mh.data.model.presentation.home;

import java.util.List;

import org.parceler.Parcel;

import ru.velvebex.mh.data.model.presentation.BaseModel;

@Parcel(Parcel.Serialization.BEAN)
public class Home implements BaseModel {

    /**
     * Boxed so that a home can have no external id. The Parcelable wrapper writes a marker for
     * that case.
     */
    private Long extId;
    private String name;
    private String avatarDefault;
    private String avatarCustom;
    private String city;
    private String address;
    private int countNotices;
    private List<String> awards;

    private boolean isMy;
    private boolean isMkd;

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

    /**
     * An empty custom avatar, whether null or "", falls back to the default one, which may itself
     * be "".
     */
    public String getAvatar() {
        String avatarCustom = getAvatarCustom();
        return avatarCustom.isEmpty() ? getAvatarDefault() : avatarCustom;
    }

    public String getAvatarCustom() {
        // Null is reported as "", so both callers and equals treat a missing avatar and an empty
        // one alike.
        return avatarCustom == null ? "" : avatarCustom;
    }

    public void setAvatarCustom(String avatarCustom) {
        this.avatarCustom = avatarCustom;
    }

    public void setAvatarDefault(String avatarDefault) {
        this.avatarDefault = avatarDefault;
    }

    public String getAvatarDefault() {
        return avatarDefault == null ? "" : avatarDefault;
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

    public int getCountNotices() {
        return countNotices;
    }

    public void setCountNotices(int countNotices) {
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

    public boolean isMkd() {
        return isMkd;
    }

    public void setMkd(boolean isMkd) {
        this.isMkd = isMkd;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also admits subclasses of Home.
        if (!(o instanceof Home)) return false;

        Home home = (Home) o;

        // Primitive fields are compared first, then object fields with a null-safe equals. isMkd
        // is never compared.
        if (getCountNotices() != home.getCountNotices()) return false;
        if (isMy() != home.isMy()) return false;
        if (getExtId() != null ? !getExtId().equals(home.getExtId()) : home.getExtId() != null)
            return false;
        if (getName() != null ? !getName().equals(home.getName()) : home.getName() != null)
            return false;
        if (getAvatarDefault() != null ? !getAvatarDefault().equals(home.getAvatarDefault()) : home.getAvatarDefault() != null)
            return false;
        if (getAvatarCustom() != null ? !getAvatarCustom().equals(home.getAvatarCustom()) : home.getAvatarCustom() != null)
            return false;
        if (getCity() != null ? !getCity().equals(home.getCity()) : home.getCity() != null)
            return false;
        if (getAddress() != null ? !getAddress().equals(home.getAddress()) : home.getAddress() != null)
            return false;
        return getAwards() != null ? getAwards().equals(home.getAwards()) : home.getAwards() == null;

    }

    @Override
    public int hashCode() {
        // Folds in the fields that equals uses, with multiplier 31. Example: with every object
        // field null or empty, countNotices 2 and isMy true, the result is 0 through address, 2
        // after the notice count, 62 after awards and 1923 at the end.
        int result = getExtId() != null ? getExtId().hashCode() : 0;
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getAvatarDefault() != null ? getAvatarDefault().hashCode() : 0);
        result = 31 * result + (getAvatarCustom() != null ? getAvatarCustom().hashCode() : 0);
        result = 31 * result + (getCity() != null ? getCity().hashCode() : 0);
        result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
        result = 31 * result + getCountNotices();
        result = 31 * result + (getAwards() != null ? getAwards().hashCode() : 0);
        result = 31 * result + (isMy() ? 1 : 0);
        return result;
    }

    @Override
    public long getDelegateId() {
        return extId;
    }
}
