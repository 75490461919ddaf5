/*
 * Pairs a target kind with the list of targets of that kind.
 */
package ru.velvebex.mh.data.model.gson.incident;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TargetListGson {

    private TargetType type;
    private List<TargetGson> list;

    public TargetType getType() {
        return type;
    }

    public void setType(TargetType type) {
        this.type = type;
    }

    public List<TargetGson> getList() {
        return list;
    }

    public void setList(List<TargetGson> list) {
        this.list = list;
    }

    /**
     * Gson turns the strings areas and points into AREA and POINT. Any other string yields a null
     * type rather than an error.
     */
    public enum TargetType {
        @SerializedName("areas")AREA,
        @SerializedName("points")POINT
    }
}
