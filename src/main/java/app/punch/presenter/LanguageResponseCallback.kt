/*
 * Handles a successful language-change response: dismisses the progress dialog, applies the index
 * held in loadingState as the locale and saves it under "languageSelected", then starts
 * MainActivity and closes the settings task.
 */
package app.punch.presenter

import android.content.Intent
import com.dortato.supervisor.app.main.activity.MainActivity
import com.dortato.supervisor.app.tabs.activity.LanguageSettingsActivity
import com.dortato.supervisor.core.api.ApiResult
import com.dortato.supervisor.core.api.Response

class LanguageResponseCallback(val viewModel : PunchRequestPresenter) : ApiResult{
    override fun onSuccess(response: Response<Any>) {
        viewModel.progressDialogUtils.dismissDialog()
        viewModel.clockRequest.setLocale(viewModel.context,viewModel.loadingState.get())
        viewModel.preferences.putInt("languageSelected",viewModel.loadingState.get())
        // The context must be a LanguageSettingsActivity, or the cast throws after MainActivity
        // has already started.
        viewModel.context.let {
            val intent = Intent(viewModel.context, MainActivity::class.java)
            viewModel.context.startActivity(intent)
            (it as LanguageSettingsActivity).finishAffinity()
        }

    }
}
