package com.dortato.supervisor.core.api;

import app.datetime.PrefHelper;

import l.g.b.d;

import n.e0;
import n.e1.g.h_2;
import n.f0;
import n.r0;
import n.s0;
import n.y0;

public final class RequestInterceptor implements f0 {
  private PrefHelper appSharedPreferences;

  // Adds the stored auth token as a header to every outgoing request
  @Override
  public y0 intercept(e0 chain) {
    d.d(chain, "chain");
    h_2 chain2 = (h_2) chain;
    s0 originalRequest = chain2.f;

    // The header goes on a request rebuilt from the original, and the chain proceeds with that
    // rebuilt request.
    r0 requestBuilder = new r0(originalRequest);
    // This is the key the token is read under; it has to match the key used when the token is
    // saved.
    String token = appSharedPreferences.getString("EncBEqxpSSG0jEOG8NTIALMk2y9hpPeM2Q==");
    requestBuilder.c.a("AuthToken", token);

    s0 build = requestBuilder.a();
    y0 proceed = chain2.b(build, chain2.b, chain2.c, chain2.d);
    d.c(proceed, "chain.proceed(originalRequest)");
    return proceed;
  }

  /**
   * Callers must pass a PrefHelper; the token is looked up again on every request, so a token
   * saved later applies to the next call.
   */
  public RequestInterceptor(PrefHelper appSharedPreferences) {
    d.d(appSharedPreferences, "appSharedPreferences");
    this.appSharedPreferences = appSharedPreferences;
  }

  public final PrefHelper getAppSharedPreferences() {
    return appSharedPreferences;
  }

  public final void setAppSharedPreferences(PrefHelper appSharedPreferences) {
    d.d(appSharedPreferences, "<set-?>");
    this.appSharedPreferences = appSharedPreferences;
  }
}
