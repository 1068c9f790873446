/*
 * Robolectric shadow of the package manager whose getPackageInfo fills in one fixed signing
 * certificate whenever the package info it would return has none, so code that reads an installed
 * package's signatures finds one.
 */
package com.dortato.supervisor;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/** The host's part: an installed app is signed, so its package info reports a signing certificate. */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class SignedPackageManager extends ShadowApplicationPackageManager {
    @Implementation
    @Override
    protected PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        PackageInfo info = super.getPackageInfo(packageName, flags);
        // Signatures already present are kept; only a null array is replaced, and the change is
        // made on the PackageInfo object the superclass returned.
        if (info.signatures == null) {
            info.signatures = new Signature[] {new Signature("0123456789abcdef")};
        }
        return info;
    }
}
