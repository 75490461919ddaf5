/*
 * Parcels NoticesTopicsSettings for Android as an identity number followed by the uk and admin
 * flags as ints. It rebuilds the object with the no-arg constructor and the setters, reading in
 * that same order. An IdentityCollection maps instances to numbers, so a repeat reference within
 * one pass is written as its number only and read back as the same object. writeToParcel and
 * CREATOR start fresh collections, while the static write and read take a shared one.
 */
package ru.velvebex.mh.data.model.presentation.settings;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NoticesTopicsSettings$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings>
{

  private ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings noticesTopicsSettings;

  public NoticesTopicsSettings$$Parcelable(ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings noticesTopicsSettings$$2) {
    noticesTopicsSettings = noticesTopicsSettings$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(noticesTopicsSettings, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings noticesTopicsSettings$$1, Parcel parcel$$1, int flags$$2, IdentityCollection identityMap$$1) {
    // -1 means the instance is not yet written. A known instance gets only its number, for example
    // 2, and no flags.
    int identity$$1 = identityMap$$1 .getKey(noticesTopicsSettings$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
      return;
    } else {
      // The number must precede the flags so that read can branch on it.
      parcel$$1.writeInt(identityMap$$1 .put(noticesTopicsSettings$$1));
    }
    // The order, uk then admin, must match the setter calls in read. true is sent as 1 and false
    // as 0.
    parcel$$1.writeInt(noticesTopicsSettings$$1 .isUk() ? 1 : 0);
    parcel$$1.writeInt(noticesTopicsSettings$$1 .isAdmin() ? 1 : 0);
  }

  @Override
  public ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings getParcel() {
    return noticesTopicsSettings;
  }

  public static final Parcelable.Creator<NoticesTopicsSettings$$Parcelable> CREATOR = new Creator<NoticesTopicsSettings$$Parcelable>() {


    @Override
    public NoticesTopicsSettings$$Parcelable createFromParcel(Parcel parcel$$7) {
      return new NoticesTopicsSettings$$Parcelable(read(parcel$$7, new IdentityCollection()));
    }

    @Override
    public NoticesTopicsSettings$$Parcelable[] newArray(int size) {
      return new NoticesTopicsSettings$$Parcelable[size];
    }
  };

  public static ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings read(Parcel parcel$$8, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$8 .readInt();
    if (identityMap$$2 .containsKey(identity$$2)) {
      // A still-reserved number means the instance is mid-construction and cannot be returned.
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings) identityMap$$2 .get(identity$$2));
    } else {
      int reserve$$3 = identityMap$$2 .reserve();
      // The object is built empty and placed in the reserved slot before any field is read. In the
      // constructor-based Selector wrapper, by contrast, the slot stays reserved until all fields
      // are known.
      ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings topicsSettings$$3 = new ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings();
      identityMap$$2 .put(reserve$$3, topicsSettings$$3);
      // Any int other than 1 reads as false.
      topicsSettings$$3 .setUk(parcel$$8 .readInt() == 1);
      topicsSettings$$3 .setAdmin(parcel$$8 .readInt() == 1);
      // The instance is also registered under the written number, so later back-references return
      // it.
      identityMap$$2 .put(identity$$2, topicsSettings$$3);
      return topicsSettings$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
