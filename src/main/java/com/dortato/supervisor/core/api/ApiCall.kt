/*
 * Wraps the app's Retrofit endpoints in one RxJava path. Each public method stores its ApiResult
 * callback and passes the endpoint's Observable to requestApi, which runs it on the io scheduler
 * and handles the result on the main thread. Responses with a true status go to the callback. A
 * false status, or a thrown error, shows a message through utils and dismisses the shared
 * LoadingDialog. HTTP 401 or 409 clears the stored session and opens LoginActivity, while 405 or
 * 406 refreshes the tokens and replays the last saved request. setContext must run before any
 * call, and pref and utils must be assigned from outside, since all of these are lateinit.
 */
package com.dortato.supervisor.core.api

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.client.model.AppRegistrationRequest
import app.client.model.ClientRef
import app.client.model.DeviceRegistrationRequest
import app.client.model.LoginRequest
import app.client.model.TokenRequest
import app.client.model.UserSession
import app.datetime.AppUtils
import app.datetime.LoadingDialog
import app.datetime.PrefHelper
import app.timecard.model.ContactInfo
import app.timecard.model.DailyTimesheet
import app.timecard.model.TimecardKey
import app.timecard.model.TimesheetSearch
import app.timecard.model.WorkerKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dortato.supervisor.R
import com.dortato.supervisor.account.activities.LoginActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.SocketTimeoutException
import okhttp3.MultipartBody
import org.json.JSONObject
import punch.model.EmployeeSearch
import punch.model.PunchRequest
import retrofit2.HttpException

/**
 * One instance holds a single apiResult and a single observable. A call started before an earlier
 * one returns replaces both, so the earlier response is delivered to the newer callback.
 */
class ApiCall(private val apiRetrofit: ApiRetrofit, private val progressDialogUtils: LoadingDialog, private val appSharedPref: PrefHelper) {

    /**
     * pref is where the tokens and ids are read and written, while appSharedPref is what
     * provideRetrofit receives and what a 401 or 409 clears.
     */
    lateinit var pref: PrefHelper
    private lateinit var apiInterface: ApiInterface
    private lateinit var apiResult: ApiResult
    lateinit var utils: AppUtils
    private lateinit var context: Context
    /**
     * The last Observable passed to requestApi, kept so handleTokenResult can subscribe to it
     * again after a token refresh. It is never reset, so a refresh replays whichever request was
     * started most recently.
     */
    lateinit var observable: Observable<Response<Any>>

    /**
     * Must be called before any api method. It sets the context used for messages and navigation
     * and builds apiInterface from appSharedPref; calling it again rebuilds the interface.
     */
    fun setContext(context: Context) {
        this.context = context
        apiInterface = apiRetrofit.provideRetrofit(appSharedPref)
    }

    /**
     * Every branch starts by dismissing the dialog, so a failed request never leaves it showing,
     * whatever message follows.
     */
    private fun handleError(e: Throwable) {
        progressDialogUtils.dismissDialog()

        if (e is HttpException) {
            try {
                // A 500 shows try_again without reading the error body.
                if (e.code() == 500) {
                    utils.showMessage(context, context.resources.getString(R.string.try_again))
                } else {
                    // A null or bad error body throws into the catch below, which shows try_again and prints
                    // the stack trace. Codes outside the branches below show nothing.
                    val jsonObject = JSONObject(e.response()!!.errorBody()!!.string())
                    // The error body is parsed as JSON and its Message field is shown. optString
                    // returns a default instead of throwing when that field is missing.
                    when (e.code()) {
                        401, 409 -> {
                            // Blanks the stored auth token, under the same key handleTokenResult
                            // writes it to, before leaving the screen.
                            pref.putString("EnzESujvYCP9iKEU8ULIKWYf3x1rnBpY2O==", "")
                            utils.showMessage(context, jsonObject.optString("Message"))
                            // When the context is already LoginActivity, it stays on screen.
                            // Otherwise LoginActivity is started and finishAffinity closes the
                            // task's activities; if context is not an Activity, the cast throws
                            // into the catch below, after the new activity has already been
                            // started.
                            if (context !is LoginActivity) {
                                context.startActivity(Intent(context, LoginActivity::class.java))
                                (context as Activity).finishAffinity()
                            }
                            // Runs on both branches, after the message and any navigation.
                            appSharedPref.clearAll()
                        }
                        405, 406 -> {
                            // No message is shown here. The original request is replayed only if
                            // the refresh response has a true status.
                            refreshAuthToken()
                        }
                        500 -> {
                            utils.showMessage(context, context.resources.getString(R.string.try_again))
                        }
                    }
                }
            } catch (e1: java.lang.Exception) {
                e1.printStackTrace()
                utils.showMessage(context, context.resources.getString(R.string.try_again))
            }
        } else if (e is SocketTimeoutException) {
            utils.showMessage(context, "Request TimeOut!!")
        } else if (e is ConnectException) {
            utils.showMessage(context, context.resources.getString(R.string.internet_not_available))
        } else if (e is OnErrorNotImplementedException) {

        }
    }

