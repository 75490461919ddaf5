/*
 * Holds one embedded video from article content, named by a provider string and that provider's
 * id. From these it derives a watch link and a preview image link, and Parceler copies it through
 * its getters and setters.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class Video extends ContentType
{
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

    @Override
    public long getItemId() {
        // The item id is the id string's hash widened to long, or 0 when id is null, so equal ids
        // always give equal item ids.
        return id != null ? id.hashCode() : 0;
    }

    public String getVideoUrl(){
        // Provider matching is exact and case-sensitive. A missing id or provider, or any other
        // spelling such as "Youtube", falls through to an empty string.
        if(id!=null && provider != null)
            if(provider.equals("youtube")) {
                return String.format("https://www.youtube.com/watch?v=%s", id);
            } else if(provider.equals("vimeo")) {
                return String.format("https://vimeo.com/%s", id);
            } else if(provider.equals("rutube")) {
                return String.format("https://rutube.ru/video/%s", id);
            }

        return "";
    }

    public String getImgPrevUrl(){
        // Only the youtube provider has a preview image; every other case returns an empty string
        // rather than null.
        if(id!=null && provider != null)
            if(provider.equals("youtube")) {
                return String.format("https://img.youtube.com/vi/%s/sddefault.jpg", id);
            }

        return "";
    }
}
