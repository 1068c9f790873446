/*
 * Holds one alert entry in mutable fields, filled and read through accessors that store and return
 * values without checks. The entry covers its title, creation time, department, employee name and
 * ids, in-punch time, reporting date and read state, plus a header type and a today flag. Only
 * headerType is given a starting value, 1; the other object fields start null and the two booleans
 * start false.
 */
package app.timecard.model;

public final class AlertItem {
    private String AlertTitle;
    private String CreatedOn;
    private Integer DepartmentId;
    private String EmpName;
    private String HREmpId;
    /**
     * Nullable. setHeaderType(null) is accepted, after which getHeaderType returns null instead of
     * the starting 1.
     */
    private Integer headerType;
    private String InPunchTime;
    /**
     * Primitive, so it reads false until setIsRead is called; its accessors are getIsRead and
     * setIsRead.
     */
    private boolean IsRead;
    private String ReportingDate;
    private Integer TcAlertId;
    /**
     * This flag's accessors are isToday() and setToday(boolean), not the getIs/setIs pair used for
     * IsRead.
     */
    private boolean isToday;

    /**
     * Boxing 1 here gives headerType a non-null start, so getHeaderType returns 1 until a setter
     * changes it.
     */
    public AlertItem() {
        Integer defaultHeaderType = Integer.valueOf(1);
        this.headerType = defaultHeaderType;
    }

    public final String getAlertTitle() {
        return this.AlertTitle;
    }

    public final String getCreatedOn() {
        return this.CreatedOn;
    }

    public final Integer getDepartmentId() {
        return this.DepartmentId;
    }

    public final String getEmpName() {
        return this.EmpName;
    }

    public final String getHREmpId() {
        return this.HREmpId;
    }

    public final Integer getHeaderType() {
        return this.headerType;
    }

    public final String getInPunchTime() {
        return this.InPunchTime;
    }

    public final boolean getIsRead() {
        return this.IsRead;
    }

    public final String getReportingDate() {
        return this.ReportingDate;
    }

    public final Integer getTcAlertId() {
        return this.TcAlertId;
    }

    public final boolean isToday() {
        return this.isToday;
    }

    public final void setAlertTitle(String alertTitle) {
        this.AlertTitle = alertTitle;
    }

    public final void setCreatedOn(String createdOn) {
        this.CreatedOn = createdOn;
    }

    public final void setDepartmentId(Integer departmentId) {
        this.DepartmentId = departmentId;
    }

    public final void setEmpName(String empName) {
        this.EmpName = empName;
    }

    public final void setHREmpId(String hrEmpId) {
        this.HREmpId = hrEmpId;
    }

    public final void setHeaderType(Integer headerType) {
        this.headerType = headerType;
    }

    public final void setInPunchTime(String inPunchTime) {
        this.InPunchTime = inPunchTime;
    }

    public final void setIsRead(boolean isRead) {
        this.IsRead = isRead;
    }

    public final void setReportingDate(String reportingDate) {
        this.ReportingDate = reportingDate;
    }

    public final void setTcAlertId(Integer tcAlertId) {
        this.TcAlertId = tcAlertId;
    }

    public final void setToday(boolean isToday) {
        this.isToday = isToday;
    }
}
