/*
 * Carries an ArticleCityDetails through an Android Parcel by combining two other wrappers. write
 * emits an identity int, then, for a new instance, the city info through CityInfo$$Parcelable and
 * the article through ArticleCityExt$$Parcelable, passing both the same identity collection. read
 * repeats the same two calls in the same order. The details object is created empty and filled
 * through its setters.
 */
package ru.velvebex.mh.data.model.presentation.cityNews;

import android.os.Parcelable;

public class ArticleCityDetails$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<ArticleCityDetails>
{

    private ArticleCityDetails articleCityDetails$$0;
    public final static Parcelable.Creator<ArticleCityDetails$$Parcelable> CREATOR = new Creator<ArticleCityDetails$$Parcelable>() {


        public ArticleCityDetails$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ArticleCityDetails$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        public ArticleCityDetails$$Parcelable[] newArray(int size) {
            return new ArticleCityDetails$$Parcelable[size] ;
        }

        }
    ;

    public ArticleCityDetails$$Parcelable(ArticleCityDetails articleCityDetails$$2) {
        articleCityDetails$$0 = articleCityDetails$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(articleCityDetails$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * Sharing identityMap$$0 with the nested writers means a city info or article reached a second
     * time is written as its identity. A details instance seen before stops after its identity
     * int.
     */
    public static void write(ArticleCityDetails articleCityDetails$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(articleCityDetails$$1);
        if ((identity$$0 != (-1))) {
            parcel$$1 .writeInt(identity$$0);
            return;
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(articleCityDetails$$1));
        }
        CityInfo$$Parcelable.write(articleCityDetails$$1 .getCityInfo(), parcel$$1, flags$$0, identityMap$$0);
        // getArticle is typed ArticleCityExt, so the subclass wrapper also writes the extended
        // fields and the content list.
        ArticleCityExt$$Parcelable.write(articleCityDetails$$1 .getArticle(), parcel$$1, flags$$0, identityMap$$0);
    }

    public ArticleCityDetails getParcel() {
        return articleCityDetails$$0;
    }

    /**
     * Returns the instance already decoded for a known identity, or throws if that identity's slot
     * is still reserved, meaning it is still being built.
     */
    public static ArticleCityDetails read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ArticleCityDetails)identityMap$$1 .get(identity$$1));
        }
        int reservation$$0 = identityMap$$1 .reserve();
        // The empty object fills the reserved slot before any nested read begins.
        ArticleCityDetails articleCityDetails$$3 = new ArticleCityDetails();
        identityMap$$1 .put(reservation$$0, articleCityDetails$$3);
        // City info must be read before the article because write emits it first.
        articleCityDetails$$3 .setCityInfo(CityInfo$$Parcelable.read(parcel$$3, identityMap$$1));
        articleCityDetails$$3 .setArticle(ArticleCityExt$$Parcelable.read(parcel$$3, identityMap$$1));
        identityMap$$1 .put(identity$$1, articleCityDetails$$3);
        return articleCityDetails$$3;
    }

}
