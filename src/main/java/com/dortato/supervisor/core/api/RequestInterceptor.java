/*
 * Attaches an AuthToken header to each outgoing OkHttp request: the original request is copied
 * through its builder, the token is read from the injected preference helper, and the rebuilt
 * request is passed on down the chain.
 */
package com.dortato.supervisor.core.api;

import app.datetime.PrefHelper;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RequestInterceptor implements Interceptor {
  private PrefHelper appSharedPreferences;

  // Adds the stored auth token as a header to every outgoing request
  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Intrinsics.checkNotNullParameter(chain, "chain");
    Request originalRequest = chain.request();

    Request.Builder requestBuilder = originalRequest.newBuilder();
    // The token is looked up on every call rather than cached, so a changed stored value, or a
    // helper swapped in through the setter, applies from the next request on.
    String token = appSharedPreferences.getString("EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M==");
    requestBuilder.addHeader("AuthToken", token);

    Request build = requestBuilder.build();
    Response proceed = chain.proceed(build);
    Intrinsics.checkNotNullExpressionValue(proceed, "chain.proceed(originalRequest)");
    return proceed;
  }

  public RequestInterceptor(PrefHelper appSharedPreferences) {
    Intrinsics.checkNotNullParameter(appSharedPreferences, "appSharedPreferences");
    this.appSharedPreferences = appSharedPreferences;
  }

  public final PrefHelper getAppSharedPreferences() {
    return appSharedPreferences;
  }

  public final void setAppSharedPreferences(PrefHelper appSharedPreferences) {
    Intrinsics.checkNotNullParameter(appSharedPreferences, "<set-?>");
    this.appSharedPreferences = appSharedPreferences;
  }
}
