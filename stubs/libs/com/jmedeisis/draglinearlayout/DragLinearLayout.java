// A stand-in for DragLinearLayout, written from this project's callers, with only the members they call.
package com.jmedeisis.draglinearlayout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.HashMap;

/**
 * A vertical LinearLayout whose drag children can be moved by their handles: the dragged child
 * follows the finger, and when its middle passes a neighbour's middle the two swap places (the
 * listener is told). Near the edges of the container scroll view, the scroll view scrolls.
 */
public class DragLinearLayout extends LinearLayout {

    /** Told each time two children swap places while one is dragged. */
    public interface OnViewSwapListener {
        void onSwap(View firstView, int firstPosition, View secondView, int secondPosition);
    }

    private final HashMap<View, View> mHandles = new HashMap<>();
    private OnViewSwapListener mSwapListener;
    private ScrollView mContainerScrollView;

    private View mDragged;
    /** Where the finger holds the dragged child, from the child's top. */
    private float mGrabOffset;
    private float mTouchY;
    private final Rect mHitRect = new Rect();
    private final int[] mLocation = new int[2];

    public DragLinearLayout(Context context) {
        this(context, null);
    }

    public DragLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnViewSwapListener(OnViewSwapListener listener) {
        mSwapListener = listener;
    }

    public void setContainerScrollView(ScrollView scrollView) {
        mContainerScrollView = scrollView;
    }

    /** Adds child at the end; touching dragHandle (child itself when null) drags it. */
    public void addDragView(View child, View dragHandle) {
        addView(child);
        mHandles.put(child, dragHandle != null ? dragHandle : child);
    }

    @Override
    public void removeViews(int start, int count) {
        for (int i = start; i < start + count && i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mDragged) endDrag();
            mHandles.remove(child);
        }
        super.removeViews(start, count);
    }

    @Override
    public void removeView(View view) {
        if (view == mDragged) endDrag();
        mHandles.remove(view);
        super.removeView(view);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View child = findDragChild(event);
            if (child != null) {
                startDrag(child, event.getY());
                return true;
            }
        }
        return mDragged != null || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDragged == null) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                View child = findDragChild(event);
                if (child != null) {
                    startDrag(child, event.getY());
                    return true;
                }
            }
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mTouchY = event.getY();
                followFinger();
                swapIfPassed();
                scrollContainerIfNearEdge();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mDragged != null) followFinger();
    }

    private View findDragChild(MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            View handle = mHandles.get(child);
            if (handle == null || handle.getVisibility() != VISIBLE) continue;
            handle.getGlobalVisibleRect(mHitRect);
            if (mHitRect.contains(x, y)) return child;
        }
        return null;
    }

    private void startDrag(View child, float touchY) {
        mDragged = child;
        mTouchY = touchY;
        mGrabOffset = touchY - child.getTop();
        child.setPressed(true);
        // A raised child is drawn above its siblings.
        child.setElevation(8 * getResources().getDisplayMetrics().density);
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void followFinger() {
        mDragged.setTranslationY(mTouchY - mGrabOffset - mDragged.getTop());
    }

    private void swapIfPassed() {
        int index = indexOfChild(mDragged);
        float middle = mDragged.getTop() + mDragged.getTranslationY() + mDragged.getHeight() / 2f;
        if (index + 1 < getChildCount()) {
            View below = getChildAt(index + 1);
            if (mHandles.containsKey(below) && middle > below.getTop() + below.getHeight() / 2f) {
                swap(index, index + 1);
                return;
            }
        }
        if (index > 0) {
            View above = getChildAt(index - 1);
            if (mHandles.containsKey(above) && middle < above.getTop() + above.getHeight() / 2f) {
                swap(index, index - 1);
            }
        }
    }

    /** Moves the dragged child from position from to position to, the neighbour the other way. */
    private void swap(int from, int to) {
        View other = getChildAt(to);
        detachViewFromParent(mDragged);
        attachViewToParent(mDragged, to, mDragged.getLayoutParams());
        requestLayout();
        if (mSwapListener != null) mSwapListener.onSwap(mDragged, from, other, to);
    }

    private void scrollContainerIfNearEdge() {
        if (mContainerScrollView == null) return;
        int[] scrollLocation = new int[2];
        mContainerScrollView.getLocationOnScreen(scrollLocation);
        getLocationOnScreen(mLocation);
        float touchOnScreen = mLocation[1] + mTouchY;
        int edge = (int) (48 * getResources().getDisplayMetrics().density);
        int step = edge / 4;
        if (touchOnScreen < scrollLocation[1] + edge) {
            mContainerScrollView.scrollBy(0, -step);
        } else if (touchOnScreen > scrollLocation[1] + mContainerScrollView.getHeight() - edge) {
            mContainerScrollView.scrollBy(0, step);
        }
    }

    private void endDrag() {
        if (mDragged == null) return;
        View dragged = mDragged;
        mDragged = null;
        dragged.setPressed(false);
        dragged.animate().translationY(0f).setDuration(150).withEndAction(() -> dragged.setElevation(0f)).start();
    }
}