    /**
     * The body's status decides the outcome, not the HTTP code: a successful HTTP reply with
     * status false takes the else branch, and message must be non-null there.
     */
    private fun handleResults(response: Response<Any>) {
        if (response.status) {
            apiResult.onSuccess(response)
        } else {
            utils.showMessage(context, response.message!!)
            progressDialogUtils.dismissDialog()
        }
    }

    /**
     * The token response arrives typed as Response<Any>, so Gson leaves data as a map. Converting
     * it with toJsonTree and reading it back with this TypeToken rebuilds data as a UserSession.
     * For example, data holding authToken and refreshToken fields becomes a UserSession whose two
     * values feed the writes below.
     */
    private fun handleTokenResult(response: Response<Any>) {
        if (response.status) {
            val gson = Gson()
            val element = gson.toJsonTree(response)
            val responseType = object : TypeToken<Response<UserSession?>?>() {}.type
            val refreshTokenResponse: Response<UserSession> = gson.fromJson(element, responseType)
            // A null authToken throws before either write. A null refreshToken throws after the
            // auth token has been saved, and in both cases nothing is replayed.
            pref.putString("EnzESujvYCP9iKEU8ULIKWYf3x1rnBpY2O==", refreshTokenResponse.data!!.authToken!!)
            pref.putString("REFRESH_TOEKN==", refreshTokenResponse.data!!.refreshToken!!)
            // Rebuilt only after both writes, and before the replay below.
            apiInterface = apiRetrofit.provideRetrofit(appSharedPref)

            // Subscribes again to the saved observable, so its result goes through handleResults
            // to the current apiResult. Another 405 or 406 starts a new refresh.
            requestApi(observable)
        } else {
            utils.showMessage(context, response.message!!)
            progressDialogUtils.dismissDialog()
        }
    }

    /**
     * Builds the refresh request wholly from pref: the current and refresh tokens, the
     * FIRE_BASE_TOKEN entry, the user type, and the user, login, agency and client ids. Each
     * string entry must be present, because !! throws otherwise.
     */
    private fun refreshAuthToken() {
        val refreshTokenRequest = TokenRequest(
            accessToken = pref.getString("EnzESujvYCP9iKEU8ULIKWYf3x1rnBpY2O==")!!,
            refreshToken = pref.getString("REFRESH_TOEKN==")!!,
            firebaseToken = pref.getString("FIRE_BASE_TOKEN")!!,
            userType = pref.getInt("UserType"),
            userId = pref.getInt("UserId"),
            userLoginId = pref.getInt("UserLoginId"),
            agencyId = pref.getInt("AgencyId"),
            clientId = pref.getInt("ClientId"),
        )
        // Sent through requestTokenApi rather than requestApi, so observable still holds the
        // request to replay.
        requestTokenApi(apiInterface.refreshAuthToken(refreshTokenRequest))
    }

