package ru.velvebex.mh.data.model.gson.articleContent;

/**
 * Has the same html and image fields as ImageTextGson, but as a distinct block type.
 */
public class TextImageGson extends ImageTextGson {
}
