package app.adapters;

import com.daimajia.swipe.SwipeLayout;

/**
 * Only c passes the layout on to the owner's swipeItemManager. Every other callback is empty, so
 * only that event reaches the owner.
 */
public final class EmployeeSwipeListener implements SwipeLayout.l_2 {
    public final NotificationCenterAdapter owner;

    public EmployeeSwipeListener(NotificationCenterAdapter notificationCenterAdapter) {
        this.owner = notificationCenterAdapter;
    }

    @Override
    public void c(SwipeLayout swipeLayout) {
        this.owner.swipeItemManager.a(swipeLayout);
    }

    @Override
    public void d(SwipeLayout swipeLayout, float f, float f2) {
    }

    @Override
    public void a(SwipeLayout swipeLayout) {
    }

    @Override
    public void b(SwipeLayout swipeLayout) {
    }

    @Override
    public void e(SwipeLayout swipeLayout) {
    }

    @Override
    public void f(SwipeLayout swipeLayout, int i, int i2) {
    }
}
