/* Stand-in for the Hyphenate helpdesk SDK's ValueCallBack (SDK not served): a customer-service call's value or
 * error. */
package com.hyphenate.helpdesk.callback;

public interface ValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
