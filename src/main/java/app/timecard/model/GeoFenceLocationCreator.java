/*
 * Rebuilds GeoFenceLocation objects through their Parcel constructor and creates typed arrays of a
 * given size. The public constructor ignores its marker argument and delegates to the private one.
 */
package app.timecard.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GeoFenceLocationCreator implements Parcelable.Creator<GeoFenceLocation> {
    private GeoFenceLocationCreator() {
    }

    public GeoFenceLocationCreator(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    public GeoFenceLocation createFromParcel(Parcel parcel) {
        return new GeoFenceLocation(parcel);
    }

    @Override
    public GeoFenceLocation[] newArray(int size) {
        return new GeoFenceLocation[size];
    }
}
