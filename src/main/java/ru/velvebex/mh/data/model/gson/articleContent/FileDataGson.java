/*
 * Plain holder for one downloadable file's fields, filled from JSON and read back through getters,
 * with no logic of its own; fields absent from the JSON keep Java defaults, null for the strings
 * and 0 for size.
 */
package ru.velvebex.mh.data.model.gson.articleContent;

/**
 * A downloadable file of a "Files" block.
 */
public class FileDataGson {

    private String url;

    private String name;

    /**
     * Kept as long so values above 2,147,483,647, the int limit, still fit.
     */
    private long size;

    private String fileType;

    private String icon;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
