/*
 * Moves a Home across an Android Parcel. write puts the fields in a fixed order through the
 * getters, and read takes them back in the same order through the setters of a new Home. A shared
 * IdentityCollection lets an instance that was already written appear again as its key alone, and
 * read returns the instance already built for that key. Null lists and the nullable extId are
 * preceded by a marker int.
 */
package ru.velvebex.mh.data.model.presentation.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Home$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.home.Home>
{

  private ru.velvebex.mh.data.model.presentation.home.Home home$$0;

  public Home$$Parcelable(ru.velvebex.mh.data.model.presentation.home.Home home$$0) {
    this.home$$0 = home$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(home$$0, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(ru.velvebex.mh.data.model.presentation.home.Home home$$1, Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(home$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      // Field order from here on must match read exactly: address, city, awards, isMkd, name,
      // extId, isMy, countNotices, custom avatar, default avatar.
      parcel$$0.writeInt(identityMap$$0.put(home$$1));
      parcel$$0.writeString(home$$1.getAddress());
      parcel$$0.writeString(home$$1.getCity());
      // A null list is written as count -1 with no elements, and an empty list as count 0.
      if (home$$1.getAwards() == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(home$$1.getAwards().size());
        for (String string$$0 : home$$1.getAwards()) {
          parcel$$0.writeString(string$$0);
        }
      }
      parcel$$0.writeInt(home$$1.isMkd() ? 1 : 0);
      parcel$$0.writeString(home$$1.getName());
      // extId gets a -1 marker when null, or 1 followed by the long, so read knows whether a long
      // follows.
      if (home$$1.getExtId() == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeLong(home$$1.getExtId());
      }
      parcel$$0.writeInt(home$$1.isMy() ? 1 : 0);
      parcel$$0.writeInt(home$$1.getCountNotices());
      // The avatar getters turn null into an empty string, so a null avatar comes back as ""
      // rather than null.
      parcel$$0.writeString(home$$1.getAvatarCustom());
      parcel$$0.writeString(home$$1.getAvatarDefault());
    }
  }

  @Override
  public ru.velvebex.mh.data.model.presentation.home.Home getParcel() {
    return home$$0;
  }

  public static ru.velvebex.mh.data.model.presentation.home.Home read(Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ru.velvebex.mh.data.model.presentation.home.Home) identityMap$$1.get(identity$$1);
    }
    ru.velvebex.mh.data.model.presentation.home.Home home$$2;
    // The Home is registered under a reservation before any field is read, and under the written
    // key only after the last field is set.
    int reservation$$0 = identityMap$$1.reserve();
    home$$2 = new ru.velvebex.mh.data.model.presentation.home.Home();
    identityMap$$1.put(reservation$$0, home$$2);
    home$$2.setAddress(parcel$$1.readString());
    home$$2.setCity(parcel$$1.readString());
    List<String> list$$0;
    int count$$0 = parcel$$1.readInt();
    // Any negative count restores null. For count 2, the next two strings become the list.
    if (count$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList<String>();
      for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
        list$$0.add(parcel$$1.readString());
      }
    }
    home$$2.setAwards(list$$0);
    home$$2.setMkd(parcel$$1.readInt() == 1);
    home$$2.setName(parcel$$1.readString());
    // The marker int is read first, and the long is read only when the marker is not negative,
    // matching write.
    home$$2.setExtId((parcel$$1.readInt() < 0
        ? null : parcel$$1.readLong()));
    home$$2.setMy(parcel$$1.readInt() == 1);
    home$$2.setCountNotices(parcel$$1.readInt());
    home$$2.setAvatarCustom(parcel$$1.readString());
    home$$2.setAvatarDefault(parcel$$1.readString());
    identityMap$$1.put(identity$$1, home$$2);
    return home$$2;
  }

  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<Home$$Parcelable> CREATOR = new Creator<Home$$Parcelable>() {
    @Override
    public Home$$Parcelable[] newArray(int size) {
      return new Home$$Parcelable[size];
    }

    @Override
    public Home$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new Home$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }
  };
}
