/*
 * Handles the reply to an employee punch request made through PunchViewModel. The untyped response
 * is re-read as a Response<EmployeeListResponse>, the progress dialog is closed, and the message
 * decides the outcome. Anything but "Success" appears in a blocking dialog, while "Success" is
 * shown as a message before the app returns to the main screen.
 */
package app.punches.camera

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.google.gson.reflect.TypeToken
import com.dortato.supervisor.R
import com.dortato.supervisor.app.main.activity.MainActivity
import com.dortato.supervisor.app.punches.activities.EmployeePunchActivity
import com.dortato.supervisor.core.api.ApiResult
import com.dortato.supervisor.core.api.Response
import punch.model.EmployeeListResponse

class EmployeePunchCallback(val presenter: PunchViewModel) :
    ApiResult {
    override fun onSuccess(response: Response<Any>) {
        // Serializing and re-parsing with a TypeToken turns the generic Response<Any> into the
        // typed response; the anonymous subclass keeps the generic type at runtime.
        val jsonObject = presenter.gson.toJson(response)
        val employeeResponse =
            presenter.gson.fromJson<Response<EmployeeListResponse>>(
                jsonObject,
                object :
                    TypeToken<Response<EmployeeListResponse>>() {}.type
            )
        presenter.apply {
            progressDialogUtils.dismissDialog()
            when {
                // Compares the exact, case-sensitive text; a null message throws here.
                employeeResponse.message!! != "Success" -> {
                    val message = employeeResponse.message!!
                    val dialog = Dialog(context, R.style.NoTitleDialog)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.layout_custom_dialog)
                    // Not cancelable, so only the OK button closes it.
                    dialog.setCancelable(false)
                    dialog.show()
                    (dialog.findViewById<View>(R.id.dialogMessage) as TextView).text = message
                    (dialog.findViewById<View>(R.id.okButton) as Button).setOnClickListener {
                        dialog.dismiss()
                    }
                }
                else -> {
                    // The context must be an EmployeePunchActivity; finishAffinity then closes it
                    // and the activities below it, leaving the new MainActivity.
                    punchHelper.showMessage(context, employeeResponse.message!!)
                    (context as EmployeePunchActivity).startActivity(
                        Intent(
                            context,
                            MainActivity::class.java
                        )
                    )
                    (context as EmployeePunchActivity).finishAffinity()
                }
            }
        }
    }
}
