package com.dortato.supervisor.core.api;

import com.google.gson.Gson;

import app.api.ApiConstants;
import app.datetime.PrefHelper;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import p.s0;

import retrofit2.BuiltInConverters;
import retrofit2.Platform;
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
        Platform platform = Platform.get();
        List converterFactories = new ArrayList<>();
        List callAdapterFactories = new ArrayList<>();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        HttpUrl httpUrl = null;
        try {
            HttpUrl.Builder builder = new HttpUrl.Builder();
            // Parse failures are swallowed and reported by the "Illegal URL" check below.
            builder.parse(null, baseUrl);
            httpUrl = builder.build();
        } catch (IllegalArgumentException ignored) {
            // an unparsable URL is reported below
        }
        if (httpUrl == null) {
            throw new IllegalArgumentException("Illegal URL: " + baseUrl);
        }
        List<String> pathSegments = httpUrl.pathSegments();
        // The last path segment must be empty, meaning the URL ends in '/'. Path "/api/" gives
        // segments ["api", ""] and passes; "/api" gives ["api"] and is rejected.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        Gson gson = new Gson();
        converterFactories.add(new GsonConverterFactory(gson));
        // Added ahead of the platform default adapter, so it is consulted first for Rx return
        // types.
        callAdapterFactories.add(new RxJava2CallAdapterFactory(null, false));
        OkHttpClient okHttpClient = this.okHttpClient;
        Objects.requireNonNull(okHttpClient, "client == null");
        Executor callbackExecutor = platform.defaultCallbackExecutor();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        adapterFactories.add(platform.defaultCallAdapterFactory(callbackExecutor));
        ArrayList converters = new ArrayList<>(converterFactories.size() + 1);
        // Built-in converters go first so that Gson, which accepts any type, does not take
        // precedence over them.
        converters.add(new BuiltInConverters());
        converters.addAll(converterFactories);
        // The last argument, false, is validateEagerly, so the eager branch below is skipped and
        // methods are parsed on first use.
        Retrofit retrofit = new Retrofit(okHttpClient, httpUrl, Collections.unmodifiableList(converters),
                Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
        if (!ApiInterface.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (ApiInterface.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        if (retrofit.validateEagerly) {
            Platform eagerPlatform = Platform.get();
            for (Method method : ApiInterface.class.getDeclaredMethods()) {
                if (!eagerPlatform.isDefaultMethod(method)) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }
        // Every ApiInterface call is dispatched through this proxy to the handler built from the
        // Retrofit instance.
        Object service = Proxy.newProxyInstance(ApiInterface.class.getClassLoader(), new Class[]{ApiInterface.class},
                new s0(retrofit, ApiInterface.class));
        return (ApiInterface) service;
    }

    public final OkHttpClient getOkHttpClient() {
        return this.okHttpClient;
    }

    public final void setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }
}
