/*
 * Mutable holder for a department's id, name and default flag; every field is boxed, so each
 * getter returns null until a value is set.
 */
package app.client.model;

import androidx.annotation.Nullable;

public final class DepartmentInfo {

    @Nullable
    private Integer DepartmentId;
    @Nullable
    private String DeptName;
    /**
     * Kept as Boolean rather than boolean so an absent value stays null instead of reading as
     * false.
     */
    @Nullable
    private Boolean IsDefaultDept;

    @Nullable
    public final Integer getDepartmentId() {
        return DepartmentId;
    }

    public final void setDepartmentId(@Nullable Integer departmentId) {
        this.DepartmentId = departmentId;
    }

    @Nullable
    public final String getDeptName() {
        return DeptName;
    }

    public final void setDeptName(@Nullable String deptName) {
        this.DeptName = deptName;
    }

    @Nullable
    public final Boolean getIsDefaultDept() {
        return IsDefaultDept;
    }

    public final void setIsDefaultDept(@Nullable Boolean isDefaultDept) {
        this.IsDefaultDept = isDefaultDept;
    }

}
