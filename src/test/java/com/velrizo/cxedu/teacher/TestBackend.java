package com.velrizo.cxedu.teacher;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrizo.cxedu.teacher.enity.User;
import com.velrizo.cxedu.teacher.http.HttpClient;
import com.velrizo.cxedu.teacher.http.model.ResultModel;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import backend.Server;

/**
 * Starts the backend stand-in (stubs/backend) with a fresh store from stubs/seed on the port of
 * BuildConfig.API_URL. Robolectric loads this class once per sandbox, so the running server's stop
 * action is kept in the JVM-wide system properties and a restart from any sandbox replaces it.
 */
public final class TestBackend {

    private static final String KEY = "teacher.test.backend.stop";

    private TestBackend() {
    }

    /** Stops a server left by an earlier test and starts one with the seed data. */
    public static synchronized Server restart() throws Exception {
        Object stop = System.getProperties().get(KEY);
        if (stop instanceof Runnable) {
            ((Runnable) stop).run();
        }
        // The app's HTTP client keeps connections to the stopped server alive; a request on one could hang.
        HttpClient.getUnSafeHttpClient().connectionPool().evictAll();
        Server server = Server.start(URI.create(BuildConfig.API_URL).getPort(), new File("stubs/seed"));
        System.getProperties().put(KEY, (Runnable) server::stop);
        return server;
    }

    /** Logs in through the stand-in's account endpoint, as the login screen does, and returns the user. */
    public static User login(String loginName, String password) throws Exception {
        URL url = new URL(BuildConfig.API_URL + "sys/user/teacher/account?appCode=app.tch.android&loginName="
                + URLEncoder.encode(loginName, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            ResultModel<User> result = new Gson().fromJson(reader, new TypeToken<ResultModel<User>>() {
            }.getType());
            return result.getData();
        }
    }

    /** A start with a cached session: logs in through the stand-in and keeps the user as the app does. */
    public static User signIn(String loginName) throws Exception {
        User user = login(loginName, "123456");
        App.refreshUser(user);
        return user;
    }
}
