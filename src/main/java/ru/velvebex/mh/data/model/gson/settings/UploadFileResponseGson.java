package ru.velvebex.mh.data.model.gson.settings;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

/**
 * Answer of a file upload: the address of the stored original.
 */
public class UploadFileResponseGson extends BaseResponseGson {

    private String original;

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String value) {
        this.original = value;
    }
}
