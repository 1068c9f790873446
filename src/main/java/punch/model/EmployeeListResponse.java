/*
 * Holds one page of employees with a total count and the next page number, which stays -1 unless
 * it is set or supplied.
 */
package punch.model;

import java.util.ArrayList;

public final class EmployeeListResponse {

    private ArrayList<EmployeeModel> Employees;

    private Integer TotalCount;

    private int NextPageNo = -1;

    public final ArrayList<EmployeeModel> getEmployees() {
        return Employees;
    }

    public final int getNextPageNo() {
        return NextPageNo;
    }

    public final Integer getTotalCount() {
        return TotalCount;
    }

    public final void setNextPageNo(int nextPageNo) {
        NextPageNo = nextPageNo;
    }

}
