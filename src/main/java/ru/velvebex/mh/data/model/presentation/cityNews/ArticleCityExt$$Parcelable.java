/*
 * Moves an ArticleCityExt through an Android Parcel with Parceler's identity scheme. write emits
 * the nine inherited ArticleCity fields inline, in the same order and encoding as
 * ArticleCity$$Parcelable, then the five fields the subclass adds. The content list is handed to
 * ArticleContentParcelConverter. read decodes every value into locals and builds the object with
 * the fourteen-argument constructor. The EditorJs content field is not in the stream, so it is
 * null on the decoded copy.
 */
package ru.velvebex.mh.data.model.presentation.cityNews;

import android.os.Parcelable;

import java.util.List;

import ru.velvebex.mh.data.converter.ArticleContentParcelConverter;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;

public class ArticleCityExt$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<ArticleCityExt>
{

    private ArticleCityExt articleCityExt$$0;
    public final static Parcelable.Creator<ArticleCityExt$$Parcelable> CREATOR = new Creator<ArticleCityExt$$Parcelable>() {


        public ArticleCityExt$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ArticleCityExt$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        public ArticleCityExt$$Parcelable[] newArray(int size) {
            return new ArticleCityExt$$Parcelable[size] ;
        }

        }
    ;

    public ArticleCityExt$$Parcelable(ArticleCityExt articleCityExt$$2) {
        articleCityExt$$0 = articleCityExt$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(articleCityExt$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * An instance already in identityMap$$0 is written as its identity alone. Otherwise put
     * assigns the key written here, and the fields follow.
     */
    public static void write(ArticleCityExt articleCityExt$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(articleCityExt$$1);
        if ((identity$$0 != (-1))) {
            parcel$$1 .writeInt(identity$$0);
            return;
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(articleCityExt$$1));
        }
        parcel$$1 .writeLong(articleCityExt$$1 .extId);
        parcel$$1 .writeSerializable(articleCityExt$$1 .date);
        // The category goes through its own wrapper with the same identity collection, in the same
        // position as in ArticleCity$$Parcelable.
        Category$$Parcelable.write(articleCityExt$$1 .category, parcel$$1, flags$$0, identityMap$$0);
        parcel$$1 .writeString(articleCityExt$$1 .title);
        parcel$$1 .writeString(articleCityExt$$1 .prevText);
        parcel$$1 .writeString(articleCityExt$$1 .prevImage);
        parcel$$1 .writeInt(articleCityExt$$1 .countLike);
        // A null view count writes -1; a value such as 12 writes 1 and then 12.
        if ((articleCityExt$$1 .countView == null)) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(1);
            parcel$$1 .writeInt(articleCityExt$$1 .countView);
        }
        parcel$$1 .writeInt(((articleCityExt$$1 .isFavorite)?1 : 0));
        parcel$$1 .writeString(articleCityExt$$1 .shareUrl);
        // The converter encodes the list, and a new converter is created for each write and each
        // read. Its output must sit between shareUrl and titleNews because read expects it there.
        new ArticleContentParcelConverter().toParcel(articleCityExt$$1 .content, parcel$$1);
        parcel$$1 .writeString(articleCityExt$$1 .titleNews);
        parcel$$1 .writeString(articleCityExt$$1 .previewImage);
        parcel$$1 .writeString(articleCityExt$$1 .source);
    }

    public ArticleCityExt getParcel() {
        return articleCityExt$$0;
    }

    /**
     * Values are taken in exactly the order write produced them. The first nine match
     * ArticleCity$$Parcelable's layout, but this class never calls that wrapper.
     */
    public static ArticleCityExt read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ArticleCityExt)identityMap$$1 .get(identity$$1));
        }
        // The slot stays reserved until the constructor runs, so the category and the content are
        // read while it is still reserved.
        int reservation$$0 = identityMap$$1 .reserve();
        long extId$$1 = parcel$$3 .readLong();
        java.util.Date date$$1 = ((java.util.Date) parcel$$3 .readSerializable());
        Category category$$1 = Category$$Parcelable.read(parcel$$3, identityMap$$1);
        String title$$1 = parcel$$3 .readString();
        String prevText$$1 = parcel$$3 .readString();
        String prevImage$$1 = parcel$$3 .readString();
        int countLike$$1 = parcel$$3 .readInt();
        Integer countView$$1;
        // A negative marker stands for null and has no value after it.
        if ((parcel$$3 .readInt() < 0)) {
            countView$$1 = null;
        } else {
            countView$$1 = parcel$$3 .readInt();
        }
        boolean isFavorite$$1 = (parcel$$3 .readInt() == 1);
        String shareUrl$$1 = parcel$$3 .readString();
        // The converter reads the list from the same position where write placed it.
        List<ContentType> content$$1 = new ArticleContentParcelConverter().fromParcel(parcel$$3);;
        String titleNews$$1 = parcel$$3 .readString();
        String previewImage$$1 = parcel$$3 .readString();
        String source$$1 = parcel$$3 .readString();
        // The object is built in one step, only after every field is decoded; contentEditorJs is
        // not passed and stays null.
        ArticleCityExt articleCityExt$$3 = new ArticleCityExt(extId$$1, date$$1, category$$1, title$$1, prevText$$1, prevImage$$1, countLike$$1, countView$$1, isFavorite$$1, shareUrl$$1, content$$1, titleNews$$1, previewImage$$1, source$$1);
        identityMap$$1 .put(reservation$$0, articleCityExt$$3);
        identityMap$$1 .put(identity$$1, articleCityExt$$3);
        return articleCityExt$$3;
    }

}
