/*
 * Robolectric tests of the chat group screens, run against a restarted backend and a reset
 * EMServer. Results are checked in the chat SDK's client state (EMClient's group and push
 * managers) and in the backend store. openDetail walks from the home-school tab to the group list,
 * into the first group's chat room and on to its detail screen, setting groups and detail; every
 * test calls it first. Helpers find rows and edit fields by what they show, drive the member
 * dialog and send messages as a given user to see whether the chat server accepts them. teacher1
 * as owner adds, mutes, removes, renames and toggles pushes; teacher2 finds those controls hidden.
 */
package com.velrizo.cxedu.teacher.ui.chat;

import static com.velrizo.cxedu.teacher.TestUi.confirmDialog;
import static com.velrizo.cxedu.teacher.TestUi.next;
import static com.velrizo.cxedu.teacher.TestUi.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.ui.chat.chatgroup.ChatGroupActivity;
import com.velrizo.cxedu.teacher.ui.chat.chatroom.ChatRoomActivity;
import com.velrizo.cxedu.teacher.ui.chat.forbiddenlist.ForbiddenListActivity;
import com.velrizo.cxedu.teacher.ui.chat.groupaddmember.GroupAddMemberActivity;
import com.velrizo.cxedu.teacher.ui.chat.groupaddmember.GroupMemberTypeActivity;
import com.velrizo.cxedu.teacher.ui.chat.groupdetail.GroupDetailActivity;
import com.velrizo.cxedu.teacher.ui.chat.groupmember.GroupMemberActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.widget.datepicker.PickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Server;

