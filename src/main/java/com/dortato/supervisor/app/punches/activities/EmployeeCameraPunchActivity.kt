/*
 * Runs a photo-based punch screen: it reads the employee list, geofences and punch settings from
 * the launching intent into the CameraPunchPresenter, then takes a photo and hands it to
 * submitPunch. A camera result with request code 2001 is resized and stored in file, and
 * submitPunch is called right away. submitPunch reads currentLocation, which the fused location
 * callback keeps updated, and checks it against the preference flags and the geofence list before
 * calling viewModel.uploadPunch. Location startup runs through initLocationClient, the
 * GoogleApiClient onConnected callback and checkLocationSettings. The permission request codes are
 * 1000 for location and 2000 for camera plus storage.
 */
package com.dortato.supervisor.app.punches.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import app.databinding.RecyclerViewBinding
import app.selection.adapter2.PunchPhotoAdapter
import app.punches.camera.CameraPunchPresenter
import punch.model.EmployeeModel
import app.timecard.model.GeoFenceLocation
import app.ui.BaseBindingActivity
import app.ui.listener.ViewClickListener
import app.datetime.AppUtils
import app.datetime.CameraHelper
import app.datetime.LocationReceiver
import app.datetime.PermissionHelper
import app.datetime.PrefHelper
import com.dortato.supervisor.R
import com.dortato.supervisor.app.main.activity.MainActivity
import java.io.File

/**
 * Implements ViewClickListener so data-bound views can route clicks to onViewClick. It also
 * receives GoogleApiClient connection callbacks, and onConnected is one of the two places that
 * start location updates.
 */
