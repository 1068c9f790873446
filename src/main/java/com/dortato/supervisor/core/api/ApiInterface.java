package com.dortato.supervisor.core.api;

import h.d.c.t;

import j.a.b;

import n.i0;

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
    b<Response<Object>> clientSelection(@Body Object body);

    //login method
    @POST("User/SuperVisorLogin")
    b<Response<Object>> login(@Body Object body);
    
    //forgot password method
    @POST("User/ForgetPassword")
    b<Response<Object>> forgotPassword(@Body Object body);
    
    //employee punch submit method
    @Multipart
    @POST("SuperVisorPunch/AddSuperVisorPunch")
    b<Response<Object>> employeePunchSubmit(@Part i0 file,@Part("data") Object body);

    //employee punch submit method without an attached file
    @Multipart
    @POST("SuperVisorPunch/AddSuperVisorPunch")
    b<Response<Object>> employeePunchSubmitWithoutFile(@Part("data") Object body);

    //method for updating default dept,timezone and colorselection
    @POST("SuperVisorSettings/UpdateLoginDetails")
    b<Response<Object>> updateAccountSettings(@Body Object body);

    //logout method
    @POST("User/LogOut")
    b<Response<Object>> logout(@Body Object body);

    //payroll week time method
    @POST("SuperVisorPunch/GetTimecardSummary")
    b<Response<Object>> summaryDetails(@Body Object body);

    //time pair details method
    @POST("SuperVisorPunch/GetTimePairDtl")
    b<Response<Object>> getTimePairDtl(@Body t body);

    //client time method
    @POST("SuperVisorPunch/GetClientTime")
    b<Response<Object>> clientTime();

    /*Get Client Shifts*/
    @POST("SuperVisorPunch/GetClientShifts")
    b<Response<Object>> getShifts();

    //time cards method
    @POST("SuperVisorPunch/GetWorkerTimecards")
    b<Response<Object>> timeCards(@Body Object body);

    //time card details method
    @POST("SuperVisorPunch/GetTimePairs")
    b<Response<Object>> timeCardDetails(@Body Object body);

    //time format method
    @GET("SuperVisorSettings/GetTimeFormat")
    b<Response<Object>> getTimeFormat();

    /**
     * Takes a t body, like getTimePairDtl, rather than Object.
     */
    @POST("SuperVisorSettings/UpdateTimeFormat")
    b<Response<Object>> updateTimeFormat(@Body t body);

    //time table appLanguage selection method
    @FormUrlEncoded
    @POST("SuperVisorSettings/UpdateLanguageType")
    b<Response<Object>> updateLanguageType(@Field("LanguageType") int language);

    //notification method
    @FormUrlEncoded
    @POST("SuperVisorPunch/GetAlertNotifications")
    b<Response<Object>> getAlertNotifications(@Field("SearchText") String searchText);

    /*Mark all alerts as read*/
    @POST("SuperVisorPunch/MarkAlertsAsRead")
    b<Response<Object>> apiReadNotifications();

    //department method
    @POST("DBCommons/GetClientDepartments_Mobile")
    b<Response<Object>> departments(@Body Object body);
    
    //employees method
    @POST("SuperVisorPunch/GetAllEmployees")
    b<Response<Object>> employees(@Body Object body);

    //change agency & client method
    @FormUrlEncoded
    @POST("User/GetSupClientAndAgencyList")
    b<Response<Object>> changeAgencyClient(@Field("SupAppGuid")String appGuid);

    //version maintainance method
    @FormUrlEncoded
    @POST("GetSuperVisorAppSettings")
    b<Response<Object>> appVersionMaintenance(@Field("SupAppGuid")String appGuid);

    //  delete time pair method
    @FormUrlEncoded
    @POST("SuperVisorPunch/DeleteTimepair")
    b<Response<Object>> deleteTimePair(@Field("TimepairId")int timePair);

    //get all switch related settings
    @GET("SuperVisorSettings/GetSuperVisorSettings")
    b<Response<Object>> getSuperVisorSetting();

    //update all switch related settings
    @FormUrlEncoded
    @POST("SuperVisorSettings/UpdateSuperVisorSettings")
    b<Response<Object>> updateSuperVisorSettings(
            @Field("IsActualDateTime") boolean isActualDateTime,
            @Field("IsSetDateTime") boolean isSetDateTime,
            @Field("IsAllowCopyShift") boolean isAllowCopyShift,
            @Field("IsAllowTemplate") boolean isAllowTemplate
    );

    //refreshes the access token
    @POST("User/ProcessLoginByRefreshToken")
    b<Response<Object>> refreshAuthToken(@Body Object body);

    //update timepairs
    @POST("SuperVisorPunch/UpdateTimePair")
    b<Response<Object>> updateTimePair(@Body Object body);
}
