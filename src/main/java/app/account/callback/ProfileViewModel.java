package app.account.callback;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dortato.supervisor.core.api.ApiCall;

import f.k.n_2;
import h.d.c.o_2;
import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.ui.CallbackViewModel;
import l.g.b.d;

public final class ProfileViewModel extends CallbackViewModel {
    @SuppressLint("StaticFieldLeak")
    public Context mContext;
    public ApiCall apiCalls;
    public LoadingDialog progressDialogUtils;
    public n_2<String> searchText;
    public AppUtils utils;

    /**
     * Creates a new instance with the given values
     *
     * @param apiCalls ApiCall
     * @param progressDialogUtils LoadingDialog
     * @param preferences PrefHelper
     */
    public ProfileViewModel(ApiCall apiCalls, LoadingDialog progressDialogUtils, PrefHelper preferences) {
        d.d(apiCalls, "apiCalls");
        d.d(progressDialogUtils, "progressDialogUtils");
        d.d(preferences, "preferences");
        this.apiCalls = apiCalls;
        this.progressDialogUtils = progressDialogUtils;
        this.searchText = new n_2<String>();
        new o_2();
    }



}
