/*
 * Holds the body of one punch for one or more workers, and PunchViewModel.submitPunch fills every
 * field through the setters. Unset ints read as 0, and Latitude and Longitude start as the text
 * "0.0". PunchDateTime stays null until it is set, and it is set back to null for punch date type
 * 3.
 */
package punch.model;

import java.util.ArrayList;

public final class PunchRequest {

    private int DepartmentId;


    private String PunchDateTime;

    private int PunchDateType ;

    private int PunchType;

    /**
     * Only punch date type 3 sets this, and otherwise it stays 0.
     */
    private int ShiftId;

    private String Latitude="0.0";

    private String Longitude="0.0";
    /**
     * Public as well as exposed by the getter, so it can be replaced without calling setWorkerIds.
     */
    public ArrayList<Integer> WorkerIds;

    public final int getDepartmentId() {
        return DepartmentId;
    }

    public final String getLatitude() {
        return Latitude;
    }

    public final String getLongitude() {
        return Longitude;
    }

    public final String getPunchDateTime() {
        return PunchDateTime;
    }

    public final int getPunchDateType() {
        return PunchDateType;
    }

    public final int getPunchType() {
        return PunchType;
    }

    public final int getShiftId() {
        return ShiftId;
    }

    public final ArrayList<Integer> getWorkerIds() {
        return this.WorkerIds;
    }

    public final void setDepartmentId(int departmentId) {
        this.DepartmentId = departmentId;
    }

    public final void setLatitude(String latitude) {
        this.Latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.Longitude = longitude;
    }

    public final void setPunchDateTime(String punchDateTime) {
        this.PunchDateTime = punchDateTime;
    }

    public final void setPunchDateType(int punchDateType) {
        this.PunchDateType = punchDateType;
    }

    public final void setPunchType(int punchType) {
        this.PunchType = punchType;
    }

    public final void setShiftId(int shiftId) {
        this.ShiftId = shiftId;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in this request.
     */
    public final void setWorkerIds(ArrayList<Integer> workerIds) {
        this.WorkerIds = workerIds;
    }
}
