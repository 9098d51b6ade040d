/*
 * Builds one shared OkHttpClient the first time it is asked for, with fixed timeouts and one
 * interceptor. On every request the interceptor asks getAccessToken for the logged-in App user's
 * token and, when there is one, adds it as a bearer Authorization header.
 */
package com.velrizo.cxedu.teacher.http;

import android.text.TextUtils;

import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.enity.User;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 网络请求使用的 OkHttpClient：登录后每个请求都带上当前用户的 accessToken
 */
public class HttpClient {

    /**
     * Connecting may take at most 15 seconds; reads and writes each time out after 30 seconds.
     */
    private static final int CONNECT_TIMEOUT_SECONDS = 15;
    private static final int READ_WRITE_TIMEOUT_SECONDS = 30;

    private static OkHttpClient mClient;

    /**
     * The token is read on every request, so a login or logout takes effect without rebuilding
     * the client. Certificates are still checked by the platform defaults.
     */
    public static synchronized OkHttpClient getUnSafeHttpClient() {
        // The method is synchronized on the class, so two threads calling it for the first time
        // cannot build two clients.
        if (mClient == null) {
            mClient = new OkHttpClient.Builder()
                    .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String accessToken = getAccessToken();
                        // With no user, or a null or empty token, the request goes out unchanged,
                        // so calls made before login carry no Authorization header.
                        if (!TextUtils.isEmpty(accessToken)) {
                            // header() replaces any Authorization value already on the request; a
                            // token "abc" gives the value "Bearer abc".
                            request = request.newBuilder()
                                    .header("Authorization", "Bearer " + accessToken)
                                    .build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return mClient;
    }

    private static String getAccessToken() {
        // Gives null when no user is logged in, which the interceptor treats as having no token.
        User user = App.getUser();
        return user == null ? null : user.getAccessToken();
    }
}
