/*
 * Holds one time pair: in and out punch time strings, a pay category name, reported hours, an id,
 * an entry source code and an editable flag. Every field except IsEditable is an object that
 * starts null. Setters keep values without checks.
 */
package app.timecard.model;

public final class TimePair {
    private Integer EntrySource;
    private String InPunchTime;
    /**
     * Primitive, so it reads false until setIsEditable(true) is called.
     */
    private boolean IsEditable;
    private String OutPunchTime;
    private String PayCategoryName;
    /**
     * A nullable Integer, unlike DailyTimesheet's int TotalHrs, which starts at -1. Unboxing a
     * null value here throws NullPointerException.
     */
    private Integer RepHrs;
    private Integer TimepairId;

    public final Integer getEntrySource() {
        return this.EntrySource;
    }

    public final String getInPunchTime() {
        return this.InPunchTime;
    }

    public final boolean getIsEditable() {
        return this.IsEditable;
    }

    public final String getOutPunchTime() {
        return this.OutPunchTime;
    }

    public final String getPayCategoryName() {
        return this.PayCategoryName;
    }

    public final Integer getRepHrs() {
        return this.RepHrs;
    }

    public final Integer getTimepairId() {
        return this.TimepairId;
    }

    public final void setEntrySource(Integer entrySource) {
        this.EntrySource = entrySource;
    }

    public final void setInPunchTime(String inPunchTime) {
        this.InPunchTime = inPunchTime;
    }

    public final void setIsEditable(boolean isEditable) {
        this.IsEditable = isEditable;
    }

    public final void setOutPunchTime(String outPunchTime) {
        this.OutPunchTime = outPunchTime;
    }

    public final void setPayCategoryName(String payCategoryName) {
        this.PayCategoryName = payCategoryName;
    }

    public final void setRepHrs(Integer repHrs) {
        this.RepHrs = repHrs;
    }

    public final void setTimepairId(Integer timepairId) {
        this.TimepairId = timepairId;
    }
}
