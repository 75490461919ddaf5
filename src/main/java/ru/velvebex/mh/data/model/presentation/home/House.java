/*
 * Holds a house from address search as a Serializable record that also serves as a Filter.Option.
 * It shows itself in a filter by its address.
 */
package ru.velvebex.mh.data.model.presentation.home;

import java.io.Serializable;

import ru.velvebex.mh.presentation.modules.incident.modern.model.Filter;

/**
 * A house found by address search; mkd marks apartment blocks.
 */
public class House implements Serializable, Filter.Option {

    /**
     * A fixed serialVersionUID keeps earlier serialized houses readable as long as the fields stay
     * compatible. Changing it makes those serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -2237018456140562903L;

    private long id;

    private String name;

    private String address;

    /**
     * Boxed, so a house without coordinates holds null latitude and longitude.
     */
    private Double latitude;

    private Double longitude;

    /**
     * Read by isMkd and written by setMkd.
     */
    private boolean isMkd;

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double value) {
        this.latitude = value;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double value) {
        this.longitude = value;
    }

    public boolean isMkd() {
        return isMkd;
    }

    public void setMkd(boolean value) {
        this.isMkd = value;
    }

    /**
     * The house as the address filter shows it: its address.
     */
    @Override
    public String getTitle() {
        // Returns the address as is, so a house without an address gives a null title.
        return getAddress();
    }
}
