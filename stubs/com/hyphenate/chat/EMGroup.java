/* Stand-in for the Hyphenate IM SDK's EMGroup (SDK not usable here): a group as the in-memory chat server had it
 * when it was read (id, name, owner, admins, members). */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {
    private final String mGroupId;
    private final String mGroupName;
    private final String mOwner;
    private final List<String> mAdmins;
    private final List<String> mMembers;

    EMGroup(String groupId, String groupName, String owner, List<String> admins, List<String> members) {
        mGroupId = groupId;
        mGroupName = groupName;
        mOwner = owner;
        mAdmins = new ArrayList<>(admins);
        mMembers = new ArrayList<>(members);
    }

    public String getGroupId() {
        return mGroupId;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public String getOwner() {
        return mOwner;
    }

    public List<String> getAdminList() {
        return new ArrayList<>(mAdmins);
    }

    /** The ordinary members: the owner and the admins are left out (getOwner, getAdminList). */
    public List<String> getMembers() {
        List<String> members = new ArrayList<>(mMembers);
        members.remove(mOwner);
        members.removeAll(mAdmins);
        return members;
    }

    /** Every member, owner and admins included. */
    public int getMemberCount() {
        return mMembers.size();
    }
}
