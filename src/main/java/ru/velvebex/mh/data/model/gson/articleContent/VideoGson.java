package ru.velvebex.mh.data.model.gson.articleContent;

/**
 * "Video" block: a video by provider ("youtube", "vimeo", "rutube") and id.
 */
public class VideoGson extends ContentTypeGson {

    private String id;

    private String provider;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
