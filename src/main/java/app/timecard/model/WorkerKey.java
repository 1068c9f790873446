/*
 * Mutable pair of int ids, an employee id and a worker id. Both are given at construction and can
 * be replaced through setters; as primitives they cannot be null.
 */
package app.timecard.model;

public final class WorkerKey {
    private int WnEmpId;
    private int WorkerId;

    public WorkerKey(int wnEmpId, int workerId) {
        this.WnEmpId = wnEmpId;
        this.WorkerId = workerId;
    }

    public final int getWnEmpId() {
        return this.WnEmpId;
    }

    public final int getWorkerId() {
        return this.WorkerId;
    }

    public final void setWnEmpId(int wnEmpId) {
        this.WnEmpId = wnEmpId;
    }

    public final void setWorkerId(int workerId) {
        this.WorkerId = workerId;
    }
}
