/*
 * Lets an ArticleAdminFooter travel in an Android Parcel. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and hand off to the static write and read, which can also be called
 * with a shared collection so repeated instances are tracked across nested objects. The layout is
 * an identity int, then the nested ArticleAdminExt as its own wrapper writes it, then the type
 * string, and read must take them in exactly that order.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt$$Parcelable;

public class ArticleAdminFooter$$Parcelable implements Parcelable, ParcelWrapper<ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminFooter> {

	private ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminFooter footer$$0;

	public ArticleAdminFooter$$Parcelable(ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminFooter footer$$1) {
		footer$$0 = footer$$1;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(footer$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminFooter footer$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
		// getKey returns -1 for an instance not yet written; any other value means this footer
		// already appeared in this parcel, so only its id goes out and the reader returns the
		// earlier instance.
		int identity$$0 = identityMap$$0.getKey(footer$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
			return;
		}
		// put registers the footer and returns its new id, which prefixes the field data so read
		// can index the rebuilt object by it.
		parcel$$1.writeInt(identityMap$$0.put(footer$$1));
		ArticleAdminExt$$Parcelable.write(footer$$1.getArticle(), parcel$$1, flags$$0, identityMap$$0);
		parcel$$1.writeString(footer$$1.getType());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminFooter getParcel() {
		return footer$$0;
	}

	public static final Parcelable.Creator<ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminFooter$$Parcelable> CREATOR = new Parcelable.Creator<ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminFooter$$Parcelable>() {
		@Override
		public ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminFooter$$Parcelable createFromParcel(Parcel parcel$$1) {
			return new ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminFooter$$Parcelable(read(parcel$$1, new IdentityCollection()));
		}
		@Override
		public ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminFooter$$Parcelable[] newArray(int size) {
			return new ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminFooter$$Parcelable[size];
		}
	};

	public static ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminFooter read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
		int identity$$2 = parcel$$2.readInt();
		// A known id is either a finished instance, returned as is, or a reserved slot whose
		// object is still being built, which means the stream loops back into it.
		if (identityMap$$2.containsKey(identity$$2)) {
			if (identityMap$$2.isReserved(identity$$2)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminFooter) identityMap$$2.get(identity$$2);
		}
		// The slot is reserved before the article is read because the constructor needs the
		// article; the footer does not exist yet, so a back reference to it cannot be resolved.
		int reserve$$0 = identityMap$$2.reserve();
		ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt article;
		article = ArticleAdminExt$$Parcelable.read(parcel$$2, identityMap$$2);
		ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminFooter footer;
		footer = new ru.velvebex.mh.data.model.presentation.articleContent.ArticleAdminFooter(article);
		identityMap$$2.put(reserve$$0, footer);
		// Restores the written type string, replacing the value the constructor set.
		footer.setType(parcel$$2.readString());
		identityMap$$2.put(identity$$2, footer);
		return footer;
	}

}
