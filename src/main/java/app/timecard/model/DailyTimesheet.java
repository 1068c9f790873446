/*
 * Holds one reporting date's punch details together with a time-pair id and a total hours value.
 * The list and the date start null, while both ints start at -1.
 */
package app.timecard.model;

import java.util.List;

public final class DailyTimesheet {
    private List<PunchDetail> PunchDtl;
    private String ReportingDate;
    /**
     * -1 stays until a setter runs, so a getter returning -1 means the value was never set or was
     * set to -1; the same holds for TotalHrs.
     */
    private int TimepairId = -1;
    private int TotalHrs = -1;

    public final List<PunchDetail> getPunchDtl() {
        return this.PunchDtl;
    }

    public final String getReportingDate() {
        return this.ReportingDate;
    }

    public final int getTimepairId() {
        return this.TimepairId;
    }

    public final int getTotalHrs() {
        return this.TotalHrs;
    }

    public final void setPunchDtl(List<PunchDetail> punchDtl) {
        this.PunchDtl = punchDtl;
    }

    public final void setReportingDate(String reportingDate) {
        this.ReportingDate = reportingDate;
    }

    public final void setTimepairId(int timepairId) {
        this.TimepairId = timepairId;
    }

    public final void setTotalHrs(int totalHrs) {
        this.TotalHrs = totalHrs;
    }
}
