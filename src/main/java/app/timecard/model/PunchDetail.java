/*
 * Holds one punch as a time string and two nullable integer codes, plus an isShowDateLocally flag.
 * The accessors store and return values as given.
 */
package app.timecard.model;

public final class PunchDetail {
    private String PunchTime;
    private Integer PunchType;
    private Integer Type;
    /**
     * Primitive, so it reads false until set. Its accessors are isShowDateLocally() and
     * setShowDateLocally(boolean).
     */
    private boolean isShowDateLocally;

    public final String getPunchTime() {
        return this.PunchTime;
    }

    public final Integer getPunchType() {
        return this.PunchType;
    }

    public final Integer getType() {
        return this.Type;
    }

    public final boolean isShowDateLocally() {
        return this.isShowDateLocally;
    }

    public final void setPunchTime(String punchTime) {
        this.PunchTime = punchTime;
    }

    public final void setPunchType(Integer punchType) {
        this.PunchType = punchType;
    }

    public final void setShowDateLocally(boolean isShowDateLocally) {
        this.isShowDateLocally = isShowDateLocally;
    }

    public final void setType(Integer type) {
        this.Type = type;
    }
}
