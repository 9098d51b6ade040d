/* Stand-in for the Hyphenate IM SDK's HyphenateException (SDK not usable here): a refused call to the in-memory
 * chat server, with its EMError code. */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private final int mErrorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
