package app.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import l.g.b.d;

public final class AgencyInfoCreator implements Parcelable.Creator<AgencyInfo> {
   private AgencyInfoCreator(){

   }

    /**
     * The marker argument is unused, and this only calls the private constructor.
     */
    public AgencyInfoCreator(l.g.b.c marker) {
        this();
    }

    public AgencyInfo createFromParcel(@NonNull Parcel parcel) {
        d.d(parcel, "parcel");
        return new AgencyInfo(parcel);
    }

    /**
     * Every slot of the returned array starts null.
     */
    public AgencyInfo[] newArray(int size) {
        return new AgencyInfo[size];
    }
}
