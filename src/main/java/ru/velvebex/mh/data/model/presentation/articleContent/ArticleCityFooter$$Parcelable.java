/*
 * Moves an ArticleCityFooter through an Android Parcel. writeToParcel and CREATOR start with an
 * empty IdentityCollection and call the static write and read, which nested wrappers can share.
 * The order on the wire is the identity int, the ArticleCityExt as its wrapper writes it, then the
 * type string, and read mirrors that order exactly.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityExt$$Parcelable;

public class ArticleCityFooter$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.articleContent.ArticleCityFooter> {

	private ru.velvebex.mh.data.model.presentation.articleContent.ArticleCityFooter footer$$0;

	public ArticleCityFooter$$Parcelable(ru.velvebex.mh.data.model.presentation.articleContent.ArticleCityFooter footer$$1) {
		footer$$0 = footer$$1;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(footer$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(ru.velvebex.mh.data.model.presentation.articleContent.ArticleCityFooter footer$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
		// A result other than -1 means this footer is already in the collection, so only that id
		// is written and the rest is skipped.
		int identity$$0 = identityMap$$0.getKey(footer$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
			return;
		}
		// put assigns the footer an id and records it before its fields are written.
		parcel$$1.writeInt(identityMap$$0.put(footer$$1));
		ArticleCityExt$$Parcelable.write(footer$$1.getArticle(), parcel$$1, flags$$0, identityMap$$0);
		parcel$$1.writeString(footer$$1.getType());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ru.velvebex.mh.data.model.presentation.articleContent.ArticleCityFooter getParcel() {
		return footer$$0;
	}

	public static final Parcelable.Creator<ru.velvebex.mh.data.model.presentation.articleContent.ArticleCityFooter$$Parcelable> CREATOR = new Parcelable.Creator<ru.velvebex.mh.data.model.presentation.articleContent.ArticleCityFooter$$Parcelable>() {
		@Override
		public ru.velvebex.mh.data.model.presentation.articleContent.ArticleCityFooter$$Parcelable createFromParcel(Parcel parcel$$1) {
			return new ru.velvebex.mh.data.model.presentation.articleContent.ArticleCityFooter$$Parcelable(read(parcel$$1, new IdentityCollection()));
		}
		@Override
		public ru.velvebex.mh.data.model.presentation.articleContent.ArticleCityFooter$$Parcelable[] newArray(int size) {
			return new ru.velvebex.mh.data.model.presentation.articleContent.ArticleCityFooter$$Parcelable[size];
		}
	};

	public static ru.velvebex.mh.data.model.presentation.articleContent.ArticleCityFooter read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
		int identity$$2 = parcel$$2.readInt();
		// For a known id, a reserved entry is a footer whose article is still being read, so the
		// stream refers back into itself and reading aborts; otherwise the stored instance is
		// reused.
		if (identityMap$$2.containsKey(identity$$2)) {
			if (identityMap$$2.isReserved(identity$$2)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ru.velvebex.mh.data.model.presentation.articleContent.ArticleCityFooter) identityMap$$2.get(identity$$2);
		}
		// The footer needs its article in the constructor, so its slot is reserved first and
		// filled only after construction.
		int reserve$$0 = identityMap$$2.reserve();
		ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityExt article;
		article = ArticleCityExt$$Parcelable.read(parcel$$2, identityMap$$2);
		ru.velvebex.mh.data.model.presentation.articleContent.ArticleCityFooter footer;
		footer = new ru.velvebex.mh.data.model.presentation.articleContent.ArticleCityFooter(article);
		identityMap$$2.put(reserve$$0, footer);
		// The parcel's type string replaces the type the constructor assigned.
		footer.setType(parcel$$2.readString());
		identityMap$$2.put(identity$$2, footer);
		return footer;
	}

}
