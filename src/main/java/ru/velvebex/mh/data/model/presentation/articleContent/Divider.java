/*
 * List item with no fields of its own; its id is its type string's hash.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class Divider extends ContentType {
    @Override
    public long getItemId() {
        return getType().hashCode();
    }
}
