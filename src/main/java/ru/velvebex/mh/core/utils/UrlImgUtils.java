/*
 * Turns image paths starting with "/st" into absolute thumbnail URLs by inserting the size after
 * the fifth character and prefixing the static host. Other values, including null, pass through
 * unchanged.
 */
package ru.velvebex.mh.core.utils;

public class UrlImgUtils {
    public static String getUrl(int thumbnailSize, String url) {
        if (url != null && url.startsWith("/st")) {
            StringBuilder builder = new StringBuilder(url);
            builder.insert(5, Integer.toString(thumbnailSize) + "/");
            url = "https://static.residence.example" + builder.toString();
        }
        return url;
    }
}
