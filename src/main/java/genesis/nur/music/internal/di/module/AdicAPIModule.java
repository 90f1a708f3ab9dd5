/*
 * Builds the HTTP stack for the advertising API as singletons: an OkHttpClient with two injected
 * interceptors, a Retrofit returning RxJava 2 types and parsing with lenient Gson, and the AdicApi
 * service Retrofit generates from it.
 */
package genesis.nur.music.internal.di.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import genesis.nur.music.data.network.AdicApi;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AdicAPIModule {
    private static final String API_VERSION = "v1/";

    @Provides
    @Singleton
    @Named("adic_client")
    OkHttpClient provideOkHttpClient(@Named("request_interceptor") Interceptor requestInterceptor,
                                     @Named("response_interceptor") Interceptor responseInterceptor) {
        // The request interceptor is an application interceptor, run once per call before retries
        // and redirects; the response one is a network interceptor, run for each request that
        // actually reaches the network and not for cache hits.
        return new OkHttpClient()
                .newBuilder()
                .addInterceptor(requestInterceptor)
                .addNetworkInterceptor(responseInterceptor)
                .build();
    }

    @Provides
    @Singleton
    @Named("adic_retrofit")
    Retrofit provideRetrofit(@Named("adic_client") OkHttpClient okHttpClient) {
        // A system property can replace the whole base URL, in which case the version suffix is
        // not appended; Retrofit rejects a base URL not ending in a slash, so an override must
        // keep one.
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .baseUrl(System.getProperty("adic.api.url", "https://adverts.example/api/" + API_VERSION))
                .client(okHttpClient)
                .build();
    }

    private Gson buildGson() {
        return new GsonBuilder()
                .setLenient()
                .create();
    }

    @Provides
    @Singleton
    AdicApi provideAdicApiService(@Named("adic_retrofit") Retrofit retrofit) {
        return retrofit.create(AdicApi.class);
    }
}