    //-------------------------------------------------------------------------------------------- APISSSS
    @SuppressLint("CheckResult")
    private fun requestApi(observable: Observable<Response<Any>>) {
        // Saved before the network check, so even a request skipped for lack of network becomes
        // the one a later refresh would replay.
        this.observable = observable
        // With no network, the observable is never subscribed. No request is sent and apiResult is
        // not called; only the dialog is dismissed and a message shown.
        if (utils.isNetworkAvailable(context)) {
            // The Disposable returned by subscribe is not kept, which is why CheckResult is
            // suppressed on this method.
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    handleResults(response)
                }, { e ->
                    handleError(e)
                })
        } else {
            progressDialogUtils.dismissDialog()
            utils.showMessage(context, context.getString(R.string.internet_not_available))
        }
    }

    @SuppressLint("CheckResult")
    private fun requestTokenApi(tokenCall: Observable<Response<Any>>) {
        // Uses the same threading and network check as requestApi, but success goes to
        // handleTokenResult and observable is left untouched.
        if (utils.isNetworkAvailable(context)) {
            tokenCall.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    handleTokenResult(response)
                }, { e ->
                    handleError(e)
                })
        } else {
            progressDialogUtils.dismissDialog()
            utils.showMessage(context, context.getString(R.string.internet_not_available))
        }
    }

    //-------------------------------------------------------------------------------------------END API'S

    fun apiForgotPassword(apiResult: ApiResult, params: LoginRequest) {
        // Every api method below takes the same two steps. It stores the callback first, because
        // handleResults reads apiResult when the response arrives, then passes apiInterface's
        // Observable to requestApi.
        this.apiResult = apiResult
        requestApi(apiInterface.forgotPassword(params))
    }

    fun apiLogin(apiResult: ApiResult, params: LoginRequest) {
        this.apiResult = apiResult
        requestApi(apiInterface.login(params))
    }

    fun apiClientSelection(apiResult: ApiResult, params: DeviceRegistrationRequest) {
        this.apiResult = apiResult
        requestApi(apiInterface.clientSelection(params))
    }

    fun apiShifts(apiResult: ApiResult) {
        this.apiResult = apiResult
        requestApi(apiInterface.getShifts())
    }

    fun apiTimeCards(apiResult: ApiResult, params : WorkerKey) {
        this.apiResult = apiResult
        requestApi(apiInterface.timeCards(params))
    }

    fun apiDepartments(apiResult: ApiResult, params: ClientRef) {
        this.apiResult = apiResult
        requestApi(apiInterface.departments(params))
    }

    fun apiLogout(apiResult: ApiResult, params: AppRegistrationRequest) {
        this.apiResult = apiResult
        requestApi(apiInterface.logout(params))
    }

    fun apiUpdateAvailable(apiResult: ApiResult) {
        this.apiResult = apiResult
        requestApi(apiInterface.appVersionMaintenance(""))
    }

    fun allEmployees(apiResult: ApiResult, params: EmployeeSearch) {
        this.apiResult = apiResult
        requestApi(apiInterface.employees(params))
    }

    fun apiChangeAgencyClient(apiResult: ApiResult) {
        this.apiResult = apiResult
        requestApi(apiInterface.changeAgencyClient(""))
    }

    fun apiAddPunch(apiResult: ApiResult, multipart: MultipartBody.Part, params: PunchRequest) {
        this.apiResult = apiResult
        requestApi(apiInterface.employeePunchSubmit(multipart, params))
    }

    fun apiAddPunchWithoutFile(apiResult: ApiResult, params: PunchRequest) {
        this.apiResult = apiResult
        requestApi(apiInterface.employeePunchSubmitWithoutFile(params))
    }

    fun apiClientTime(apiResult: ApiResult) {
        this.apiResult = apiResult
        requestApi(apiInterface.clientTime())
    }

    fun apiTimePairs(apiResult: ApiResult, params: TimecardKey) {
        this.apiResult = apiResult
        requestApi(apiInterface.timeCardDetails(params))
    }

    fun updateTimePair(apiResult: ApiResult, params: DailyTimesheet) {
        this.apiResult = apiResult
        requestApi(apiInterface.updateTimePair(params))
    }

    fun deleteTimePair(apiResult: ApiResult, userToken: Int?) {
        this.apiResult = apiResult
        // userToken is nullable in the signature but must be non-null here. A null throws before
        // any request is built or the network is checked.
        requestApi(apiInterface.deleteTimePair(userToken!!))
    }

    fun apiSummary(apiResult: ApiResult, params: TimesheetSearch) {
        this.apiResult = apiResult
        requestApi(apiInterface.summaryDetails(params))
    }

    fun apiReadNotification(apiResult: ApiResult) {
        this.apiResult = apiResult
        requestApi(apiInterface.apiReadNotifications())
    }

    fun getAlertNotifications(apiResult: ApiResult, params: String) {
        this.apiResult = apiResult
        requestApi(apiInterface.getAlertNotifications(params))
    }

    fun getSuperVisorSetting(apiResult: ApiResult) {
        this.apiResult = apiResult
        requestApi(apiInterface.getSuperVisorSetting())
    }

    fun getTimePairDtl(apiResult: ApiResult, params: com.google.gson.JsonObject) {
        this.apiResult = apiResult
        requestApi(apiInterface.getTimePairDtl(params))
    }

    fun updateSuperVisorSetting(apiResult: ApiResult, isNotification: Boolean, isNewEmp: Boolean, isDepEmp: Boolean, isLocation: Boolean) {
        this.apiResult = apiResult
        requestApi(apiInterface.updateSuperVisorSettings(isNotification, isNewEmp, isDepEmp, isLocation))
    }

    fun getTimeFormat(apiResult: ApiResult) {
        this.apiResult = apiResult
        requestApi(apiInterface.getTimeFormat())
    }

    fun updateTimeFormat(apiResult: ApiResult, params: com.google.gson.JsonObject) {
        this.apiResult = apiResult
        requestApi(apiInterface.updateTimeFormat(params))
    }

    fun updateLanguageType(apiResult: ApiResult, languageType: Int) {
        this.apiResult = apiResult
        requestApi(apiInterface.updateLanguageType(languageType))
    }

    fun updateAccountDetails(apiResult: ApiResult, params: ContactInfo) {
        this.apiResult = apiResult
        // As with every method here, results are delivered only through apiResult.onSuccess.
        // Failures are reported as messages, not through the callback.
        requestApi(apiInterface.updateAccountSettings(params))
    }
}
