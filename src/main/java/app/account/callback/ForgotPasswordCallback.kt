/*
 * Shows the forgot-password confirmation message, dismisses the progress dialog and closes the
 * ForgotPassword screen, which mContext must be.
 */
package app.account.callback

import com.dortato.supervisor.R
import com.dortato.supervisor.account.activities.ForgotPassword
import com.dortato.supervisor.core.api.ApiResult
import com.dortato.supervisor.core.api.Response

class ForgotPasswordCallback(private val presenter: ProfileViewModel) : ApiResult {

    override fun onSuccess(response: Response<Any>){
        presenter.utils.showMessage(
            presenter.mContext,
            presenter.mContext.getString(R.string.forgot_password_message)
        )
        presenter.progressDialogUtils.dismiss()
        (presenter.mContext as ForgotPassword).finish()
    }

}
