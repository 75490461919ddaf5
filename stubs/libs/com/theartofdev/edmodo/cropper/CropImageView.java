// A stand-in for edmodo Android-Image-Cropper's CropImageView, written from this project's callers, with only the members they call.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows an image fitted into the view with a crop window over it: the largest window of the aspect
 * ratio (when fixed) centred on the image, or the whole image. Dragging moves the window.
 */
public class CropImageView extends View {

    /** Whether lines dividing the crop window in thirds are drawn. */
    public enum Guidelines {
        ON
    }

    private Bitmap mBitmap;
    private int mAspectX = 1;
    private int mAspectY = 1;
    private boolean mFixAspectRatio;
    private Guidelines mGuidelines;

    /** The crop window, in bitmap pixels. */
    private final RectF mCrop = new RectF();
    private final Matrix mImageMatrix = new Matrix();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGuidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(2 * density);
        mGuidelinePaint.setStyle(Paint.Style.STROKE);
        mGuidelinePaint.setColor(Color.argb(170, 255, 255, 255));
        mGuidelinePaint.setStrokeWidth(density);
        mShadePaint.setColor(Color.argb(119, 0, 0, 0));
        setBackgroundColor(Color.BLACK);
    }

    void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        resetCropWindow();
        invalidate();
    }

    void setOptions(int aspectX, int aspectY, boolean fixAspectRatio, Guidelines guidelines) {
        if (aspectX > 0 && aspectY > 0) {
            mAspectX = aspectX;
            mAspectY = aspectY;
        }
        mFixAspectRatio = fixAspectRatio;
        mGuidelines = guidelines;
        resetCropWindow();
        invalidate();
    }

    /** The crop window in bitmap pixels. */
    Rect getCropRect() {
        Rect rect = new Rect();
        mCrop.round(rect);
        return rect;
    }

    private void resetCropWindow() {
        if (mBitmap == null) return;
        float width = mBitmap.getWidth();
        float height = mBitmap.getHeight();
        if (mFixAspectRatio) {
            float ratio = (float) mAspectX / mAspectY;
            float cropWidth = width;
            float cropHeight = cropWidth / ratio;
            if (cropHeight > height) {
                cropHeight = height;
                cropWidth = cropHeight * ratio;
            }
            float left = (width - cropWidth) / 2;
            float top = (height - cropHeight) / 2;
            mCrop.set(left, top, left + cropWidth, top + cropHeight);
        } else {
            mCrop.set(0, 0, width, height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) return;
        float scale = Math.min((float) getWidth() / mBitmap.getWidth(), (float) getHeight() / mBitmap.getHeight());
        float dx = (getWidth() - mBitmap.getWidth() * scale) / 2;
        float dy = (getHeight() - mBitmap.getHeight() * scale) / 2;
        mImageMatrix.setScale(scale, scale);
        mImageMatrix.postTranslate(dx, dy);
        canvas.drawBitmap(mBitmap, mImageMatrix, null);

        RectF window = new RectF(mCrop);
        mImageMatrix.mapRect(window);
        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        shade.addRect(window, Path.Direction.CW);
        canvas.drawPath(shade, mShadePaint);
        canvas.drawRect(window, mBorderPaint);
        if (mGuidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = window.left + window.width() * i / 3;
                float y = window.top + window.height() * i / 3;
                canvas.drawLine(x, window.top, x, window.bottom, mGuidelinePaint);
                canvas.drawLine(window.left, y, window.right, y, mGuidelinePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float[] values = new float[9];
                mImageMatrix.getValues(values);
                float scale = values[Matrix.MSCALE_X];
                if (scale <= 0) return true;
                float dx = (event.getX() - mLastX) / scale;
                float dy = (event.getY() - mLastY) / scale;
                dx = Math.max(-mCrop.left, Math.min(mBitmap.getWidth() - mCrop.right, dx));
                dy = Math.max(-mCrop.top, Math.min(mBitmap.getHeight() - mCrop.bottom, dy));
                mCrop.offset(dx, dy);
                mLastX = event.getX();
                mLastY = event.getY();
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
