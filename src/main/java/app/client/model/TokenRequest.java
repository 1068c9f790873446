/*
 * Immutable request body carrying user, refresh and device tokens plus user type and the user,
 * login, agency and client ids.
 */
package app.client.model;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class TokenRequest {
    @NonNull
    private final String UserToken;
    @NonNull
    private final String RefreshToken;
    @NonNull
    private final String DeviceToken;
    private final int UserType;
    private final int UserId;
    private final int UserLoginId;
    private final int AgencyId;
    private final int ClientId;
    /**
     * These three values are fixed for every instance, DeviceType 1 and both flags true; the
     * constructor cannot change them.
     */
    private final int DeviceType = 1;
    private final boolean IsSupervisorLogin = true;
    private final boolean IsSaveSession = true;

    public TokenRequest(@NonNull String userToken, @NonNull String refreshToken, @NonNull String deviceToken, int userType, int userId, int userLoginId, int agencyId, int clientId) {
        super();
        // All three strings are checked before any field is assigned; a null throws naming the
        // field.
        Intrinsics.checkNotNullParameter(userToken, "UserToken");
        Intrinsics.checkNotNullParameter(refreshToken, "RefreshToken");
        Intrinsics.checkNotNullParameter(deviceToken, "DeviceToken");
        this.UserToken = userToken;
        this.RefreshToken = refreshToken;
        this.DeviceToken = deviceToken;
        this.UserType = userType;
        this.UserId = userId;
        this.UserLoginId = userLoginId;
        this.AgencyId = agencyId;
        this.ClientId = clientId;
    }
}
