/*
 * Carries one agency's id, name, image and a nullable selection flag, with Gson filling the first
 * three from the AgencyId, AgencyName and ProfileImage keys. As a Parcelable, writeToParcel
 * flattens the four values and the Parcel constructor, reached through CREATOR, reads them back in
 * the same order.
 */
package app.client.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class AgencyInfo implements Parcelable {

    /**
     * Android looks up a public static CREATOR to rebuild instances; the null argument selects the
     * creator's only public constructor.
     */
    @NonNull
    public static final AgencyInfoCreator CREATOR = new AgencyInfoCreator(null);
    @SerializedName("AgencyId")
    private int agencyId;
    @SerializedName("ProfileImage")
    @Nullable
    private String agencyImage;
    @SerializedName("AgencyName")
    @Nullable
    private String agencyName;
    /**
     * Has no SerializedName, so Gson maps it under its own field name; null means the flag was
     * never set.
     */
    @Nullable
    private Boolean isSelected;

    public final int getAgencyId() {
        return agencyId;
    }

    public final void setAgencyId(int agencyId) {
        this.agencyId = agencyId;
    }

    @Nullable
    public final String getAgencyImage() {
        return agencyImage;
    }

    public final void setAgencyImage(@Nullable String agencyImage) {
        this.agencyImage = agencyImage;
    }

    @Nullable
    public final String getAgencyName() {
        return agencyName;
    }

    public final void setAgencyName(@Nullable String agencyName) {
        this.agencyName = agencyName;
    }

    @Nullable
    public final Boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(@Nullable Boolean isSelected) {
        this.isSelected = isSelected;
    }


    /**
     * The order is id, name, image, flag, with name before image; the Parcel constructor must read
     * in exactly this order or values land in the wrong fields.
     */
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(agencyId);
        parcel.writeString(agencyName);
        parcel.writeString(agencyImage);
        // writeValue stores a type tag with the value, so a null flag survives the trip and reads
        // back as null.
        parcel.writeValue(isSelected);
    }


    public int describeContents() {
        return 0;
    }

    public AgencyInfo() {
    }

    public AgencyInfo(@NonNull Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        agencyId = parcel.readInt();
        agencyName = parcel.readString();
        agencyImage = parcel.readString();
        Object selectedValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        isSelected = selectedValue instanceof Boolean ? (Boolean)selectedValue : null;
    }
}
