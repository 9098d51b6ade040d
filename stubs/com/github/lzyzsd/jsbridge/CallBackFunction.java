/* Stand-in for JsBridge CallBackFunction (library not served): carries one reply across the bridge. */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
