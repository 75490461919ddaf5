/*
 * Moves an ArticleAdminExt through an Android Parcel. It carries the full article (share link,
 * headline, content blocks and preview image) on top of the fields inherited from ArticleAdmin.
 * Unlike ArticleAdmin$$Parcelable, it builds the object with the no-argument constructor and
 * assigns every field directly, own and inherited alike, so no binding notifications fire during a
 * read. The content list is written element by element through ContentType$$Parcelable with the
 * shared IdentityCollection. contentEditorJs is marked @Transient and appears in neither write nor
 * read, so it comes back null after a round trip.
 */
package ru.velvebex.mh.data.model.presentation.administration;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.articleContent.ContentType$$Parcelable;

public class ArticleAdminExt$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt> {

  private ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt articleAdminExt$$0;

  public ArticleAdminExt$$Parcelable(ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt articleAdminExt$$2) {
    articleAdminExt$$0 = articleAdminExt$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(articleAdminExt$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt articleAdminExt$$1, Parcel parcel$$3, int flags, IdentityCollection identity$$1) {
    int identity$$2 = identity$$1.getKey(articleAdminExt$$1);
    if (identity$$2 != -1) {
      parcel$$3.writeInt(identity$$2);
    } else {
      int identity$$3 = identity$$1.put(articleAdminExt$$1);
      parcel$$3.writeInt(identity$$3);
      // This field order differs from ArticleAdmin$$Parcelable's and is the wire format for this
      // type alone. read assigns the fields in the same sequence.
      parcel$$3.writeString(articleAdminExt$$1.shareUrl);
      parcel$$3.writeString(articleAdminExt$$1.titleNews);
      if (articleAdminExt$$1.content == null) {
        // A null content list is marked by -1 and read back as null. An empty list writes 0 and
        // reads back empty.
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(articleAdminExt$$1.content.size());
        for (ru.velvebex.mh.data.model.presentation.articleContent.ContentType contentType$$0 : articleAdminExt$$1.content) {
          ContentType$$Parcelable.write(contentType$$0, parcel$$3, flags, identity$$1);
        }
      }
      parcel$$3.writeString(articleAdminExt$$1.previewImage);
      // The Date goes through Java serialization, and null is preserved.
      parcel$$3.writeSerializable(articleAdminExt$$1.date);
      parcel$$3.writeString(articleAdminExt$$1.administrationLogo);
      parcel$$3.writeInt(articleAdminExt$$1.countView);
      parcel$$3.writeString(articleAdminExt$$1.prevImage);
      parcel$$3.writeInt(articleAdminExt$$1.countLike);
      parcel$$3.writeString(articleAdminExt$$1.administrationTitle);
      parcel$$3.writeString(articleAdminExt$$1.prevText);
      parcel$$3.writeLong(articleAdminExt$$1.extId);
      parcel$$3.writeString(articleAdminExt$$1.title);
      // The favorite flag is written as 1 or 0.
      parcel$$3.writeInt(articleAdminExt$$1.isFavorite ? 1 : 0);
    }
  }

  @Override
  public ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt getParcel() {
    return articleAdminExt$$0;
  }

  public static final Parcelable.Creator<ArticleAdminExt$$Parcelable> CREATOR = new Parcelable.Creator<ArticleAdminExt$$Parcelable>() {
    @Override
    public ArticleAdminExt$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new ArticleAdminExt$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public ArticleAdminExt$$Parcelable[] newArray(int size) {
      return new ArticleAdminExt$$Parcelable[size];
    }
  };

  public static ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt read(Parcel parcel$$5, IdentityCollection identity$$4) {
    int identity$$5 = parcel$$5.readInt();
    if (identity$$4.containsKey(identity$$5)) {
      if (identity$$4.isReserved(identity$$5)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); 
      }
      return (ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt) identity$$4.get(identity$$5);
    } else {
      int identity$$6 = identity$$4.reserve();
      ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt articleAdminExt$$3;
      articleAdminExt$$3 = new ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt();
      // The instance is registered under a reserved key before the content list is read, because
      // those ContentType reads use the same collection.
      identity$$4.put(identity$$6, articleAdminExt$$3);
      articleAdminExt$$3.shareUrl = parcel$$5.readString();
      articleAdminExt$$3.titleNews = parcel$$5.readString();
      int int$$0 = parcel$$5.readInt();
      java.util.ArrayList<ru.velvebex.mh.data.model.presentation.articleContent.ContentType> list$$0;
      // Any negative count, not only -1, gives a null content list.
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<ru.velvebex.mh.data.model.presentation.articleContent.ContentType>(int$$0);
        for (int int$$1 = 0;int$$1 < int$$0;int$$1++) {
          ru.velvebex.mh.data.model.presentation.articleContent.ContentType contentType$$1 = ContentType$$Parcelable.read(parcel$$5, identity$$4);
          list$$0.add(contentType$$1);
        }
      }
      articleAdminExt$$3.content = list$$0;
      articleAdminExt$$3.previewImage = parcel$$5.readString();
      articleAdminExt$$3.date = (java.util.Date)parcel$$5.readSerializable();
      articleAdminExt$$3.administrationLogo = parcel$$5.readString();
      articleAdminExt$$3.countView = parcel$$5.readInt();
      articleAdminExt$$3.prevImage = parcel$$5.readString();
      articleAdminExt$$3.countLike = parcel$$5.readInt();
      articleAdminExt$$3.administrationTitle = parcel$$5.readString();
      articleAdminExt$$3.prevText = parcel$$5.readString();
      articleAdminExt$$3.extId = parcel$$5.readLong();
      articleAdminExt$$3.title = parcel$$5.readString();
      // Only 1 reads as true.
      articleAdminExt$$3.isFavorite = parcel$$5.readInt() == 1;
      // Maps the parcel key after every field is assigned, so later back-references return this
      // instance.
      identity$$4.put(identity$$5, articleAdminExt$$3);
      return articleAdminExt$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
