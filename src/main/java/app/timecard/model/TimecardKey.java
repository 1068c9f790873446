/*
 * Mutable pair of int ids, a work timecard id and a worker id. Both are given at construction and
 * can be replaced through setters; being primitives, neither can be null.
 */
package app.timecard.model;

public final class TimecardKey {
    private int WorkTimecardId;
    private int WorkerId;

    public TimecardKey(int workTimecardId, int workerId) {
        this.WorkTimecardId = workTimecardId;
        this.WorkerId = workerId;
    }

    public final int getWorkTimecardId() {
        return this.WorkTimecardId;
    }

    public final int getWorkerId() {
        return this.WorkerId;
    }

    public final void setWorkTimecardId(int workTimecardId) {
        this.WorkTimecardId = workTimecardId;
    }

    public final void setWorkerId(int workerId) {
        this.WorkerId = workerId;
    }
}
