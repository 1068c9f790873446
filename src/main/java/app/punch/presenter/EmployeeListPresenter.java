/*
 * Backs an employee list screen: it holds observable fields for data binding, the adapter and the
 * loaded list, and starts paged employee requests through ApiCall. The public context must be
 * assigned before either request method runs, since each passes it to ApiCall and, when asked, to
 * the loading dialog. Replies go to callback objects that are given this presenter and work on its
 * public fields. dateUtils is not set by the constructor; the factory assigns it after
 * construction.
 */
package app.punch.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dortato.supervisor.core.api.ApiCall;

import java.util.List;

import app.adapters.CustomEmployeeAdapter;
import app.client.model.UserRecord;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;
import app.ui.CallbackViewModel;
import app.ui.callbacks.DismissListener;
import app.ui.listener.ItemListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import com.google.gson.Gson;
import punch.model.EmployeeModel;
import punch.model.EmployeeSearch;


public final class EmployeeListPresenter extends CallbackViewModel
{

@SuppressLint("StaticFieldLeak")
public Context context;

public ApiCall apiCalls;
public LoadingDialog progressDialogUtils;
public TimeFormatter dateUtils;
public DismissListener view;

public ObservableInt loadingState;
public ObservableBoolean isEmpty;

public CustomEmployeeAdapter homeAdapter;
public ItemListener pageLoader;

public ObservableField<String> nameFilter;
public ObservableField<String> titleText;
public ObservableField<String> subtitleText;
public ObservableField<String> emptyText;
public ObservableField<String> searchQuery;
public ObservableBoolean isRefreshEnabled;


public int currentPage;

public List<EmployeeModel> employeeList;
public List<UserRecord> departments;

public final Gson pageCount;
public final Gson totalCount;


public EmployeeListPresenter(ApiCall apiCalls, LoadingDialog progressDialogUtils, PrefHelper preferences)
{
super();

currentPage = -1;
pageCount = new Gson();
totalCount = new Gson();
loadingState = new ObservableInt(1);
nameFilter = new ObservableField<>();
titleText = new ObservableField<>();
subtitleText = new ObservableField<>();
emptyText = new ObservableField<>();

// searchQuery starts as an empty string, while the other text fields here start null.
searchQuery = new ObservableField<>("");

isEmpty = new ObservableBoolean(true);
isRefreshEnabled = new ObservableBoolean(true);

this.apiCalls = apiCalls;
this.progressDialogUtils = progressDialogUtils;
}


    public final void loadEmployeesPage(final int pageNo, final boolean showDialog)
    {

        apiCalls.setContext(context);
        if(showDialog)
        {
            progressDialogUtils.showDialog(context);
        }
        EmployeeSearch employeeSearch = new EmployeeSearch();
        // Every page request uses department id -1 and a page size of 50, so only pageNo changes
        // from one call to the next.
        employeeSearch.setDepartmentId(-1);
        employeeSearch.setPageNo(pageNo);
        employeeSearch.setPageSize(50);
        // The reply goes to EmployeePageResultCallback, which holds this presenter; the dialog
        // opened above is not closed in this method.
        apiCalls.allEmployees(new EmployeePageResultCallback(this), employeeSearch);
    }


public final void refreshEmployees(final boolean showDialog)
{
this.loadingState.set(1);
apiCalls.setContext(context);
// The list is cleared in place, so employeeList must already be assigned before a refresh.
employeeList.clear();
if (showDialog)
{
progressDialogUtils.showDialog(context);
}

// A refresh sends the client-time request rather than an employee request; what follows is left to
// ClientTimeResultCallback, which receives this presenter.
apiCalls.apiClientTime(new ClientTimeResultCallback(this));

}



public final List<EmployeeModel> getEmployeeList()
{
return this.employeeList;
}

public final CustomEmployeeAdapter getHomeAdapter()
{
return this.homeAdapter;
}
}
