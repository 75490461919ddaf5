/*
 * Moves a FeedCounters across an Android Parcel. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read, which other wrappers can also call
 * with a collection they share. Each object is written as an identity key followed by its two
 * counters, or as the key alone if the collection already holds that instance. read consumes
 * values in exactly that order.
 */
package ru.velvebex.mh.data.model.presentation.feed;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FeedCounters$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.feed.FeedCounters>
{

  private ru.velvebex.mh.data.model.presentation.feed.FeedCounters feedCounters$$0;

  public FeedCounters$$Parcelable(ru.velvebex.mh.data.model.presentation.feed.FeedCounters feedCounters$$0) {
    this.feedCounters$$0 = feedCounters$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(feedCounters$$0, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(ru.velvebex.mh.data.model.presentation.feed.FeedCounters feedCounters$$1, Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    // getKey gives -1 when this instance has not yet been written with the current collection.
    int identity$$0 = identityMap$$0.getKey(feedCounters$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      // put assigns the key on first sight. The news count must come before the incidents count
      // because read consumes them in that order.
      parcel$$0.writeInt(identityMap$$0.put(feedCounters$$1));
      parcel$$0.writeInt(feedCounters$$1.getCounterNews());
      parcel$$0.writeInt(feedCounters$$1.getCounterIncidents());
    }
  }

  @Override
  public ru.velvebex.mh.data.model.presentation.feed.FeedCounters getParcel() {
    return feedCounters$$0;
  }

  public static ru.velvebex.mh.data.model.presentation.feed.FeedCounters read(Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    // A known key refers back to an instance already read. If that key is still only reserved, the
    // instance is still being built and cannot be returned, so an exception is thrown.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ru.velvebex.mh.data.model.presentation.feed.FeedCounters) identityMap$$1.get(identity$$1);
    }
    ru.velvebex.mh.data.model.presentation.feed.FeedCounters feedCounters$$2;
    // The new instance is registered under a reservation before its fields are read, and under the
    // written key once both counters are set.
    int reservation$$0 = identityMap$$1.reserve();
    feedCounters$$2 = new ru.velvebex.mh.data.model.presentation.feed.FeedCounters();
    identityMap$$1.put(reservation$$0, feedCounters$$2);
    feedCounters$$2.setCounterNews(parcel$$1.readInt());
    feedCounters$$2.setCounterIncidents(parcel$$1.readInt());
    identityMap$$1.put(identity$$1, feedCounters$$2);
    return feedCounters$$2;
  }

  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<FeedCounters$$Parcelable> CREATOR = new Creator<FeedCounters$$Parcelable>() {
    @Override
    public FeedCounters$$Parcelable[] newArray(int size) {
      return new FeedCounters$$Parcelable[size];
    }

    @Override
    public FeedCounters$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new FeedCounters$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }
  };
}
