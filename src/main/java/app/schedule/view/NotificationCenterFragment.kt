/*
 * Shows the supervisor's notification center list with swipe-to-refresh. Creating the view removes
 * every notification the app has posted and fills the header with the stored first and last name.
 * It also gives the presenter a fresh alert list, its adapter and this fragment as pagination
 * helper, then asks for the first load. Later reloads come from swipe refresh, and onDismiss stops
 * the spinner.
 */
package app.schedule.view

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dortato.supervisor.R
import app.ui.callbacks.DismissListener
import app.adapters.NotificationCenterAdapter
import app.punch.presenter.NotificationCenterViewModel
import app.ui.BaseBindingFragment
import app.databinding.NotificationCenterBinding
import app.datetime.PrefHelper
import app.databinding.RefreshListBinding

class NotificationCenterFragment : BaseBindingFragment<NotificationCenterViewModel, NotificationCenterBinding>(), SwipeRefreshLayout.OnRefreshListener, DismissListener{
    override fun getViewModelClass(): Class<NotificationCenterViewModel> =
        NotificationCenterViewModel::class.java

    override fun getLayoutResId(): Int =
        R.layout.fragment_notification_center

    lateinit var preferences : PrefHelper

    override fun onStart() {
        super.onStart()
        dataBinding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimaryDark),
            resources.getColor(R.color.colorPrimaryDark), resources.getColor(R.color.colorPrimaryDark),
            resources.getColor(R.color.colorPrimaryDark))
        dataBinding.swipeRefresh.setOnRefreshListener(this)
    }


    override fun onRefresh() {
        // Swipe refresh reloads with false; the first load in onCreateView passes true.
        viewModel.refreshClientTime(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        (activity!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)!!.cancelAll()
        dataBinding.setViewModel(viewModel)
        dataBinding.notificationCenter.layoutManager = LinearLayoutManager(context)
        // The header shows the stored first and last name joined by one space, and the employee
        // code row under it is hidden.
        dataBinding.headerContentLayout.superVisorName.text = "${preferences.getString("FirstName")} ${preferences.getString("LastName")}"
        dataBinding.headerContentLayout.employeeCode.visibility = View.GONE

        viewModel.context = context!!
        viewModel.alertHeaders = mutableListOf()
        // alertHeaders is replaced first because the adapter is constructed with it, together with
        // the preferences helper and the client time live data.
        viewModel.alertsAdapter = NotificationCenterAdapter(viewModel.context, viewModel.alertHeaders, viewModel.preferencesHelper, viewModel.clientTimeLiveData)
        viewModel.paginationHelper = this
        viewModel.refreshClientTime(true)

        return dataBinding.root
    }

    override fun onDismiss() {
        // Only clears the spinner while a refresh is showing.
        if (dataBinding.swipeRefresh.isRefreshing)
            dataBinding.swipeRefresh.isRefreshing = false
    }

}

// The list and header views, under the ids this screen uses for them.
private val RefreshListBinding.notificationCenter get() = recyclerView
private val RefreshListBinding.headerContentLayout get() = header
