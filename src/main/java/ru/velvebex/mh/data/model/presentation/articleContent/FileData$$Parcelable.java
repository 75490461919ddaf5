/*
 * Moves a FileData through an Android Parcel. After the identity int it writes url, name, size as
 * a long, fileType and icon; read takes the first four to call the constructor and then sets icon,
 * so both methods must keep the same order and types. The type string is not written, since
 * FileData reports a fixed type from getType.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FileData$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.articleContent.FileData> {

	private ru.velvebex.mh.data.model.presentation.articleContent.FileData fileData$$0;

	public FileData$$Parcelable(ru.velvebex.mh.data.model.presentation.articleContent.FileData fileData$$1) {
		fileData$$0 = fileData$$1;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(fileData$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(ru.velvebex.mh.data.model.presentation.articleContent.FileData fileData$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
		// An instance already in the collection is written as its id alone.
		int identity$$0 = identityMap$$0.getKey(fileData$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
			return;
		}
		parcel$$1.writeInt(identityMap$$0.put(fileData$$1));
		// Parcel.writeString accepts null and readString returns it as null.
		parcel$$1.writeString(fileData$$1.getUrl());
		parcel$$1.writeString(fileData$$1.getName());
		parcel$$1.writeLong(fileData$$1.getSize());
		parcel$$1.writeString(fileData$$1.getFileType());
		parcel$$1.writeString(fileData$$1.getIcon());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ru.velvebex.mh.data.model.presentation.articleContent.FileData getParcel() {
		return fileData$$0;
	}

	public static final Parcelable.Creator<ru.velvebex.mh.data.model.presentation.articleContent.FileData$$Parcelable> CREATOR = new Parcelable.Creator<ru.velvebex.mh.data.model.presentation.articleContent.FileData$$Parcelable>() {
		@Override
		public ru.velvebex.mh.data.model.presentation.articleContent.FileData$$Parcelable createFromParcel(Parcel parcel$$1) {
			return new ru.velvebex.mh.data.model.presentation.articleContent.FileData$$Parcelable(read(parcel$$1, new IdentityCollection()));
		}
		@Override
		public ru.velvebex.mh.data.model.presentation.articleContent.FileData$$Parcelable[] newArray(int size) {
			return new ru.velvebex.mh.data.model.presentation.articleContent.FileData$$Parcelable[size];
		}
	};

	public static ru.velvebex.mh.data.model.presentation.articleContent.FileData read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
		int identity$$2 = parcel$$2.readInt();
		if (identityMap$$2.containsKey(identity$$2)) {
			if (identityMap$$2.isReserved(identity$$2)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ru.velvebex.mh.data.model.presentation.articleContent.FileData) identityMap$$2.get(identity$$2);
		}
		// The reserve happens before any field is read; the constructor arguments are plain
		// values, so the slot is filled right after construction.
		int reserve$$0 = identityMap$$2.reserve();
		String url;
		url = parcel$$2.readString();
		String name;
		name = parcel$$2.readString();
		long size;
		size = parcel$$2.readLong();
		String type;
		type = parcel$$2.readString();
		ru.velvebex.mh.data.model.presentation.articleContent.FileData fileData;
		// The four arguments are the first four values in write order; size uses readLong to match
		// writeLong.
		fileData = new ru.velvebex.mh.data.model.presentation.articleContent.FileData(url, name, size, type);
		identityMap$$2.put(reserve$$0, fileData);
		// icon is the fifth value and has no constructor parameter, so it goes through the setter.
		fileData.setIcon(parcel$$2.readString());
		identityMap$$2.put(identity$$2, fileData);
		return fileData;
	}

}
