/*
 * Wraps SharedPreferences with typed getters that fall back to false, 0 or an empty string, and
 * putters that skip a null preferences object and save with apply. saveLoginResponse and
 * saveClientResponse copy a session or settings object field by field into fixed keys, and
 * clearAll wipes storage while carrying a few values across.
 */
package app.datetime;

import android.content.SharedPreferences;

import java.util.Objects;

import app.client.model.UserSession;
import app.timecard.model.SupervisorSettings;

public final class PrefHelper {

    public SharedPreferences preferences;

    public PrefHelper(SharedPreferences mSharedPreferences) {
        preferences = mSharedPreferences;
    }

    // Clears every preference except two stored strings, the remember-me flag and the selected language.
    public final void clearAll() {
        // The four values are read before the clear, because afterwards the getters would only
        // return defaults. A key that was never set comes back as an empty string, false or 0 and
        // is still written back, so after clearAll these keys exist with those values.
        String preservedValue = getString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w");
        String otherPreservedValue = getString("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT");
        Boolean rememberMe = getBoolean("RememberMe");
        int languageSelected = getInt("languageSelected");

        SharedPreferences.Editor clearedEditor = null;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                clearedEditor = editor.clear();
            }
        }
        // commit writes the clear synchronously, so it is finished before the restored values
        // below are applied.
        clearedEditor.commit();

        putString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", String.valueOf(preservedValue));
        putBoolean("RememberMe", rememberMe);
        putString("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT", String.valueOf(otherPreservedValue));
        putInt("languageSelected", languageSelected);

    }

    /**
     * A key stored under another type makes SharedPreferences throw ClassCastException rather than
     * return the default.
     */
    public final Boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public final int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public final String getString(String key) {
        return preferences.getString(key, "");
    }


    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a read
     * right after sees the new value.
     */
    public final void putBoolean(String key, boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                SharedPreferences.Editor updated = editor.putBoolean(key, value);
                if (updated != null) {
                    updated.apply();
                }
            }
        }
    }

    public final void putInt(String key, int value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                SharedPreferences.Editor updated = editor.putInt(key, value);
                if (updated != null) {
                    updated.apply();
                }
            }
        }
    }

    public final void putString(String key, String data) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                SharedPreferences.Editor updated = editor.putString(key, data);
                if (updated != null) {
                    updated.apply();
                }
            }
        }
    }

    /**
     * Each field is applied separately, so a null string field stops the method with
     * NullPointerException after the earlier values are already stored. The selected language is
     * overwritten from the session and the notification flag reset to false.
     */
    public final void saveLoginResponse(UserSession responseLoginProcess) {


        putInt("UserLoginId", responseLoginProcess.getUserLoginId());
        putInt("UserId", responseLoginProcess.getUserId());
        putInt("ClientId", responseLoginProcess.getClientId());
        putInt("UserType", responseLoginProcess.getUserType());
        putInt("AgencyId", responseLoginProcess.getAgencyId());

        putString("DortaToId", Objects.requireNonNull(responseLoginProcess.getDortaToId()));
        putString("FirstName", Objects.requireNonNull(responseLoginProcess.getFirstName()));
        putString("MiddleName", Objects.requireNonNull(responseLoginProcess.getMiddleName()));
        putString("LastName", Objects.requireNonNull(responseLoginProcess.getLastName()));
        putString("FullName", Objects.requireNonNull(responseLoginProcess.getFullName()));
        putString("Email", Objects.requireNonNull(responseLoginProcess.getEmail()));

        putString("EnzESujvYCP9iKEU8ULIKWYf3x1rnBpY2O==", Objects.requireNonNull(responseLoginProcess.getAuthToken()));
        putString("REFRESH_TOEKN==", Objects.requireNonNull(responseLoginProcess.getRefreshToken()));
        putString("Phone", Objects.requireNonNull(responseLoginProcess.getPhone()));
        putString(
                "ProfileImage",
                Objects.requireNonNull(responseLoginProcess.getProfileImage())
        );
        putInt("languageSelected", responseLoginProcess.getLanguageType());

        putBoolean("IsNotification", false);

    }

    /**
     * Copies the supervisor feature switches and the time format into their keys, one apply per
     * value.
     */
    public final void saveClientResponse(SupervisorSettings responseClient) {
        putInt("timeFormat", responseClient.getTimeFormat());
        putBoolean("isActualDT", responseClient.getIsActualDateTime());
        putBoolean("isSetDT", responseClient.getIsSetDateTime());
        putBoolean(
                "isAllowDT",
                responseClient.getIsAllowCopyShift()
        );
        putBoolean(
                "isAllowTemplate",
                responseClient.getIsAllowTemplate()
        );
        putBoolean("isLocation", responseClient.getIsSupAppLocation());
        putBoolean("isCamera", responseClient.getIsSupAppPicture());
        putBoolean("isFaceRecognition", responseClient.getIsSupFaceRecognition());
        putBoolean("isGeoFencing", responseClient.getIsSupGeoFencing());

    }

    // The names the settings screens call these under.
    public final String readString(String key) {
        return getString(key);
    }

    public final int readInt(String key) {
        return getInt(key);
    }

    public final void writeInt(String key, int value) {
        putInt(key, value);
    }


}
