/*
 * Draws a divider drawable between the rows of a RecyclerView that uses a LinearLayoutManager.
 * getItemOffsets reserves a gap before every item except the first: top space in vertical lists,
 * left space in horizontal lists. onDrawOver then paints the drawable into those gaps after the
 * children are drawn, so it lies on top of them. Both paths read the orientation from the layout
 * manager and throw if the manager is not linear. A null drawable turns off both the spacing and
 * the drawing.
 */
package ru.velvebex.mh.presentation.common.view.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider decoration for vertical and horizontal RecyclerViews with a LinearLayoutManager.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * A single theme attribute, the platform list divider, read by the context-only constructor.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private final Drawable mDivider;

    /**
     * When true, the vertical path also draws a divider below the last visible child; the
     * horizontal path ignores this flag.
     */
    private Boolean mDrawLastDivider = false;

    public DividerItemDecoration(Context context) {
        // Resolves the divider from the context's theme; mDivider stays null if the theme defines
        // no listDivider, and then nothing is drawn.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        mDivider = styledAttributes.getDrawable(0);
        // TypedArray instances are pooled, so this one must be returned once the drawable has been
        // read.
        styledAttributes.recycle();
    }

    public DividerItemDecoration(Context context, int drawable) {
        mDivider = ContextCompat.getDrawable(context, drawable);
    }

    public DividerItemDecoration(Drawable drawable) {
        mDivider = drawable;
    }

    /**
     * Only this constructor sets the last-divider flag; every other constructor leaves it false.
     */
    public DividerItemDecoration(Context context, int drawable, Boolean drawLastDivider) {
        this(context, drawable);
        mDrawLastDivider = drawLastDivider;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With no drawable there is nothing to paint, so this falls back to the default, which
        // draws nothing.
        if (mDivider == null) {
            super.onDrawOver(c, parent, state);
            return;
        }
        int orientation = getOrientation(parent);
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        RecyclerView.LayoutManager rvManeger = parent.getLayoutManager();
        // The loop below stops one short of this count, so it normally skips the last child. For
        // example, with 3 children it draws at i = 0 and 1; with the flag set the count becomes 4
        // and it draws at i = 0, 1 and 2.
        final int childCount = mDrawLastDivider ? parent.getChildCount() + 1 : parent.getChildCount();

        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            // The decorated bottom includes item offsets, so the divider starts where this child's
            // box ends. Its height matches the top offset reserved for the next item.
            final int top = rvManeger.getDecoratedBottom(child);
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        // Unlike the vertical path, this loop draws after every visible child, including the last
        // one.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts just past the child's right margin; the left offset reserved for the next
            // item, equal to the drawable's intrinsic width, holds the divider.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    private int getOrientation(RecyclerView parent) {
        if ( parent.getLayoutManager() instanceof LinearLayoutManager ) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        } else {
            // Any layout manager that is not a LinearLayoutManager (or a subclass of it) is
            // rejected here, on both the draw and the offset paths.
            throw new IllegalStateException(
                    "DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (mDivider == null) {
            return;
        }
        // Position 0 gets no gap because dividers go only between items. NO_POSITION (-1),
        // returned for a view no longer in the adapter, is skipped as well.
        if (parent.getChildAdapterPosition(view) < 1) {
            return;
        }
        int orientation = getOrientation(parent);
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.top = mDivider.getIntrinsicHeight();
        } else {
            outRect.left = mDivider.getIntrinsicWidth();
        }
    }
}
