/*
 * Handles the reply to a single-photo punch upload started by CameraPunchPresenter.uploadPunch.
 * The response is re-read as a Response<EmployeeListResponse> and the progress dialog is closed.
 * When the message is not "Success", the row at position gets the photo path, the list is
 * refreshed, allSelected is recomputed, and the message is shown in a dialog that only OK can
 * close. On "Success", the message is shown and the main screen replaces the camera screen.
 */
package app.punches.camera

import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.content.Intent
import com.dortato.supervisor.R
import com.dortato.supervisor.app.main.activity.MainActivity
import com.dortato.supervisor.app.punches.activities.EmployeeCameraPunchActivity
import com.dortato.supervisor.core.api.ApiResult
import com.dortato.supervisor.core.api.Response
import java.io.File
import punch.model.EmployeeListResponse

class PunchUploadCallback(
    val presenter: CameraPunchPresenter,
    val position: Int,
    val photoFile: File
) : ApiResult {
    override fun onSuccess(response: Response<Any>) {
        val jsonObject = presenter.gson.toJson(response)
        val employeeResponse=presenter.gson.fromJson<Response<EmployeeListResponse>>(jsonObject,
            EmployeeResponseTypeToken().type
        )
        presenter.apply {
            progressDialogUtils.dismissDialog()
            when {
                employeeResponse.message!! != "Success" -> {
                    // position must still index the presenter's employeeList, or this line throws.
                    employeeList[position].isEmployeeSelected = true
                    employeeList[position].imageBitmap = photoFile.absolutePath
                    employeeAdapter.notifyDataSetChanged()
                    // Example: with three rows and two already marked, marking the third sets
                    // allSelected to true; an empty list would also give true.
                    this.allSelected.set(employeeList.all { it.isEmployeeSelected })
                    val message = employeeResponse.message!!
                    val dialog = Dialog(context, R.style.NoTitleDialog)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.layout_custom_dialog)
                    dialog.setCancelable(false)
                    dialog.show()
                    (dialog.findViewById<View>(R.id.dialogMessage) as TextView).text = message
                    (dialog.findViewById<View>(R.id.okButton) as Button).setOnClickListener {
                        dialog.dismiss()
                    }
                }
                else -> {
                    // The context must be an EmployeeCameraPunchActivity, or the casts below
                    // throw.
                    utils.showMessage(context, employeeResponse.message!!)
                    (context as EmployeeCameraPunchActivity).startActivity(
                        Intent(
                            context,
                            MainActivity::class.java
                        )
                    )
                    (context as EmployeeCameraPunchActivity).finishAffinity()
                }
            }
        }
    }
}
