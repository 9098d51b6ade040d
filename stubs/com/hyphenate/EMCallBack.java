/* Stand-in for the Hyphenate IM SDK's EMCallBack (SDK not usable here): result of an operation the in-memory
 * chat server carries out; called on the main thread. */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
