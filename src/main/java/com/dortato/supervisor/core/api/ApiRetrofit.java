package com.dortato.supervisor.core.api;

import com.google.gson.Gson;

import app.api.ApiConstants;
import app.datetime.PrefHelper;

import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiRetrofit {
    private OkHttpClient okHttpClient;

    public ApiRetrofit(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /**
     * Builds a new Retrofit and proxy on every call. As a side effect, a stored MainURL overwrites
     * the static ApiConstants.baseUrl.
     */
    public ApiInterface provideRetrofit(PrefHelper appSharedPref) {
        // use the stored main URL if present, otherwise the default one
        String baseUrl;
        // Only an empty string selects the default. A null MainURL goes to the else branch and
        // fails in requireNonNull.
        if ("".equals(appSharedPref.getString("MainURL"))) {
            baseUrl = ApiConstants.baseUrl;
        } else {
            String mainUrl = appSharedPref.getString("MainURL");
            Objects.requireNonNull(mainUrl);
            // Later readers of ApiConstants.baseUrl see the stored URL.
            ApiConstants.baseUrl = mainUrl;
            baseUrl = appSharedPref.getString("MainURL");
        }
        // The base-URL setting (system property supervisor.baseUrl) replaces the chosen URL while
        // it is set; image URLs built from ApiConstants.baseUrl follow it.
        String baseUrlSetting = System.getProperty("supervisor.baseUrl");
        if (baseUrlSetting != null) {
            ApiConstants.baseUrl = baseUrlSetting;
            baseUrl = baseUrlSetting;
        }
        Gson gson = new Gson();
        // Every ApiInterface call is dispatched through the proxy that Retrofit builds.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(this.okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(ApiInterface.class);
    }

    public final OkHttpClient getOkHttpClient() {
        return this.okHttpClient;
    }

    public final void setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }
}
