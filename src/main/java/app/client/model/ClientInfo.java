package app.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import l.g.b.d;

/**
 *   Parcelable client record
 */
public final class ClientInfo implements Parcelable {

    @h.d.c.y.b("ClientName")
    private String clientName;
    @h.d.c.y.b("ProfileImage")
    private String clientImage;
    @h.d.c.y.b("ClientCode")
    private String clientCode;
    @h.d.c.y.b("ClientId")
    private int clientId;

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
        d.d(parcel, "parcel");
        parcel.writeString(this.clientName);
        parcel.writeString(this.clientImage);
        parcel.writeString(this.clientCode);
        parcel.writeInt(this.clientId);
        parcel.writeValue(this.isSelected);
    }

    public ClientInfo(Parcel parcel) {
        d.d(parcel, "parcel");
        this.clientName = parcel.readString();
        this.clientImage = parcel.readString();
        this.clientCode = parcel.readString();
        this.clientId = parcel.readInt();
        Object value = parcel.readValue(boolean.class.getClassLoader());
        this.isSelected = (Boolean) ((value instanceof Boolean) ? value : null);
    }

    public static final ClientRecordCreator CREATOR = new ClientRecordCreator(null);

    public ClientInfo() {

    }

}
