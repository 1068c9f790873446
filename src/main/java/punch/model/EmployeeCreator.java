/*
 * Recreates EmployeeModel objects from a Parcel by calling EmployeeModel's Parcel constructor, and
 * allocates arrays of nulls. The public constructor ignores its marker argument, and
 * EmployeeModel.CREATOR passes null to it.
 */
package punch.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmployeeCreator implements Parcelable.Creator<EmployeeModel> {
    private EmployeeCreator() {
    }

    public EmployeeCreator(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    public EmployeeModel createFromParcel(Parcel parcel) {
        return new EmployeeModel(parcel);
    }

    @Override
    public EmployeeModel[] newArray(int size) {
        return new EmployeeModel[size];
    }
}
