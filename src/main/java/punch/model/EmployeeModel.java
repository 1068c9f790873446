/*
 * Carries one employee's server data together with screen state: whether the employee is selected,
 * the chosen punch type and an image string. writeToParcel and the Parcel constructor move the
 * same eleven values in the same order. Adding, removing or reordering a field on one side must be
 * mirrored on the other, or every later read gets the wrong value. LastPunchType travels before
 * LastPunchDateTime in both, which differs from the declaration order.
 */
package punch.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmployeeModel implements Parcelable {

    /**
     * PunchViewModel sends this id for each employee in a punch and requires it to be non-null
     * there.
     */
    private Integer WorkerId;

    private Integer WnEmpId;

    private String ProfileImage;

    private String EmpName;

    private String HREmpId;

    private String DortaToId;

    private String LastPunchDateTime;

    /**
     * Starts at -1 for a model made with the no-argument constructor.
     */
    private int LastPunchType = -1;

    private boolean isEmployeeSelected;
    /**
     * Starts at 1, the same default as PunchViewModel.punchType.
     */
    private int selectedPunchType =1;
    private String imageBitmap;

    public EmployeeModel() {
    }

    public final String getEmpName() {
        return EmpName;
    }

    public final String getHREmpId() {
        return HREmpId;
    }

    public final String getImageBitmap() {
        return imageBitmap;
    }

    public final String getLastPunchDateTime() {
        return LastPunchDateTime;
    }

    public final int getLastPunchType() {
        return LastPunchType;
    }

    public final String getProfileImage() {
        return ProfileImage;
    }

    public final int getSelectedPunchType() {
        return selectedPunchType;
    }

    public final Integer getWnEmpId() {
        return WnEmpId;
    }

    public final Integer getWorkerId() {
        return WorkerId;
    }

    public final String getDortaToId() {
        return DortaToId;
    }

    public final boolean isEmployeeSelected() {
        return isEmployeeSelected;
    }

    public final void setEmpName(String empName) {
        EmpName = empName;
    }

    public final void setEmployeeSelected(boolean employeeSelected) {
        isEmployeeSelected = employeeSelected;
    }

    public final void setHREmpId(String hrEmpId) {
        HREmpId = hrEmpId;
    }

    public final void setImageBitmap(String imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public final void setLastPunchDateTime(String lastPunchDateTime) {
        LastPunchDateTime = lastPunchDateTime;
    }

    public final void setLastPunchType(int lastPunchType) {
        LastPunchType = lastPunchType;
    }

    public final void setProfileImage(String profileImage) {
        ProfileImage = profileImage;
    }

    public final void setSelectedPunchType(int selectedPunchType) {
        this.selectedPunchType = selectedPunchType;
    }

    public final void setWnEmpId(Integer wnEmpId) {
        WnEmpId = wnEmpId;
    }

    public final void setWorkerId(Integer workerId) {
        WorkerId = workerId;
    }

    public final void setDortaToId(String dortaToId) {
        DortaToId = dortaToId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue tags the value with its type, so a null Integer can be written and read back
        // as null, which writeInt cannot do.
        parcel.writeValue(WorkerId);
        parcel.writeValue(WnEmpId);
        parcel.writeString(ProfileImage);
        parcel.writeString(EmpName);
        parcel.writeString(HREmpId);
        parcel.writeString(DortaToId);
        parcel.writeInt(LastPunchType);
        parcel.writeString(LastPunchDateTime);
        // The boolean goes out as byte 1 or 0, and the reader treats any nonzero byte as true.
        parcel.writeByte(isEmployeeSelected ? (byte) 1 : 0);
        parcel.writeInt(selectedPunchType);
        parcel.writeString(imageBitmap);
    }

    public EmployeeModel(Parcel parcel) {
        this.LastPunchType = -1;
        this.selectedPunchType = 1;
        // readValue returns the tagged value, and anything other than an Integer, including a
        // written null, leaves WorkerId null.
        Object value = parcel.readValue(Integer.TYPE.getClassLoader());

        Integer workerId ;
        if (value instanceof Integer) {
            workerId = (Integer)value;
        } else {
            workerId = null;
        }

        WorkerId = workerId;
        value = parcel.readValue(Integer.TYPE.getClassLoader());

        WnEmpId = value instanceof Integer ? (Integer)value : null;
        ProfileImage = parcel.readString();
        EmpName = parcel.readString();
        HREmpId = parcel.readString();
        DortaToId = parcel.readString();
        // Read before LastPunchDateTime to match the write order above.
        LastPunchType = parcel.readInt();
        LastPunchDateTime = parcel.readString();
        isEmployeeSelected = parcel.readByte() != 0;
        selectedPunchType = parcel.readInt();
        imageBitmap = parcel.readString();
    }

    /**
     * Android looks up a Parcelable's creator through a static field named CREATOR.
     */
    public static final EmployeeCreator CREATOR = new EmployeeCreator(null);

}
