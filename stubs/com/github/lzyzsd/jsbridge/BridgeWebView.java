/* Stand-in for JsBridge BridgeWebView (library not served): a WebView with a two-way message bridge to the page.
   The page side is a script injected after each page load; it offers window.WebViewJavascriptBridge with init,
   send, registerHandler and callHandler, and fires the WebViewJavascriptBridgeReady event. Page-to-app messages
   wait in the page's queue; the page pings yy://__QUEUE_MESSAGE__/ and the app fetches the queue, which comes back
   as yy://return/_fetchQueue/<URL-encoded JSON array>. App-to-page messages are JSON passed to a script call;
   those sent before the script is in place wait until the page has loaded. A message is {handlerName, data,
   callbackId} or a reply {responseId, responseData}. */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String SCHEME = "yy://";
    static final String QUEUE_HAS_MESSAGE = SCHEME + "__QUEUE_MESSAGE__/";
    static final String RETURN_FETCH_QUEUE = SCHEME + "return/_fetchQueue/";

    private static final String KEY_HANDLER_NAME = "handlerName";
    private static final String KEY_DATA = "data";
    private static final String KEY_CALLBACK_ID = "callbackId";
    private static final String KEY_RESPONSE_ID = "responseId";
    private static final String KEY_RESPONSE_DATA = "responseData";

    /** The page side of the bridge. */
    static final String BRIDGE_JS = "(function() {"
            + "if (window.WebViewJavascriptBridge) { return; }"
            + "var queue = [], handlers = {}, callbacks = {}, waiting = {}, uid = 0, defaultHandler = null,"
            + " defaultWaiting = [];"
            + "var frame = document.createElement('iframe');"
            + "frame.style.display = 'none';"
            + "document.documentElement.appendChild(frame);"
            + "function post(message, callback) {"
            + "  if (callback) { var id = 'js_cb_' + (++uid); callbacks[id] = callback; message.callbackId = id; }"
            + "  queue.push(message);"
            + "  frame.src = '" + QUEUE_HAS_MESSAGE + "';"
            + "}"
            + "function fetchQueue() {"
            + "  var json = JSON.stringify(queue); queue = [];"
            + "  frame.src = '" + RETURN_FETCH_QUEUE + "' + encodeURIComponent(json);"
            + "}"
            + "function run(handler, message) {"
            + "  var id = message.callbackId;"
            + "  handler(message.data, function(data) { if (id) { post({responseId: id, responseData: data}); } });"
            + "}"
            + "function dispatch(message) {"
            + "  if (message.responseId) {"
            + "    var callback = callbacks[message.responseId];"
            + "    delete callbacks[message.responseId];"
            + "    if (callback) { callback(message.responseData); }"
            + "    return;"
            + "  }"
            + "  var name = message.handlerName;"
            + "  if (name) {"
            + "    if (handlers[name]) { run(handlers[name], message); }"
            + "    else { (waiting[name] = waiting[name] || []).push(message); }"
            + "  } else if (defaultHandler) { run(defaultHandler, message); }"
            + "  else { defaultWaiting.push(message); }"
            + "}"
            + "window.WebViewJavascriptBridge = {"
            + "  init: function(handler) {"
            + "    defaultHandler = handler;"
            + "    var pending = defaultWaiting; defaultWaiting = [];"
            + "    for (var i = 0; i < pending.length; i++) { run(handler, pending[i]); }"
            + "  },"
            + "  send: function(data, callback) { post({data: data}, callback); },"
            + "  registerHandler: function(name, handler) {"
            + "    handlers[name] = handler;"
            + "    var pending = waiting[name] || []; delete waiting[name];"
            + "    for (var i = 0; i < pending.length; i++) { run(handler, pending[i]); }"
            + "  },"
            + "  callHandler: function(name, data, callback) { post({handlerName: name, data: data}, callback); },"
            + "  _fetchQueue: fetchQueue,"
            + "  _handleMessageFromNative: function(json) { dispatch(JSON.parse(json)); }"
            + "};"
            + "var event = document.createEvent('Events');"
            + "event.initEvent('WebViewJavascriptBridgeReady');"
            + "event.bridge = window.WebViewJavascriptBridge;"
            + "document.dispatchEvent(event);"
            + "})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    /** Messages for the page that wait until its bridge script is in place; null once it is. */
    private List<JSONObject> startupMessages = new ArrayList<>();
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** Handles messages the page sends without a handler name, or naming one that is not registered. */
    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Calls the page's handler of that name; its reply, if it gives one, comes to responseCallback. */
    public void callHandler(String handlerName, String data, CallBackFunction responseCallback) {
        JSONObject message = new JSONObject();
        try {
            message.put(KEY_HANDLER_NAME, handlerName);
            message.put(KEY_DATA, data);
            if (responseCallback != null) {
                String callbackId = "java_cb_" + (++uniqueId);
                responseCallbacks.put(callbackId, responseCallback);
                message.put(KEY_CALLBACK_ID, callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        queueMessage(message);
    }

    /** Links the app opens itself (e.g. a client that loads every URL) must not navigate away on bridge URLs. */
    @Override
    public void loadUrl(String url) {
        if (!handleBridgeUrl(url)) {
            super.loadUrl(url);
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (!handleBridgeUrl(url)) {
            super.loadUrl(url, additionalHttpHeaders);
        }
    }

    /** True if url is a bridge URL, which is then handled here. */
    boolean handleBridgeUrl(String url) {
        if (url == null || !url.startsWith(SCHEME)) {
            return false;
        }
        if (url.startsWith(RETURN_FETCH_QUEUE)) {
            try {
                dispatchFromPage(URLDecoder.decode(url.substring(RETURN_FETCH_QUEUE.length()), "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // A malformed queue is dropped.
            }
        } else {
            runScript("WebViewJavascriptBridge._fetchQueue();");
        }
        return true;
    }

    /** A new page has no bridge script yet; messages wait for it. */
    void onBridgePageStarted() {
        if (startupMessages == null) {
            startupMessages = new ArrayList<>();
        }
    }

    /** Injects the bridge script and delivers the messages that waited for it. */
    void onBridgePageFinished() {
        runScript(BRIDGE_JS);
        List<JSONObject> pending = startupMessages;
        startupMessages = null;
        if (pending != null) {
            for (JSONObject message : pending) {
                dispatchToPage(message);
            }
        }
    }

    private void dispatchFromPage(String json) {
        JSONArray messages;
        try {
            messages = new JSONArray(json);
        } catch (JSONException e) {
            return;
        }
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message == null) {
                continue;
            }
            String responseId = text(message, KEY_RESPONSE_ID);
            if (responseId != null) {
                CallBackFunction callback = responseCallbacks.remove(responseId);
                if (callback != null) {
                    callback.onCallBack(text(message, KEY_RESPONSE_DATA));
                }
                continue;
            }
            final String callbackId = text(message, KEY_CALLBACK_ID);
            CallBackFunction reply = new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    if (callbackId == null) {
                        return;
                    }
                    JSONObject response = new JSONObject();
                    try {
                        response.put(KEY_RESPONSE_ID, callbackId);
                        response.put(KEY_RESPONSE_DATA, data);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    queueMessage(response);
                }
            };
            String handlerName = text(message, KEY_HANDLER_NAME);
            BridgeHandler handler = handlerName == null ? null : messageHandlers.get(handlerName);
            if (handler == null) {
                handler = defaultHandler;
            }
            if (handler != null) {
                handler.handler(text(message, KEY_DATA), reply);
            }
        }
    }

    private static String text(JSONObject message, String key) {
        return message.isNull(key) ? null : message.optString(key);
    }

    private void queueMessage(JSONObject message) {
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatchToPage(message);
        }
    }

    private void dispatchToPage(JSONObject message) {
        String literal = JSONObject.quote(message.toString()).replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        runScript("WebViewJavascriptBridge._handleMessageFromNative(" + literal + ");");
    }

    private void runScript(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    evaluateJavascript(script, null);
                }
            });
        }
    }
}
