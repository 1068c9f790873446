/*
 * Dashboard view model that declares no fields or methods of its own. DashboardVmFactory builds
 * it, and construction fails if any dependency is null.
 */
package app.punch.presenter;

import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.ui.CallbackViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardViewModel extends CallbackViewModel {
    /**
     * The three arguments are only null-checked, and none of them is stored.
     */
    public DashboardViewModel(ApiCall apiCall, LoadingDialog loadingDialog, PrefHelper prefHelper) {
        Intrinsics.checkNotNullParameter(apiCall, "apiCalls");
        Intrinsics.checkNotNullParameter(loadingDialog, "progressDialogUtils");
        Intrinsics.checkNotNullParameter(prefHelper, "preferences");
    }
}
