package app.di.providers;

import app.datetime.PrefHelper;

import com.dortato.supervisor.core.api.RequestInterceptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import n.l0;
import n.m0;

public final class HttpClientProvider implements Provider {

  @Override
  public Object get() {
    // Builds a new client on every call, so no instance is shared between callers.
    PrefHelper appSharedPref = appSharedPrefProvider.get();
    l0 builder = new l0();
    TimeUnit unit = TimeUnit.MINUTES;
    // The same five-minute value is applied to three separate builder fields.
    builder.x = n.e1.d.d("timeout", 5L, unit);
    builder.y = n.e1.d.d("timeout", 5L, unit);
    builder.z = n.e1.d.d("timeout", 5L, unit);
    // The request interceptor is added before the logging one, so their order in the list is
    // fixed.
    RequestInterceptor interceptor = new RequestInterceptor(appSharedPref);
    builder.e.add(interceptor);
    n.f1.c loggingInterceptor = new n.f1.c();
    loggingInterceptor.b_3 = 4;
    builder.e.add(loggingInterceptor);
    m0 client = new m0(builder);
    return client;
  }

  public final AppModule module;

  public final Provider<PrefHelper> appSharedPrefProvider;

  public HttpClientProvider(
      AppModule module, Provider<PrefHelper> appSharedPrefProvider) {
    this.module = module;
    this.appSharedPrefProvider = appSharedPrefProvider;
  }

}
