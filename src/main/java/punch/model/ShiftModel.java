/*
 * Describes one shift as returned by the shifts request: an id, a name, and Integer start, end and
 * lunch values. Gson fills it through the SerializedName keys, so the capitalized JSON names can
 * change only together with these annotations.
 */
package punch.model;

import com.google.gson.annotations.SerializedName;

public final class ShiftModel {
    /**
     * Every value is boxed, so a key missing from the JSON leaves its field null, and callers that
     * unbox it get NullPointerException.
     */
    @SerializedName("LunchEnd")
    private Integer lunchEnd;
    @SerializedName("LunchStart")
    private Integer lunchStart;
    @SerializedName("ShiftEnd")
    private Integer shiftEnd;
    /**
     * Boxed, unlike the int ShiftId that PunchRequest sends.
     */
    @SerializedName("ShiftId")
    private Integer shiftId;
    @SerializedName("ShiftName")
    private String shiftName;
    @SerializedName("ShiftStart")
    private Integer shiftStart;

    public final Integer getLunchEnd() {
        return lunchEnd;
    }

    public final Integer getLunchStart() {
        return lunchStart;
    }

    public final Integer getShiftEnd() {
        return shiftEnd;
    }

    public final Integer getShiftId() {
        return shiftId;
    }

    public final String getShiftName() {
        return shiftName;
    }

    public final Integer getShiftStart() {
        return shiftStart;
    }

    public final void setLunchEnd(Integer lunchEnd) {
        this.lunchEnd = lunchEnd;
    }

    public final void setLunchStart(Integer lunchStart) {
        this.lunchStart = lunchStart;
    }

    public final void setShiftEnd(Integer shiftEnd) {
        this.shiftEnd = shiftEnd;
    }

    public final void setShiftId(Integer shiftId) {
        this.shiftId = shiftId;
    }

    public final void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public final void setShiftStart(Integer shiftStart) {
        this.shiftStart = shiftStart;
    }
}
