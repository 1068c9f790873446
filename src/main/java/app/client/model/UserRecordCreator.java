/*
 * Rebuilds UserRecord objects from a Parcel, delegating every read to UserRecord's Parcel
 * constructor; newArray returns a null-filled array of the given size.
 */
package app.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class UserRecordCreator implements Parcelable.Creator<UserRecord> {
   private UserRecordCreator(){}

    /**
     * The marker is ignored; it only opens the private constructor to UserRecord.CREATOR.
     */
    public UserRecordCreator(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public UserRecord createFromParcel(@NonNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new UserRecord(parcel);
    }

    public UserRecord[] newArray(int size) {
        return new UserRecord[size];
    }
}
