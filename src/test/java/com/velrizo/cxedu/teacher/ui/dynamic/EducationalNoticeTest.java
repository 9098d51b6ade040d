/*
 * Checks the two ways a teacher marks a bureau notice read: the read button on a list row, and the
 * read image on the detail screen. The test restarts the backend, signs in as teacher1, and
 * expects two seeded notices, newest first. Each step waits first on the store record gaining the
 * id 1001 and then on the screen showing the read state.
 */
package com.velrizo.cxedu.teacher.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.dynamic.educationalnotice.EducationalNoticeActivity;
import com.velrizo.cxedu.teacher.ui.dynamic.notificationdetail.NotificationDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

/** The bureau's notices to the teacher, read from the list and from the detail. */
@RunWith(RobolectricTestRunner.class)
public class EducationalNoticeTest {

    @After
    public void tearDown() {
        // Runs what is still queued on the main looper so callbacks from the last step finish
        // inside the test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void marksNoticesReadFromTheListAndTheDetail() throws Exception {
        Store store = TestBackend.restart().store();
        TestBackend.signIn("teacher1");
        EducationalNoticeActivity list = TestUi.openFromHome(FunctionManager.FUNCTION_TYPE_EDUCATIONAL_NOTICE,
                EducationalNoticeActivity.class);
        RecyclerView recycler = list.findViewById(R.id.commonRefreshRecycler);
        // The list loads asynchronously; two notices are expected, with the newest in row 0.
        TestUi.waitUntil("the notices", () -> recycler.getAdapter().getItemCount() == 2);
        View newest = TestUi.row(recycler, 0);
        assertEquals("期末考试安排", ((TextView) newest.findViewById(R.id.educationalNoticeTitleTextView)).getText());

        // The older one is marked read with the row's button; the list reloads with its state.
        TestUi.click(TestUi.row(recycler, 1).findViewById(R.id.educationalNoticeSituationButton));
        // The store is checked before the screen: record 2201 must come to mention 1001,
        // teacher1's id in this backend.
        TestUi.waitUntil("the read mark", () -> store.get("eduNoticeBureau", "2201").toString().contains("1001"));
        // A read row hides its button, so GONE shows the refreshed list carries the new state.
        TestUi.waitUntil("the row shown read", () -> TestUi.row(recycler, 1)
                .findViewById(R.id.educationalNoticeSituationButton).getVisibility() == View.GONE);

        // The newer one is opened and marked read on its detail.
        TestUi.click(TestUi.row(recycler, 0));
        NotificationDetailActivity detail = TestUi.next(list, NotificationDetailActivity.class);
        TextView content = detail.findViewById(R.id.notificationContent);
        // Empty text means the content has not loaded yet.
        TestUi.waitUntil("the detail", () -> content.getText().length() > 0);
        assertTrue(content.getText().toString().startsWith("期末考试定于1月20日"));
        TestUi.click(detail.findViewById(R.id.notificationReadImage));
        // Same store check for the newer notice, 2202; the already-read image then shows that the
        // detail updated its own view.
        TestUi.waitUntil("the read mark", () -> store.get("eduNoticeBureau", "2202").toString().contains("1001"));
        TestUi.waitUntil("the detail shown read", () ->
                detail.findViewById(R.id.notificationAlreadyReadImage).getVisibility() == View.VISIBLE);
    }
}
