/*
 * Carries a Divider through an Android Parcel. The public entry points each create a fresh
 * IdentityCollection and call the static write and read; the layout is the identity int followed
 * by the type string, the only value written for a Divider.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Divider$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.articleContent.Divider> {

	private ru.velvebex.mh.data.model.presentation.articleContent.Divider divider$$0;

	public Divider$$Parcelable(ru.velvebex.mh.data.model.presentation.articleContent.Divider divider$$1) {
		divider$$0 = divider$$1;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(divider$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(ru.velvebex.mh.data.model.presentation.articleContent.Divider divider$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
		// -1 means this Divider has not been written into the current collection; otherwise only
		// its id is emitted, so the reader can return the earlier instance.
		int identity$$0 = identityMap$$0.getKey(divider$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
			return;
		}
		parcel$$1.writeInt(identityMap$$0.put(divider$$1));
		parcel$$1.writeString(divider$$1.getType());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ru.velvebex.mh.data.model.presentation.articleContent.Divider getParcel() {
		return divider$$0;
	}

	public static final Parcelable.Creator<ru.velvebex.mh.data.model.presentation.articleContent.Divider$$Parcelable> CREATOR = new Parcelable.Creator<ru.velvebex.mh.data.model.presentation.articleContent.Divider$$Parcelable>() {
		@Override
		public ru.velvebex.mh.data.model.presentation.articleContent.Divider$$Parcelable createFromParcel(Parcel parcel$$1) {
			return new ru.velvebex.mh.data.model.presentation.articleContent.Divider$$Parcelable(read(parcel$$1, new IdentityCollection()));
		}
		@Override
		public ru.velvebex.mh.data.model.presentation.articleContent.Divider$$Parcelable[] newArray(int size) {
			return new ru.velvebex.mh.data.model.presentation.articleContent.Divider$$Parcelable[size];
		}
	};

	public static ru.velvebex.mh.data.model.presentation.articleContent.Divider read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
		int identity$$2 = parcel$$2.readInt();
		if (identityMap$$2.containsKey(identity$$2)) {
			// A known id that is still reserved points at an object under construction, so reading
			// stops with an exception instead of returning it.
			if (identityMap$$2.isReserved(identity$$2)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ru.velvebex.mh.data.model.presentation.articleContent.Divider) identityMap$$2.get(identity$$2);
		}
		// A Divider takes no constructor arguments, so its reserved slot is filled right after
		// construction, before the type string is read.
		int reserve$$0 = identityMap$$2.reserve();
		ru.velvebex.mh.data.model.presentation.articleContent.Divider divider;
		divider = new ru.velvebex.mh.data.model.presentation.articleContent.Divider();
		identityMap$$2.put(reserve$$0, divider);
		// The type comes from the parcel, so a rebuilt Divider keeps whatever type it had when
		// written.
		divider.setType(parcel$$2.readString());
		identityMap$$2.put(identity$$2, divider);
		return divider;
	}

}
