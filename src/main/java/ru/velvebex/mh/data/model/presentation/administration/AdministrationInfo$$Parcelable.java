/*
 * Wraps an AdministrationInfo so it can travel in an Android Parcel and be rebuilt on the other
 * side. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static
 * write and read. Other wrappers in this package also call write and read, passing their own
 * shared collection, when an AdministrationInfo is nested inside a larger object. Each instance is
 * written as an identity key followed by its fields. An instance already seen in the same
 * collection is written as its key alone, so read returns the earlier object again.
 */
package ru.velvebex.mh.data.model.presentation.administration;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AdministrationInfo$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.administration.AdministrationInfo> {

  /**
   * The wrapped model; getParcel returns this same reference.
   */
  private ru.velvebex.mh.data.model.presentation.administration.AdministrationInfo administrationInfo$$0;

  public AdministrationInfo$$Parcelable(ru.velvebex.mh.data.model.presentation.administration.AdministrationInfo administrationInfo$$2) {
    administrationInfo$$0 = administrationInfo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(administrationInfo$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.data.model.presentation.administration.AdministrationInfo administrationInfo$$1, Parcel parcel$$3, int flags, IdentityCollection identity$$1) {
    // getKey gives -1 when this instance has not yet been written in the current collection. Any
    // other value means only the key is written, and the reader resolves it to the object it built
    // earlier.
    int identity$$2 = identity$$1.getKey(administrationInfo$$1);
    if (identity$$2 != -1) {
      parcel$$3.writeInt(identity$$2);
    } else {
      int identity$$3 = identity$$1.put(administrationInfo$$1);
      parcel$$3.writeInt(identity$$3);
      // This field order is the wire format: back, photo, extId, avatar, title. read must consume
      // the values in exactly this order, or every later value is misread.
      parcel$$3.writeString(administrationInfo$$1.getBack());
      parcel$$3.writeString(administrationInfo$$1.getPhoto());
      parcel$$3.writeLong(administrationInfo$$1.getExtId());
      parcel$$3.writeString(administrationInfo$$1.getAvatar());
      parcel$$3.writeString(administrationInfo$$1.getTitle());
    }
  }

  @Override
  public ru.velvebex.mh.data.model.presentation.administration.AdministrationInfo getParcel() {
    return administrationInfo$$0;
  }

  public static final Parcelable.Creator<AdministrationInfo$$Parcelable> CREATOR = new Parcelable.Creator<AdministrationInfo$$Parcelable>() {
    @Override
    public AdministrationInfo$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new AdministrationInfo$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public AdministrationInfo$$Parcelable[] newArray(int size) {
      return new AdministrationInfo$$Parcelable[size];
    }
  };

  public static ru.velvebex.mh.data.model.presentation.administration.AdministrationInfo read(Parcel parcel$$5, IdentityCollection identity$$4) {
    int identity$$5 = parcel$$5.readInt();
    // A known key that is still reserved names an object that is only partly built. The read stops
    // with an exception rather than return that incomplete instance.
    if (identity$$4.containsKey(identity$$5)) {
      if (identity$$4.isReserved(identity$$5)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); 
      }
      return (ru.velvebex.mh.data.model.presentation.administration.AdministrationInfo) identity$$4.get(identity$$5);
    } else {
      // The empty instance is registered under a freshly reserved key before its setters run. The
      // key read from the parcel is mapped only after all five fields are set.
      int identity$$6 = identity$$4.reserve();
      ru.velvebex.mh.data.model.presentation.administration.AdministrationInfo administrationInfo$$3;
      administrationInfo$$3 = new ru.velvebex.mh.data.model.presentation.administration.AdministrationInfo();
      identity$$4.put(identity$$6, administrationInfo$$3);
      administrationInfo$$3.setBack(parcel$$5.readString());
      administrationInfo$$3.setPhoto(parcel$$5.readString());
      administrationInfo$$3.setExtId(parcel$$5.readLong());
      administrationInfo$$3.setAvatar(parcel$$5.readString());
      administrationInfo$$3.setTitle(parcel$$5.readString());
      // Maps the key read from the parcel, so later references to it within this collection return
      // this same instance.
      identity$$4.put(identity$$5, administrationInfo$$3);
      return administrationInfo$$3;
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }
}
