/*
 * Holds the name, description and image string of one award, with no logic beyond plain accessors.
 */
package ru.velvebex.mh.data.model.gson.home.info;

/**
 * An award of a house.
 */
public class AwardGson {

    private String name;

    private String description;

    /**
     * Kept as a string; the accessors neither check nor resolve it.
     */
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
