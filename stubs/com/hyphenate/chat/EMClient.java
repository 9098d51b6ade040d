/* Stand-in for the Hyphenate IM SDK's EMClient (the served SDK loads Android-only native libraries in init and
 * needs the Easemob server): this device's client of the in-memory chat server (EMServer). It logs one user in and
 * out, remembers the login on the device when auto login is on, and tells its listeners on the main thread. */
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final String PREFS = "hyphenate_client";
    private static final String KEY_USER = "logged_in_user";

    private static final EMClient sInstance = new EMClient();

    private volatile Context mContext;
    private EMOptions mOptions = new EMOptions();
    private volatile String mCurrentUser;
    private volatile boolean mConnected;
    private final EMChatManager mChatManager = new EMChatManager(this);
    private final EMGroupManager mGroupManager = new EMGroupManager(this);
    private final EMChatRoomManager mChatRoomManager = new EMChatRoomManager(this);
    private final EMPushManager mPushManager = new EMPushManager(this);
    private final EMContactManager mContactManager = new EMContactManager(this);
    private final List<EMConnectionListener> mConnectionListeners = new CopyOnWriteArrayList<>();

    public static EMClient getInstance() {
        return sInstance;
    }

    /**
     * Starts the client for this app (a new application context is a new process: no listeners yet). A login kept
     * on the device is restored when auto login is on, and the connection is then reported as on a login.
     */
    public synchronized void init(Context context, EMOptions options) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (appContext == mContext) {
            return;
        }
        mContext = appContext;
        mOptions = options != null ? options : new EMOptions();
        mConnectionListeners.clear();
        mChatManager.clearListeners();
        mGroupManager.clearListeners();
        mChatRoomManager.clearListeners();
        mCurrentUser = null;
        mConnected = false;
        String kept = prefs().getString(KEY_USER, null);
        if (kept != null && mOptions.getAutoLogin()) {
            mCurrentUser = kept;
            mConnected = true;
            runOnMainThread(this::reportConnected);
        } else if (kept != null) {
            prefs().edit().remove(KEY_USER).apply();
        }
    }

    public void login(String username, String password, EMCallBack callBack) {
        final int error;
        synchronized (this) {
            if (mCurrentUser != null) {
                error = EMError.USER_ALREADY_LOGIN;
            } else {
                error = EMServer.get().login(username);
                if (error == 0) {
                    mCurrentUser = username;
                    mConnected = true;
                    if (mContext != null && mOptions.getAutoLogin()) {
                        prefs().edit().putString(KEY_USER, username).apply();
                    }
                }
            }
        }
        runOnMainThread(() -> {
            if (error == 0) {
                callBack.onSuccess();
                reportConnected();
            } else {
                callBack.onError(error, "login failed (" + error + ")");
            }
        });
    }

    public void logout(boolean unbindToken, EMCallBack callBack) {
        synchronized (this) {
            mCurrentUser = null;
            mConnected = false;
            if (mContext != null) {
                prefs().edit().remove(KEY_USER).apply();
            }
        }
        if (callBack != null) {
            runOnMainThread(callBack::onSuccess);
        }
    }

    public boolean isLoggedInBefore() {
        return mCurrentUser != null;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public String getCurrentUser() {
        return mCurrentUser;
    }

    public EMOptions getOptions() {
        return mOptions;
    }

    public Context getContext() {
        return mContext;
    }

    public EMChatManager chatManager() {
        return mChatManager;
    }

    public EMGroupManager groupManager() {
        return mGroupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return mChatRoomManager;
    }

    public EMPushManager pushManager() {
        return mPushManager;
    }

    public EMContactManager contactManager() {
        return mContactManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !mConnectionListeners.contains(listener)) {
            mConnectionListeners.add(listener);
        }
    }

    boolean isConnectedAs(String user) {
        return mConnected && user != null && user.equals(mCurrentUser);
    }

    /** The server ended the session (account removed, or logged in on another device): the user is logged out. */
    void disconnect(int errorCode) {
        synchronized (this) {
            mCurrentUser = null;
            mConnected = false;
            if (mContext != null) {
                prefs().edit().remove(KEY_USER).apply();
            }
        }
        runOnMainThread(() -> {
            for (EMConnectionListener listener : mConnectionListeners) {
                listener.onDisconnected(errorCode);
            }
        });
    }

    /** Tells the connection listeners, then hands over the messages that came while the user was away. */
    private void reportConnected() {
        String user = mCurrentUser;
        if (user == null) {
            return;
        }
        for (EMConnectionListener listener : mConnectionListeners) {
            listener.onConnected();
        }
        List<EMMessage> pending = EMServer.get().takePending(user);
        if (!pending.isEmpty()) {
            mChatManager.onReceived(pending);
        }
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
