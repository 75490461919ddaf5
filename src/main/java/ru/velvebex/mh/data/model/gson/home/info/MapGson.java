/*
 * Holds a map entry's address, image and coordinate list; the @Parcel BEAN setting makes Parceler
 * move it through its getters and setters, which MapGson$$Parcelable calls in the order address,
 * image, coords.
 */
package ru.velvebex.mh.data.model.gson.home.info;

import java.util.List;

import org.parceler.Parcel;

/**
 * The map picture of a house with its address and coordinates (latitude, longitude).
 */
@Parcel(Parcel.Serialization.BEAN)
public class MapGson {

    private String address;

    private String image;

    /**
     * Boxed Doubles, so single entries may be null; the parcel form keeps those nulls.
     */
    private List<Double> coords;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<Double> getCoords() {
        return coords;
    }

    public void setCoords(List<Double> coords) {
        this.coords = coords;
    }
}
