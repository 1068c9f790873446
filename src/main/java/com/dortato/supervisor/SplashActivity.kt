/*
 * Runs the startup screen: it applies the stored language, saves the Firebase messaging token, and
 * asks the server whether the app is under maintenance or must be updated. The server reply picks
 * one route: a maintenance screen, an update screen, or a delayed StartupTask with the loading
 * views hidden. Losing connectivity and pressing retry both work on the binding's progress bar,
 * title text and retry button, and a retry runs the same update check again. The connectivity
 * listener added in onCreate is removed in onDestroy.
 */
package com.dortato.supervisor

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.AppUpdateTypeToken
import app.client.model.SupervisorProfile
import app.databinding.BaseProgressBinding
import app.datetime.AppUtils
import app.datetime.AppVersion
import app.datetime.LoadingDialog
import app.datetime.PrefHelper
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.dortato.supervisor.account.activities.ActivityMaintenance
import com.dortato.supervisor.account.activities.AppNewUpdate
import com.dortato.supervisor.core.api.ApiCall
import com.dortato.supervisor.core.api.ApiResult
import com.dortato.supervisor.core.api.Response
import com.treebo.internetavailabilitychecker.InternetAvailabilityChecker
import com.treebo.internetavailabilitychecker.InternetConnectivityListener
import dagger.android.AndroidInjection
import unnamed.StartupTask
import java.lang.ref.WeakReference

class SplashActivity : AppCompatActivity(), InternetConnectivityListener {
    /**
     * Used to turn the generic reply into JSON and back, so that its data can be rebuilt as a
     * typed object.
     */
    val gson = Gson()
    lateinit var pref: PrefHelper
    lateinit var utils: AppUtils
    lateinit var progressUtils: LoadingDialog
    lateinit var apiCall: ApiCall
    lateinit var internetChecker: InternetAvailabilityChecker
    lateinit var splashBinding: BaseProgressBinding

    @SuppressLint("CheckResult")
    fun checkForUpdate() {
        apiCall.setContext(this)
        progressUtils.showDialog(this)
        apiCall.apiUpdateAvailable(object : ApiResult {
            override fun onSuccess(response: Response<Any>) {

                // Parsing the JSON again with AppUpdateTypeToken gives response.data as a
                // SupervisorProfile instead of a generic map, which the cast below needs.
                val json = gson.toJson(response)

                (gson.fromJson<Any>(json, AppUpdateTypeToken().type) as Response<*>).let { response ->
                    (response.data as SupervisorProfile).apply {
                        // Maintenance is checked first, so a maintenance flag skips the version
                        // check.
                        if (this.isSupAppMaintenance) {
                            startActivity(
                                Intent(
                                    this@SplashActivity,
                                    ActivityMaintenance::class.java
                                )
                            )
                            progressUtils.dismissDialog()
                            // finishAffinity closes this activity and those below it in the task,
                            // so Back cannot return to the splash screen.
                            this@SplashActivity.finishAffinity()
                        } else {
                            val appVersion = AppVersion("1.0.10")
                            // Only major and minor are compared: against server 1.1.0, majors tie
                            // and minor 0 is less than 1, so the update screen opens; against
                            // 1.0.99, the minors tie and the app continues, because the patch
                            // number is never checked.
                            val serverVersion = AppVersion(supervisor_Android)

                            // The app may continue only when its version is the same as or newer than the server's
                            if (appVersion.major > serverVersion.major || appVersion.major == serverVersion.major && appVersion.minor >= serverVersion.minor) {
                                // StartupTask receives 0 and this activity, and runs 500 ms later
                                // on the looper of the thread that calls onSuccess.
                                Handler().postDelayed(
                                    StartupTask(
                                        0,
                                        this@SplashActivity
                                    ), 500
                                )
                                setLoadingState(false)
                            } else {
                                startActivity(
                                    Intent(
                                        this@SplashActivity,
                                        AppNewUpdate::class.java
                                    )
                                )
                                progressUtils.dismissDialog()
                                this@SplashActivity.finishAffinity()
                            }
                        }

                    }
                }
            }
        })
    }

    /**
     * True shows the message and the retry button but leaves the progress bar as it is; false
     * hides all three views.
     */
    fun setLoadingState(isError: Boolean) {
        if (isError) {
            splashBinding.titleText.visibility = View.VISIBLE
            splashBinding.retryButton.visibility = View.VISIBLE

        } else {
            splashBinding.progressBar.visibility = View.GONE
            splashBinding.titleText.visibility = View.GONE
            splashBinding.retryButton.visibility = View.GONE
        }
    }

    // Offline shows the message and the retry button; retry checks again.
    override fun onInternetConnectivityChanged(isConnected: Boolean) {
        // Only going offline changes the screen; when the connection returns, the error views stay
        // until retry is pressed.
        if (!isConnected) {
            setLoadingState(true)
        }
    }

    override fun onDestroy() {
        // Removing the listener stops the checker singleton from keeping a reference to the
        // destroyed activity.
        internetChecker.removeInternetConnectivityListener(this)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EnterpriseUtility.setContentForEnterPrise_v2(this)
        // Fills the lateinit fields pref, utils, progressUtils and apiCall, which everything below
        // uses; Dagger Android expects this before super.onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The load-state code relies on this cast, because it uses the progressBar, titleText and
        // retryButton of BaseProgressBinding.
        splashBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_splash) as BaseProgressBinding

        // Register for connectivity changes; the receiver is registered along with the first listener
        // Startup fails here unless init(Context) was called in the application class first.
        internetChecker = InternetAvailabilityChecker.getInstance()
        internetChecker.addInternetConnectivityListener(this)

        splashBinding.retryButton.background.setColorFilter(
            resources.getColor(R.color.colorWhisperGrey),
            PorterDuff.Mode.SRC_OVER
        )


        // The token arrives asynchronously, so it may be saved after the update check has started.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(
                        "Task",
                        "Fetching FCM registration token failed",
                        task.exception
                    )
                    // When fetching fails, nothing is written, so any earlier FIRE_BASE_TOKEN
                    // value stays.
                    return@addOnCompleteListener
                }
                val token =
                    task.result
                pref.putString(
                    "FIRE_BASE_TOKEN",
                    token!!
                )
            }

        // Stored values 0 and 1 both select language 1; any other value selects language 2.
        if (pref.getInt("languageSelected") == 1 || pref.getInt(
                "languageSelected"
            ) == 0
        ) {
            utils.changeLanguage(this, 1)
        } else {
            utils.changeLanguage(this, 2)
        }

        checkForUpdate()

        splashBinding.retryButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Retry shows the progress bar again, since setLoadingState(true) does not, and
                // then repeats the whole check.
                splashBinding.progressBar.visibility = View.VISIBLE
                checkForUpdate()
            }
        })
    }
}
