/*
 * Paints solid-color dividers around RecyclerView children, using the spacing and side flags held
 * by the DividerItemDecoration parent. onDrawOver walks the children currently laid out. For each
 * child it fills up to four rectangles with one shared Paint, placed just outside the child's
 * margins. Left and top sides are gated by needDrawIfFirst, right and bottom by needDrawIfLast;
 * each receives a mask value from the caller.
 */
package ru.velvebex.mh.presentation.common.view.dbadapter.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * DividerItemDecoration with config color and thickness
 */
public class ColorDividerItemDecoration extends DividerItemDecoration {
    /**
     * Created once and reused for every rectangle, so drawing allocates nothing per frame.
     */
    private final Paint mPaint;

    public ColorDividerItemDecoration(int color, int spacing, int inset, boolean drawFirst, boolean drawLast) {
        super(spacing, inset, drawFirst, drawLast);
        mPaint = new Paint();
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        // Only children attached at this moment are walked; items scrolled off screen get no
        // dividers.
        for (int i = 0; i < childCount; i++) {
            drawDivider(c, parent.getChildAt(i), parent);
        }
    }

    private void drawDivider(Canvas c, View child, RecyclerView parent) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        //Draw divider on left, if necessary
        if (mDrawLeft && needDrawIfFirst(child, parent, 0b00000100)) {
            // A strip mSpacing wide ends at the outer edge of the left margin. Example: left 100,
            // leftMargin 8, spacing 4 gives x from 88 to 92.
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            int right = child.getLeft() - params.leftMargin;
            int left = right - mSpacing;
            drawDivider(c, left, top, right, bottom);
        }

        //Draw divider on top, if necessary
        if (mDrawTop && needDrawIfFirst(child, parent, 0b00000100)) {
            int left = child.getLeft() - params.leftMargin;
            // The top strip is widened by the spacing on each enabled side so it also covers the
            // corners where it meets the vertical strips.
            if (mDrawLeft) {
                left -= mSpacing;
            }
            int right = child.getRight() + params.rightMargin;
            if (mDrawRight) {
                right += mSpacing;
            }
            int bottom = child.getTop() - params.topMargin;
            int top = bottom - mSpacing;
            drawDivider(c, left, top, right, bottom);
        }

        //Draw divider on right, if necessary
        if (mDrawRight && needDrawIfLast(child, parent, 0b00001000)) {
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            int left = child.getRight() + params.rightMargin;
            int right = left + mSpacing;
            drawDivider(c, left, top, right, bottom);
        }

        //Draw divider on bottom, if necessary
        if (mDrawBottom && needDrawIfLast(child, parent, 0b00001000)) {
            int left = child.getLeft() - params.leftMargin;
            if (mDrawLeft) {
                left -= mSpacing;
            }
            int right = child.getRight() + params.rightMargin;
            if (mDrawRight) {
                right += mSpacing;
            }
            // The bottom strip begins right below the bottom margin and is mSpacing tall.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mSpacing;
            drawDivider(c, left, top, right, bottom);
        }
    }

    private void drawDivider(Canvas canvas, int left, int top, int right, int bottom) {
        canvas.drawRect(left, top, right, bottom, mPaint);
    }


}
