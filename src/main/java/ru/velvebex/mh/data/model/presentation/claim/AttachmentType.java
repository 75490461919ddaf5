/*
 * Two kinds of attachment, STUB and PHOTO, with no data or behavior attached to either.
 */
package ru.velvebex.mh.data.model.presentation.claim;

public enum AttachmentType {
	STUB,
	PHOTO
	;
}
