/*
 * Writes an article-screen ActivityViewModel into an Android Parcel and rebuilds it, using
 * Parceler's IdentityCollection so that an object reached twice during one write is stored once
 * and read back as the same instance. writeToParcel starts a fresh identity table and calls write,
 * which emits an identity key and then the fields in a fixed order. read consumes that same order
 * and calls the model's eight-argument constructor. The nested details objects are handed to their
 * own Parcelable helpers, which share the same identity table.
 */
package ru.velvebex.mh.presentation.modules.news.article.viewmodel;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel$$PackageHelper;

public class ActivityViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.presentation.modules.news.article.viewmodel.ActivityViewModel>
{

  /**
   * The wrapped model, set by the constructor and returned as-is by getParcel.
   */
  private ru.velvebex.mh.presentation.modules.news.article.viewmodel.ActivityViewModel activityViewModel$$0;

  public ActivityViewModel$$Parcelable(ru.velvebex.mh.presentation.modules.news.article.viewmodel.ActivityViewModel activityViewModel$$2) { activityViewModel$$0 = activityViewModel$$2; }

  /**
   * Each top-level write gets its own identity table, so repeated objects are only detected within
   * this one parcel.
   */
  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) { write (activityViewModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  /**
   * Writes either a back-reference or a full record. A first occurrence writes a new key followed
   * by the id, articleId, articleType name, city, admin and UK details, state name and error. A
   * repeated occurrence writes only its key. read must consume the fields in exactly this order.
   */
  public static void write(ru.velvebex.mh.presentation.modules.news.article.viewmodel.ActivityViewModel activityViewModel$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identity$$0) {
    // getKey returns -1 for an object not yet written in this pass.
    int identity$$1 = identity$$0.getKey ( activityViewModel$$1);
    if ( identity$$1 != -1 ) {
      // The object was already written earlier, so only its key goes out, and the reader resolves
      // it from its own table.
      parcel$$1.writeInt(identity$$1);
      return;
    }
    else {
      // put registers the object and returns its new key, which is written ahead of the fields so
      // the reader can tie the record to that key.
      parcel$$1.writeInt(identity$$0.put( activityViewModel$$1));
    }
    // The id is held by AbstractViewModel and is read through its package helper.
    parcel$$1.writeString(AbstractViewModel$$PackageHelper.accessAbstractViewModel$FG$id(activityViewModel$$1));
    parcel$$1.writeLong(activityViewModel$$1.articleId);
    // An enum is stored as its constant name, and null is written as a null string so the reader
    // maps it back to null.
    parcel$$1.writeString( activityViewModel$$1.articleType == null ? null : activityViewModel$$1.articleType.name() );
    // Each nested helper writes its own key and record into the same parcel with the same identity
    // table, so a details object shared with another part of the graph is written once.
    ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityDetails$$Parcelable.write( activityViewModel$$1.articleCityDetails, parcel$$1, flags, identity$$0);
    ru.velvebex.mh.data.model.presentation.administration.ArticleAdminDetails$$Parcelable.write( activityViewModel$$1.articleAdminDetails, parcel$$1, flags, identity$$0);
    ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails$$Parcelable.write( activityViewModel$$1.ukNewsDetails, parcel$$1, flags, identity$$0);
    parcel$$1.writeString( activityViewModel$$1.state == null ? null : activityViewModel$$1.state.name() );
    parcel$$1.writeString(activityViewModel$$1.error);
  }

  /**
   * Zero tells Android the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() { return 0; }

  @Override
  public ru.velvebex.mh.presentation.modules.news.article.viewmodel.ActivityViewModel getParcel() { return activityViewModel$$0; }

  /**
   * Reads one key and then either resolves it to a known instance or reads a full record in the
   * order write used.
   */
  public static ru.velvebex.mh.presentation.modules.news.article.viewmodel.ActivityViewModel read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identity$$2) {
    int identity$$3 = parcel$$2.readInt();
    if (identity$$2.containsKey(identity$$3)) {
      // A reserved key means the object is still being built higher up the call chain. Because the
      // constructor needs every field first, such a cycle can't be completed, so reading stops
      // with an exception.
      if (identity$$2.isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // Key already finished earlier, so the same instance is returned rather than a copy.
      return (ru.velvebex.mh.presentation.modules.news.article.viewmodel.ActivityViewModel) identity$$2.get(identity$$3);
    }
    // The slot is reserved before the nested reads, so a nested record that points back to this
    // object hits the reserved check above.
    int identity$$4 = identity$$2.reserve();
    java.lang.String viewModelId$$0 = parcel$$2.readString();
    long articleId$$0 = parcel$$2.readLong();
    java.lang.String s$$0 = parcel$$2.readString();
    // Enum.valueOf throws IllegalArgumentException if the stored name is not a constant of the
    // current enum, for example after a rename.
    ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.ArticleType articleType$$0= s$$0 == null ? null : (ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.ArticleType) Enum.valueOf(ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.ArticleType.class, s$$0);
    ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityDetails articleCityDetails$$0 = ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityDetails$$Parcelable.read(parcel$$2, identity$$2);
    ru.velvebex.mh.data.model.presentation.administration.ArticleAdminDetails articleAdminDetails$$0 = ru.velvebex.mh.data.model.presentation.administration.ArticleAdminDetails$$Parcelable.read(parcel$$2, identity$$2);
    ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails ukNewsDetails$$0 = ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails$$Parcelable.read(parcel$$2, identity$$2);
    java.lang.String s$$1 = parcel$$2.readString();
    ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.State state$$0= s$$1 == null ? null : (ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.State) Enum.valueOf(ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.State.class, s$$1);
    java.lang.String error$$0 = parcel$$2.readString();
    // The argument order must match the @ParcelConstructor signature of ActivityViewModel.
    ru.velvebex.mh.presentation.modules.news.article.viewmodel.ActivityViewModel activityViewModel$$3 = new ru.velvebex.mh.presentation.modules.news.article.viewmodel.ActivityViewModel(viewModelId$$0, articleId$$0, articleType$$0, articleCityDetails$$0, articleAdminDetails$$0, ukNewsDetails$$0, state$$0, error$$0);
    // Fills the reserved slot and also records the instance under the writer's key, so later
    // back-references with that key return this object.
    identity$$2.put(identity$$4, activityViewModel$$3);
    identity$$2.put(identity$$3, activityViewModel$$3);
    return activityViewModel$$3;
  }

  /**
   * Android looks up this static CREATOR to rebuild the wrapper, and each createFromParcel starts
   * with an empty identity table.
   */
  public static final Parcelable.Creator<ru.velvebex.mh.presentation.modules.news.article.viewmodel.ActivityViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ru.velvebex.mh.presentation.modules.news.article.viewmodel.ActivityViewModel$$Parcelable>() {
      @Override
      public ru.velvebex.mh.presentation.modules.news.article.viewmodel.ActivityViewModel$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
        return new ru.velvebex.mh.presentation.modules.news.article.viewmodel.ActivityViewModel$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
      }

      // Returns an array of the given size whose slots are all null.
      @Override
      public ru.velvebex.mh.presentation.modules.news.article.viewmodel.ActivityViewModel$$Parcelable[] newArray(int size) { return new ru.velvebex.mh.presentation.modules.news.article.viewmodel.ActivityViewModel$$Parcelable[size]; }
    };
}
