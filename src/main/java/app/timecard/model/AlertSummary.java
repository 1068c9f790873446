/*
 * Groups alerts into a list for today and a list of older ones, with a flag for whether any are
 * unread. Both lists are null until set.
 */
package app.timecard.model;

import java.util.List;

public final class AlertSummary {
    private boolean IsAnyUnread;
    private List<AlertItem> oldAlerts;
    private List<AlertItem> todayAlerts;

    public final boolean getIsAnyUnread() {
        return this.IsAnyUnread;
    }

    public final List<AlertItem> getOldAlerts() {
        return this.oldAlerts;
    }

    public final List<AlertItem> getTodayAlerts() {
        return this.todayAlerts;
    }

    public final void setIsAnyUnread(boolean isAnyUnread) {
        this.IsAnyUnread = isAnyUnread;
    }

    /**
     * Stores the list reference as given, so later changes to that list are seen through
     * getOldAlerts; the same holds for setTodayAlerts.
     */
    public final void setOldAlerts(List<AlertItem> oldAlerts) {
        this.oldAlerts = oldAlerts;
    }

    public final void setTodayAlerts(List<AlertItem> todayAlerts) {
        this.todayAlerts = todayAlerts;
    }
}
