/*
 * Rebuilds AgencyInfo objects from a Parcel for Android, delegating every field read to
 * AgencyInfo's Parcel constructor.
 */
package app.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class AgencyInfoCreator implements Parcelable.Creator<AgencyInfo> {
   private AgencyInfoCreator(){

   }

    /**
     * The marker is ignored; this public form lets AgencyInfo.CREATOR reach the private
     * constructor.
     */
    public AgencyInfoCreator(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public AgencyInfo createFromParcel(@NonNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new AgencyInfo(parcel);
    }

    public AgencyInfo[] newArray(int size) {
        return new AgencyInfo[size];
    }
}
