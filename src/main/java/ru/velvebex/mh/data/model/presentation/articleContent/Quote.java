package ru.velvebex.mh.data.model.presentation.articleContent;

import org.parceler.Parcel;

/**
 * "Quote" block: a quote with its author and the author's position.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Quote extends ContentType {

    private String quote;

    private String author;

    private String position;

    public String getQuote() {
        return quote;
    }

    public void setQuote(String value) {
        this.quote = value;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String value) {
        this.author = value;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String value) {
        this.position = value;
    }

    /**
     * True when there is an author to show.
     */
    public boolean getAuthorVisibility() {
        return author != null && !author.isEmpty();
    }

    /**
     * True when there is a position to show.
     */
    public boolean getPositionVisibility() {
        return position != null && !position.isEmpty();
    }

    @Override
    public long getItemId() {
        return quote == null ? 0 : quote.hashCode();
    }
}
