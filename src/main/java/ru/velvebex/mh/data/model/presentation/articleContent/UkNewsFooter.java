/*
 * Article footer block wrapping one UkNewsDetails, built only through its annotated constructor,
 * which sets the type to FOOTER_UK_NEWS's tag.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails;

@Parcel
public class UkNewsFooter extends ContentType {
    protected UkNewsDetails ukNewsDetails;

    @ParcelConstructor
    public UkNewsFooter(UkNewsDetails ukNewsDetails) {
        this.ukNewsDetails = ukNewsDetails;
        this.setType(Type.FOOTER_UK_NEWS.getName());
    }

    public UkNewsDetails getUkNews() {
        return ukNewsDetails;
    }

    @Override
    public long getItemId() {
        // Fixed offset plus the details hash. The offset differs from UkNewsHeader's, so a header
        // and a footer over the same details get different ids.
        return (-1268861541 + ukNewsDetails.hashCode());
    }
}
