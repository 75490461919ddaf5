/*
 * Article header block wrapping one UkNewsDetails; its annotated constructor is the only way to
 * build it and sets the type to HEADER_UK_NEWS's tag.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails;

@Parcel
public class UkNewsHeader extends ContentType {
    protected UkNewsDetails ukNewsDetails;

    @ParcelConstructor
    public UkNewsHeader(UkNewsDetails ukNewsDetails) {
        this.ukNewsDetails = ukNewsDetails;
        this.setType(Type.HEADER_UK_NEWS.getName());
    }

    public UkNewsDetails getUkNews() {
        return ukNewsDetails;
    }

    @Override
    public long getItemId() {
        // Fixed offset plus the details hash, in int arithmetic widened to long; ukNewsDetails
        // must be non-null.
        return (-1221270899 + ukNewsDetails.hashCode());
    }
}
