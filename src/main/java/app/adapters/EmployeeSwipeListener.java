/*
 * Forwards the start of a swipe-open on a SwipeLayout to the owning NotificationCenterAdapter's
 * closeAllExcept, passing the layout that is opening. The other five swipe callbacks do nothing.
 */
package app.adapters;

import com.daimajia.swipe.SwipeLayout;

public final class EmployeeSwipeListener implements SwipeLayout.SwipeListener {
    public final NotificationCenterAdapter owner;

    public EmployeeSwipeListener(NotificationCenterAdapter notificationCenterAdapter) {
        this.owner = notificationCenterAdapter;
    }

    @Override
    public void onStartOpen(SwipeLayout swipeLayout) {
        // Runs when opening begins rather than in onOpen, so the call happens before this layout
        // is fully open.
        this.owner.closeAllExcept(swipeLayout);
    }

    @Override
    public void onHandRelease(SwipeLayout swipeLayout, float f, float f2) {
    }

    @Override
    public void onOpen(SwipeLayout swipeLayout) {
    }

    @Override
    public void onStartClose(SwipeLayout swipeLayout) {
    }

    @Override
    public void onClose(SwipeLayout swipeLayout) {
    }

    @Override
    public void onUpdate(SwipeLayout swipeLayout, int i, int i2) {
    }
}
