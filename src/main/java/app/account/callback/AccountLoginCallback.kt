/*
 * Handles a successful login-time department fetch. The untyped response is turned back into JSON
 * and parsed into DepartmentInfo, then stored with replaceDepartments. After that the dialog
 * closes, MainActivity starts and the LoginActivity finishes; mContext must be a LoginActivity or
 * the cast throws.
 */
package app.account.callback

import android.content.Intent
import com.dortato.supervisor.account.activities.LoginActivity
import app.client.model.DepartmentInfo
import com.dortato.supervisor.app.main.activity.MainActivity
import com.dortato.supervisor.core.api.ApiResult
import com.dortato.supervisor.core.api.Response

class AccountLoginCallback(private val presenter: ClientSelectionViewModel) : ApiResult {

    override fun onSuccess(response: Response<Any>) {
        val result = presenter.gson.toJson(response)
        val data: Response<List<DepartmentInfo>> =
            presenter.gson.fromJson(result, AgencyListTypeToken().type)
        // data.data!! throws if the response carries no list, and then nothing below runs.
        presenter.databaseMethods.replaceDepartments(data.data!!)
        presenter.progressDialogUtils.dismiss()
        presenter.mContext.startActivity(Intent(presenter.mContext,MainActivity::class.java))
        (presenter.mContext as LoginActivity).finish()
        presenter.progressDialogUtils.dismiss()
    }



}
