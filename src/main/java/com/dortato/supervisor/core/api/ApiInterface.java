package com.dortato.supervisor.core.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {
    // login method
    @POST("User/ProcessSuperVisorLogin")
    Observable<Response<Object>> clientSelection(@Body Object body);

    //login method
    @POST("User/SuperVisorLogin")
    Observable<Response<Object>> login(@Body Object body);
    
    //forgot password method
    @POST("User/ForgetPassword")
    Observable<Response<Object>> forgotPassword(@Body Object body);
    
    //employee punch submit method
    @Multipart
    @POST("SuperVisorPunch/AddSuperVisorPunch")
    Observable<Response<Object>> employeePunchSubmit(@Part MultipartBody.Part file,@Part("data") Object body);

    //employee punch submit method without an attached file
    @Multipart
    @POST("SuperVisorPunch/AddSuperVisorPunch")
    Observable<Response<Object>> employeePunchSubmitWithoutFile(@Part("data") Object body);

    //method for updating default dept,timezone and colorselection
    @POST("SuperVisorSettings/UpdateLoginDetails")
    Observable<Response<Object>> updateAccountSettings(@Body Object body);

    //logout method
    @POST("User/LogOut")
    Observable<Response<Object>> logout(@Body Object body);

    //payroll week time method
    @POST("SuperVisorPunch/GetTimecardSummary")
    Observable<Response<Object>> summaryDetails(@Body Object body);

    //time pair details method
    @POST("SuperVisorPunch/GetTimePairDtl")
    Observable<Response<Object>> getTimePairDtl(@Body JsonObject body);

    //client time method
    @POST("SuperVisorPunch/GetClientTime")
    Observable<Response<Object>> clientTime();

    /*Get Client Shifts*/
    @POST("SuperVisorPunch/GetClientShifts")
    Observable<Response<Object>> getShifts();

    //time cards method
    @POST("SuperVisorPunch/GetWorkerTimecards")
    Observable<Response<Object>> timeCards(@Body Object body);

    //time card details method
    @POST("SuperVisorPunch/GetTimePairs")
    Observable<Response<Object>> timeCardDetails(@Body Object body);

    //time format method
    @GET("SuperVisorSettings/GetTimeFormat")
    Observable<Response<Object>> getTimeFormat();

    /**
     * Takes a JsonObject body, like getTimePairDtl, rather than Object.
     */
    @POST("SuperVisorSettings/UpdateTimeFormat")
    Observable<Response<Object>> updateTimeFormat(@Body JsonObject body);

    //time table appLanguage selection method
    @FormUrlEncoded
    @POST("SuperVisorSettings/UpdateLanguageType")
    Observable<Response<Object>> updateLanguageType(@Field("LanguageType") int language);

    //notification method
    @FormUrlEncoded
    @POST("SuperVisorPunch/GetAlertNotifications")
    Observable<Response<Object>> getAlertNotifications(@Field("SearchText") String searchText);

    /*Mark all alerts as read*/
    @POST("SuperVisorPunch/MarkAlertsAsRead")
    Observable<Response<Object>> apiReadNotifications();

    //department method
    @POST("DBCommons/GetClientDepartments_Mobile")
    Observable<Response<Object>> departments(@Body Object body);
    
    //employees method
    @POST("SuperVisorPunch/GetAllEmployees")
    Observable<Response<Object>> employees(@Body Object body);

    //change agency & client method
    @FormUrlEncoded
    @POST("User/GetSupClientAndAgencyList")
    Observable<Response<Object>> changeAgencyClient(@Field("SupAppGuid")String appGuid);

    //version maintainance method
    @FormUrlEncoded
    @POST("GetSuperVisorAppSettings")
    Observable<Response<Object>> appVersionMaintenance(@Field("SupAppGuid")String appGuid);

    //  delete time pair method
    @FormUrlEncoded
    @POST("SuperVisorPunch/DeleteTimepair")
    Observable<Response<Object>> deleteTimePair(@Field("TimepairId")int timePair);

    //get all switch related settings
    @GET("SuperVisorSettings/GetSuperVisorSettings")
    Observable<Response<Object>> getSuperVisorSetting();

    //update all switch related settings
    @FormUrlEncoded
    @POST("SuperVisorSettings/UpdateSuperVisorSettings")
    Observable<Response<Object>> updateSuperVisorSettings(
            @Field("IsActualDateTime") boolean isActualDateTime,
            @Field("IsSetDateTime") boolean isSetDateTime,
            @Field("IsAllowCopyShift") boolean isAllowCopyShift,
            @Field("IsAllowTemplate") boolean isAllowTemplate
    );

    //refreshes the access token
    @POST("User/ProcessLoginByRefreshToken")
    Observable<Response<Object>> refreshAuthToken(@Body Object body);

    //update timepairs
    @POST("SuperVisorPunch/UpdateTimePair")
    Observable<Response<Object>> updateTimePair(@Body Object body);
}
