package ru.velvebex.mh.data.model.gson.incident;

/**
 * A place a repair work affects. coords is the raw GeoJSON-like coordinate array (a point or an area), kept as parsed.
 */
public class TargetGson {

    private long id;

    private String name;

    private Object coords;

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

    public Object getCoords() {
        return coords;
    }

    public void setCoords(Object coords) {
        this.coords = coords;
    }
}
