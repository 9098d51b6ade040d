/* Stand-in for the Hyphenate IM SDK's EMValueCallBack (SDK not usable here): an operation's value or its error;
 * called on the main thread. */
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