/** L3: the teacher's chat groups: members, the mute list, the group's name and its pushes. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupTest {

    /**
     * Backend restarted per test; its chatGroup records are checked beside the SDK's own group
     * state.
     */
    private Server server;
    /**
     * Group list screen opened by openDetail; it stays in the back stack, so the rename test can
     * check that its row shows the new name.
     */
    private ChatGroupActivity groups;
    /**
     * Detail screen of the first group, set by openDetail and used by every test and by
     * memberAction.
     */
    private GroupDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        // Resets the chat server's state alongside the backend restart, so each test starts from
        // the same groups and members.
        EMServer.get().reset();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in, opens the chat tab's groups, the first group's chat and its details. */
    private void openDetail(String loginName) throws Exception {
        TestBackend.signIn(loginName);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.mainBottomNavigation))
                .setSelectedItemId(R.id.main_navigation_home_school_link);
        // Lets the tab switch finish so the group entry layout exists before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        TestUi.click(main.findViewById(R.id.homeSchoolLinkGroupLayout));
        groups = next(main, ChatGroupActivity.class);
        RecyclerView list = groups.findViewById(R.id.chatGroupRecycler);
        // The signed-in teacher's list must hold both class groups before its first row is tapped.
        TestUi.waitUntil("the two class groups", () -> list.getAdapter().getItemCount() == 2);
        TestUi.click(row(list, 0));
        ChatRoomActivity chat = next(groups, ChatRoomActivity.class);
        // The chat room's top bar button opens the group's detail screen.
        TestUi.click(chat.findViewById(R.id.topbar_right_image_button));
        detail = next(chat, GroupDetailActivity.class);
        // Waits until the title shows a count of two and the member list has its one row, so later
        // member lookups run against loaded data.
        TestUi.waitUntil("the group's members", () -> shows(detail, "群聊详情（2）")
                && ((RecyclerView) detail.findViewById(R.id.groupDetailMemberRecycler)).getAdapter().getItemCount() == 1);
    }

    private static boolean shows(Activity screen, String text) {
        return TestUi.findViewShowing(screen.getWindow().getDecorView(), text) != null;
    }

    /**
     * The SDK's local copy of group g401, the first group in the list, which openDetail opens.
     */
    private static EMGroup group() {
        return EMClient.getInstance().groupManager().getGroup("g401");
    }

    /** The row of a list that shows the text. */
    private static View rowWith(RecyclerView list, String text) {
        // Scans rows in adapter order and returns the first that shows the text; instead of
        // returning null it fails the test.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (TestUi.findViewShowing(row, text) != null) {
                return row;
            }
        }
        throw new AssertionError("no row showing " + text);
    }

    /** Taps a member row of the detail screen (once it shows the name) and an action of the member dialog. */
    private void memberAction(String name, int action) {
        RecyclerView members = detail.findViewById(R.id.groupDetailMemberRecycler);
        // The member list may still be loading, so the name is waited for before the row is
        // clicked.
        TestUi.waitUntil(name, () -> TestUi.findViewShowing(members, name) != null);
        TestUi.click(rowWith(members, name));
        // The first idle lets the member dialog show before its action button is looked up; the
        // second lets that action's work run.
        shadowOf(Looper.getMainLooper()).idle();
        TestUi.click(ShadowDialog.getLatestDialog().findViewById(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first EditText under the view, or null if there is none;
     * it lets the rename test reach the dialog's input without knowing its id.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Builds a group text message to g401 from the given user and returns the chat server's
     * result: the asserts expect 0 when it is accepted and EMError codes such as USER_MUTED or
     * GROUP_NOT_JOINED when it is refused.
     */
    private static int sendAs(String user, String text) {
        EMMessage message = EMMessage.createTxtSendMessage(text, "g401");
        message.setFrom(user);
        message.setChatType(EMMessage.ChatType.GroupChat);
        return EMServer.get().send(message);
    }

    @Test
    public void addsTwoParentsThenMutesOneAndLiftsTheMute() throws Exception {
        openDetail("teacher1");
        // For the owner, the detail screen's top bar button starts adding members, beginning with
        // the choice of member type.
        TestUi.click(detail.findViewById(R.id.topbar_right_image_button));
        GroupMemberTypeActivity type = next(detail, GroupMemberTypeActivity.class);
        TestUi.click(type.findViewById(R.id.groupMemberTypeParentLayout));
        GroupAddMemberActivity add = next(type, GroupAddMemberActivity.class);
        RecyclerView parents = add.findViewById(R.id.sideBarRecycler);
        // The parent picker lists all six of the school's parents before two of them are tapped.
        TestUi.waitUntil("the school's six parents", () -> parents.getAdapter().getItemCount() == 6);
        TestUi.click(rowWith(parents, "王建国"));
        TestUi.click(rowWith(parents, "陈伟"));
        TestUi.click(add.findViewById(R.id.topbar_right_text_button));
        TestUi.waitUntil("the members added", add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The SDK group now holds member 1002 and the two added parents, 3001 and 3002, while the
        // store's record lists two member ids.
        assertTrue(group().getMembers().containsAll(Arrays.asList("1002", "3001", "3002")));
        JsonObject stored = server.store().find("chatGroup", "easemobGroupId", "g401");
        assertEquals(2, stored.getAsJsonArray("memberUserIds").size());
        // Two members added to the two already there make the title count four.
        TestUi.waitUntil("the new count", () -> shows(detail, "群聊详情（4）"));

        memberAction("陈伟", R.id.groupMemberOperationForbidden);
        ((PickerView) ShadowDialog.getLatestDialog().findViewById(R.id.dayPickPickerView)).setSelected(0);
        TestUi.click(ShadowDialog.getLatestDialog().findViewById(R.id.dayPickConfirmButton));
        confirmDialog();
        TestUi.waitUntil("the mute", () -> "禁言成功".equals(ShadowToast.getTextOfLatestToast()));
        // The muted parent, 3002, is now refused by the chat server.
        assertEquals(EMError.USER_MUTED, sendAs("3002", "老师好"));

        TestUi.click(detail.findViewById(R.id.groupDetailForbiddenLayout));
        ForbiddenListActivity muted = next(detail, ForbiddenListActivity.class);
        RecyclerView mutes = muted.findViewById(R.id.commonRefreshRecycler);
        // The mute list must show exactly the one muted parent; tapping that row and confirming
        // lifts the mute.
        TestUi.waitUntil("the muted parent", () -> mutes.getAdapter().getItemCount() == 1);
        TestUi.click(row(mutes, 0));
        confirmDialog();
        TestUi.waitUntil("the mute lifted", () -> mutes.getAdapter().getItemCount() == 0);
        assertEquals("已解除禁言", ShadowToast.getTextOfLatestToast());
        // With the mute lifted, the same message from 3002 is accepted again.
        assertEquals(0, sendAs("3002", "老师好"));
    }

    @Test
    public void renamesTheGroupButNotToAnEmptyName() throws Exception {
        openDetail("teacher1");
        TestUi.click(detail.findViewById(R.id.groupDetailChangeNameLayout));
        Dialog rename = ShadowDialog.getLatestDialog();
        // Confirming with no name typed is refused with a toast, and the dialog stays open for a
        // second try.
        confirmDialog();
        assertEquals("请输入群名称", ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isShowing());

        EditText name = editText(rename.getWindow().getDecorView());
        name.setText("一年级1班家校群");
        confirmDialog();
        // The new name must reach the SDK group, then the store record, then the row on the group
        // list screen.
        TestUi.waitUntil("the new name", () -> "一年级1班家校群".equals(group().getGroupName()));
        assertEquals("一年级1班家校群",
                server.store().find("chatGroup", "easemobGroupId", "g401").get("groupName").getAsString());
        RecyclerView list = groups.findViewById(R.id.chatGroupRecycler);
        TestUi.waitUntil("the group list renamed", () -> "一年级1班家校群".equals(((TextView) row(list, 0)
                .findViewById(R.id.chatGroupTitleTextView)).getText().toString()));
    }

    @Test
    public void removesAMemberAndListsTheRest() throws Exception {
        openDetail("teacher1");
        // Removing the member takes the title count from two to one, and that user can no longer
        // send to the group.
        memberAction("李老师", R.id.groupMemberOperationRemove);
        TestUi.waitUntil("the member removed", () -> shows(detail, "群聊详情（1）"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(EMError.GROUP_NOT_JOINED, sendAs("1002", "大家好"));

        TestUi.click(detail.findViewById(R.id.groupDetailLookMoreTextView));
        GroupMemberActivity members = next(detail, GroupMemberActivity.class);
        // The full member screen also lists only the one remaining member.
        assertEquals(1, ((RecyclerView) members.findViewById(R.id.commonRefreshRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void turnsTheGroupsPushesOffAndOn() throws Exception {
        openDetail("teacher1");
        View pushes = detail.findViewById(R.id.groupDetailNoInterruptLayout);
        // Each tap toggles the group's entry in the SDK's no-push list; the test waits for it to
        // be added and then removed again.
        TestUi.click(pushes);
        TestUi.waitUntil("pushes off", () -> EMClient.getInstance().pushManager().getNoPushGroups().contains("g401"));
        TestUi.click(pushes);
        TestUi.waitUntil("pushes on", () -> !EMClient.getInstance().pushManager().getNoPushGroups().contains("g401"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void turningOneGroupsPushesOffKeepsTheAccountsPushes() throws Exception {
        openDetail("teacher1");
        TestUi.click(detail.findViewById(R.id.groupDetailNoInterruptLayout));
        TestUi.waitUntil("pushes off", () -> EMClient.getInstance().pushManager().getNoPushGroups().contains("g401"));
        // Muting one group must leave the account-wide no-disturb setting off.
        assertFalse(EMClient.getInstance().pushManager().getPushConfigsFromServer().isNoDisturbOn());
    }

    @Test
    public void aMemberWhoIsNotTheOwnerCannotManage() throws Exception {
        openDetail("teacher2");
        // For a member who is not the owner, the mute list, rename and add member controls are all
        // hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.groupDetailForbiddenLayout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.groupDetailChangeNameLayout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.topbar_right_image_button).getVisibility());
    }
}
