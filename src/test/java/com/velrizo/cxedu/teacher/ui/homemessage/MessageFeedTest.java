/*
 * Checks the home tab's message feed: setUp restarts the backend, signs in teacher1 and stores two
 * messages, and the test then drives MainActivity and the list screen it starts under Robolectric.
 * Each tap is checked through the Intent recorded on the shadow activity rather than a real
 * launch, and the list screen is built by hand from that Intent. The store is read at the end to
 * prove the delete reached the backend, so the seeded messages and the asserted counts and ids
 * must stay in step.
 */
package com.velrizo.cxedu.teacher.ui.homemessage;

import static com.velrizo.cxedu.teacher.TestUi.confirmDialog;
import static com.velrizo.cxedu.teacher.TestUi.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.ui.apply.myapply.MyApplyActivity;
import com.velrizo.cxedu.teacher.ui.dynamic.commondynamic.CommonNoticeListActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.ui.webshow.WebShowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Server;

/** The home tab's message feed, the full message list, the jump from a message to its source, deleting one. */
@RunWith(RobolectricTestRunner.class)
public class MessageFeedTest {

    /**
     * Kept from restart() so the test can read the backend store after the UI deletes a message.
     */
    private Server server;
    /**
     * Assigned by the test and torn down in tearDown, so every test here must set it before
     * tearDown runs.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        TestBackend.signIn("teacher1");
        // The first message has forwardType 1 and leads to the apply screen; the second has
        // forwardType 2 and carries a forwardUrl that the web screen must receive unchanged.
        message("{forwardType:1, forwardMenuKey:'tch_mk0402', title:'请假申请已通过', dataId:'71'}");
        message("{forwardType:2, forwardMenuKey:'tch_mk0408', title:'校内通知', dataId:'72',"
                + "forwardUrl:'https://www.edu-app.example/notice/72'}");
    }

    @After
    public void tearDown() {
        // Drains work still queued on the main looper before the activity is paused, stopped and
        // destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        main.pause().stop().destroy();
    }

    @Test
    public void feedOpensTheSourcesAndTheListDeletesAMessage() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView feed = main.get().findViewById(R.id.homeMessageRecyclerView);
        // The feed must reach three rows for the two stored messages; rows 1 and 2 are the ones
        // tapped below.
        TestUi.waitUntil("the feed", () -> feed.getAdapter().getItemCount() == 3);
        TestUi.click(row(feed, 1));
        // Tapping row 1 must start MyApplyActivity, the target of the forwardType 1 message.
        assertEquals(MyApplyActivity.class.getName(), next(main.get()).getComponent().getClassName());

        TestUi.click(row(feed, 2));
        Intent all = next(main.get());
        // Row 2 opens the full message list, and the recorded Intent is reused to build that
        // screen so it gets the same extras.
        assertEquals(CommonNoticeListActivity.class.getName(), all.getComponent().getClassName());
        ActivityController<CommonNoticeListActivity> list =
                Robolectric.buildActivity(CommonNoticeListActivity.class, all).setup();
        RecyclerView rows = list.get().findViewById(R.id.commonRefreshRecycler);
        // Both stored messages appear in the full list.
        TestUi.waitUntil("the list", () -> rows.getAdapter().getItemCount() == 2);
        TestUi.click(row(rows, 0));
        Intent web = next(list.get());
        assertEquals(WebShowActivity.class.getName(), web.getComponent().getClassName());
        // Row 0 of the list is the forwardType 2 message, so the web screen receives its
        // forwardUrl under the url extra.
        assertEquals("https://www.edu-app.example/notice/72", web.getStringExtra("url"));

        // Deleting row 0 removes the dataId 72 message, so after the reload only the dataId 71
        // message remains, both on screen and in the store.
        TestUi.click(row(rows, 0).findViewById(R.id.commonCmdNoticeDeleteButton));
        confirmDialog();
        TestUi.waitUntil("the list reloaded", () -> rows.getAdapter().getItemCount() == 1);
        // Filters by userId 1001, the id that message() stamps on every seeded row.
        assertEquals(1, server.store().where("cmdMessage", "userId", "1001").size());
        assertEquals("71", server.store().all("cmdMessage").get(0).get("dataId").getAsString());
        // Only main is torn down in tearDown, so the list screen is destroyed here.
        list.pause().stop().destroy();
    }

    /** A message for teacher1 on the home tab, under the menu it leads to. */
    private void message(String fields) {
        // The fields use unquoted keys and single quotes, which Gson's lenient parser accepts.
        JsonObject m = JsonParser.parseString(fields).getAsJsonObject();
        m.addProperty("userId", "1001");
        m.addProperty("tabIdx", 1);
        // belongMenuKey is set to the same element as forwardMenuKey; for a message without
        // forwardMenuKey, get returns null and Gson stores a JSON null.
        m.add("belongMenuKey", m.get("forwardMenuKey"));
        server.store().add("cmdMessage", m);
    }

    /**
     * Pops the next Intent that Robolectric recorded for the activity, so each call uses up one
     * start; it returns null when none is queued.
     */
    private static Intent next(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}
