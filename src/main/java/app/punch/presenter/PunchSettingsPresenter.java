/*
 * Holds the three punch settings flags for data binding, together with the API client, dialog
 * helper and preferences that PunchSettingsCallback uses when a settings reply arrives.
 */
package app.punch.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.ui.CallbackViewModel;
import androidx.databinding.ObservableBoolean;

/**
 * The type Punch settings presenter.
 */

public final class PunchSettingsPresenter extends CallbackViewModel
{

/**
 * PunchSettingsCallback casts this context to PunchSettingsActivity, so it must be assigned that
 * activity before a reply is handled.
 */
@SuppressLint("StaticFieldLeak")
public Context context;

public ApiCall apiCalls;

public LoadingDialog progressDialogUtils;

public PrefHelper preferences;

    public ObservableBoolean isActualDateTime;
    public ObservableBoolean isSetDateTime;
    public ObservableBoolean isAllowCopyShift;

    /**
     * Instantiates a new punch settings presenter.
     */
    public PunchSettingsPresenter(ApiCall apiCalls, LoadingDialog progressDialogUtils, PrefHelper preferences)
    {
        super();
        this.apiCalls = apiCalls;
        this.progressDialogUtils = progressDialogUtils;
        this.preferences = preferences;
        // All three flags start false and stay false until a successful reply sets them.
        isActualDateTime = new ObservableBoolean(false);
        isSetDateTime = new ObservableBoolean(false);
        isAllowCopyShift = new ObservableBoolean(false);

    }


}
