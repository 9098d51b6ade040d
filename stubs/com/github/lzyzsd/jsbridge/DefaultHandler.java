/* Stand-in for JsBridge DefaultHandler (library not served): answers messages that name no registered handler, with
   an empty reply so that the page's callback still runs. */
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
