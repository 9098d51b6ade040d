/* Stand-in for the Hyphenate helpdesk (kefu) SDK's ChatClient (SDK not served; needs the Easemob kefu server): the
 * customer-service calls, answered by the in-memory chat server, whose service agent account and welcome text come
 * from stubs/seed/im_groups.json. Callbacks come on the main thread. */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.helpdesk.callback.ValueCallBack;

public class ChatClient {
    private static final ChatClient sInstance = new ChatClient();
    private final ChatManager mChatManager = new ChatManager();

    public static ChatClient getInstance() {
        return sInstance;
    }

    public ChatManager chatManager() {
        return mChatManager;
    }

    public static class ChatManager {
        /** The service's welcome text. */
        public void getEnterpriseWelcome(ValueCallBack<String> callBack) {
            String welcome = EMServer.get().serviceWelcome();
            EMClient.runOnMainThread(() -> callBack.onSuccess(welcome));
        }

        /** The logged-in user's open session with the agent, or "" when there is none yet. */
        public void getCurrentSessionId(String agent, ValueCallBack<String> callBack) {
            String user = EMClient.getInstance().getCurrentUser();
            if (user == null || agent == null || !agent.equals(EMServer.get().serviceAgent())) {
                int error = user == null ? EMError.USER_NOT_LOGIN : EMError.USER_NOT_FOUND;
                EMClient.runOnMainThread(() -> callBack.onError(error, "no service session for " + agent));
                return;
            }
            String session = EMServer.get().serviceSession(user);
            EMClient.runOnMainThread(() -> callBack.onSuccess(session));
        }
    }
}
