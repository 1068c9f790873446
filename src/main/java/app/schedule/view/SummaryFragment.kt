/*
 * Shows an employee summary for a department over a pay period. onCreateView seeds the view model
 * with stored departments, an empty list and its adapter, then fetches; preset period buttons set
 * payPeriodFilter and refetch, while the custom option shows two date pickers whose strings go to
 * startDate and endDate and are checked before a search.
 */
package app.schedule.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.EmployeeSummaryAdapter
import app.databinding.AbstractRecyclerBinding
import app.datetime.AppUtils
import app.datetime.TimeFormatter
import app.punch.presenter.EmployeeSummaryViewModel
import app.ui.BaseBindingFragment
import app.ui.callbacks.RetryListener
import app.ui.listener.ViewClickListener
import com.dortato.supervisor.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class SummaryFragment : BaseBindingFragment<EmployeeSummaryViewModel, AbstractRecyclerBinding>(),
    ViewClickListener, RetryListener {

    @Inject lateinit var utils: AppUtils
    @Inject lateinit var dateUtils: TimeFormatter

    override fun getLayoutResId(): Int = R.layout.fragment_summary

    override fun getViewModelClass(): Class<EmployeeSummaryViewModel> =
        EmployeeSummaryViewModel::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        getDataBinding().setClickListener(this)
        getDataBinding().setModel(viewModel)

        // Prepare the view model with the stored departments and an empty employee list
        val model = viewModel
        // context!! throws if the fragment is detached, and departments[0] below throws when the
        // repository returns no departments.
        model.context = context!!
        val departments = model.repository.getAllDepartments()
        model.departmentList = departments
        model.selectedDate.set(departments[0].deptName)
        model.departmentFilter.set(model.departmentList[0].departmentId!!)
        model.employeeList = ArrayList()
        model.summaryAdapter = EmployeeSummaryAdapter(model.context, model.employeeList, model.preferences)
        viewModel.progressListener = this

        val linearLayoutManager = LinearLayoutManager(context)
        getDataBinding().employeesRecyclerView.layoutManager = linearLayoutManager
        viewModel.fetchEmployeeSummary()
        return getDataBinding().root
    }

    /**
     * When date is 1, the pick writes startDate and the From label; any other value writes endDate
     * and the To label. Only year, month and day replace the current moment, so the string keeps
     * the time of day when the dialog opened.
     */
    private fun showDatePicker(date: Int) {

        val c = Calendar.getInstance(TimeZone.getDefault())

        val dateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                c.set(Calendar.YEAR, year)
                // DatePicker months are 0-based like Calendar.MONTH (0 is January), so no
                // adjustment is needed.
                c.set(Calendar.MONTH, monthOfYear)
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                // Set the fetched local date time to ISO format without timezone information
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                if (date == 1) {
                    viewModel.startDate.set(sdf.format(c.time))
                    // The label shows the value reformatted with style 9; the raw string stays in
                    // the view model for validation.
                    getDataBinding().fromButton.text = dateUtils.formatByStyle(
                        9,
                        viewModel.startDate.get().toString()
                    )
                } else {
                    viewModel.endDate.set(sdf.format(c.time))
                    getDataBinding().toButton.text = dateUtils.formatByStyle(
                        9,
                        viewModel.endDate.get().toString()
                    )
                }
            }

        // Opens on today's date, because c is changed only once a date is set.
        DatePickerDialog(
            context!!, dateSetListener,
            c.get(Calendar.YEAR), c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Blankness is checked on the labels, not the view-model fields; the order check rejects only
     * a start later than the end, so equal instants pass.
     */
    private fun validateDates(): Boolean {
        if (getDataBinding().fromButton.text.toString()
                .trim() == "" || getDataBinding().toButton.text.toString()
                .trim() == ""
        ) {
            utils.showSnackbar(context!!, context!!.getString(R.string.dates_mandatory))
            return false
        } else {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            // Date.compareTo backs the > operator; a start at 10:00 and an end at 09:00 on the
            // same day fail here.
            if (sdf.parse(viewModel.startDate.get().toString()) > sdf.parse(
                    viewModel.endDate.get().toString()
                )
            ) {
                utils.showSnackbar(context!!, context!!.getString(R.string.from_date_less_than_msg))
                return false
            }
            return true
        }
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.fromButton -> {
                showDatePicker(1)
            }
            R.id.toButton -> {
                showDatePicker(2)
            }
            R.id.searchWithDate -> {
                if (validateDates())
                    viewModel.fetchEmployeeSummary()
            }
            R.id.lastPayButton -> {
                // The preset buttons set filter values 1 (current), 2 (last) or 3 (custom) before
                // refetching.
                viewModel.payPeriodFilter.set(2)
                getDataBinding().calendarLayout.visibility = View.GONE
                // back to the top of the list
                getDataBinding().employeesRecyclerView.scrollToPosition(0)
                viewModel.startDate.set("")
                viewModel.endDate.set("")
                viewModel.fetchEmployeeSummary()
            }
            R.id.currentPayButton -> {
                viewModel.payPeriodFilter.set(1)
                getDataBinding().calendarLayout.visibility = View.GONE
                // back to the top of the list
                getDataBinding().employeesRecyclerView.scrollToPosition(0)
                viewModel.startDate.set("")
                viewModel.endDate.set("")
                viewModel.fetchEmployeeSummary()
            }
            R.id.customPayButton -> {
                viewModel.payPeriodFilter.set(3)
                getDataBinding().calendarLayout.visibility = View.VISIBLE
                // Cleared labels make validateDates reject a search until both dates are picked
                // again.
                getDataBinding().fromButton.text = ""
                getDataBinding().toButton.text = ""
                viewModel.fetchEmployeeSummary()
            }
        }
    }

    /**
     * Only re-runs the date checks, which show a snackbar on failure; no fetch follows.
     */
    override fun onRetry() {
        validateDates()
    }
}

// The filter views, under the ids this screen uses for them.
private val AbstractRecyclerBinding.employeesRecyclerView get() = recyclerView
/**
 * These extension properties give the shared binding views this screen's names: the From label is
 * subtitleText, the To label emptyText, the date row rootLayout.
 */
private val AbstractRecyclerBinding.fromButton get() = subtitleText
private val AbstractRecyclerBinding.toButton get() = emptyText
private val AbstractRecyclerBinding.calendarLayout get() = rootLayout
