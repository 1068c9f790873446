/*
 * Request body for signing in, with Platform always 1; one constructor takes email, password,
 * device token and guid, the other only email and guid.
 */
package app.client.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRequest {
    private int Platform;
    @NonNull
    private String Email;
    @NonNull
    private String Password;
    @NonNull
    private String DeviceToken;
    @NonNull
    private String SupAppGuid;
    
     public LoginRequest(@Nullable String email, @Nullable String password, @NonNull String deviceToken, @NonNull String supAppGuid) {
        super();
        Platform = 1;
        // This empty default is overwritten by the checked argument at the end of the constructor.
        SupAppGuid = "";
        Intrinsics.checkNotNullParameter(deviceToken, "DeviceToken");
        Intrinsics.checkNotNullParameter(supAppGuid, "SupAppGuid");
        // The parameters are marked Nullable, but checkNotNull throws on a null email here and on
        // a null password below.
        Intrinsics.checkNotNull(email);
        this.Email = email;
        Intrinsics.checkNotNull(password);
        this.Password = password;
        this.DeviceToken = deviceToken;
        this.SupAppGuid = supAppGuid;
    }

    public LoginRequest(@Nullable String email, @NonNull String supAppGuid) {
        super();
        Platform = 1;
        SupAppGuid = "";
        Intrinsics.checkNotNullParameter(supAppGuid, "SupAppGuid");
        Intrinsics.checkNotNull(email);
        this.Email = email;
        this.Platform = 1;
        this.SupAppGuid = supAppGuid;
    }
}
