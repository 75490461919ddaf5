/*
 * Holds one photo URI path, null until set through the constructor or setter.
 */
package ru.velvebex.mh.data.model.presentation.claim;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class Attachment {

	private String photoUriPath = null;

	public Attachment() {
	}

	/**
	 * Parceler builds instances through this constructor, so a path read from a parcel arrives
	 * here rather than through the setter.
	 */
	@ParcelConstructor
	public Attachment(String photoUriPath) {
		this.photoUriPath = photoUriPath;
	}

	public String getPhotoUriPath() {
		return photoUriPath;
	}

	public void setPhotoUriPath(String photoUriPath) {
		this.photoUriPath = photoUriPath;
	}
}
