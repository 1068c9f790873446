/*
 * Stores the department list returned after a client is picked, then replaces the whole task with
 * MainActivity. The presenter's disposables, databaseMethods and progressDialogUtils are used in
 * that order, and mContext must be a UserClientActivity.
 */
package app.account.callback

import android.content.Intent
import com.dortato.supervisor.account.activities.UserClientActivity
import app.client.model.DepartmentInfo
import com.dortato.supervisor.app.main.activity.MainActivity
import com.dortato.supervisor.core.api.ApiResult
import com.dortato.supervisor.core.api.Response

class ClientSelectCallback(private val presenter: ClientPickerViewModel) : ApiResult {

    override fun onSuccess(response: Response<Any>) {
        // disposables is the JSON converter here, used for the round trip into typed DepartmentInfo.
        val result = presenter.disposables.toJson(response)
        val data: Response<List<DepartmentInfo>> =
            presenter.disposables.fromJson(result, AgencySelectionListTypeToken().type)
        // A null data field throws here, before the dialog is dismissed or any screen is opened.
        presenter.databaseMethods.replaceDepartments(data.data!!)
        presenter.progressDialogUtils.dismiss()
        presenter.mContext.startActivity(Intent(presenter.mContext, MainActivity::class.java))
        (presenter.mContext as UserClientActivity).finishAffinity()
    }


}
