/*
 * Round-trips a list of FeedItem through a Parcel for Parceler, writing an element count followed
 * by each wrapped item and reading them back in the same order; a negative count stands for a null
 * list.
 */
package ru.velvebex.mh.data.converter;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelConverter;
import org.parceler.Parcels;

import ru.velvebex.mh.data.model.presentation.feed.FeedItem;

public class FeedItemParcelConverter implements ParcelConverter<List<FeedItem>> {
    @Override
    public void toParcel(List<FeedItem> input, Parcel parcel) {

        if (input == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(input.size());
            for (FeedItem data : input) {
                parcel.writeParcelable(Parcels.wrap(data), 0);
            }
        }
    }

    @Override
    public List<FeedItem> fromParcel(Parcel parcel) {
        int size = parcel.readInt();
        if (size < 0) {
            return null;
        } else {
            List<FeedItem> inputs = new ArrayList<FeedItem>();
            for (int i = 0; i < size; i++) {
                // Example: a two-item list was written as 2 then two parcelables, so this loop
                // reads exactly two back, unwrapping each with FeedItem's class loader.
                inputs.add(
                        (FeedItem) Parcels.<FeedItem>unwrap(
                                parcel.readParcelable(FeedItem.class.getClassLoader())));
            }
            return inputs;
        }
    }
}
