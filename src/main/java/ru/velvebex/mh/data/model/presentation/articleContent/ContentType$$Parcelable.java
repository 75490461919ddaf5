/*
 * Lets Parceler store a ContentType whose concrete class is known only at runtime. The block is
 * placed in the parcel as a nested Parcelable built by Parcels.wrap, and is recovered with
 * Parcels.unwrap.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.Parcels;

/**
 * Parcelable wrapper for the abstract ContentType: each block is written through the wrapper of
 * its own class (Divider$$Parcelable, Video$$Parcelable, ...), so a list of mixed blocks keeps
 * every block's kind.
 */
public class ContentType$$Parcelable
    implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.articleContent.ContentType>
{

    private ru.velvebex.mh.data.model.presentation.articleContent.ContentType contentType$$0;
    /**
     * Each rebuild passes a new IdentityCollection to read.
     */
    public final static Parcelable.Creator<ContentType$$Parcelable> CREATOR = new Creator<ContentType$$Parcelable>() {


        @Override
        public ContentType$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new ContentType$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public ContentType$$Parcelable[] newArray(int size) {
            return new ContentType$$Parcelable[size] ;
        }

    }
    ;

    public ContentType$$Parcelable(ru.velvebex.mh.data.model.presentation.articleContent.ContentType contentType$$2) {
        super();
        this.contentType$$0 = contentType$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(contentType$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ru.velvebex.mh.data.model.presentation.articleContent.ContentType contentType$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        // Parcels.wrap chooses the wrapper by the block's runtime class, so the concrete subclass
        // is written along with its data. A null block is written as a null Parcelable.
        parcel$$2 .writeParcelable(contentType$$1 == null ? null : Parcels.wrap(contentType$$1), flags$$0);
    }

    @Override
    public ru.velvebex.mh.data.model.presentation.articleContent.ContentType getParcel() {
        return contentType$$0;
    }

    public static ru.velvebex.mh.data.model.presentation.articleContent.ContentType read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        // This class's loader is used to find the nested wrapper class. A null entry comes back as
        // a null block.
        Parcelable wrapper$$0 = parcel$$4 .readParcelable(ContentType$$Parcelable.class.getClassLoader());
        return wrapper$$0 == null ? null : Parcels.<ru.velvebex.mh.data.model.presentation.articleContent.ContentType>unwrap(wrapper$$0);
    }

}
