/*
 * Rebuilds ClientInfo objects from a Parcel, delegating all reads to ClientInfo's Parcel
 * constructor; newArray gives a null-filled array of the requested size.
 */
package app.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ClientRecordCreator implements Parcelable.Creator<ClientInfo> {
    private ClientRecordCreator(){}

    /**
     * Ignores the marker and delegates to the private constructor.
     */
    public ClientRecordCreator(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public ClientInfo createFromParcel(@NonNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ClientInfo(parcel);
    }

    public ClientInfo[] newArray(int size) {
        return new ClientInfo[size];
    }
}
