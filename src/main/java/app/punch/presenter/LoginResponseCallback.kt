/*
 * On a successful login response, re-reads the data as a list of DepartmentInfo, replaces the
 * stored departments, dismisses the progress dialog and moves from LoginActivity to MainActivity.
 */
package app.punch.presenter

import android.content.Intent
import app.account.callback.ClientSelectionViewModel
import app.client.model.DepartmentInfo
import com.google.gson.reflect.TypeToken
import com.dortato.supervisor.account.activities.LoginActivity
import com.dortato.supervisor.app.main.activity.MainActivity
import com.dortato.supervisor.core.api.ApiResult
import com.dortato.supervisor.core.api.Response

class LoginResponseCallback(val viewModel: ClientSelectionViewModel) : ApiResult {
    override fun onSuccess(response: Response<Any>) {

        // Response<Any> carries no element type, so the JSON round trip with a TypeToken is what
        // turns the data into DepartmentInfo objects.
        val responseString = viewModel.gson.toJson(response)

        val result: Response<ArrayList<DepartmentInfo>> =
            viewModel.gson.fromJson(responseString, object : TypeToken<Response<ArrayList<DepartmentInfo>>>() {}.type)

        // Throws if the response data is null.
        viewModel.networkHelper.replaceDepartments(result.data!!)
        viewModel.progressDialogUtils.dismissDialog()
        viewModel.context.let {
            val intent = Intent(it, MainActivity::class.java)
            it.startActivity(intent)
            (it as LoginActivity).finish()
        }
    }
}
