/*
 * Holds the user's identity, contact details, auth and refresh tokens, alert count, language and a
 * SupervisorSettings object, each mapped by Gson from the key in its SerializedName. It has no
 * logic: every getter returns its field as stored and every setter replaces it. Ids and names use
 * boxed or nullable types, so a key missing from the JSON leaves null there.
 */
package app.client.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Nullable;

import app.timecard.model.SupervisorSettings;

public final class UserSession {

    @SerializedName("UserId")
    @Nullable
    private Integer userId;
    @SerializedName("UserLoginId")
    @Nullable
    private Integer userLoginId;
    @SerializedName("UserType")
    @Nullable
    private Integer userType;
    @SerializedName("FirstName")
    @Nullable
    private String firstName;
    @SerializedName("LastName")
    @Nullable
    private String lastName;
    @SerializedName("MiddleName")
    @Nullable
    private String middleName;
    @SerializedName("FullName")
    @Nullable
    private String fullName;
    @SerializedName("Email")
    @Nullable
    private String email;
    @SerializedName("ProfileImage")
    @Nullable
    private String profileImage;
    @SerializedName("Phone")
    @Nullable
    private String phone;
    @SerializedName("ClientId")
    @Nullable
    private Integer clientId;
    @SerializedName("AgencyId")
    @Nullable
    private Integer agencyId;
    @SerializedName("AuthToken")
    @Nullable
    private String authToken;

    /**
     * A primitive, so it reads 0 when the key is absent.
     */
    @SerializedName("SupAlertCount")
    private int SupAlertCount;

    public final String getDortaToId() {
        return dortaToId;
    }

    public final void setDortaToId(String dortaToId) {
        this.dortaToId = dortaToId;
    }

    @SerializedName("DortaToId")
    private String dortaToId;

    /**
     * Returns 0 when the JSON omitted the count.
     */
    public final int getSupAlertCount() {
        return SupAlertCount;
    }

    public final void setSupAlertCount(int supAlertCount) {
        SupAlertCount = supAlertCount;
    }



    @Nullable
    public final String getRefreshToken() {
        return refreshToken;
    }

    public final void setRefreshToken(@Nullable String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * Declared after its accessors; Gson maps by key, so field order has no effect.
     */
    @SerializedName("RefreshToken")
    @Nullable
    private String refreshToken;
    /**
     * Gson builds the object through the implicit no-argument constructor, so this 1 remains when
     * the JSON has no LanguageType key.
     */
    @SerializedName("LanguageType")
    private int languageType = 1;

    /**
     * Nested object parsed from the Settings key; it has no initializer, so it is null when that
     * key is missing.
     */
    @SerializedName("Settings")
    private SupervisorSettings userSettings;

    /**
     * Callers must handle null; unboxing the result into an int throws when the id was never set.
     */
    @Nullable
    public final Integer getUserId() {
        return userId;
    }

    public final void setUserId(@Nullable Integer userId) {
        this.userId = userId;
    }

    @Nullable
    public final Integer getUserLoginId() {
        return userLoginId;
    }

    public final void setUserLoginId(@Nullable Integer userLoginId) {
        this.userLoginId = userLoginId;
    }

    @Nullable
    public final Integer getUserType() {
        return userType;
    }

    public final void setUserType(@Nullable Integer userType) {
        this.userType = userType;
    }

    @Nullable
    public final String getFirstName() {
        return firstName;
    }

    public final void setFirstName(@Nullable String firstName) {
        this.firstName = firstName;
    }

    @Nullable
    public final String getLastName() {
        return lastName;
    }

    public final void setLastName(@Nullable String lastName) {
        this.lastName = lastName;
    }

    @Nullable
    public final String getMiddleName() {
        return middleName;
    }

    public final void setMiddleName(@Nullable String middleName) {
        this.middleName = middleName;
    }

    @Nullable
    public final String getFullName() {
        return fullName;
    }

    public final void setFullName(@Nullable String fullName) {
        this.fullName = fullName;
    }

    @Nullable
    public final String getEmail() {
        return email;
    }

    public final void setEmail(@Nullable String email) {
        this.email = email;
    }

    @Nullable
    public final String getProfileImage() {
        return profileImage;
    }

    public final void setProfileImage(@Nullable String profileImage) {
        this.profileImage = profileImage;
    }

    @Nullable
    public final String getPhone() {
        return phone;
    }

    public final void setPhone(@Nullable String phone) {
        this.phone = phone;
    }

    @Nullable
    public final Integer getClientId() {
        return clientId;
    }

    public final void setClientId(@Nullable Integer clientId) {
        this.clientId = clientId;
    }

    @Nullable
    public final Integer getAgencyId() {
        return agencyId;
    }

    public final void setAgencyId(@Nullable Integer agencyId) {
        this.agencyId = agencyId;
    }

    /**
     * Returns the token exactly as received or last set; nothing in this class refreshes or checks
     * it.
     */
    @Nullable
    public final String getAuthToken() {
        return authToken;
    }

    public final void setAuthToken(@Nullable String authToken) {
        this.authToken = authToken;
    }

    /**
     * Never null, unlike the id getters, because the field is a primitive.
     */
    public final int getLanguageType() {
        return languageType;
    }

    public final void setLanguageType(int languageType) {
        this.languageType = languageType;
    }

    /**
     * Returns the nested object itself, so changes made through it show in this session.
     */
    public final SupervisorSettings getUserSettings() {
        return userSettings;
    }

    /**
     * Replaces the whole settings object rather than merging into the old one.
     */
    public final void setUserSettings(SupervisorSettings userSettings) {
        this.userSettings = userSettings;
    }

}
