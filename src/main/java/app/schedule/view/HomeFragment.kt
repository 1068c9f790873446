/*
 * Shows a paged, swipe-refreshable employee list and decides whether the main activity's
 * switch-agency control is visible. onCreateView gives the presenter fresh lists, an adapter, and
 * this fragment as page loader and view. onStart attaches the refresh and endless-scroll
 * listeners, and onResume and onRefresh ask the presenter to reload. A search clears the rows,
 * then either sends a one-page EmployeeSearch itself or has the presenter load page 1. User
 * records passed to onItemSelected set statusCode and the switch visibility, and the loading
 * dialog is dismissed afterwards.
 */
package app.schedule.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dortato.supervisor.R
import app.client.model.UserRecord
import app.ui.callbacks.DismissListener
import com.dortato.supervisor.app.main.activity.MainActivity
import punch.model.EmployeeSearch
import app.adapters.CustomEmployeeAdapter
import app.punch.presenter.EmployeeListPresenter
import app.punch.presenter.PagedEmployeesResultCallback
import app.ui.BaseBindingFragment
import app.ui.listener.ItemListener
import app.databinding.RefreshableListBindingBase
import app.datetime.LoadingDialog

class HomeFragment : BaseBindingFragment<EmployeeListPresenter, RefreshableListBindingBase>(),
    SwipeRefreshLayout.OnRefreshListener,DismissListener,ItemListener{
    override fun getViewModelClass(): Class<EmployeeListPresenter> =
        EmployeeListPresenter::class.java

    override fun getLayoutResId(): Int =
        R.layout.fragment_home

    /**
     * Holds the records last passed to onItemSelected; handleUsersResult reads only the first
     * entry.
     */
    lateinit var usersList: MutableList<LoginBaseResponse>
    /**
     * Set to 101 for several records, and to 102 or 103 for one record with more than one client
     * or agency. It is set to 0 when that single record has at most one.
     */
    var statusCode: Int = 0
    lateinit var progressDialogUtils : LoadingDialog
    lateinit var layoutManager: LinearLayoutManager

    // userType 2 decides on the client list, any other type on the agency list
    private fun  handleUsersResult(usersList : MutableList<LoginBaseResponse>,position : Int){
        if (position == 2){
            // With three clients in the first record this sets 102 and shows the switch; one
            // client or none gives 0 and hides it. The !! throws if clientList is null.
            if (usersList[0].clientList!!.size >1 ) {
                statusCode = 102
                (context as MainActivity).setSwitchAgencyVisible(true)
            }
            else{
                statusCode = 0
                (context as MainActivity).setSwitchAgencyVisible(false)
            }
        }
        else{
            if (usersList[0].agencyList!!.size >1) {
                statusCode = 103
                (context as MainActivity).setSwitchAgencyVisible(true)
            }
            else {
                statusCode = 0
                (context as MainActivity).setSwitchAgencyVisible(false)
            }
        }
        progressDialogUtils.dismissDialog()
    }
    override fun onStart() {
        super.onStart()
        dataBinding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimaryDark),
            resources.getColor(R.color.colorPrimaryDark), resources.getColor(R.color.colorPrimaryDark),
            resources.getColor(R.color.colorPrimaryDark))
        dataBinding.swipeRefresh.setOnRefreshListener(this)
        // The listener added by an earlier start is dropped first, so each page loads once.
        dataBinding.employeesRecyclerView.clearOnScrollListeners()
        dataBinding.employeesRecyclerView.addOnScrollListener(EndlessScrollListener(this))
    }

    /**
     * Clears the current rows before the reload.
     */
    override fun onRefresh() {
        if (viewModel.employeeList.size > 0)
            viewModel.employeeList.clear()
        // The presenter reloads with false here, whereas onResume passes true.
        viewModel.loadingState.set(1)
        viewModel.refreshEmployees(false)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding.setViewModel(viewModel)
        // The non-null assertion throws if the fragment has no context when its view is created.
        viewModel.context = context!!
        viewModel.departments = mutableListOf()
        viewModel.employeeList = mutableListOf()
        // Built after employeeList and departments are replaced, so the adapter is constructed
        // with this view's list, date helper and search query.
        viewModel.homeAdapter = CustomEmployeeAdapter(viewModel.context, viewModel.employeeList, viewModel.dateUtils, viewModel.searchQuery)
        // The presenter keeps this fragment as both its page loader and its view, so it can call
        // back into this instance.
        viewModel.pageLoader = this
        viewModel.view = this
        usersList = mutableListOf()
        layoutManager = LinearLayoutManager(context)
        dataBinding.employeesRecyclerView.layoutManager = layoutManager
        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after the view is created.
        viewModel.refreshEmployees(true)
    }

    override fun onDismiss() {
        // Only acts while a swipe refresh is showing; otherwise the dismiss changes nothing here.
        if (dataBinding.swipeRefresh.isRefreshing)
            dataBinding.swipeRefresh.isRefreshing = false
    }

    fun searchEmployees(empName: String,tempSearch: Boolean){
        viewModel.employeeList.clear()
        viewModel.loadingState.set(1)
            // For example, searchEmployees("Ann", true) clears the rows, shows the loading dialog
            // and requests page 1 of 20 employees matching "Ann" with departmentId -1. The results
            // arrive through a PagedEmployeesResultCallback on the presenter. With false, the
            // presenter loads page 1 itself.
            if (tempSearch){
                viewModel.apiCalls.setContext(viewModel.context)
                viewModel.progressDialogUtils.showDialog(viewModel.context)
                val employeeSearch = EmployeeSearch()
                employeeSearch.departmentId = -1
                employeeSearch.pageNo = 1
                employeeSearch.searchText = empName
                employeeSearch.pageSize = 20
                viewModel.apiCalls.allEmployees(PagedEmployeesResultCallback(viewModel),
                    employeeSearch)
            }else
        viewModel.loadEmployeesPage(1,true)

    }

    override fun onItemSelected(`object`: Any?, position: Int) {

        // Only position 0 is handled; any other position does nothing.
        when(position){
            0->{
                usersList = `object` as MutableList<LoginBaseResponse>
                    // Several records mean 101 and a visible switch. A single record is judged by
                    // its userType, and a type other than 2 or 3 leaves statusCode and the switch
                    // as they were.
                    if (usersList.size >1) {
                        statusCode = 101
                        (context as MainActivity).setSwitchAgencyVisible(true)
                    }
                    else{
                        if (usersList[0].userType == 2)
                            handleUsersResult(usersList,2)
                        else if (usersList[0].userType == 3)
                            handleUsersResult(usersList,3)
                    }
                progressDialogUtils.dismissDialog()
            }
        }
    }
}

/**
 * A user record of the switch-agency list.
 */
private typealias LoginBaseResponse = UserRecord

// The list views, under the ids this screen uses for them.
private val RefreshableListBindingBase.swipeRefresh get() = refreshLayout
private val RefreshableListBindingBase.employeesRecyclerView get() = recyclerView
