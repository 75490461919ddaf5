/*
 * Plain data holder for a house profile: identity, display text, a company, a map, and lists of
 * passport entries, awards and nearby services. It has no annotations, so Gson maps each JSON key
 * by the exact field name. Every accessor reads or writes its field directly with no checks or
 * copying, so whatever Gson or a caller sets is returned as is.
 */
package ru.velvebex.mh.data.model.gson.home.info;

import java.util.List;

public class HomeInfoGson {

    /**
     * Primitive long, so a missing id deserializes as 0 and cannot be told apart from a real 0.
     */
    private long id;
    private String avatar;
    /**
     * Gson reads the JSON key isMy into this field. The accessors are named isMy and setMy, and a
     * missing key leaves it false.
     */
    private boolean isMy;
    private String name;
    private String address;
    private String city;
    private String description;
    /**
     * Each list and object field from here down stays null, not empty, when its key is absent from
     * the JSON. Callers iterating them need a null check.
     */
    private List<PassportGson> passport;
    private List<AwardGson> awards;
    private CompanyGson company;
    private List<SchoolGson> schools;
    private List<KindergartenGson> kindergartens;
    private List<PoliceGson> police;
    private List<DoctorGson> doctors;
    /**
     * Like company, this is a single object rather than a list.
     */
    private MapGson map;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isMy() {
        return isMy;
    }

    public void setMy(boolean my) {
        isMy = my;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<PassportGson> getPassport() {
        return passport;
    }

    public void setPassport(List<PassportGson> passport) {
        this.passport = passport;
    }

    public List<AwardGson> getAwards() {
        return awards;
    }

    public void setAwards(List<AwardGson> awards) {
        this.awards = awards;
    }

    public CompanyGson getCompany() {
        return company;
    }

    public void setCompany(CompanyGson company) {
        this.company = company;
    }

    public List<SchoolGson> getSchools() {
        return schools;
    }

    public void setSchools(List<SchoolGson> schools) {
        this.schools = schools;
    }

    public List<KindergartenGson> getKindergartens() {
        return kindergartens;
    }

    public void setKindergartens(List<KindergartenGson> kindergartens) {
        this.kindergartens = kindergartens;
    }

    public List<PoliceGson> getPolice() {
        return police;
    }

    public void setPolice(List<PoliceGson> police) {
        this.police = police;
    }

    public List<DoctorGson> getDoctors() {
        return doctors;
    }

    public void setDoctors(List<DoctorGson> doctors) {
        this.doctors = doctors;
    }

    public MapGson getMap() {
        return map;
    }

    public void setMap(MapGson map) {
        this.map = map;
    }
}
