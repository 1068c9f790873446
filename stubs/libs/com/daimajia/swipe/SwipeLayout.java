// Stand-in for com.daimajia.swipe.SwipeLayout (AndroidSwipeLayout, not served here): the surface (last child) slides left to pull out the bottom view (first child) on the right.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {
    public enum Status { Middle, Open, Close }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final ViewDragHelper dragHelper;
    private int surfaceOffset;
    private Status lastStatus = Status.Close;

    /**
     * Only the (Context, AttributeSet) constructor exists here, and the attributes go only to
     * FrameLayout, unlike the library, which also offers a Context-only constructor and reads its
     * own attributes such as drag edge and show mode.
     */
    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    public Status getOpenStatus() {
        if (surfaceOffset == 0) {
            return Status.Close;
        }
        return Math.abs(surfaceOffset) >= dragDistance() ? Status.Open : Status.Middle;
    }

    public void open() {
        slideSurfaceTo(-dragDistance());
    }

    public void close() {
        slideSurfaceTo(0);
    }

    private void slideSurfaceTo(int offset) {
        View surface = getSurfaceView();
        if (surface != null && dragHelper.smoothSlideViewTo(surface, getPaddingLeft() + offset, surface.getTop())) {
            postOnAnimation(settle);
        }
    }

    private int dragDistance() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        if (surface != null) {
            surface.offsetLeftAndRight(getPaddingLeft() + surfaceOffset - surface.getLeft());
        }
        layoutBottomView();
    }

    private void layoutBottomView() {
        View surface = getSurfaceView();
        View bottom = getBottomView();
        if (surface == null || bottom == null) {
            return;
        }
        int left = surface.getRight();
        bottom.layout(left, bottom.getTop(), left + bottom.getMeasuredWidth(), bottom.getBottom());
    }

    private void dispatchSwipeEvent() {
        View surface = getSurfaceView();
        Status status = getOpenStatus();
        SwipeListener[] listeners = swipeListeners.toArray(new SwipeListener[0]);
        for (SwipeListener listener : listeners) {
            listener.onUpdate(this, surface.getLeft() - getPaddingLeft(), surface.getTop() - getPaddingTop());
        }
        if (status != lastStatus) {
            for (SwipeListener listener : listeners) {
                if (lastStatus == Status.Close) {
                    listener.onStartOpen(this);
                } else if (lastStatus == Status.Open) {
                    listener.onStartClose(this);
                }
                if (status == Status.Open) {
                    listener.onOpen(this);
                } else if (status == Status.Close) {
                    listener.onClose(this);
                }
            }
        }
        lastStatus = status;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    // Steps a slide frame by frame until the surface rests.
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (dragHelper.continueSettling(true)) {
                postOnAnimation(this);
            }
        }
    };

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == getSurfaceView() && getBottomView() != null;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return dragDistance();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(getPaddingLeft() - dragDistance(), Math.min(getPaddingLeft(), left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            surfaceOffset = left - getPaddingLeft();
            layoutBottomView();
            dispatchSwipeEvent();
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            for (SwipeListener listener : swipeListeners.toArray(new SwipeListener[0])) {
                listener.onHandRelease(SwipeLayout.this, xvel, yvel);
            }
            // A release opens on any leftward speed or, at rest, past half the bottom width; the
            // library instead weighs a minimum fling speed and open thresholds that depend on
            // whether the layout was closed before the drag.
            boolean open = xvel < 0 || (xvel == 0 && -surfaceOffset > dragDistance() / 2);
            int target = getPaddingLeft() + (open ? -dragDistance() : 0);
            if (dragHelper.settleCapturedViewAt(target, releasedChild.getTop())) {
                postOnAnimation(settle);
            }
        }
    }
}
