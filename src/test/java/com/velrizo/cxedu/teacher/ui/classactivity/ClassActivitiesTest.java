/*
 * Posts a class activity end to end. The test opens the list from the home function grid, fills
 * the add form, attaches a photo through the picker, ticks the album option and submits. It then
 * checks what the backend store recorded, and that the new activity opens in the detail screen.
 * mServer is kept from setUp so the test can query the classActivity, classActivityFile and
 * classAlbum tables after posting. Storage and camera permissions are granted in setUp, before the
 * picker is used.
 */
package com.velrizo.cxedu.teacher.ui.classactivity;

import static com.velrizo.cxedu.teacher.TestUi.next;
import static com.velrizo.cxedu.teacher.TestUi.openFromHome;
import static com.velrizo.cxedu.teacher.TestUi.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.classactivity.addclassactivityModel.AddClassActivitiesActivity;
import com.velrizo.cxedu.teacher.ui.classactivity.classactivitiesdetailModel.ClassActivitiesDetailActivity;
import com.velrizo.cxedu.teacher.ui.classactivity.classactivityModel.ClassActivitiesActivity;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

/** A class's extracurricular activities: post one with a photo, also to the album, and read it. */
@RunWith(RobolectricTestRunner.class)
public class ClassActivitiesTest {

    private Server mServer;

    @Before
    public void setUp() throws Exception {
        // restart returns the Server whose store the test reads after posting.
        mServer = TestBackend.restart();
        TestBackend.signIn("teacher1");
        TestUi.grantStorageAndCamera();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void postsAnActivityWithAPhotoAndReadsIt() throws Exception {
        ClassActivitiesActivity activities = openFromHome(FunctionManager.FUNCTION_TYPE_CLASS_ACTIVITY,
                ClassActivitiesActivity.class);
        RecyclerView list = activities.findViewById(R.id.commonRefreshRecycler);
        // The seed data holds one activity, so a count of 1 is the baseline and 2 later marks the
        // new post.
        TestUi.waitUntil("the class's activity", () -> list.getAdapter().getItemCount() == 1);
        TestUi.click(activities.findViewById(R.id.add_safety_check));
        AddClassActivitiesActivity add = next(activities, AddClassActivitiesActivity.class);

        TestUi.click(add.findViewById(R.id.activity_config));
        // Submitting before a class is chosen only shows the choose-grade-class toast and posts
        // nothing.
        assertEquals(add.getString(R.string.notice_please_choose_grade_class), ShadowToast.getTextOfLatestToast());
        TestUi.click(add.findViewById(R.id.select_class));
        // Confirms the picker's default class; the classId 401 asserted below shows which class
        // that is.
        TestUi.click(ShadowDialog.getLatestDialog().findViewById(R.id.dayPickConfirmButton));
        ((CommonTitleEditView) add.findViewById(R.id.activityTitleLayout)).getContentEditText().setText("参观科技馆");
        ((EditText) add.findViewById(R.id.activityTitleContent)).setText("周五下午参观市科技馆");
        TestUi.click(add.findViewById(R.id.activityPicTextView));
        // answerPhotoPicker returns visit.png as the picker's result, so the form has one
        // attachment.
        TestUi.answerPhotoPicker(add, "visit.png");
        // Ticking sendAlbumLayout also saves the photo to the class album, which is checked
        // against classAlbum below.
        TestUi.click(add.findViewById(R.id.sendAlbumLayout));
        TestUi.click(add.findViewById(R.id.activity_config));

        // The store is polled because posting runs asynchronously; find returns null until the row
        // exists.
        TestUi.waitUntil("the posted activity", () -> mServer.store().find("classActivity", "title", "参观科技馆") != null);
        JsonObject posted = mServer.store().find("classActivity", "title", "参观科技馆");
        assertEquals("401", posted.get("classId").getAsString());
        // The photo's file row is linked to the activity through activityId, the id of the posted
        // row.
        String url = mServer.store().find("classActivityFile", "activityId", posted.get("id").getAsString())
                .get("url").getAsString();
        // The URL is passed as the message so a failure shows it; its prefix shows the photo was
        // stored through the local test server.
        assertTrue(url, url.startsWith("http://127.0.0.1:"));
        // The album entry takes the activity's title as its name and holds the one uploaded photo.
        assertEquals(1, mServer.store().find("classAlbum", "name", "参观科技馆").getAsJsonArray("urlList").size());

        TestUi.waitUntil("both activities in the list", () -> list.getAdapter().getItemCount() == 2);
        // Row 0 is the new post, as the title asserted in the detail screen confirms.
        TestUi.click(row(list, 0));
        ClassActivitiesDetailActivity detail = next(activities, ClassActivitiesDetailActivity.class);
        TextView files = detail.findViewById(R.id.tip_text);
        // The tip text counts one attachment, the uploaded photo.
        TestUi.waitUntil("the activity's photo", () -> "共有1个附件信息".equals(files.getText().toString()));
        assertEquals("参观科技馆", ((TextView) detail.findViewById(R.id.activity_title)).getText().toString());
    }
}
