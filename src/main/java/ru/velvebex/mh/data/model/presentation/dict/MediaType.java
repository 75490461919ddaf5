/*
 * Lists the choices for adding a photo, each tied to a string resource that becomes display text
 * through the application object.
 */
package ru.velvebex.mh.data.model.presentation.dict;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;

public enum MediaType {

	MAKE_PHOTO(R.string.fragment_claim_make_photo),
	PHOTO_FROM_GALLERY(R.string.fragment_claim_selected_photo),
	CANCEL(R.string.fragment_claim_cancel);

	private final int description;

	MediaType(int description) {
		this.description = description;
	}

	/**
	 * Indexes by declaration order, so 0 gives MAKE_PHOTO and 2 gives CANCEL. Reordering the
	 * constants changes this mapping, and any value outside 0 to 2 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static MediaType fromValue(int value) {
		return MediaType.values()[value];
	}

	public String getDescription() {
		return AppDelegate.get().getString(description);
	}

	@Override
	public String toString() {
		return getDescription();
	}
}
