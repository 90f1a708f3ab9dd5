/*
 * Supplies the HTTP stack for the server API: three OkHttp interceptors, an OkHttpClient that
 * combines them, a Retrofit instance on that client, and the NurApi service that Retrofit creates.
 * Data flows in one direction: the interceptors feed provideOkHttpClient, the client feeds
 * provideRetrofit, and the Retrofit instance feeds provideNurApiService. Each request first passes
 * a network-restriction check and error logging as an application interceptor. It then gets auth
 * headers and, finally, has its response body logged, in the two network interceptors. Cache,
 * NurDatabase and PreferenceHelper are read on every request, so changes to them take effect
 * without rebuilding the client.
 */
package genesis.nur.music.internal.di.module;

import android.content.Context;

import com.amplitude.api.Amplitude;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import genesis.nur.music.data.cache.Cache;
import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.orm.AuthData;
import genesis.nur.music.data.entity.remote.BaseBlockEntity;
import genesis.nur.music.data.network.NurApi;
import genesis.nur.music.data.network.deserializer.BaseBlockEntityDeserializer;
import genesis.nur.music.data.preference.PreferenceHelper;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.utils.exception.NetworkRestrictedException;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dependency injection module with helpers to build interceptors, retrofit and okhttp client
 * instances.
 */
@dagger.Module
public class NurAPIModule {

  /**
   * Header names written by the network request interceptor; header() replaces any existing value
   * with the same name.
   */
  private static final String AUTHORIZATION_KEY = "Authorization";

  private static final String ANDROID_BUILD_KEY = "Build-Android";

  /**
   * Appended to the default base URL; it ends in "/" because Retrofit requires a base URL ending
   * with a slash.
   */
  private static final String API_VERSION = "v1/";

  /**
   * Passed to ConnectionPool as the idle limit, so no idle connections are kept for reuse and each
   * one is closed once its call finishes.
   */
  private static final int MAX_IDLE_CONN = 0;

  private static final String TAG = "NurAPIModule";

  /**
   * Keep-alive time for the pool, measured in minutes by the ConnectionPool call below.
   */
  private static final long ALIVE_DURATION = 1L;

  @Provides
  @Named("request_interceptor")
  @Singleton
  Interceptor provideRequestInterceptor(Context context, Cache cache) {
    // Registered as an application interceptor, so it runs once per call before any connection is
    // opened, and a restriction stops the call before anything is sent.
    return chain -> {
      try {
        checkNetworkRestriction(context, cache);
        return chain.proceed(chain.request());
      } catch (IOException e) {
        // Any IOException from the check or the call is reported as a "request_error" event
        // carrying the exception's canonical class name. It is then rethrown so the caller still
        // sees the failure. If filling the JSON fails, the error is logged and the event is still
        // sent without that property.
        JSONObject properties = new JSONObject();
        try {
          properties.put("error_description", e.getClass()
                                               .getCanonicalName());
        } catch (JSONException exception) {
          Logger.e(TAG + " provideResponseInterceptor " + exception.toString());
        }
        Amplitude.getInstance()
                 .logEvent("request_error", properties);
        throw e;
      }
    };
  }

  /**
   * Throws when Utils.isWIFIConnRestricted reports a restriction for the cached connection mode,
   * or when that mode equals 2; the exception carries the mode value.
   */
  private void checkNetworkRestriction(Context context, Cache cache)
      throws NetworkRestrictedException {
    int connectionRestriction = cache.getConnectionMode();
    if (Utils.isWIFIConnRestricted(context, connectionRestriction)
        || connectionRestriction == 2) {
      throw new NetworkRestrictedException(connectionRestriction);
    }
  }

  @Provides
  @Named("network_request_interceptor")
  @Singleton
  Interceptor provideNetworkRequestInterceptor(Cache cache, NurDatabase database,
      PreferenceHelper preferenceHelper) {
    // Runs as a network interceptor, so it applies to each network request OkHttp sends, including
    // redirects and retries.
    return chain -> {
      Request request = chain.request();
      // Headers are added only for a validated user; otherwise the request goes out unchanged.
      if (preferenceHelper.getUserValidated()) {
        request = request.newBuilder()
                         .header(AUTHORIZATION_KEY, getFullAccessToken(cache, database))
                         .header(ANDROID_BUILD_KEY, "2.2.15")
                         .build();
      }
      return chain.proceed(request);
    };
  }

  /**
   * Builds the Authorization value as type, space, token: for type "Bearer" and token "abc" it
   * returns "Bearer abc". When no AuthData row exists for the cached user id, the header is set to
   * an empty string. The database lookup runs on the calling OkHttp thread for every request.
   */
  private String getFullAccessToken(Cache cache, NurDatabase database) {
    String userId = cache.getUserId();
    AuthData authData = database.authDataDao()
                                .getAuthData(userId);
    return (authData != null) ? authData.getAccessTokenType() + " " + authData.getAccessToken() : "";
  }

  @Provides
  @Named("response_interceptor")
  @Singleton
  Interceptor provideResponseInterceptor() {
    // The body stream can be read only once, so it is read fully into a string, logged, and a new
    // body with the same content type is built from that string. Without the rebuild, downstream
    // code would get an exhausted body. The whole response is held in memory as a string.
    return chain -> {
      Response response = chain.proceed(chain.request());
      String responseData = response.body()
                                    .string();
      Logger.d(responseData);
      return response.newBuilder()
                     .body(ResponseBody.create(response.body()
                                                      .contentType(), responseData))
                     .build();
    };
  }

  @Provides
  @Named("nur_client")
  @Singleton
  OkHttpClient provideOkHttpClient(@Named("request_interceptor") Interceptor requestInterceptor,
      @Named("network_request_interceptor") Interceptor networkInterceptor,
      @Named("response_interceptor") Interceptor responseInterceptor) {
    // The interceptor order matters: the application interceptor runs first. The network request
    // interceptor comes next and adds headers before the response interceptor proceeds. Only
    // HTTP/1.1 is offered.
    return new OkHttpClient().newBuilder()
                             .addInterceptor(requestInterceptor)
                             .addNetworkInterceptor(networkInterceptor)
                             .addNetworkInterceptor(responseInterceptor)
                             .protocols(Arrays.asList(Protocol.HTTP_1_1))
                             .connectionPool(new ConnectionPool(MAX_IDLE_CONN, ALIVE_DURATION,
                                 TimeUnit.MINUTES))
                             .build();
  }

  @Provides
  @Named("nur_retrofit")
  @Singleton
  Retrofit provideRetrofit(@Named("nur_client") OkHttpClient client) {
    // Calls return RxJava 2 types through the call adapter. The base URL comes from the
    // "nur.api.url" system property when set, otherwise from a built-in default followed by
    // API_VERSION.
    return new Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                 .addConverterFactory(GsonConverterFactory.create(buildGson()))
                                 .baseUrl(System.getProperty("nur.api.url", "https://api.music-service.example/" + API_VERSION))
                                 .client(client)
                                 .build();
  }

  private Gson buildGson() {
    // Lenient parsing accepts loosely formed JSON, and BaseBlockEntity fields are decoded by
    // BaseBlockEntityDeserializer instead of by Gson's reflection.
    return new GsonBuilder().setLenient()
                            .registerTypeAdapter(BaseBlockEntity.class,
                                new BaseBlockEntityDeserializer())
                            .create();
  }

  @Provides
  @Singleton
  NurApi provideNurApiService(@Named("nur_retrofit") Retrofit retrofit) {
    // Retrofit builds the NurApi implementation from the interface's annotations and binds it to
    // the client and converters configured above.
    return retrofit.create(NurApi.class);
  }
}
