/* Stand-in for JsBridge BridgeHandler (library not served): answers one kind of message from the page. */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    /** data is the page's data as text (JSON text for objects); the reply goes through function. */
    void handler(String data, CallBackFunction function);
}
