/*
 * Builds Retrofit service instances for the app's backend. A static builder fixes the base URL, an
 * RxJava2 call adapter and a Gson converter with the app's custom adapters. Each createService
 * call attaches a freshly built OkHttpClient with 60-second connect and read timeouts. That client
 * adds identification headers and then runs two further interceptors.
 */
package ru.velvebex.mh.core.network;

import android.os.Build;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiServiceGenerator {

    public static final String API_BASE_URL = "https://api.homeservice.example";

    private static Retrofit.Builder builder =
            new Retrofit.Builder()
                    .baseUrl(API_BASE_URL)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(GsonHelper.getGsonWithParser()));


    private static OkHttpClient getHttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();

        // --- --- ---
        // USER_AGENT
        final String version = "1.12.10";
        final String androidVersion = Build.VERSION.RELEASE;
        final String mf = Build.BRAND;
        final String type = Build.MODEL;
        final String mf$type = mf + ' ' + type;
        final String ua$format = "HomeApp/%1$s (Android %2$s; %3$s; %4$s; scale: 3.0)"; // --- UA
        // Brand and model, joined by a space, fill both the third and fourth slots, giving a
        // string like HomeApp/<version> (Android <release>; <brand model>; <brand model>; scale:
        // 3.0).
        final String USER_AGENT = String.format(ua$format, version, androidVersion, mf$type, mf$type);
        // Interceptors run in the order added, so these headers are already on the request when
        // the two interceptors below see it.
        httpClient.addInterceptor(new UserAgentInterceptor(USER_AGENT));

        // --- --- ---
        // UnauthorizedErrorInterceptor
        httpClient.addInterceptor(new UnauthorizedErrorInterceptor());
        httpClient.addInterceptor(new BackendUrlInterceptor());

        // Only the connect and read timeouts are raised; the write timeout keeps OkHttp's default.
        httpClient.connectTimeout(60, TimeUnit.SECONDS);
        httpClient.readTimeout(60, TimeUnit.SECONDS);

        return httpClient.build();
    }

    /**
     * Создание REST-клиента
     * @param serviceClass class - объект REST-клиента
     * @return возвращаем объект REST-клиента
     */
    public static <S> S createService(Class<S> serviceClass) {
        // Each call builds a new OkHttpClient and sets it on the shared static builder, so every
        // created service gets its own client and connection pool.
        return builder.client(getHttpClient()).build().create(serviceClass);
    }

    /**
     * Интерцептор для http header: User-Agent
     */
    private static class UserAgentInterceptor implements Interceptor {
        private final String userAgent;

        public UserAgentInterceptor(String userAgent) {
            this.userAgent = userAgent;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request requestWithUserAgentOrigin = null;

            // addHeader appends rather than replaces, so a header already on the request is kept
            // alongside these.
            requestWithUserAgentOrigin = originalRequest.newBuilder()
                    .addHeader("User-Agent", userAgent)
                    .addHeader("App-Platform", "android")
                    .addHeader("App-Version", "1.12.10")
                    .build();

            return chain.proceed(requestWithUserAgentOrigin);
        }
    }
}
