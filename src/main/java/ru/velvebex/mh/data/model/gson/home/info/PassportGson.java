package ru.velvebex.mh.data.model.gson.home.info;

/**
 * One line of a house passport; area marks values in square metres.
 */
public class PassportGson {

    private String label;

    private String value;

    private boolean isArea;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isArea() {
        return isArea;
    }

    public void setArea(boolean isArea) {
        this.isArea = isArea;
    }
}
