/*
 * Holds one geo-fence location and carries it across Android Parcels. writeToParcel writes all
 * sixteen fields in a fixed order, the Parcel constructor reads them back in that same order, and
 * CREATOR hands parcel reads to that constructor. Field initializers give strings "" and boxed
 * numbers -1 on a new object, but values read from a parcel can be null. Getters return and
 * setters store values as they are.
 */
package app.timecard.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeoFenceLocation implements Parcelable {
    private String Address = "";
    /**
     * Boxed fields start at -1 but accept null. A caller unboxing a null getter result into an int
     * gets NullPointerException.
     */
    private Integer ClientId = -1;
    private Integer CreatedBy = -1;
    private String CreatedOn = "";
    private Integer GeoFenceLocationId = -1;
    private Boolean IsAssigned = false;
    private Integer IsDeleted = -1;

    /**
     * Latitude and Longitude are primitive doubles, 0.0 until set and never null.
     */
    private double Latitude;

    private String LocationName = "";

    private double Longitude;

    private String ModifiedBy = "";

    private String ModifiedOn = "";

    private Integer Radius = -1;

    private Integer UserGeoFenceAsgmtId = -1;

    private Integer UserId = -1;

    private Integer WorkerId = -1;
    /**
     * Android finds the creator through this public static field named CREATOR. The null argument
     * fills the creator's marker parameter.
     */
    public static final GeoFenceLocationCreator CREATOR = new GeoFenceLocationCreator(null);

    public GeoFenceLocation() {
    }

    public final String getAddress() {
        return this.Address;
    }

    public final Integer getClientId() {
        return this.ClientId;
    }

    public final Integer getCreatedBy() {
        return this.CreatedBy;
    }

    public final String getCreatedOn() {
        return this.CreatedOn;
    }

    public final Integer getGeoFenceLocationId() {
        return this.GeoFenceLocationId;
    }

    public final Boolean getIsAssigned() {
        return this.IsAssigned;
    }

    public final Integer getIsDeleted() {
        return this.IsDeleted;
    }

    public final double getLatitude() {
        return this.Latitude;
    }

    public final String getLocationName() {
        return this.LocationName;
    }

    public final double getLongitude() {
        return this.Longitude;
    }

    public final String getModifiedBy() {
        return this.ModifiedBy;
    }

    public final String getModifiedOn() {
        return this.ModifiedOn;
    }

    public final Integer getRadius() {
        return this.Radius;
    }

    public final Integer getUserGeoFenceAsgmtId() {
        return this.UserGeoFenceAsgmtId;
    }

    public final Integer getUserId() {
        return this.UserId;
    }

    public final Integer getWorkerId() {
        return this.WorkerId;
    }

    public final void setAddress(String address) {
        this.Address = address;
    }

    public final void setClientId(Integer clientId) {
        this.ClientId = clientId;
    }

    public final void setCreatedBy(Integer createdBy) {
        this.CreatedBy = createdBy;
    }

    public final void setCreatedOn(String createdOn) {
        this.CreatedOn = createdOn;
    }

    public final void setGeoFenceLocationId(Integer geoFenceLocationId) {
        this.GeoFenceLocationId = geoFenceLocationId;
    }

    public final void setIsAssigned(Boolean isAssigned) {
        this.IsAssigned = isAssigned;
    }

    public final void setIsDeleted(Integer isDeleted) {
        this.IsDeleted = isDeleted;
    }

    public final void setLatitude(double latitude) {
        this.Latitude = latitude;
    }

    public final void setLocationName(String locationName) {
        this.LocationName = locationName;
    }

    public final void setLongitude(double longitude) {
        this.Longitude = longitude;
    }

    public final void setModifiedBy(String modifiedBy) {
        this.ModifiedBy = modifiedBy;
    }

    public final void setModifiedOn(String modifiedOn) {
        this.ModifiedOn = modifiedOn;
    }

    public final void setRadius(Integer radius) {
        this.Radius = radius;
    }

    public final void setUserGeoFenceAsgmtId(Integer userGeoFenceAsgmtId) {
        this.UserGeoFenceAsgmtId = userGeoFenceAsgmtId;
    }

    public final void setUserId(Integer userId) {
        this.UserId = userId;
    }

    public final void setWorkerId(Integer workerId) {
        this.WorkerId = workerId;
    }

    @Override
    public int describeContents() {
        // 0 marks the parcel as holding no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order is the read order in GeoFenceLocation(Parcel). Moving, adding or
        // dropping a field on one side without the other shifts every later read onto the wrong
        // value. writeValue tags boxed values with their type, so a null Integer or Boolean can be
        // written.
        parcel.writeValue(this.GeoFenceLocationId);
        parcel.writeValue(this.ClientId);
        parcel.writeValue(this.WorkerId);
        parcel.writeValue(this.UserId);
        parcel.writeString(this.LocationName);
        parcel.writeString(this.Address);
        // Coordinates are written as raw doubles and read back with readDouble in the same two
        // slots.
        parcel.writeDouble(this.Latitude);
        parcel.writeDouble(this.Longitude);
        parcel.writeValue(this.Radius);
        parcel.writeValue(this.IsDeleted);
        parcel.writeValue(this.CreatedBy);
        parcel.writeString(this.CreatedOn);
        parcel.writeString(this.ModifiedBy);
        parcel.writeString(this.ModifiedOn);
        parcel.writeValue(this.IsAssigned);
        parcel.writeValue(this.UserGeoFenceAsgmtId);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. this() runs first, so the -1
     * and "" defaults are set and then replaced by the parcel values.
     */
    public GeoFenceLocation(Parcel parcel) {
        this();
        // int.class has a null class loader, and that null is what each readValue call below
        // receives.
        Class<Integer> integerClass = Integer.TYPE;
        Object readValue = parcel.readValue(integerClass.getClassLoader());
        // Any value that is not an Integer, including a written null, becomes null instead of
        // keeping the -1 default. For example, an object written with ClientId null reads back
        // with ClientId null, not -1.
        this.GeoFenceLocationId = (Integer) (!(readValue instanceof Integer) ? null : readValue);
        Object readValue2 = parcel.readValue(integerClass.getClassLoader());
        this.ClientId = (Integer) (!(readValue2 instanceof Integer) ? null : readValue2);
        Object readValue3 = parcel.readValue(integerClass.getClassLoader());
        this.WorkerId = (Integer) (!(readValue3 instanceof Integer) ? null : readValue3);
        Object readValue4 = parcel.readValue(integerClass.getClassLoader());
        this.UserId = (Integer) (!(readValue4 instanceof Integer) ? null : readValue4);
        // readString returns null for a string written as null, so a null LocationName does not
        // come back as "".
        this.LocationName = parcel.readString();
        this.Address = parcel.readString();
        this.Latitude = parcel.readDouble();
        this.Longitude = parcel.readDouble();
        Object readValue5 = parcel.readValue(integerClass.getClassLoader());
        this.Radius = (Integer) (!(readValue5 instanceof Integer) ? null : readValue5);
        Object readValue6 = parcel.readValue(integerClass.getClassLoader());
        this.IsDeleted = (Integer) (!(readValue6 instanceof Integer) ? null : readValue6);
        Object readValue7 = parcel.readValue(integerClass.getClassLoader());
        this.CreatedBy = (Integer) (!(readValue7 instanceof Integer) ? null : readValue7);
        this.CreatedOn = parcel.readString();
        this.ModifiedBy = parcel.readString();
        this.ModifiedOn = parcel.readString();
        // Works like the Integer checks: a non-Boolean value, including null, leaves IsAssigned
        // null rather than false.
        Object readValue8 = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.IsAssigned = (Boolean) (!(readValue8 instanceof Boolean) ? null : readValue8);
        Object readValue9 = parcel.readValue(integerClass.getClassLoader());
        this.UserGeoFenceAsgmtId = (Integer) (!(readValue9 instanceof Integer) ? null : readValue9);
    }
}
