package com.dortato.supervisor

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import app.AppUpdateTypeToken
import app.databinding.BaseProgressBinding
import app.datetime.AppUtils
import app.datetime.AppVersion
import app.datetime.LoadingDialog
import app.datetime.PrefHelper
import com.google.firebase.messaging.FirebaseMessaging
import com.dortato.supervisor.account.activities.ActivityMaintenance
import com.dortato.supervisor.account.activities.AppNewUpdate
import com.dortato.supervisor.account.models.AppUpdateModel
import com.dortato.supervisor.core.api.ApiCall
import com.dortato.supervisor.core.api.ApiResult
import com.dortato.supervisor.core.api.Response
import f.b.c.p_2
import f.k.g_2
import h.d.a.b.l.j_2
import h.d.b.z.k_2
import h.d.c.o_2
import h.e.a.c
import h.e.a.d
import h.e.a.f_2
import java.lang.ref.WeakReference

class SplashActivity : p_2(), d {
    val gson = o_2()
    lateinit var pref: PrefHelper
    lateinit var utils: AppUtils
    lateinit var progressUtils: LoadingDialog
    lateinit var apiCall: ApiCall
    lateinit var internetChecker: c
    lateinit var splashBinding: BaseProgressBinding

    @SuppressLint("CheckResult")
    fun checkForUpdate() {
        apiCall.setContext(this)
        progressUtils.showDialog(this)
        apiCall.apiUpdateAvailable(object : ApiResult {
            override fun onSuccess(response: Response<Any>) {

                val json = gson.f(response)

                (gson.b(json, AppUpdateTypeToken().type) as Response<*>).let { response ->
                    (response.data as AppUpdateModel).apply {
                        // While maintenance is on, the version check is skipped entirely.
                        if (this.isSupAppMaintenance) {
                            startActivity(
                                Intent(
                                    this@SplashActivity,
                                    ActivityMaintenance::class.java
                                )
                            )
                            progressUtils.dismissDialog()
                            // finishAffinity closes this activity and those below it in the task,
                            // so back navigation cannot return to the splash screen.
                            this@SplashActivity.finishAffinity()
                        } else {
                            val appVersion = AppVersion("1.0.10")
                            val serverVersion = AppVersion(supervisor_Android)

                            // The app may continue only when its version is the same as or newer than the server's
                            if (appVersion.major > serverVersion.major || appVersion.major == serverVersion.major && appVersion.minor >= serverVersion.minor) {
                                // The startup task runs 500 ms after the check succeeds; the
                                // loading views are hidden immediately below.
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
                                // An outdated app leaves only the update screen open, with no way
                                // back to the splash screen.
                                this@SplashActivity.finishAffinity()
                            }
                        }

                    }
                }
            }
        })
    }

    /**
     * The error state shows the message and retry button but leaves the progress bar as it is; the
     * retry click makes the bar visible again.
     */
    fun setLoadingState(isError: Boolean) {
        if (isError) {
            splashBinding.message.visibility = View.VISIBLE
            splashBinding.retryButton.visibility = View.VISIBLE

        } else {
            splashBinding.progress.visibility = View.GONE
            splashBinding.message.visibility = View.GONE
            splashBinding.retryButton.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EnterpriseUtility.setContentForEnterPrise_v2(this)
        super.onCreate(savedInstanceState)

        splashBinding = g_2.d<ViewDataBinding>(this, R.layout.activity_splash) as BaseProgressBinding

        // Register for connectivity changes; the receiver is registered along with the first listener
        if (c.b == null) {
            // Startup fails here unless init(Context) was called in the application class first.
            throw IllegalStateException("call init(Context) in your application class before calling getInstance()")
        }
        internetChecker = c.b
        internetChecker.d.add(WeakReference(this))
        // Only the first listener registers the connectivity receiver, and the flag set below
        // keeps it from being registered twice.
        if (internetChecker.d.size == 1) {
            val context = internetChecker.c.get()
            if (context != null && !internetChecker.f) {
                internetChecker.e = f_2()
                internetChecker.e.a = WeakReference(internetChecker)
                context.registerReceiver(
                    internetChecker.e,
                    IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                )
                internetChecker.f = true
            }
            internetChecker.h = false
        } else {
            internetChecker.b(internetChecker.g)
        }

        splashBinding.retryButton.background.setColorFilter(
            resources.getColor(R.color.colorWhisperGrey),
            PorterDuff.Mode.SRC_OVER
        )


        FirebaseMessaging.getInstance().d.f().d(k_2.a)
            .l(j_2.a) { task ->
                if (!task.j()) {
                    // On failure the token is logged and not stored, and any previously saved
                    // token is kept.
                    Log.w(
                        "Task",
                        "Fetching FCM registration token failed",
                        task.g()
                    )
                    return@l
                }
                val token =
                    task.h()
                pref.putString(
                    "FIRE_BASE_TOKEN",
                    token!!
                )
            }

        // Values 0 and 1 both select language 1, and any other stored value selects language 2.
        if (pref.getInt("languageSelected") == 1 || pref.getInt(
                "languageSelected"
            ) == 0
        ) {
            utils.changeLanguage(this, 1)
        } else {
            utils.changeLanguage(this, 2)
        }

        checkForUpdate()

        // Retry repeats the whole update check, including showing the loading dialog again.
        splashBinding.retryButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                splashBinding.progress.visibility = View.VISIBLE
                checkForUpdate()
            }
        })
    }
}
