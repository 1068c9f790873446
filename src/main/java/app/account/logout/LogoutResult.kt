/*
 * Handles a successful logout call by closing the progress dialog, clearing stored preferences,
 * opening the login screen and finishing the main activity together with the activities below it.
 */
package app.account.logout

import android.content.Intent
import com.dortato.supervisor.account.activities.LoginActivity
import com.dortato.supervisor.app.main.activity.MainActivity
import com.dortato.supervisor.core.api.ApiResult
import com.dortato.supervisor.core.api.Response

class LogoutResult(val presenter:LogoutViewModel) : ApiResult {

    override fun onSuccess(response: Response<Any>) {
        presenter.apply {
            progressDialogUtils.dismissDialog()
            preferences.clearAll()
            context.startActivity(Intent(context, LoginActivity::class.java))
            (context as MainActivity).finishAffinity()
        }
    }

}
