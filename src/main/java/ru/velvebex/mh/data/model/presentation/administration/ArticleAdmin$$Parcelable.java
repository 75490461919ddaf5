/*
 * Moves an ArticleAdmin through an Android Parcel. write stores the identity key and then ten
 * fields taken straight from the object. read takes them back, in the same order, into local
 * variables and only then builds the object through its ten-argument constructor. The
 * IdentityCollection is shared with the list writer in AdministrationNews$$Parcelable, so an
 * article instance that appears twice is stored once.
 */
package ru.velvebex.mh.data.model.presentation.administration;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ArticleAdmin$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin> {

  private ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin articleAdmin$$0;

  public ArticleAdmin$$Parcelable(ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin articleAdmin$$2) {
    articleAdmin$$0 = articleAdmin$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(articleAdmin$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin articleAdmin$$1, Parcel parcel$$3, int flags, IdentityCollection identity$$1) {
    int identity$$2 = identity$$1.getKey(articleAdmin$$1);
    if (identity$$2 != -1) {
      parcel$$3.writeInt(identity$$2);
    } else {
      int identity$$3 = identity$$1.put(articleAdmin$$1);
      parcel$$3.writeInt(identity$$3);
      // The wire order is fixed: extId, date, logo, administration title, title, preview text,
      // preview image, likes, views, favorite. Both read and the constructor's argument order must
      // stay aligned with it.
      parcel$$3.writeLong(articleAdmin$$1.extId);
      // The Date goes through Java serialization, and a null date is written and read back as
      // null.
      parcel$$3.writeSerializable(articleAdmin$$1.date);
      parcel$$3.writeString(articleAdmin$$1.administrationLogo);
      parcel$$3.writeString(articleAdmin$$1.administrationTitle);
      parcel$$3.writeString(articleAdmin$$1.title);
      parcel$$3.writeString(articleAdmin$$1.prevText);
      parcel$$3.writeString(articleAdmin$$1.prevImage);
      parcel$$3.writeInt(articleAdmin$$1.countLike);
      parcel$$3.writeInt(articleAdmin$$1.countView);
      // The boolean is written as 1 or 0, and read treats only 1 as true.
      parcel$$3.writeInt(articleAdmin$$1.isFavorite ? 1 : 0);
    }
  }

  @Override
  public ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin getParcel() {
    return articleAdmin$$0;
  }

  public static final Parcelable.Creator<ArticleAdmin$$Parcelable> CREATOR = new Parcelable.Creator<ArticleAdmin$$Parcelable>() {
    @Override
    public ArticleAdmin$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new ArticleAdmin$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public ArticleAdmin$$Parcelable[] newArray(int size) {
      return new ArticleAdmin$$Parcelable[size];
    }
  };

  public static ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin read(Parcel parcel$$5, IdentityCollection identity$$4) {
    int identity$$5 = parcel$$5.readInt();
    if (identity$$4.containsKey(identity$$5)) {
      if (identity$$4.isReserved(identity$$5)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); 
      }
      return (ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin) identity$$4.get(identity$$5);
    } else {
      // The key is only reserved here, not filled, because the object cannot exist until every
      // constructor argument has been read. Nothing nested is read in between.
      int identity$$6 = identity$$4.reserve();
      long extId$$1 = parcel$$5.readLong();
      java.util.Date date$$1 = (java.util.Date)parcel$$5.readSerializable();
      String administrationLogo$$1 = parcel$$5.readString();
      String administrationTitle$$1 = parcel$$5.readString();
      String title$$1 = parcel$$5.readString();
      String prevText$$1 = parcel$$5.readString();
      String prevImage$$1 = parcel$$5.readString();
      int countLike$$1 = parcel$$5.readInt();
      int countView$$1 = parcel$$5.readInt();
      boolean isFavorite$$1 = parcel$$5.readInt() == 1;
      ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin articleAdmin$$3;
      articleAdmin$$3 = new ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin(extId$$1, date$$1, administrationLogo$$1, administrationTitle$$1, title$$1, prevText$$1, prevImage$$1, countLike$$1, countView$$1, isFavorite$$1);
      // After construction, the instance fills the reserved key and is also mapped under the key
      // from the parcel, so later back-references resolve to it.
      identity$$4.put(identity$$6, articleAdmin$$3);
      identity$$4.put(identity$$5, articleAdmin$$3);
      return articleAdmin$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
