package com.velrizo.cxedu.teacher.ui.familycommittee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.HomeTabsUi;
import com.velrizo.cxedu.teacher.ui.TeachingUi;
import com.velrizo.cxedu.teacher.ui.familycommittee.contactmail.ContactMailActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.memberaddoredit.MemberAddOrEditActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.membersetting.MemberSettingActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.memeberwithnormal.MemberWithNormalActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.permissiondispatch.PermissionDispatchActivity;
import com.velrizo.cxedu.teacher.ui.visit.VisitSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Server;
import backend.Store;

/** K3 and K4: the committee's contact list, and the head teacher adding, editing and removing members. */
@RunWith(RobolectricTestRunner.class)
public class CommitteeMemberTest {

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
        ContactMailActivity contacts = CommitteeActivityTest.openFunction(open(), "家委会通讯录", ContactMailActivity.class);
        RecyclerView list = contacts.findViewById(R.id.sideBarRecycler);
        TestUi.waitUntil("the contacts", () -> list.getAdapter().getItemCount() == 2);
        assertNotNull(HomeTabsUi.text(list, "陈伟"));
        ((EditText) contacts.findViewById(R.id.contactMailEditText)).setText("王");
        TestUi.waitUntil("the search", () -> list.getAdapter().getItemCount() == 1);
        TestUi.click(TeachingUi.row(list, 0).findViewById(R.id.mailListPhoneCall));
        assertNotNull(HomeTabsUi.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定拨打13700000001吗？"));
    }

    @Test
    public void addsAMemberWithAPermissionThenRemovesAnother() {
        MemberSettingActivity members = CommitteeActivityTest.openFunction(open(), "家委会成员", MemberSettingActivity.class);
        RecyclerView list = members.findViewById(R.id.familyCommitteeMemberSettingRecycler);
        TestUi.waitUntil("the members", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("活动管理,班费管理", VisitSteps.content(TeachingUi.row(list, 0), R.id.familyCommitteeMemberSettingPermissionLayout));

        TestUi.click(members.findViewById(R.id.familyCommitteeMemberSettingButton));
        MemberAddOrEditActivity add = TeachingUi.next(members, MemberAddOrEditActivity.class);
        TestUi.click(add.findViewById(R.id.familyCommitteeMemberAddOrEditSubmitButton));
        assertEquals("请选择成员", ShadowToast.getTextOfLatestToast());

        TestUi.click(add.findViewById(R.id.familyCommitteeMemberAddOrEditMemberContainer));
        MemberWithNormalActivity parents = next(add, MemberWithNormalActivity.class, 147);
        RecyclerView people = parents.findViewById(R.id.familyCommitteeMemberWithNormalRecycler);
        TestUi.waitUntil("the class's parents", () -> people.getAdapter().getItemCount() == 3);
        assertFalse(TeachingUi.row(people, 0).isEnabled());
        TestUi.click(TeachingUi.row(people, 2));
        TestUi.click(parents.findViewById(R.id.familyCommitteeMemberWithNormalConfirmButton));
        answer(add, parents);
        assertEquals("赵强", VisitSteps.text(add.getWindow().getDecorView(), R.id.familyCommitteeMemberAddOrEditMemberTextView));

        TestUi.click(add.findViewById(R.id.familyCommitteeMemberAddOrEditPermissionContainer));
        PermissionDispatchActivity permissions = next(add, PermissionDispatchActivity.class, 146);
        RecyclerView rights = permissions.findViewById(R.id.familyCommitteeMemberPermissionDispatchRecycler);
        TestUi.waitUntil("the permissions", () -> rights.getAdapter().getItemCount() == 2);
        TestUi.click(TeachingUi.row(rights, 1));
        TestUi.click(permissions.findViewById(R.id.familyCommitteeMemberPermissionDispatchSubmitButton));
        answer(add, permissions);
        TestUi.click(add.findViewById(R.id.familyCommitteeMemberAddOrEditSubmitButton));
        TestUi.waitUntil("the member saved", add::isFinishing);
        JsonObject added = member("3003");
        assertEquals("[\"1932\"]", added.get("permissionIds").toString());
        TestUi.waitUntil("the list reloaded", () -> list.getAdapter().getItemCount() == 3);

        TestUi.click(TeachingUi.row(list, 1));
        MemberAddOrEditActivity edit = TeachingUi.next(members, MemberAddOrEditActivity.class);
        assertEquals("陈伟", VisitSteps.text(edit.getWindow().getDecorView(), R.id.familyCommitteeMemberAddOrEditMemberTextView));
        TestUi.click(edit.findViewById(R.id.familyCommitteeMemberAddOrEditRemoveButton));
        TestUi.waitUntil("the member removed", edit::isFinishing);
        assertNull(member("3002"));
        TestUi.waitUntil("the list reloaded", () -> list.getAdapter().getItemCount() == 2);
    }

    private static FamilyCommitteeActivity open() {
        FamilyCommitteeActivity home = TeachingUi.openFromHome(FunctionManager.FUNCTION_TYPE_FAMILY_COMMITTEE,
                FamilyCommitteeActivity.class);
        RecyclerView grid = home.findViewById(R.id.familyCommitteeRecycler);
        TestUi.waitUntil("the committee's functions", () -> grid.getAdapter().getItemCount() > 0);
        return home;
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen, int requestCode) {
        ShadowActivity.IntentForResult request = shadowOf(from).peekNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        return TeachingUi.next(from, screen);
    }

    /** Hands the result of the finished picker back to the screen that opened it. */
    private static void answer(Activity caller, Activity picker) {
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
    }

    private JsonObject member(String userId) {
        for (JsonObject m : server.store().where("parentGroupMember", "gradeClassId", "401")) {
            if (userId.equals(Store.str(m, "userId"))) {
                return m;
            }
        }
        return null;
    }
}
