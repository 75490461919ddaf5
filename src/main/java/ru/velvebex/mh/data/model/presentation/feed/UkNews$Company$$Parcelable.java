/*
 * Writes and reads a UkNews.Company, its inn and name strings, for Android parcelling.
 * UkNews$$Parcelable calls the static write and read while handling a news item and passes its own
 * IdentityCollection, so the company is identified within the whole news parcel. When parcelled on
 * its own through writeToParcel and CREATOR, it gets a fresh map. Every new company is preceded by
 * an int id, and one already written is represented by its id alone.
 */
package ru.velvebex.mh.data.model.presentation.feed;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UkNews$Company$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.feed.UkNews.Company>
{

    private ru.velvebex.mh.data.model.presentation.feed.UkNews.Company company$$0;
    public final static Parcelable.Creator<UkNews$Company$$Parcelable> CREATOR = new Creator<UkNews$Company$$Parcelable>() {


        @Override
        public UkNews$Company$$Parcelable createFromParcel(Parcel parcel$$0) {
            // A fresh map per top-level read matches the fresh map used by writeToParcel, so ids
            // from one parcel are never looked up in another.
            return new UkNews$Company$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public UkNews$Company$$Parcelable[] newArray(int size) {
            return new UkNews$Company$$Parcelable[size] ;
        }

    }
    ;

    public UkNews$Company$$Parcelable(ru.velvebex.mh.data.model.presentation.feed.UkNews.Company company$$2) {
        super();
        this.company$$0 = company$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(company$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.feed.UkNews.Company company$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(company$$1);
        if (identity$$0 != (-1)) {
            parcel$$2 .writeInt((identity$$0));
        } else {
            identity$$0 = identityMap$$0 .put(company$$1);
            parcel$$2 .writeInt(identity$$0);
            // inn then name: read calls setInn then setName in the same order, and null strings
            // pass through as null.
            parcel$$2.writeString(company$$1 .getInn());
            parcel$$2.writeString(company$$1 .getName());
        }
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.feed.UkNews.Company getParcel() {
        return company$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.feed.UkNews.Company read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        ru.velvebex.mh.data.model.presentation.feed.UkNews.Company company$$4;
        int identity$$3 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            // A slot reserved but not yet filled means the company is referenced while still being
            // built, which this code refuses with an exception.
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            company$$4 = ((ru.velvebex.mh.data.model.presentation.feed.UkNews.Company) identityMap$$2 .get(identity$$3));
        } else {
            int reservation$$2 = identityMap$$2 .reserve();
            company$$4 = new ru.velvebex.mh.data.model.presentation.feed.UkNews.Company();
            identityMap$$2 .put(reservation$$2, company$$4);
            company$$4 .setInn(parcel$$4.readString());
            company$$4 .setName(parcel$$4.readString());
            identityMap$$2 .put(identity$$3, company$$4);
        }
        return company$$4;
    }

}
