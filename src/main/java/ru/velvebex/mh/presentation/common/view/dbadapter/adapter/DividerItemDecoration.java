/*
 * Sets offsets on chosen sides of each item from a bit mask given once to the constructor. Left
 * and top are leading sides, which the first item skips unless drawFirst is set; right and bottom
 * are trailing sides, which the last item skips unless drawLast is set. It only reserves space and
 * draws nothing.
 */
package ru.velvebex.mh.presentation.common.view.dbadapter.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap (divider space) of a given size on chosen sides of every item. sides is a bit mask of
 * SIDE_LEFT, SIDE_RIGHT, SIDE_TOP and SIDE_BOTTOM; drawFirst and drawLast say whether the first
 * and the last item get their gap too.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Flags are combined with |, so SIDE_LEFT | SIDE_TOP is 0b0101.
     */
    public static final int SIDE_LEFT = 0b0001;
    public static final int SIDE_RIGHT = 0b0010;
    public static final int SIDE_TOP = 0b0100;
    public static final int SIDE_BOTTOM = 0b1000;

    protected final boolean mDrawLeft;
    protected final boolean mDrawTop;
    protected final boolean mDrawRight;
    protected final boolean mDrawBottom;
    protected int mSpacing;

    private final boolean mDrawFirst;
    private final boolean mDrawLast;

    public DividerItemDecoration(int spacing, int sides, boolean drawFirst, boolean drawLast) {
        mSpacing = spacing;
        mDrawLeft = (sides & SIDE_LEFT) != 0;
        mDrawRight = (sides & SIDE_RIGHT) != 0;
        mDrawTop = (sides & SIDE_TOP) != 0;
        mDrawBottom = (sides & SIDE_BOTTOM) != 0;
        mDrawFirst = drawFirst;
        mDrawLast = drawLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
        // Sides not chosen are left untouched in outRect.
        if (mDrawLeft && needDrawIfFirst(child, parent, SIDE_LEFT)) outRect.left = mSpacing;
        if (mDrawTop && needDrawIfFirst(child, parent, SIDE_TOP)) outRect.top = mSpacing;
        if (mDrawRight && needDrawIfLast(child, parent, SIDE_RIGHT)) outRect.right = mSpacing;
        if (mDrawBottom && needDrawIfLast(child, parent, SIDE_BOTTOM)) outRect.bottom = mSpacing;
    }

    protected boolean needDrawIfFirst(View child, RecyclerView parent, int side) {
        // Compares the adapter position to 0; a view without a position gives -1 and so counts as
        // not first.
        return mDrawFirst || parent.getChildAdapterPosition(child) != 0;
    }

    protected boolean needDrawIfLast(View child, RecyclerView parent, int side) {
        if (mDrawLast) return true;
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter the last item cannot be found, so the gap is kept; with 5 items and
        // drawLast false, the item at position 4 gets no trailing gap.
        return adapter == null || parent.getChildAdapterPosition(child) != adapter.getItemCount() - 1;
    }
}
