/*
 * Data-binding adapters that map raw model values onto views: a top margin from a read flag,
 * images from URLs, a background colour from a hex string, text visibility from a description, and
 * a button's visibility from load state plus the update list. Each method is static and holds no
 * state, and the binding framework calls it whenever its bound attribute values change.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.view;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates;
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper;

public class BindingAttribute {

    @BindingAdapter(value = "unreadMargin")
    public static void unreadMargin(View view, boolean isRead) {
        if (view != null){
            // The cast is unchecked, so the view must sit directly in a ConstraintLayout. Only the
            // top margin changes; left, right and bottom are kept.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();

            // An unread item takes the update-item bottom-margin dimension as its top margin, and
            // a read item takes the standard vertical margin.
            final float margin = ! isRead ? view.getContext().getResources().getDimension(R.dimen.fragment_claim_item_update_margin_bottom)
                                          : view.getContext().getResources().getDimension(R.dimen.activity_vertical_margin);
            layoutParams.setMargins(layoutParams.leftMargin, (int) margin, layoutParams.rightMargin, layoutParams.bottomMargin);
            view.setLayoutParams(layoutParams);
        }
    }

    @BindingAdapter(value = "imgUrl")
    public static void loadImg(ImageView imageView, String imgUrl) {
        // Clearing the drawable when the URL is null or empty stops a recycled ImageView from
        // still showing the previous item's image.
        if (imgUrl != null && ! imgUrl.isEmpty()) CoilHelper.loadImage(imageView, imgUrl, null, null, 0, 0);
        else imageView.setImageDrawable(null);
    }

    @BindingAdapter(value = "statusBackground")
    public static void statusBackground(TextView textView, String colorNum) {
        // The value is expected without a leading '#'; for example "FF0000" becomes "#FF0000".
        // Color.parseColor throws IllegalArgumentException on a malformed string, and null leaves
        // the background unchanged.
        if (colorNum != null) textView.setBackgroundColor(Color.parseColor("#" + colorNum));
    }

    @BindingAdapter(value = "setAttachmentPhoto")
    public static void setAttachmentPhoto(ImageView imageView, String imgUrl) {
        // Unlike loadImg, a null or empty URL leaves whatever image is already there.
        if (imgUrl != null && ! imgUrl.isEmpty()){
            CoilHelper.loadImage(imageView, imgUrl,null,null, 0, 0);
        }
    }

    @BindingAdapter(value = "setDescriptionVisibility")
    public static void setDescriptionVisibility(TextView textView, String description) {
        if (description != null && ! description.isEmpty()) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(description);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Both attributes must be bound for the framework to call this adapter.
     */
    @BindingAdapter(value = {"bindMessageBtnVisibility", "bindClaimUpdates"})
    public static void setMessageBtnVisibility(View button, boolean isLoaded, List<ClaimUpdates> updates) {
        // If the data is not loaded, the button is always hidden. If it is loaded, a null or empty
        // update list shows the button.
        if (isLoaded) {
            if (updates != null && ! updates.isEmpty()) {
                // Only the first element is checked, as the latest update. If it is final or
                // waiting for confirmation, the button is hidden; otherwise it is shown.
                ClaimUpdates lastUpdate = updates.get(0);
                if (lastUpdate.isFinal() || lastUpdate.isWaitConfirm()) {
                    button.setVisibility(View.GONE);
                } else {
                    button.setVisibility(View.VISIBLE);
                }
            } else {
                button.setVisibility(View.VISIBLE);
            }
        } else {
            button.setVisibility(View.GONE);
        }
    }
}
