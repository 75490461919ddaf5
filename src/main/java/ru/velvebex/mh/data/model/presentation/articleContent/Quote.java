package ru.velvebex.mh.data.model.presentation.articleContent;

import android.view.View;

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

    public int getAuthorVisibility() {
        return author == null || author.isEmpty() ? View.GONE : View.VISIBLE;
    }

    public int getPositionVisibility() {
        return position == null || position.isEmpty() ? View.GONE : View.VISIBLE;
    }

    @Override
    public long getItemId() {
        return quote == null ? 0 : quote.hashCode();
    }
}
