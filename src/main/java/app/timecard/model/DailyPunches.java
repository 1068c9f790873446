/*
 * Data holder for one reporting date's punches: the date as a string, its list of TimePair entries
 * and a total hours count. No field is initialized, so each getter returns null until the matching
 * setter runs.
 */
package app.timecard.model;

import java.util.List;

public final class DailyPunches {
    private String ReportingDate;
    private List<TimePair> TimePairs;
    /**
     * Stored as a nullable Integer, so a missing total reads as null rather than 0.
     */
    private Integer TotalHrs;

    public final String getReportingDate() {
        return this.ReportingDate;
    }

    public final List<TimePair> getTimePairs() {
        return this.TimePairs;
    }

    public final Integer getTotalHrs() {
        return this.TotalHrs;
    }

    public final void setReportingDate(String str) {
        this.ReportingDate = str;
    }

    public final void setTimePairs(List<TimePair> list) {
        this.TimePairs = list;
    }

    public final void setTotalHrs(Integer num) {
        this.TotalHrs = num;
    }
}
