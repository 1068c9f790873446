/*
 * Request body holding a device token with AppType fixed at 2; the constructor throws on a null
 * token, naming it DeviceToken.
 */
package app.client.model;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public  final class AppRegistrationRequest {

    private int AppType;
    @NonNull
     private String DeviceToken;


    public AppRegistrationRequest(@NonNull String deviceToken) {
        super();
        this.AppType = 2;
        Intrinsics.checkNotNullParameter(deviceToken, "DeviceToken");
        this.DeviceToken = deviceToken;
    }
}
