// A stand-in for PhotoView 2's PhotoView, written from this project's callers, with only the members they call.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms: pinch to scale (1x to 3x), drag to pan a zoomed image, double tap to
 * zoom in or back out. While the image is not zoomed it is shown by the view's own scale type.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;
    /**
     * Double tap in this stub zooms straight to 2.5x, and a second double tap returns to 1x. The
     * public PhotoView instead steps through three scale levels on double tap, by default 1x,
     * 1.75x and 3x.
     */
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mZoomMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private ScaleType mRestingScaleType;
    private boolean mZoomed;

    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!mZoomed) return false;
                mZoomMatrix.postTranslate(-distanceX, -distanceY);
                applyZoom();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mZoomed && currentScale() > 1.01f) {
                    resetZoom();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE / currentScale(), e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        resetZoom();
        super.setImageDrawable(drawable);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) return super.onTouchEvent(event);
        boolean handled = mScaleDetector.onTouchEvent(event);
        handled = mGestureDetector.onTouchEvent(event) || handled;
        // While zoomed, this stub always keeps the parent from taking the gesture, even when the
        // image is panned to its edge. The public PhotoView by default lets the parent intercept
        // at an edge, so a swipe there can, for example, page.
        if (mZoomed && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return handled || super.onTouchEvent(event);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        if (getDrawable() == null) return;
        if (!mZoomed) {
            // The image's current placement, as the scale type gives it, is where zooming starts.
            mBaseMatrix.set(getImageMatrix());
            mZoomMatrix.reset();
            mRestingScaleType = getScaleType();
            mZoomed = true;
            super.setScaleType(ScaleType.MATRIX);
        }
        float scale = currentScale();
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        mZoomMatrix.postScale(target / scale, target / scale, focusX, focusY);
        applyZoom();
        if (target <= 1f) resetZoom();
    }

    private float currentScale() {
        mZoomMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    /** Applies the zoom, keeping the image over the view wherever it is larger than the view. */
    private void applyZoom() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mZoomMatrix);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mDrawMatrix.mapRect(rect);
            float width = getWidth(), height = getHeight();
            float dx = 0, dy = 0;
            if (rect.width() <= width) dx = (width - rect.width()) / 2 - rect.left;
            else if (rect.left > 0) dx = -rect.left;
            else if (rect.right < width) dx = width - rect.right;
            if (rect.height() <= height) dy = (height - rect.height()) / 2 - rect.top;
            else if (rect.top > 0) dy = -rect.top;
            else if (rect.bottom < height) dy = height - rect.bottom;
            mZoomMatrix.postTranslate(dx, dy);
            mDrawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(mDrawMatrix);
    }

    private void resetZoom() {
        if (!mZoomed) return;
        mZoomed = false;
        mZoomMatrix.reset();
        super.setScaleType(mRestingScaleType != null ? mRestingScaleType : ScaleType.FIT_CENTER);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (mZoomed) {
            mRestingScaleType = scaleType;
        } else {
            super.setScaleType(scaleType);
        }
    }
}
