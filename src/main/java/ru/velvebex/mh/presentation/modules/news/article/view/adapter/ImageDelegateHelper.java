/*
 * Sizes an ImageView to fit an image across the screen width and then loads the image through
 * CoilHelper. setImage first calls setImageViewParams, which rewrites the view's layout params and
 * returns a height-and-width pair. That pair becomes the Coil Size passed to loadImage, so the
 * requested image size follows the size chosen for the view. The image delegates call setImage
 * once per image view on every bind.
 */
package ru.velvebex.mh.presentation.modules.news.article.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.util.Pair;

import coil3.size.SizeKt;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ImageData;
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper;

public class ImageDelegateHelper {

    public static void setImage(Context context, ImageData image, ImageView wrapImage) {
        // The pair is ordered height first, then width. That is why the Size below is built from
        // second, then first.
        Pair<Integer, Integer> imgWH = setImageViewParams(context, wrapImage, image);

        CoilHelper coilHelper = CoilHelper.INSTANCE;
        coilHelper.loadImage(
                wrapImage,
                image.getUrl(),
                null,
                SizeKt.Size(imgWH.second, imgWH.first),
                R.drawable.bg_gradient_no_image,
                R.drawable.bg_gradient_no_image);
    }

    /**
     * This reads the system display metrics, so it gives the full screen width, not the width of
     * the view's parent.
     */
    public static int getWidthScreen() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns the height and width to use for loading and, as a side effect, changes the view's
     * layout params and adjustViewBounds.
     */
    private static Pair<Integer, Integer> setImageViewParams(Context context, ImageView imageView, ImageData imageData) {
        int wScreen = getWidthScreen();
        int imgW = imageData.getW();
        int imgH = imageData.getH();
        Pair<Integer, Integer> imgWH;

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

        // Case where both dimensions are known: the view spans the screen width and its height
        // follows the image's aspect ratio. For example, a 1080-pixel screen and an 800x600 image
        // give multi 0.75 and hImg 810, so the pair is (810, 1080).
        if (imgW != 0 && imgH != 0) {
            int wImg = wScreen;

            // h/w = h1/w1, h1 = h*w1/w
            double multi = (double) imgH / (double) imgW;
            int hImg = (int) (wImg * multi);

            // The view's bounds come from the computed params, not from the drawable's own size.
            imageView.setAdjustViewBounds(false);
            imgWH = new Pair<>(hImg, wImg);

            int width = layoutParams.width;
            int height = layoutParams.height;

            // If the height already matches, the method returns before requestLayout, so no extra
            // layout pass runs. This happens when a reused view is bound to an image of the same
            // height.
            if (height != hImg) {
                layoutParams.height = hImg;
                layoutParams.width = wImg;
            } else {
                return imgWH;
            }
        } else {
            // Case where either dimension is zero: the view fills its parent's width and wraps its
            // height, and the image is scaled down to fit with adjustViewBounds. A square of
            // screen width by screen width is used as the load size.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setAdjustViewBounds(true);
            imgWH = new Pair<>(wScreen, wScreen);
        }

        // Changed layout params take effect only after a new layout pass, which requestLayout
        // schedules.
        imageView.requestLayout();
        return imgWH;
    }
}
