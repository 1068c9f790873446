/*
 * Holds timesheet search criteria: a department id, a pay period type, and start and end dates as
 * strings. Every field is null until set, and the setters check neither the date format nor that
 * the start date comes before the end date.
 */
package app.timecard.model;

public final class TimesheetSearch {
    private Integer SrchDepartmentId;
    private String SrchEndDate;
    private Integer SrchPayPeriodType;
    private String SrchStartDate;

    public final Integer getSrchDepartmentId() {
        return this.SrchDepartmentId;
    }

    public final String getSrchEndDate() {
        return this.SrchEndDate;
    }

    public final Integer getSrchPayPeriodType() {
        return this.SrchPayPeriodType;
    }

    public final String getSrchStartDate() {
        return this.SrchStartDate;
    }

    public final void setSrchDepartmentId(Integer srchDepartmentId) {
        this.SrchDepartmentId = srchDepartmentId;
    }

    public final void setSrchEndDate(String srchEndDate) {
        this.SrchEndDate = srchEndDate;
    }

    public final void setSrchPayPeriodType(Integer srchPayPeriodType) {
        this.SrchPayPeriodType = srchPayPeriodType;
    }

    public final void setSrchStartDate(String srchStartDate) {
        this.SrchStartDate = srchStartDate;
    }
}
