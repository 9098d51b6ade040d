/*
 * Tests the committee's contact list and member management as teacher1 under Robolectric, against
 * a backend restarted for each test. Both tests enter through CommitteeActivityTest's
 * openCommittee and openFunction helpers. The contact test filters the list by a search and checks
 * that calling asks first. The member test adds a parent with one permission through the picker
 * and permission screens, saves an existing member unchanged and removes another, and checks the
 * store after each step through member.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.ui.familycommittee.contactmail.ContactMailActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.memberaddoredit.MemberAddOrEditActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.membersetting.MemberSettingActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.memeberwithnormal.MemberWithNormalActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.permissiondispatch.PermissionDispatchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Server;
import backend.Store;

/** The committee's contact list, and the head teacher adding, editing and removing members. */
@RunWith(RobolectricTestRunner.class)
public class CommitteeMemberTest {

    /**
     * Restarted in setUp; member reads the class's stored members from it.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        TestBackend.signIn("teacher1");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheMembersContactsAndAsksBeforeCalling() {
        ContactMailActivity contacts = CommitteeActivityTest.openFunction(CommitteeActivityTest.openCommittee(),
                "家委会通讯录", ContactMailActivity.class);
        RecyclerView list = contacts.findViewById(R.id.sideBarRecycler);
        TestUi.waitUntil("the contacts", () -> list.getAdapter().getItemCount() == 2);
        assertNotNull(TestUi.findViewShowing(list, "陈伟"));
        ((EditText) contacts.findViewById(R.id.contactMailEditText)).setText("王");
        // A one-character query filters the two contacts down to one.
        TestUi.waitUntil("the search", () -> list.getAdapter().getItemCount() == 1);
        TestUi.click(TestUi.row(list, 0).findViewById(R.id.mailListPhoneCall));
        // Tapping the phone icon opens a confirmation dialog with the number instead of dialing at
        // once.
        assertNotNull(TestUi.findViewShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定拨打13700000001吗？"));
    }

    @Test
    public void addsAMemberThenEditsAndRemovesOthers() {
        MemberSettingActivity members = CommitteeActivityTest.openFunction(CommitteeActivityTest.openCommittee(),
                "家委会成员", MemberSettingActivity.class);
        RecyclerView list = members.findViewById(R.id.familyCommitteeMemberSettingRecycler);
        TestUi.waitUntil("the members", () -> list.getAdapter().getItemCount() == 2);
        // The first member's permissions show as their names joined by a comma.
        assertEquals("活动管理,班费管理", TestUi.contentOf(TestUi.row(list, 0), R.id.familyCommitteeMemberSettingPermissionLayout));

        TestUi.click(members.findViewById(R.id.familyCommitteeMemberSettingButton));
        MemberAddOrEditActivity add = TestUi.next(members, MemberAddOrEditActivity.class);
        TestUi.click(add.findViewById(R.id.familyCommitteeMemberAddOrEditSubmitButton));
        // Submitting before a member is chosen is refused with a toast.
        assertEquals("请选择成员", ShadowToast.getTextOfLatestToast());

        TestUi.click(add.findViewById(R.id.familyCommitteeMemberAddOrEditMemberContainer));
        // The parent picker is started for result with request code 147, and returnResult later
        // hands its answer back to the add screen.
        MemberWithNormalActivity parents = TestUi.next(add, MemberWithNormalActivity.class, 147);
        RecyclerView people = parents.findViewById(R.id.familyCommitteeMemberWithNormalRecycler);
        TestUi.waitUntil("the class's parents", () -> people.getAdapter().getItemCount() == 3);
        // The first parent row is disabled, so the test picks the third row instead.
        assertFalse(TestUi.row(people, 0).isEnabled());
        TestUi.click(TestUi.row(people, 2));
        TestUi.click(parents.findViewById(R.id.familyCommitteeMemberWithNormalConfirmButton));
        TestUi.returnResult(add, parents);
        assertEquals("赵强", TestUi.textOf(add, R.id.familyCommitteeMemberAddOrEditMemberTextView));

        TestUi.click(add.findViewById(R.id.familyCommitteeMemberAddOrEditPermissionContainer));
        // Permissions are chosen the same way, on a screen started with request code 146; only the
        // second permission is tapped.
        PermissionDispatchActivity permissions = TestUi.next(add, PermissionDispatchActivity.class, 146);
        RecyclerView rights = permissions.findViewById(R.id.familyCommitteeMemberPermissionDispatchRecycler);
        TestUi.waitUntil("the permissions", () -> rights.getAdapter().getItemCount() == 2);
        TestUi.click(TestUi.row(rights, 1));
        TestUi.click(permissions.findViewById(R.id.familyCommitteeMemberPermissionDispatchSubmitButton));
        TestUi.returnResult(add, permissions);
        TestUi.click(add.findViewById(R.id.familyCommitteeMemberAddOrEditSubmitButton));
        TestUi.waitUntil("the member saved", add::isFinishing);
        JsonObject added = member("3003");
        // The new member 3003 is therefore stored with the single permission 1932.
        assertEquals("[\"1932\"]", added.get("permissionIds").toString());
        TestUi.waitUntil("the list reloaded", () -> list.getAdapter().getItemCount() == 3);

        TestUi.click(TestUi.row(list, 0));
        MemberAddOrEditActivity kept = TestUi.next(members, MemberAddOrEditActivity.class);
        // Submitting the first member's edit screen unchanged leaves both of its permissions in
        // the store.
        TestUi.click(kept.findViewById(R.id.familyCommitteeMemberAddOrEditSubmitButton));
        TestUi.waitUntil("the edit closed", kept::isFinishing);
        assertEquals("[\"1931\",\"1932\"]", member("3001").get("permissionIds").toString());

        TestUi.click(TestUi.row(list, 1));
        MemberAddOrEditActivity edit = TestUi.next(members, MemberAddOrEditActivity.class);
        assertEquals("陈伟", TestUi.textOf(edit, R.id.familyCommitteeMemberAddOrEditMemberTextView));
        // Removing the second member deletes its stored row, and the list then reloads to two.
        TestUi.click(edit.findViewById(R.id.familyCommitteeMemberAddOrEditRemoveButton));
        TestUi.waitUntil("the member removed", edit::isFinishing);
        assertNull(member("3002"));
        TestUi.waitUntil("the list reloaded", () -> list.getAdapter().getItemCount() == 2);
    }

    /**
     * Scans the members stored for class 401 and returns the one with this user id, or null when
     * none matches, which the removal check relies on.
     */
    private JsonObject member(String userId) {
        for (JsonObject m : server.store().where("parentGroupMember", "gradeClassId", "401")) {
            if (userId.equals(Store.str(m, "userId"))) {
                return m;
            }
        }
        return null;
    }
}
