/*
 * Data holder for a timecard period: start and end dates as strings plus a nullable timecard id.
 * No field is initialized, so all three read null until set.
 */
package app.timecard.model;

public final class TimecardPeriod {
    private String TcEndDate;
    private String TcStartDate;
    /**
     * An Integer rather than an int, so an absent id reads as null.
     */
    private Integer WorkTimecardId;

    public final String getTcEndDate() {
        return this.TcEndDate;
    }

    public final String getTcStartDate() {
        return this.TcStartDate;
    }

    public final Integer getWorkTimecardId() {
        return this.WorkTimecardId;
    }

    public final void setTcEndDate(String str) {
        this.TcEndDate = str;
    }

    public final void setTcStartDate(String str) {
        this.TcStartDate = str;
    }

    public final void setWorkTimecardId(Integer num) {
        this.WorkTimecardId = num;
    }
}
