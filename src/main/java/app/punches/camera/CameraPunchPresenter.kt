/*
 * Holds a camera punch form as data-binding observables and sends one upload per employee row.
 * onClientSelected stores the chosen row index on the activity and opens the camera, asking for
 * permissions first when needed. uploadPunch builds a PunchRequest for the row at a given
 * position, attaches the photo as a multipart part named imageCode and hands the reply to
 * PunchUploadCallback. The lateinit fields these methods read must be assigned before either
 * method runs.
 */
package app.punches.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.gson.Gson
import app.datetime.AppUtils
import app.datetime.LoadingDialog
import app.datetime.PrefHelper
import app.datetime.TimeFormatter
import com.dortato.supervisor.app.punches.activities.EmployeeCameraPunchActivity
import app.selection.adapter2.PunchPhotoAdapter
import app.timecard.model.GeoFenceLocation
import app.ui.CallbackViewModel
import app.ui.callbacks.ClientSelectedListener
import com.dortato.supervisor.core.api.ApiCall
import punch.model.EmployeeModel
import punch.model.PunchRequest
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CameraPunchPresenter(
    var apiCalls: ApiCall,
    var progressDialogUtils: LoadingDialog,
    var preferences: PrefHelper
) : CallbackViewModel(), ClientSelectedListener {
    /**
     * Indexed by the row position passed to uploadPunch and again by PunchUploadCallback, so rows
     * must not be removed between the two.
     */
    lateinit var employeeList: ArrayList<EmployeeModel>
    /**
     * Must be an EmployeeCameraPunchActivity, because onClientSelected and the success path of
     * PunchUploadCallback both cast it.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var context: Context
    var punchType = ObservableInt(1)
    lateinit var utils: AppUtils
    @JvmField
    var allSelected: ObservableBoolean = ObservableBoolean(false)
    var departmentId: ObservableInt = ObservableInt()
    /**
     * Chooses how punchDateTime is filled in uploadPunch: 2 normalizes punchDate, 3 sends shiftId
     * with no date, and any other value sends punchDate unchanged.
     */
    var punchDateType: ObservableInt = ObservableInt()
    var shiftId: ObservableInt = ObservableInt()
    var punchDate: ObservableField<String> = ObservableField("")
    @JvmField
    var canSubmit: ObservableBoolean = ObservableBoolean(true)
    var latitude = ObservableDouble(0.0)
    var longitude = ObservableDouble(0.0)
    lateinit var dateUtils: TimeFormatter
    lateinit var geoLocationList: ArrayList<GeoFenceLocation>
    val gson = Gson()
    lateinit var employeeAdapter: PunchPhotoAdapter
    /**
     * Only the index is used and the selected flag is ignored; the index is stored on the activity
     * before the camera opens.
     */
    override fun onClientSelected(selected: Boolean,index:Int) {
        with(context as EmployeeCameraPunchActivity) {
            selectedIndex=index
            // 2001 starts the camera capture, 2000 asks for camera and storage permissions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    imageUtils.dispatchCameraIntent(
                        this,
                        2001
                    )
                } else {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        2000
                    )
                }
            } else {
                imageUtils.dispatchCameraIntent(
                    this,
                    2001
                )
            }
        }
    }

    fun uploadPunch(position: Int, file: File) {
        progressDialogUtils.showDialog(context)
        apiCalls.setContext(context)
        val request = PunchRequest()
        val ids = arrayListOf<Int>()
        // Throws if position is out of range or the row has no workerId; the request carries just
        // this one worker.
        ids.add(employeeList[position].workerId!!)
        request.workerIds = ids
        request.punchType = punchType.get()
        request.departmentId = departmentId.get()
        request.punchDateType = punchDateType.get()
        request.apply {
            latitude = this@CameraPunchPresenter.latitude.get().toString()
            longitude = this@CameraPunchPresenter.longitude.get().toString()
        }
        when (punchDateType.get()) {
            2 -> request.punchDateTime =
                dateUtils.normalizeDateTime(punchDate.get().toString())
            else -> {
                request.punchDateTime = punchDate.get()
            }
        }
        // Example: with punchDateType 3, the when above first copies punchDate, then this block
        // replaces it with null and adds shiftId.
        if (punchDateType.get() == 3) {
            request.shiftId = shiftId.get()
            request.punchDateTime = null
        }
        // Without the isCamera flag nothing is sent; the dialog is closed and a message is shown
        // instead.
        if (preferences.getBoolean("isCamera")) {
            val requestFile: RequestBody = RequestBody.create(MediaType.parse("*/*"), file)
            val body: MultipartBody.Part =
                MultipartBody.Part.createFormData(
                    "imageCode", file.name,
                    requestFile
                )
            val callback = PunchUploadCallback(this,position, file)
            apiCalls.apiAddPunch(callback, body, request)
        } else {
            progressDialogUtils.dismissDialog()
            utils.showMessage(context, "Please upload your picture!!")
        }
    }
}