class EmployeeCameraPunchActivity : BaseBindingActivity<CameraPunchPresenter, RecyclerViewBinding>(), ViewClickListener, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    private var googleApiClient: GoogleApiClient? = null
    private var locationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Holds the latest fix written by locationCallback. It stays null until the first result
     * arrives, and while it is null submitPunch refuses a location-checked punch.
     */
    private var currentLocation: Location? = null
    /**
     * Set in onActivityResult just before submitPunch runs. Because it is lateinit, reading it
     * before a photo has been captured throws.
     */
    lateinit var file: File
    lateinit var imageUtils: CameraHelper
    lateinit var appSharedPref: PrefHelper
    lateinit var utils: AppUtils
    private lateinit var layoutManager: LinearLayoutManager
    var locationRequest: LocationRequest? = null
    /**
     * Per the onStart mapping, 1 is punch in, 2 punch out, 3 lunch end and 4 lunch start. It falls
     * back to 1 when the intent has no "punchType" extra.
     */
    private var punchType: Int = 1
    private var shiftType: Int = 1
    /**
     * Passed unchanged to every uploadPunch call. It starts at -1 and nothing in this class
     * assigns it.
     */
    var selectedIndex: Int = -1

    override fun getViewModelClass(): Class<CameraPunchPresenter> = CameraPunchPresenter::class.java

    override fun getLayoutResId(): Int = R.layout.activity_camera_punch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding.setViewModel(viewModel)
        dataBinding.setListener(this)

        // The !! makes the activity crash on launch if the caller omits either list extra.
        viewModel.employeeList = intent.getParcelableArrayListExtra<EmployeeModel>("employeeList")!!
        viewModel.geoLocationList =
            intent.getParcelableArrayListExtra<GeoFenceLocation>("geoLocationList")!!
        punchType = intent.getIntExtra("punchType", 1)
        shiftType = intent.getIntExtra("shiftType", 1)
        viewModel.punchType.set(punchType)
        viewModel.context = this
        // Clears any selection flag carried in the parcelled models, so the list always opens with
        // no employee selected.
        for (i in viewModel.employeeList.indices) {
            viewModel.employeeList[i].isEmployeeSelected = false
        }

        viewModel.employeeAdapter = PunchPhotoAdapter(this, viewModel.employeeList, viewModel)
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Inside with, a bare layoutManager would resolve to the RecyclerView's own property, so
        // the activity's field has to be qualified with this@.
        with(dataBinding.recyclerView) {
            layoutManager = this@EmployeeCameraPunchActivity.layoutManager
        }
        // Missing extras fall back to -1 for departmentId and to 1 for shiftID.
        viewModel.departmentId.set(intent.getIntExtra("departmentId", -1))
        viewModel.punchDate.set(intent.getStringExtra("shiftTime"))
        viewModel.punchDateType.set(shiftType)
        viewModel.shiftId.set(intent.getIntExtra("shiftID", 1))
        // onResume calls this again whenever the isLocation preference is set. Each call first
        // removes the previous callback, so the callbacks do not pile up.
        initLocationClient()
    }

    override fun onStart() {
        super.onStart()

        // Only the values 1 to 4 restyle the button and toolbar; any other value keeps the layout
        // defaults.
        when (punchType) {
            1 -> {
                dataBinding.actionButton.setBackgroundResource(R.color.colorPunchIn)
                dataBinding.headerLayout.toolbarTitle.setText(R.string.punch_in)
                dataBinding.headerLayout.toolbar.setNavigationIcon(R.mipmap.ic_back_arrow)
                dataBinding.headerLayout.toolbar.setNavigationOnClickListener { this@EmployeeCameraPunchActivity.onBackPressed() }
            }
            2 -> {
                dataBinding.actionButton.setBackgroundResource(R.color.colorPunchOut)
                dataBinding.headerLayout.toolbarTitle.setText(R.string.punch_out)
                dataBinding.headerLayout.toolbar.setNavigationIcon(R.mipmap.ic_back_arrow)
                dataBinding.headerLayout.toolbar.setNavigationOnClickListener { this@EmployeeCameraPunchActivity.onBackPressed() }
            }
            3 -> {
                dataBinding.actionButton.setBackgroundResource(R.color.colorLunchEnd)
                dataBinding.headerLayout.toolbarTitle.setText(R.string.punch_lunch_end)
                dataBinding.headerLayout.toolbar.setNavigationIcon(R.mipmap.ic_back_arrow)
                dataBinding.headerLayout.toolbar.setNavigationOnClickListener { this@EmployeeCameraPunchActivity.onBackPressed() }
            }
            4 -> {
                dataBinding.actionButton.setBackgroundResource(R.color.colorLunchStart)
                dataBinding.headerLayout.toolbarTitle.setText(R.string.punch_lunch_start)
                dataBinding.headerLayout.toolbar.setNavigationIcon(R.mipmap.ic_back_arrow)
                dataBinding.headerLayout.toolbar.setNavigationOnClickListener { this@EmployeeCameraPunchActivity.onBackPressed() }
            }
        }
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.cancelText -> onBackPressed()
            R.id.punchButton -> {
                // This branch does not submit a punch. It deletes the photo folder, opens
                // MainActivity and uses finishAffinity to close every activity below it in the
                // task.
                val applicationFolder = File(Environment.getExternalStorageDirectory(), "AcmeWorkEmployee")
                imageUtils.deleteRecursive(applicationFolder)
                startActivity(Intent(this, MainActivity::class.java))
                finishAffinity()
            }
        }
    }

    /**
     * The decision depends on the flags. With isLocation off, it uploads without coordinates only
     * when isCamera is on. With isLocation on and isCamera off, it returns without uploading. With
     * both on, it needs a non-null, non-zero fix and then applies geofencing if that flag is on.
     */
    private fun submitPunch() {
        if (!appSharedPref.getBoolean("isLocation")) {
            if(appSharedPref.getBoolean("isCamera")) {
                viewModel.uploadPunch(selectedIndex, file)
            }
        } else {
            if (!appSharedPref.getBoolean("isCamera")) {
                if (appSharedPref.getBoolean("isCamera")) {
                    viewModel.uploadPunch(selectedIndex, file)
                }
                return
            }
            val isLocation: Boolean
            if (currentLocation == null) {
                utils.showToast(this, "Please check your location settings")
                return
            }
            // A latitude or longitude of exactly 0.0 counts as having no fix. It shows a toast and
            // restarts the permission and settings path instead of punching.
            if (currentLocation!!.latitude != 0.0 && currentLocation!!.longitude != 0.0) {
                // The geofence check passes when the fix lies within any fence's radius. For
                // example, a fence with radius 100 at a distance of 80 sets the result to 1 and
                // stops the loop. An empty fence list leaves the result at -1, so the punch is
                // rejected with the not_in_company toast.
                isLocation = if (appSharedPref.getBoolean("isGeoFencing")) {
                    val pointA = Location("Current Location")
                    if (currentLocation != null) {
                        pointA.latitude = currentLocation!!.latitude
                        pointA.longitude = currentLocation!!.longitude
                    }
                    var isLocationValid = -1
                    if (viewModel.geoLocationList.size > 0) {
                        for (l in viewModel.geoLocationList.indices) {
                            val pointB = Location("point B")
                            pointB.latitude = viewModel.geoLocationList[l].latitude
                            pointB.longitude = viewModel.geoLocationList[l].longitude
                            val distance = pointA.distanceTo(pointB)
                            // distanceTo returns meters, so radius is compared as meters. A null
                            // radius throws here.
                            if (distance <= viewModel.geoLocationList[l].radius!!) {
                                isLocationValid = 1
                                break
                            }
                        }
                    }
                    isLocationValid == 1
                } else {
                    viewModel.latitude.set(currentLocation!!.latitude)
                    viewModel.longitude.set(currentLocation!!.longitude)
                    viewModel.uploadPunch(selectedIndex, file)
                    return
                }
                if (isLocation) {
                    viewModel.latitude.set(currentLocation!!.latitude)
                    viewModel.longitude.set(currentLocation!!.longitude)
                    viewModel.uploadPunch(selectedIndex, file)
                } else {
                    utils.showToast(this, getString(R.string.not_in_company))
                }
            } else {
                utils.showToast(this, "Please check your location settings")
                // On API 23 and later, a false return from requestLocationPermission(1000) leads
                // straight to checkLocationSettings. Otherwise the flow continues in
                // onRequestPermissionsResult under code 1000.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!permissionHelper.requestLocationPermission(1000)) {
                        checkLocationSettings()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 2001 is the request code that onRequestPermissionsResult passes to dispatchCameraIntent.
        // Results with other codes, or a cancelled capture, are ignored.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            try {
                var cropImagePath: String? = null
                // The captured image is resized to a new path. Any exception from the resize,
                // parse or file steps ends in the try_again toast instead of a punch.
                if (imageUtils.lastImageUri != null) {
                    val outputPath = imageUtils.getImageOutputPath(imageUtils.lastImageUri!!)
                    cropImagePath = imageUtils.resizeAndSaveImage(this, outputPath)
                }
                var photoPath =
                    Uri.parse(cropImagePath).path
                if (photoPath != null) {
                    if (photoPath.startsWith("file://")) {
                        photoPath = photoPath.replace("file://", "")
                    }
                    imageUtils.lastImageUri = photoPath
                }
                // Every successful capture goes straight into submitPunch, so one photo leads to
                // at most one upload attempt.
                file = File(imageUtils.lastImageUri!!)
                submitPunch()
            } catch (e: Exception) {
                e.printStackTrace()
                utils.showToast(this, getString(R.string.try_again))
            }
        }
    }

    /**
     * Created when the activity is constructed and bound to it. checkLocationSettings replaces its
     * locationReceiver, and onPause unregisters it.
     */
    private val permissionHelper = PermissionHelper(this)

    override fun onPause() {
        super.onPause()
        // Keeps the provider-change receiver from staying registered while the screen is paused.
        // onResume can register it again through initLocationClient.
        permissionHelper.unregisterLocationReceiver()
    }

    override fun onResume() {
        super.onResume()
        if (appSharedPref.getBoolean("isLocation")) {
            initLocationClient()
        }
    }

    override fun onBackPressed() {
        onPunchScreenClosed()
        // Leaving through back also removes the captured photos from external storage.
        val applicationFolder = File(Environment.getExternalStorageDirectory(), "AcmeWorkEmployee")
        imageUtils.deleteRecursive(applicationFolder)
        finish()
    }

    /**
     * onBackPressed calls it first, before the photo folder is deleted; it does nothing.
     */
    private fun onPunchScreenClosed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Updates are removed and the client disconnected only when the GoogleApiClient exists and
        // is still connected.
        if (googleApiClient != null && googleApiClient!!.isConnected) {
            locationClient!!.removeLocationUpdates(locationCallback)
            googleApiClient!!.disconnect()
        }
    }

    private fun initLocationClient() {
        // Detaches any earlier callback before replacing it, so a repeated call does not leave an
        // orphaned listener.
        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
        locationClient = LocationServices.getFusedLocationProviderClient(this)

        locationCallback = object : LocationCallback() {

            // Keeps only the newest fix; older results are overwritten.
            override fun onLocationResult(result: LocationResult?) {
                if (currentLocation == null) {
                    currentLocation = result!!.lastLocation
                }
                currentLocation = result!!.lastLocation
            }
        }

        // The location request is built only when Play services report success. Otherwise
        // locationRequest stays as it was, and no GoogleApiClient connection is attempted.
        val isWorking:Boolean = if (isGoogleServicesAvailable(this)) {
            createLocationRequest()
            true
        } else {
            //Google Play services are not available on this device
            false
        }
        if (isWorking) {
            if (googleApiClient == null) {
                googleApiClient = GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API).build()
            }
            googleApiClient!!.connect()
        }
        // Runs on every call, whether or not Play services are available, so the permission and
        // settings check always follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!permissionHelper.requestLocationPermission(1000)) {
                checkLocationSettings()
            }
        }
    }

    /**
     * Returns true only for result code 0, which is ConnectionResult.SUCCESS. For any other code
     * it shows the library's error dialog when one exists and returns false.
     */
    fun isGoogleServicesAvailable(activity: Activity): Boolean {

        //check Google Play services are available before making a request.
        val api: GoogleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = api.isGooglePlayServicesAvailable(activity)
        if (resultCode == 0) return true else {
            // show the error dialog for the failed check
            val dlg: Dialog? = api.getErrorDialog(activity, resultCode, 0)
            dlg?.show()
        }

        return false
    }

    private fun createLocationRequest() {
        // Requests high-accuracy fixes every 10 000 ms, and no faster than that.
        locationRequest = LocationRequest()
        locationRequest!!.setInterval(10 * 1000.toLong())      // 10 seconds, in milliseconds
        locationRequest!!.setFastestInterval(10 * 1000.toLong())     // 10 seconds, in milliseconds
        locationRequest!!.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }


    private fun checkLocationSettings() {
        // Both fine and coarse location must be granted; otherwise it only shows a toast.
        if (ActivityCompat.checkSelfPermission(permissionHelper.activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(permissionHelper.activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Every PROVIDERS_CHANGED broadcast reruns this method. Switching GPS or network
            // location on while the screen is open therefore starts updates without user action.
            val onDetectChange = { checkLocationSettings() }
            // re-register the receiver that reacts to location provider changes
            permissionHelper.unregisterLocationReceiver()
            val locationReceiver = LocationReceiver(onDetectChange)
            permissionHelper.locationReceiver = locationReceiver
            permissionHelper.activity.registerReceiver(locationReceiver, IntentFilter("android.location.PROVIDERS_CHANGED"))
            val lm = permissionHelper.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            val gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            // Either provider alone is enough to request updates.
            if (!networkEnabled && !gpsEnabled) {
                utils.showToast(this, "Please enable location")
            } else {
                requestLocationUpdates()
            }
        } else {
            utils.showToast(this, "Please enable location permission")
        }
    }

    /**
     * Type 0 offers "Allow", which asks again for camera and storage with code 2000. Any other
     * type offers "Settings", which opens this app's details page. Cancel closes the activity.
     */
    private fun showPermissionDialog(permissionType: Int) {
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setMessage(getString(R.string.camera_permission))
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), { dialog, which ->
            dialog.dismiss()
            finish()
        })

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, if (permissionType == 0) "Allow" else "Settings" ,{ dialog, which ->
            if (permissionType == 0) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), 2000)
            } else {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            dialog.dismiss()
        })
        alertDialog.show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1000 -> checkLocationSettings()
            2000 -> {
                // The grantResults indexes follow the order of the requested array, CAMERA then
                // WRITE_EXTERNAL_STORAGE. If rationale can still be shown, the user is asked again
                // (type 0); otherwise they are sent to Settings (type 1).
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    imageUtils.dispatchCameraIntent(this, 2001)
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionDialog(0)
                } else {
                    showPermissionDialog(1)
                }
            }
        }
    }

    /**
     * Starts updates only once the client reports it is connected.
     */
    override fun onConnected(bundle: Bundle?) {
        if (googleApiClient != null) {
            if (googleApiClient!!.isConnected) {
                requestLocationUpdates()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        // The lint permission check is suppressed here. A revoked permission shows up only as a
        // SecurityException, which is printed and otherwise ignored.
        try {
            locationClient!!.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    /**
     * Suspension is not handled, and updates that were already requested are left in place.
     */
    override fun onConnectionSuspended(cause: Int) {}

    override fun onConnectionFailed(result: ConnectionResult) {
        // Refer to the javadoc for ConnectionResult to see what error codes might
        // be returned in onConnectionFailed.
    }
}
