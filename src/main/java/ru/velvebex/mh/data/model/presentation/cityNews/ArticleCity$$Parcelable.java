/*
 * Moves an ArticleCity through an Android Parcel. The static write and read encode it with
 * Parceler's identity scheme: first an int identity, then, for an instance seen for the first
 * time, its fields in a fixed order. The nested Category is handled by Category$$Parcelable with
 * the same identity collection. read collects every field into locals and only then calls the
 * nine-argument constructor, so the object exists only after all fields, category included, are
 * decoded. ArticleCityExt$$Parcelable repeats this field layout for the subclass.
 */
package ru.velvebex.mh.data.model.presentation.cityNews;

import android.os.Parcelable;

public class ArticleCity$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<ArticleCity>
{

    private ArticleCity articleCity$$0;
    public final static Parcelable.Creator<ArticleCity$$Parcelable> CREATOR = new Creator<ArticleCity$$Parcelable>() {


        public ArticleCity$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ArticleCity$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        public ArticleCity$$Parcelable[] newArray(int size) {
            return new ArticleCity$$Parcelable[size] ;
        }

        }
    ;

    public ArticleCity$$Parcelable(ArticleCity articleCity$$2) {
        articleCity$$0 = articleCity$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(articleCity$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * An instance already in this identity collection is written as its identity alone and the
     * method returns early. A new one gets the key returned by put, followed by its fields, which
     * are read directly from the protected fields in this package.
     */
    public static void write(ArticleCity articleCity$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(articleCity$$1);
        if ((identity$$0 != (-1))) {
            parcel$$1 .writeInt(identity$$0);
            return;
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(articleCity$$1));
        }
        parcel$$1 .writeLong(articleCity$$1 .extId);
        // The date goes through Java serialization, so a null date is written and read back as
        // null.
        parcel$$1 .writeSerializable(articleCity$$1 .date);
        Category$$Parcelable.write(articleCity$$1 .category, parcel$$1, flags$$0, identityMap$$0);
        parcel$$1 .writeString(articleCity$$1 .title);
        parcel$$1 .writeString(articleCity$$1 .prevText);
        parcel$$1 .writeString(articleCity$$1 .prevImage);
        parcel$$1 .writeInt(articleCity$$1 .countLike);
        // countView can be null, so a marker int comes first: null writes -1, and a value such as
        // 7 writes 1 and then 7.
        if ((articleCity$$1 .countView == null)) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(1);
            parcel$$1 .writeInt(articleCity$$1 .countView);
        }
        // The boolean is stored as 1 or 0.
        parcel$$1 .writeInt(((articleCity$$1 .isFavorite)?1 : 0));
    }

    public ArticleCity getParcel() {
        return articleCity$$0;
    }

    /**
     * Fields must be read in exactly the order write emits them, so adding or reordering a field
     * means changing both methods together.
     */
    public static ArticleCity read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ArticleCity)identityMap$$1 .get(identity$$1));
        }
        // The slot is reserved here but filled only after the constructor runs, so it is still
        // reserved while the nested category is being read.
        int reservation$$0 = identityMap$$1 .reserve();
        long extId$$1 = parcel$$3 .readLong();
        java.util.Date date$$1 = ((java.util.Date) parcel$$3 .readSerializable());
        Category category$$1 = Category$$Parcelable.read(parcel$$3, identityMap$$1);
        String title$$1 = parcel$$3 .readString();
        String prevText$$1 = parcel$$3 .readString();
        String prevImage$$1 = parcel$$3 .readString();
        int countLike$$1 = parcel$$3 .readInt();
        Integer countView$$1;
        // A negative marker means the value was null, and no second int follows it.
        if ((parcel$$3 .readInt() < 0)) {
            countView$$1 = null;
        } else {
            countView$$1 = parcel$$3 .readInt();
        }
        // Any value other than 1 reads as false.
        boolean isFavorite$$1 = (parcel$$3 .readInt() == 1);
        ArticleCity articleCity$$3 = new ArticleCity(extId$$1, date$$1, category$$1, title$$1, prevText$$1, prevImage$$1, countLike$$1, countView$$1, isFavorite$$1);
        identityMap$$1 .put(reservation$$0, articleCity$$3);
        // Storing the article under its stream identity lets later references in the same parcel
        // return this instance.
        identityMap$$1 .put(identity$$1, articleCity$$3);
        return articleCity$$3;
    }

}
