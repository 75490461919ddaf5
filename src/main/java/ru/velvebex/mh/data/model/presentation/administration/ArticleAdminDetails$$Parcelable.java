/*
 * Moves an ArticleAdminDetails, which pairs an AdministrationInfo with an ArticleAdminExt, through
 * an Android Parcel. write stores an identity key and then hands both parts to their own wrappers'
 * static write, passing the same IdentityCollection. read reverses this, calling
 * AdministrationInfo$$Parcelable.read and then ArticleAdminExt$$Parcelable.read in that order.
 * Because the collection is shared, an object seen earlier in the parcel is written in full once
 * and afterwards by key only.
 */
package ru.velvebex.mh.data.model.presentation.administration;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ArticleAdminDetails$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.administration.ArticleAdminDetails> {

  private ru.velvebex.mh.data.model.presentation.administration.ArticleAdminDetails articleAdminDetails$$0;

  public ArticleAdminDetails$$Parcelable(ru.velvebex.mh.data.model.presentation.administration.ArticleAdminDetails articleAdminDetails$$2) {
    articleAdminDetails$$0 = articleAdminDetails$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(articleAdminDetails$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.data.model.presentation.administration.ArticleAdminDetails articleAdminDetails$$1, Parcel parcel$$3, int flags, IdentityCollection identity$$1) {
    int identity$$2 = identity$$1.getKey(articleAdminDetails$$1);
    if (identity$$2 != -1) {
      parcel$$3.writeInt(identity$$2);
    } else {
      int identity$$3 = identity$$1.put(articleAdminDetails$$1);
      parcel$$3.writeInt(identity$$3);
      // The administration goes first and the article second, and read relies on this order.
      AdministrationInfo$$Parcelable.write(articleAdminDetails$$1.getAdministrationInfo(), parcel$$3, flags, identity$$1);
      ArticleAdminExt$$Parcelable.write(articleAdminDetails$$1.getArticle(), parcel$$3, flags, identity$$1);
    }
  }

  @Override
  public ru.velvebex.mh.data.model.presentation.administration.ArticleAdminDetails getParcel() {
    return articleAdminDetails$$0;
  }

  public static final Parcelable.Creator<ArticleAdminDetails$$Parcelable> CREATOR = new Parcelable.Creator<ArticleAdminDetails$$Parcelable>() {
    @Override
    public ArticleAdminDetails$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new ArticleAdminDetails$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public ArticleAdminDetails$$Parcelable[] newArray(int size) {
      return new ArticleAdminDetails$$Parcelable[size];
    }
  };

  public static ru.velvebex.mh.data.model.presentation.administration.ArticleAdminDetails read(Parcel parcel$$5, IdentityCollection identity$$4) {
    int identity$$5 = parcel$$5.readInt();
    // A key that is known but still reserved belongs to an object whose build has not finished, so
    // reading stops with an exception.
    if (identity$$4.containsKey(identity$$5)) {
      if (identity$$4.isReserved(identity$$5)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); 
      }
      return (ru.velvebex.mh.data.model.presentation.administration.ArticleAdminDetails) identity$$4.get(identity$$5);
    } else {
      int identity$$6 = identity$$4.reserve();
      ru.velvebex.mh.data.model.presentation.administration.ArticleAdminDetails articleAdminDetails$$3;
      articleAdminDetails$$3 = new ru.velvebex.mh.data.model.presentation.administration.ArticleAdminDetails();
      // The outer object is registered under a freshly reserved key before the two nested reads,
      // which reserve their own keys in the same collection.
      identity$$4.put(identity$$6, articleAdminDetails$$3);
      ru.velvebex.mh.data.model.presentation.administration.AdministrationInfo administrationInfo$$1 = AdministrationInfo$$Parcelable.read(parcel$$5, identity$$4);
      articleAdminDetails$$3.setAdministrationInfo(administrationInfo$$1);
      ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt article$$1 = ArticleAdminExt$$Parcelable.read(parcel$$5, identity$$4);
      articleAdminDetails$$3.setArticle(article$$1);
      // The parcel key is mapped only once both parts are set.
      identity$$4.put(identity$$5, articleAdminDetails$$3);
      return articleAdminDetails$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
