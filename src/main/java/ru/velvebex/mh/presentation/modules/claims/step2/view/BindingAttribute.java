/*
 * Data binding helper that loads an attachment's photo into an ImageView through CoilHelper,
 * scaled to fill the view.
 */
package ru.velvebex.mh.presentation.modules.claims.step2.view;

import android.widget.ImageView;

import coil3.size.Scale;

import ru.velvebex.mh.data.model.presentation.claim.Attachment;
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper;

public class BindingAttribute {

    public static void setAttachmentPhoto(ImageView imageView, Attachment attachment) {
        // A null photo path is passed as an empty string, so the loader never receives null.
        CoilHelper.loadImage(imageView, attachment.getPhotoUriPath() == null ? "" : attachment.getPhotoUriPath(),
                Scale.FILL, null, 0, 0);
    }
}
