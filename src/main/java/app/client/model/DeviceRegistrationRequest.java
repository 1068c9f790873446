/*
 * Request body pairing a device token and type with user, login, client and agency ids; it exposes
 * no getters.
 */
package app.client.model;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceRegistrationRequest {

    private int UserLoginId;
    private int UserId;
    @NonNull
    private String DeviceToken;
    @NonNull
    private String DeviceType;

    private int ClientId;
    private int AgencyId;


    public DeviceRegistrationRequest(int userLoginId, int userId, @NonNull String deviceToken, @NonNull String deviceType, int clientId, int agencyId) {
        // Both strings are checked before any field is set, so a null throws and no partly filled
        // object is returned.
        Intrinsics.checkNotNullParameter(deviceToken, "DeviceToken");
        Intrinsics.checkNotNullParameter(deviceType, "DeviceType");

        UserLoginId = userLoginId;
        UserId = userId;
        DeviceToken = deviceToken;
        DeviceType = deviceType;
        AgencyId = agencyId;
        ClientId = clientId;
    }
}
