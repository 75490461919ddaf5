/*
 * Carries an AdministrationNews across an Android Parcel: one AdministrationInfo, a list of
 * ArticleAdmin items, and the inherited error code, message and status. write and read follow the
 * same sequence: the identity key, the administration via AdministrationInfo$$Parcelable, the
 * article list via ArticleAdmin$$Parcelable, then the response fields. One IdentityCollection is
 * passed down through the nested calls. An object that appears more than once in the tree is
 * therefore written once and read back as a single shared instance.
 */
package ru.velvebex.mh.data.model.presentation.administration;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AdministrationNews$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.administration.AdministrationNews> {

  private ru.velvebex.mh.data.model.presentation.administration.AdministrationNews administrationNews$$0;

  public AdministrationNews$$Parcelable(ru.velvebex.mh.data.model.presentation.administration.AdministrationNews administrationNews$$2) {
    administrationNews$$0 = administrationNews$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(administrationNews$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.data.model.presentation.administration.AdministrationNews administrationNews$$1, Parcel parcel$$3, int flags, IdentityCollection identity$$1) {
    int identity$$2 = identity$$1.getKey(administrationNews$$1);
    if (identity$$2 != -1) {
      parcel$$3.writeInt(identity$$2);
    } else {
      int identity$$3 = identity$$1.put(administrationNews$$1);
      parcel$$3.writeInt(identity$$3);
      // The nested write appends to the same parcel at this exact point, so read must call the
      // matching nested read at the same position.
      AdministrationInfo$$Parcelable.write(administrationNews$$1.getAdministration(), parcel$$3, flags, identity$$1);
      if (administrationNews$$1.getArticles() == null) {
        // -1 marks a null list, so read can return null rather than an empty list. An empty list
        // writes 0 and reads back as an empty ArrayList.
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(administrationNews$$1.getArticles().size());
        for (ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin articleAdmin$$0 : administrationNews$$1.getArticles()) {
          ArticleAdmin$$Parcelable.write(articleAdmin$$0, parcel$$3, flags, identity$$1);
        }
      }
      parcel$$3.writeInt(administrationNews$$1.getErrorCode());
      parcel$$3.writeString(administrationNews$$1.getMessage());
      ru.velvebex.mh.data.model.gson.BaseResponseGson.Status status$$1 = administrationNews$$1.getStatus();
      // The status enum is stored by its constant name, and a null status is kept as a null
      // string.
      parcel$$3.writeString(status$$1 == null ? null : status$$1.name());
    }
  }

  @Override
  public ru.velvebex.mh.data.model.presentation.administration.AdministrationNews getParcel() {
    return administrationNews$$0;
  }

  public static final Parcelable.Creator<AdministrationNews$$Parcelable> CREATOR = new Parcelable.Creator<AdministrationNews$$Parcelable>() {
    @Override
    public AdministrationNews$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new AdministrationNews$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public AdministrationNews$$Parcelable[] newArray(int size) {
      return new AdministrationNews$$Parcelable[size];
    }
  };

  public static ru.velvebex.mh.data.model.presentation.administration.AdministrationNews read(Parcel parcel$$5, IdentityCollection identity$$4) {
    int identity$$5 = parcel$$5.readInt();
    if (identity$$4.containsKey(identity$$5)) {
      if (identity$$4.isReserved(identity$$5)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); 
      }
      return (ru.velvebex.mh.data.model.presentation.administration.AdministrationNews) identity$$4.get(identity$$5);
    } else {
      int identity$$6 = identity$$4.reserve();
      ru.velvebex.mh.data.model.presentation.administration.AdministrationNews administrationNews$$3;
      administrationNews$$3 = new ru.velvebex.mh.data.model.presentation.administration.AdministrationNews();
      // The outer object is registered under a reserved key before the nested administration and
      // article reads run against the same collection.
      identity$$4.put(identity$$6, administrationNews$$3);
      ru.velvebex.mh.data.model.presentation.administration.AdministrationInfo administration$$1 = AdministrationInfo$$Parcelable.read(parcel$$5, identity$$4);
      administrationNews$$3.setAdministration(administration$$1);
      int int$$0 = parcel$$5.readInt();
      java.util.ArrayList<ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin> list$$0;
      // Any negative count, not only -1, yields a null list.
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        // Presized to the count read; a count of 3, for example, gives an ArrayList of capacity 3
        // filled by three ArticleAdmin reads in the written order.
        list$$0 = new java.util.ArrayList<ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin>(int$$0);
        for (int int$$1 = 0;int$$1 < int$$0;int$$1++) {
          ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin articleAdmin$$1 = ArticleAdmin$$Parcelable.read(parcel$$5, identity$$4);
          list$$0.add(articleAdmin$$1);
        }
      }
      administrationNews$$3.setArticles(list$$0);
      administrationNews$$3.setErrorCode(parcel$$5.readInt());
      administrationNews$$3.setMessage(parcel$$5.readString());
      String string$$0 = parcel$$5.readString();
      // Enum.valueOf throws IllegalArgumentException if the stored name matches no Status
      // constant. Renaming a constant therefore stops parcels written with the old name from being
      // read.
      ru.velvebex.mh.data.model.gson.BaseResponseGson.Status status$$2 = string$$0 == null ? null : (ru.velvebex.mh.data.model.gson.BaseResponseGson.Status) Enum.valueOf(ru.velvebex.mh.data.model.gson.BaseResponseGson.Status.class, string$$0);
      administrationNews$$3.setStatus(status$$2);
      // Maps the key from the parcel once every field is set, so later back-references resolve to
      // this instance.
      identity$$4.put(identity$$5, administrationNews$$3);
      return administrationNews$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
