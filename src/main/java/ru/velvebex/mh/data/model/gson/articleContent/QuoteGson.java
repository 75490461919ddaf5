/*
 * Content block subtype holding a quote's text, who said it and that person's position; it
 * inherits type from ContentTypeGson, whose annotated adapter does the JSON reading, and adds only
 * plain fields and accessors.
 */
package ru.velvebex.mh.data.model.gson.articleContent;

/**
 * "Quote" block: a quote with its author and the author's position.
 */
public class QuoteGson extends ContentTypeGson {

    private String quote;

    private String author;

    private String position;

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
