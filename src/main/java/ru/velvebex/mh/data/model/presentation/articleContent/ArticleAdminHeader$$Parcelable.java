/*
 * Carries an ArticleAdminHeader through an Android Parcel. The Android entry points, writeToParcel
 * and CREATOR, create a new IdentityCollection per call and delegate to the static write and read.
 * Each header is written as its identity int, then its ArticleAdminExt through that type's own
 * wrapper, then its type string; read consumes the same three parts in the same order, so changing
 * one side means changing the other.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt$$Parcelable;

public class ArticleAdminHeader$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminHeader> {

	private ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminHeader header$$0;

	public ArticleAdminHeader$$Parcelable(ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminHeader header$$1) {
		header$$0 = header$$1;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(header$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminHeader header$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
		// -1 means the header has not been written into this collection yet; a repeated instance
		// is written as its id alone.
		int identity$$0 = identityMap$$0.getKey(header$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
			return;
		}
		// The id returned by put is written first so the reader can map it back to the rebuilt
		// header.
		parcel$$1.writeInt(identityMap$$0.put(header$$1));
		ArticleAdminExt$$Parcelable.write(header$$1.getArticle(), parcel$$1, flags$$0, identityMap$$0);
		parcel$$1.writeString(header$$1.getType());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminHeader getParcel() {
		return header$$0;
	}

	public static final Parcelable.Creator<ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminHeader$$Parcelable> CREATOR = new Parcelable.Creator<ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminHeader$$Parcelable>() {
		@Override
		public ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminHeader$$Parcelable createFromParcel(Parcel parcel$$1) {
			return new ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminHeader$$Parcelable(read(parcel$$1, new IdentityCollection()));
		}
		@Override
		public ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminHeader$$Parcelable[] newArray(int size) {
			return new ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminHeader$$Parcelable[size];
		}
	};

	public static ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminHeader read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
		int identity$$2 = parcel$$2.readInt();
		// An id already present means either a finished header, returned directly, or a reserved
		// one still under construction, which signals a reference loop and stops with an
		// exception.
		if (identityMap$$2.containsKey(identity$$2)) {
			if (identityMap$$2.isReserved(identity$$2)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminHeader) identityMap$$2.get(identity$$2);
		}
		// Reserving before reading the article is required because the header can only be built
		// once its article exists, so the slot marks it as in progress.
		int reserve$$0 = identityMap$$2.reserve();
		ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt article;
		article = ArticleAdminExt$$Parcelable.read(parcel$$2, identityMap$$2);
		ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminHeader header;
		header = new ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminHeader(article);
		identityMap$$2.put(reserve$$0, header);
		// The type read from the parcel overrides the one set in the constructor.
		header.setType(parcel$$2.readString());
		identityMap$$2.put(identity$$2, header);
		return header;
	}

}
