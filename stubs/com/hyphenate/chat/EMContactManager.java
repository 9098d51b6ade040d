/* Stand-in for the Hyphenate IM SDK's EMContactManager (SDK not usable here): the logged-in user's contacts kept by
 * the in-memory chat server (seeded from stubs/seed/im_groups.json). */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

public class EMContactManager {
    private final EMClient mClient;

    EMContactManager(EMClient client) {
        mClient = client;
    }

    public List<String> getAllContactsFromServer() throws HyphenateException {
        String user = mClient.getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        return EMServer.get().contacts(user);
    }
}
