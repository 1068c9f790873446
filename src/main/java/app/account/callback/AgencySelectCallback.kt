/*
 * Same flow as the login callback, for the agency-selection screen: the response is round-tripped
 * through JSON into DepartmentInfo and stored, MainActivity opens, and the activity stack is
 * cleared. mContext must be a UserAgenciesActivity.
 */
package app.account.callback

import android.content.Intent
import com.dortato.supervisor.account.activities.UserAgenciesActivity
import app.client.model.DepartmentInfo
import com.dortato.supervisor.app.main.activity.MainActivity
import com.dortato.supervisor.core.api.ApiResult
import com.dortato.supervisor.core.api.Response

class AgencySelectCallback(private val presenter: AgencySelectionViewModel) : ApiResult {

    override fun onSuccess(response: Response<Any>) {
        val result = presenter.gson.toJson(response)
        val data: Response<List<DepartmentInfo>> =
            presenter.gson.fromJson(result, UserSelectionListTypeToken().type)
        presenter.databaseMethods.replaceDepartments(data.data!!)
        presenter.progressDialogUtils.dismiss()
        // finishAffinity on the next line also closes the activities below this one in the task,
        // so Back from MainActivity does not return to login.
        presenter.mContext.startActivity(Intent(presenter.mContext, MainActivity::class.java))
        (presenter.mContext as UserAgenciesActivity).finishAffinity()

    }
}
