/*
 * Builds a new OkHttpClient on every get() call, reading PrefHelper from its provider each time.
 */
package app.di.providers;

import app.datetime.PrefHelper;

import com.dortato.supervisor.core.api.RequestInterceptor;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientProvider implements Provider {

  @Override
  public Object get() {
    PrefHelper appSharedPref = appSharedPrefProvider.get();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    TimeUnit unit = TimeUnit.MINUTES;
    // Connect, read and write each time out after five minutes.
    builder.connectTimeout(5L, unit);
    builder.readTimeout(5L, unit);
    builder.writeTimeout(5L, unit);
    // Added first, so in the application interceptor chain it runs before the logger, and the
    // logger sees the request as this interceptor passed it on.
    RequestInterceptor interceptor = new RequestInterceptor(appSharedPref);
    builder.addInterceptor(interceptor);
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // Full bodies are logged only when the OkHttp tag is enabled at DEBUG, and this is checked
    // once, when the client is built.
    loggingInterceptor.setLevel(
        Log.isLoggable("OkHttp", Log.DEBUG)
            ? HttpLoggingInterceptor.Level.BODY
            : HttpLoggingInterceptor.Level.NONE);
    builder.addInterceptor(loggingInterceptor);
    OkHttpClient client = builder.build();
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
