/*
 * Carries employee search filters and paging values, each set and read through plain accessors
 * with no checks. Every field except SearchPunchDateType is a wrapper or a String and stays null
 * until it is set. SearchPunchDateType is a primitive int and reads as 0 when it was never set.
 */
package punch.model;

public final class EmployeeSearch {

    /**
     * Boxed like DepartmentId, so it may be null, unlike PunchRequest.PunchType, which is an int.
     */
    private Integer CurrentPunchType;

    private Integer DepartmentId;

    /**
     * PageNo and PageSize are boxed, so reading either into an int while it is unset throws
     * NullPointerException on unboxing.
     */
    private Integer PageNo;

    private Integer PageSize;

    private String SearchEmpId;

    private String SearchEmpName;

    /**
     * Cannot express "not set", since a default 0 is indistinguishable from an explicit 0.
     */
    private int SearchPunchDateType;

    private String SearchText;

    /**
     * This id is an Integer here, while EmployeeModel holds DortaToId as a String.
     */
    private Integer SearchDortaToId;

    public final Integer getCurrentPunchType() {
        return CurrentPunchType;
    }

    public final Integer getDepartmentId() {
        return DepartmentId;
    }

    public final Integer getPageNo() {
        return PageNo;
    }

    public final Integer getPageSize() {
        return PageSize;
    }

    public final String getSearchEmpId() {
        return SearchEmpId;
    }

    public final String getSearchEmpName() {
        return SearchEmpName;
    }

    public final int getSearchPunchDateType() {
        return SearchPunchDateType;
    }

    public final String getSearchText() {
        return SearchText;
    }

    public final Integer getSearchDortaToId() {
        return SearchDortaToId;
    }

    public final void setCurrentPunchType(Integer currentPunchType) {
        CurrentPunchType = currentPunchType;
    }

    public final void setDepartmentId(Integer departmentId) {
        DepartmentId = departmentId;
    }

    public final void setPageNo(Integer pageNo) {
        PageNo = pageNo;
    }

    public final void setPageSize(Integer pageSize) {
        PageSize = pageSize;
    }

    public final void setSearchEmpId(String searchEmpId) {
        SearchEmpId = searchEmpId;
    }

    public final void setSearchEmpName(String searchEmpName) {
        SearchEmpName = searchEmpName;
    }

    public final void setSearchPunchDateType(int searchPunchDateType) {
        SearchPunchDateType = searchPunchDateType;
    }

    public final void setSearchText(String searchText) {
        SearchText = searchText;
    }

    public final void setSearchDortaToId(Integer searchDortaToId) {
        SearchDortaToId = searchDortaToId;
    }
}
