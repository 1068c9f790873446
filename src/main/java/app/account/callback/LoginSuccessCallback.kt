/*
 * Saves the departments returned once an account is chosen on UserSelectionActivity. It then opens
 * MainActivity and clears the task beneath it. The flow matches the other department callbacks,
 * except that here the presenter is UserSelectionViewModel.
 */
package app.account.callback

import android.content.Intent
import com.dortato.supervisor.account.activities.UserSelectionActivity
import app.client.model.DepartmentInfo
import com.dortato.supervisor.app.main.activity.MainActivity
import com.dortato.supervisor.core.api.ApiResult
import com.dortato.supervisor.core.api.Response

class LoginSuccessCallback(private val presenter: UserSelectionViewModel) : ApiResult {

    override fun onSuccess(response: Response<Any>) {
        // The untyped response is written back to JSON and parsed again so Gson can build typed
        // DepartmentInfo objects.
        val result = presenter.gson.toJson(response)
        val data: Response<List<DepartmentInfo>> =
            presenter.gson.fromJson(result, ClientListTypeToken().type)
        presenter.databaseMethods.replaceDepartments(data.data!!)
        presenter.progressDialogUtils.dismiss()
        // The dialog is dismissed first, then MainActivity starts, and finishAffinity drops the
        // selection and login screens below it.
        presenter.mContext.startActivity(Intent(presenter.mContext,MainActivity::class.java))
        (presenter.mContext as UserSelectionActivity).finishAffinity()

    }
}
