/*
 * Builds the HTTP stack for the graph. It makes one process-wide OkHttpClient with an in-memory
 * cookie jar and a host-rewriting interceptor. It puts a Retrofit on that client, using RxJava2
 * call adapters and Gson conversion, and creates MyApis from that Retrofit. The static getter and
 * provideClient hand out the same client, so callers outside the graph share cookies with the
 * Retrofit calls.
 */
package com.syvevel.di.module;

import com.syvevel.app.Constants;
import com.syvevel.model.http.api.MyApis;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on one shared OkHttpClient. The client keeps the session cookie per host (the login
 * and the captcha live in it) and sends every request to the current Constants.BASE_URL, so
 * Constants.setDebugMode takes effect without rebuilding Retrofit.
 */
@Module
public class HttpModule {

    /**
     * Set only inside getOkHttpClient under its null check, so once created it stays for the life
     * of the process.
     */
    private static OkHttpClient sOkHttpClient;

    /**
     * The app's one OkHttpClient. Image loads that need the session (the captcha) go through it.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        // The synchronized check-then-create stops two threads from each building a client with
        // its own separate cookie store.
        if (sOkHttpClient == null) {
            sOkHttpClient = new OkHttpClient.Builder()
                    .cookieJar(new MemoryCookieJar())
                    .addInterceptor(new BaseUrlInterceptor())
                    .build();
        }
        return sOkHttpClient;
    }

    @Singleton
    @Provides
    OkHttpClient provideClient() {
        // Returns the static client instead of building one, so the graph and direct callers of
        // getOkHttpClient use one cookie jar.
        return getOkHttpClient();
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient client) {
        // BASE_URL is read here only once per Retrofit. Later changes reach requests through
        // BaseUrlInterceptor, which swaps scheme, host and port but keeps the path that Retrofit
        // built. The trailing slash meets Retrofit's rule that a base URL must end in '/'.
        return new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL + "/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    MyApis provideMyService(Retrofit retrofit) {
        return retrofit.create(MyApis.class);
    }

    /**
     * Rewrites scheme, host and port of each request to those of Constants.BASE_URL.
     */
    static class BaseUrlInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Parsed on every request so the current value is used. HttpUrl.parse returns null for
            // text it cannot read as an http or https URL.
            HttpUrl base = HttpUrl.parse(Constants.BASE_URL);
            if (base == null) {
                return chain.proceed(request);
            }
            // Only scheme, host and port change; path and query stay. Example: a request for http,
            // host A, port 80, path /x?y=1, with a base of https, host B, port 8443, goes out as
            // https, host B, port 8443, /x?y=1.
            HttpUrl url = request.url().newBuilder()
                    .scheme(base.scheme())
                    .host(base.host())
                    .port(base.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }

    /**
     * Keeps cookies in memory per host; a cookie replaces an earlier one of the same name and path.
     */
    static class MemoryCookieJar implements CookieJar {
        /**
         * Keyed by host name alone, which has no port, so different ports of one host share a
         * list.
         */
        private final Map<String, List<Cookie>> mStore = new HashMap<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            List<Cookie> stored = mStore.get(url.host());
            if (stored == null) {
                stored = new ArrayList<>();
                mStore.put(url.host(), stored);
            }
            for (Cookie cookie : cookies) {
                // Example: with sid at / and sid at /a stored, a new sid at / removes only the
                // first, and the sid at /a stays.
                Iterator<Cookie> it = stored.iterator();
                while (it.hasNext()) {
                    Cookie old = it.next();
                    if (old.name().equals(cookie.name()) && old.path().equals(cookie.path())) {
                        it.remove();
                    }
                }
                stored.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            List<Cookie> stored = mStore.get(url.host());
            if (stored != null) {
                // Expired cookies are removed from the store only while their host is being looked
                // up.
                long now = System.currentTimeMillis();
                Iterator<Cookie> it = stored.iterator();
                while (it.hasNext()) {
                    Cookie cookie = it.next();
                    if (cookie.expiresAt() < now) {
                        it.remove();
                    } else if (cookie.matches(url)) {
                        result.add(cookie);
                    }
                }
            }
            return result;
        }
    }
}
