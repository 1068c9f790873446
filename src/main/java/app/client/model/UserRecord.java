/*
 * Holds one user entry: client and agency names, images and ids, user type and login id, plus
 * nested ClientInfo and AgencyInfo lists that Gson fills from the ClientList and AgencyList keys.
 * As a Parcelable, writeToParcel and the Parcel constructor must handle the thirteen values in the
 * same order with matching calls, because a Parcel is read back by position, not by name. The
 * isSelected flag has no SerializedName and defaults to false.
 */
package app.client.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserRecord implements Parcelable {

    /**
     * Android finds this public static field to rebuild instances; the creator's createFromParcel
     * calls the Parcel constructor below.
     */
    public static final UserRecordCreator CREATOR = new UserRecordCreator(null);
    @SerializedName("ClientName")
    private String clientName;
    @SerializedName("ClientImage")
    private String clientImage;
    @SerializedName("ClientCode")
    private String clientCode;
    @SerializedName("UserId")
    private int userId;
    @SerializedName("AgencyId")
    private int agencyId;
    @SerializedName("AgencyName")
    private String agencyName;
    @SerializedName("AgencyImage")
    private String agencyImage;
    @SerializedName("ClientId")
    private int clientId;
    @SerializedName("UserType")
    private int userType;
    @SerializedName("UserLoginId")
    private int userLoginId;
    @SerializedName("ClientList")
    private List<ClientInfo> clientList;
    @SerializedName("AgencyList")
    private List<AgencyInfo> agencyList;
    /**
     * Starts false under the no-argument constructor, which Gson also uses, so it stays false when
     * the JSON omits it; only a parcel holding a null tag yields null.
     */
    @Nullable
    private Boolean isSelected = false;

    public final String getClientName() {
        return clientName;
    }

    public final void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public final String getClientImage() {
        return clientImage;
    }

    public final void setClientImage(String clientImage) {
        this.clientImage = clientImage;
    }

    public final String getClientCode() {
        return clientCode;
    }

    public final void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public final int getUserId() {
        return userId;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final int getAgencyId() {
        return agencyId;
    }

    public final void setAgencyId(int agencyId) {
        this.agencyId = agencyId;
    }

    public final String getAgencyName() {
        return agencyName;
    }

    public final void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public final String getAgencyImage() {
        return agencyImage;
    }

    public final void setAgencyImage(String agencyImage) {
        this.agencyImage = agencyImage;
    }

    public final int getClientId() {
        return clientId;
    }

    public final void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public final int getUserType() {
        return userType;
    }

    public final void setUserType(int userType) {
        this.userType = userType;
    }

    public final int getUserLoginId() {
        return userLoginId;
    }

    public final void setUserLoginId(int userLoginId) {
        this.userLoginId = userLoginId;
    }

    @Nullable
    public final List<ClientInfo> getClientList() {
        return clientList;
    }

    public final void setClientList(@Nullable List<ClientInfo> clientList) {
        this.clientList = clientList;
    }

    @Nullable
    public final List<AgencyInfo> getAgencyList() {
        return agencyList;
    }

    public final void setAgencyList(@Nullable List<AgencyInfo> agencyList) {
        this.agencyList = agencyList;
    }

    @Nullable
    public final Boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(@Nullable Boolean isSelected) {
        this.isSelected = isSelected;
    }


    /**
     * Strings and ints go out in declaration order; changing this sequence needs the same change
     * in the Parcel constructor.
     */
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(clientName);
        parcel.writeString(clientImage);
        parcel.writeString(clientCode);
        parcel.writeInt(userId);
        parcel.writeInt(agencyId);
        parcel.writeString(agencyName);
        parcel.writeString(agencyImage);
        parcel.writeInt(clientId);
        parcel.writeInt(userType);
        parcel.writeInt(userLoginId);
        // writeTypedList calls each element's own writeToParcel, and a null list is written as a
        // -1 count that createTypedArrayList turns back into null.
        parcel.writeTypedList(clientList);
        parcel.writeTypedList(agencyList);
        // writeValue stores a type tag, so null, true and false each round-trip unchanged.
        parcel.writeValue(isSelected);
    }


    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }


    public UserRecord() {
    }


    public UserRecord(@NonNull Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        clientName = parcel.readString();
        clientImage = parcel.readString();
        clientCode = parcel.readString();
        userId = parcel.readInt();
        agencyId = parcel.readInt();
        agencyName = parcel.readString();
        agencyImage = parcel.readString();
        clientId = parcel.readInt();
        userType = parcel.readInt();
        userLoginId = parcel.readInt();

        // Each list is rebuilt with its element type's CREATOR, mirroring the writeTypedList
        // calls; the reads after it depend on these consuming exactly what was written.
        clientList = parcel.createTypedArrayList(ClientInfo.CREATOR);
        agencyList = parcel.createTypedArrayList(AgencyInfo.CREATOR);
        // Boolean.TYPE is the primitive class, whose loader is null; a boxed Boolean needs no
        // loader, and the instanceof check turns a stored null into null.
        Object selectedValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        isSelected = selectedValue instanceof Boolean ? (Boolean)selectedValue : null;
    }
}
