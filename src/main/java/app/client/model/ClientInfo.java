/*
 * Holds one client's name, profile image, code, id and selection flag. Gson fills it from the
 * SerializedName keys, and it moves between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor handle the fields in one shared order, and Android rebuilds instances
 * through the static CREATOR.
 */
package app.client.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 *   Parcelable client record
 */
public final class ClientInfo implements Parcelable {

    @SerializedName("ClientName")
    private String clientName;
    @SerializedName("ProfileImage")
    private String clientImage;
    @SerializedName("ClientCode")
    private String clientCode;
    @SerializedName("ClientId")
    private int clientId;

    /**
     * Boxed so it can be null, meaning no selection state; it has no SerializedName, so a default
     * Gson uses the field name isSelected.
     */
    private Boolean isSelected;

    public final String getClientName() {
        return clientName;
    }

    public final String getClientImage() {
        return clientImage;
    }

    public final String getClientCode() {
        return clientCode;
    }

    public final int getClientId() {
        return clientId;
    }

    public final Boolean isSelected() {
        return isSelected;
    }

    public final void setClientName(final String clientName) {
        this.clientName = clientName;
    }

    public final void setClientImage(final String clientImage) {
        this.clientImage = clientImage;
    }

    public final void setClientCode(final String clientCode) {
        this.clientCode = clientCode;
    }

    public final void setClientId(final int clientId) {
        this.clientId = clientId;
    }

    public final void setSelected(final Boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.clientName);
        parcel.writeString(this.clientImage);
        parcel.writeString(this.clientCode);
        parcel.writeInt(this.clientId);
        // writeValue keeps a null flag, which a primitive write could not.
        parcel.writeValue(this.isSelected);
    }

    /**
     * Reads must follow the exact order of writeToParcel; swapping any two lines shifts every
     * later field.
     */
    public ClientInfo(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.clientName = parcel.readString();
        this.clientImage = parcel.readString();
        this.clientCode = parcel.readString();
        this.clientId = parcel.readInt();
        // The loader is null for a primitive class, and reading a Boolean needs none; anything
        // other than a Boolean becomes null.
        Object value = parcel.readValue(boolean.class.getClassLoader());
        this.isSelected = (Boolean) ((value instanceof Boolean) ? value : null);
    }

    public static final ClientRecordCreator CREATOR = new ClientRecordCreator(null);

    public ClientInfo() {

    }

}
