/*
 * Holds the dependencies and loading state for a punch request screen. The constructor stores the
 * API client, the dialog helper and the preferences, while context and clockRequest are public
 * fields that callers must assign.
 */
package app.punch.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.ui.CallbackViewModel;
import androidx.databinding.ObservableInt;


public final class PunchRequestPresenter extends CallbackViewModel
{

@SuppressLint("StaticFieldLeak")
public Context context;

public PrefHelper preferences;

public LoadingDialog progressDialogUtils;

public ApiCall apiCalls;

public ObservableInt loadingState;

public AppUtils clockRequest;



    /**
     * Instantiates a new punch request presenter.
     */
    public PunchRequestPresenter(ApiCall apiCalls, LoadingDialog progressDialogUtils, PrefHelper preferences)
    {
        super();
        loadingState = new ObservableInt(1);
        this.apiCalls = apiCalls;
        this.progressDialogUtils = progressDialogUtils;
        this.preferences = preferences;
    }

    /**
     * Static accessor for the presenter's context, which stays null until a caller sets the field.
     */
    public static Context getContext(PunchRequestPresenter presenter)
    {
        return presenter.context;
    }
}
