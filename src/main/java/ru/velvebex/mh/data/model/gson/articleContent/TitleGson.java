/*
 * Content block subtype whose only own field is the heading text, beside the inherited type.
 */
package ru.velvebex.mh.data.model.gson.articleContent;

/**
 * "Title" block: a heading.
 */
public class TitleGson extends ContentTypeGson {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
