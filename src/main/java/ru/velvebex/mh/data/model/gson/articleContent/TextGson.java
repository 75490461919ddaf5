/*
 * Content block subtype with a single html string, kept as raw markup for the caller to render.
 */
package ru.velvebex.mh.data.model.gson.articleContent;

/**
 * "Text" block: HTML text.
 */
public class TextGson extends ContentTypeGson {

    private String html;

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
