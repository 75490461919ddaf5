/*
 * Pairs one selected AttachmentImage with a list of other attachment images; both start null and
 * change only through the setters, and nothing here ties the selected image to the list.
 */
package ru.velvebex.mh.data.model.presentation.claim;

import java.util.List;

public class AttachmentImageDelegateContainer {

	private List<AttachmentImage> otherAttachments;
	private AttachmentImage selectedImage;

	public List<AttachmentImage> getOtherAttachments() {
		return otherAttachments;
	}

	public void setOtherAttachments(List<AttachmentImage> otherAttachments) {
		this.otherAttachments = otherAttachments;
	}

	public AttachmentImage getSelectedImage() {
		return selectedImage;
	}

	public void setSelectedImage(AttachmentImage selectedImage) {
		this.selectedImage = selectedImage;
	}
}
