/*
 * Wraps a CityNews so it can travel through an Android Parcel, carrying its city info and its
 * article list. writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it to
 * the static write and read. Nested CityInfo and ArticleCity wrappers receive that same
 * collection. An instance already seen in this parcel is written as its identity number alone, so
 * shared references come back as one object. read must consume values in exactly the order write
 * produced them, or every later field is taken from the wrong position.
 */
package ru.velvebex.mh.data.model.presentation.cityNews;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CityNews$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.cityNews.CityNews>
{

    /**
     * The wrapped instance, handed back unchanged by getParcel; it is whatever the constructor
     * received.
     */
    private ru.velvebex.mh.data.model.presentation.cityNews.CityNews cityNews$$0;
    public final static Parcelable.Creator<CityNews$$Parcelable> CREATOR = new Creator<CityNews$$Parcelable>() {


        @Override
        public CityNews$$Parcelable createFromParcel(Parcel parcel$$0) {
            // A new collection per top-level parcel means identity numbers only mean something
            // within a single parcel.
            return new CityNews$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public CityNews$$Parcelable[] newArray(int size) {
            return new CityNews$$Parcelable[size] ;
        }

    }
    ;

    public CityNews$$Parcelable(ru.velvebex.mh.data.model.presentation.cityNews.CityNews cityNews$$2) {
        super();
        this.cityNews$$0 = cityNews$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(cityNews$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.cityNews.CityNews cityNews$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet in this collection; any other value means it was
        // already written earlier in this parcel, so only that number is emitted.
        int identity$$0 = identityMap$$0 .getKey(cityNews$$1);
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            // Registering before the fields are written lets nested writes that reach this same
            // instance emit a back-reference instead of recursing into it again.
            identity$$0 = identityMap$$0 .put(cityNews$$1);
            parcel$$2 .writeInt(identity$$0);
            CityInfo$$Parcelable.write(cityNews$$1 .getCityInfo(), parcel$$2, flags$$0, identityMap$$0);
            if (cityNews$$1 .getArticles() == null) {
                // -1 stands for a null list so read can tell it apart from an empty list, which is
                // written as size 0.
                parcel$$2 .writeInt(( 0 - 1));
            } else {
                parcel$$2 .writeInt((cityNews$$1 .getArticles() .size()));
                for (ArticleCity articleCity1 : cityNews$$1 .getArticles()) {
                    ArticleCity$$Parcelable.write(articleCity1, parcel$$2, flags$$0, identityMap$$0);
                }
            }
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.cityNews.CityNews getParcel() {
        return cityNews$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.cityNews.CityNews read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.cityNews.CityNews cityNews$$4;
        int identity$$3 = parcel$$4 .readInt();
        // A known identity is a back-reference; if its slot is still only reserved, the instance
        // is mid-construction and cannot be handed out.
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            cityNews$$4 = ((ru.velvebex.mh.data.model.presentation.cityNews.CityNews) identityMap$$2 .get(identity$$3));
        } else {
            // Reserve a slot and fill it with the bare instance before any nested read, so
            // back-references inside the city info or articles resolve to this object.
            int reservation$$2 = identityMap$$2 .reserve();
            cityNews$$4 = new ru.velvebex.mh.data.model.presentation.cityNews.CityNews();
            identityMap$$2 .put(reservation$$2, cityNews$$4);
            cityNews$$4 .setCityInfo(CityInfo$$Parcelable.read(parcel$$4, identityMap$$2));
            int articles$$size$$0 = parcel$$4 .readInt();
            ArrayList<ArticleCity> articleCity$$1 = null;
            // Any negative size restores null, 0 gives an empty list, and for example 2 reads two
            // ArticleCity entries in their written order.
            if (articles$$size$$0 >= 0) {
                articleCity$$1 = new ArrayList<ArticleCity>(articles$$size$$0);
                for (int i$$2 = 0; i$$2 < articles$$size$$0; i$$2 ++ ) {
                    articleCity$$1 .add(ArticleCity$$Parcelable.read(parcel$$4, identityMap$$2));
                }
            }
            cityNews$$4 .setArticles(articleCity$$1);
            // Record the instance under the identity number read from the parcel as well, so later
            // back-references to it find it.
            identityMap$$2 .put(identity$$3, cityNews$$4);
        }
        return cityNews$$4;
    }

}
