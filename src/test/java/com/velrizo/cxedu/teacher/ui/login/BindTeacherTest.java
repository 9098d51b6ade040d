/*
 * Covers binding an account that has no teacher. The test logs in with a password, takes the bind
 * screen the login opens, and keeps its controller in mBind so tearDown can destroy it. On one
 * path the school and teacher pickers are started with request codes 103 and 105, filtered by
 * search, and their results delivered back through returnResult. The SMS code sent to the phone is
 * then typed into the code boxes one digit at a time. On the other path the screen fills the
 * teacher from the phone, and binding needs no code. Results are checked in the store's user row,
 * in App.getUser() and in the activity started next.
 */
package com.velrizo.cxedu.teacher.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.ui.choosebindteacher.ChooseBindTeacherActivity;
import com.velrizo.cxedu.teacher.ui.chooseschool.ChooseSchoolActivity;
import com.velrizo.cxedu.teacher.ui.login.bindsuccess.BindSuccessActivity;
import com.velrizo.cxedu.teacher.ui.login.loginaccount.LoginAccountActivity;
import com.velrizo.cxedu.teacher.ui.login.loginbind.LoginBindActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Server;
import cn.smssdk.SMSSDK;

/** An account without a teacher is bound to one: picked by school and teacher and checked by SMS, or found by phone. */
@RunWith(RobolectricTestRunner.class)
public class BindTeacherTest {

    /**
     * The backend restarted for each test; its store is read to check the user's teacherId.
     */
    private Server mServer;
    /**
     * Controller of the bind screen, set by bindScreenAfterLogin. Every test calls that method, so
     * tearDown always has a controller to destroy.
     */
    private ActivityController<LoginBindActivity> mBind;

    @Before
    public void setUp() throws Exception {
        mServer = TestBackend.restart();
    }

    @After
    public void tearDown() {
        // Posted tasks run first, so the screen is torn down after they have finished.
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving the screen ends its code countdown and takes its listener off the SMSSDK stand-in.
        mBind.pause().stop().destroy();
    }

    @Test
    public void pickSchoolAndTeacherCheckTheCodeAndBind() {
        LoginBindActivity bind = bindScreenAfterLogin("newteacher");
        // The hint naming the typed login appears once the screen's lookup has come back with no
        // teacher for the phone.
        TestUi.waitUntil("no teacher for the phone", () -> TestUi.textOf(bind, R.id.loginBindHint).contains("newteacher"));

        TestUi.click(bind.findViewById(R.id.schoolNameLayout));
        // 103 is the request code the school picker must have been started with.
        Activity schools = TestUi.next(bind, ChooseSchoolActivity.class, 103);
        // Searching covers the loaded list of both schools; typing again until the list has come.
        RecyclerView found = schools.findViewById(R.id.linkageSearchRecycler);
        // Typing inside the predicate repeats the search on every poll. Once both schools have
        // loaded, the query leaves exactly one match.
        TestUi.waitUntil("the schools", () -> {
            ((EditText) schools.findViewById(R.id.searchEditText)).setText("实验");
            return found.getAdapter().getItemCount() == 1;
        });
        TestUi.click(TestUi.row(found, 0));
        // The picker's result is delivered to the bind screen, which then shows the chosen school
        // as its detail text.
        returnResult(bind, schools);
        assertEquals("示范实验小学", detail(bind, R.id.schoolNameLayout));

        TestUi.click(bind.findViewById(R.id.teacherNameLayout));
        Activity teachers = TestUi.next(bind, ChooseBindTeacherActivity.class, 105);
        RecyclerView list = teachers.findViewById(R.id.commonRefreshRecycler);
        // The chosen school lists three teachers; searching narrows the list to one.
        TestUi.waitUntil("the teachers", () -> list.getAdapter().getItemCount() == 3);
        ((EditText) teachers.findViewById(R.id.searchEditText)).setText("王");
        TestUi.waitUntil("the search", () -> list.getAdapter().getItemCount() == 1);
        TestUi.click(TestUi.row(list, 0));
        returnResult(bind, teachers);
        assertEquals("王老师", detail(bind, R.id.teacherNameLayout));
        // A teacher picked by hand makes the code section visible. The phone-found case in the
        // next test binds without it.
        assertEquals(View.VISIBLE, bind.findViewById(R.id.loginBindVerifyCodeLayout).getVisibility());

        TestUi.click(bind.findViewById(R.id.loginBindGetVerifyCode));
        // The last code sent to this number is read back and typed one digit per box child; box i
        // gets code character i.
        String code = SMSSDK.lastCodeFor("13800000003");
        ViewGroup boxes = bind.findViewById(R.id.loginBindCodeInputView);
        for (int i = 0; i < code.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        // The choosers' Intents are still queued as started activities: clear them first.
        while (shadowOf(bind).getNextStartedActivity() != null) {
        }
        TestUi.click(bind.findViewById(R.id.bindButton));
        // peek leaves the intent queued for the get on the next line.
        TestUi.waitUntil("the bound account", () -> shadowOf(bind).peekNextStartedActivity() != null);
        Intent success = shadowOf(bind).getNextStartedActivity();
        assertEquals(BindSuccessActivity.class.getName(), success.getComponent().getClassName());
        // User 1004 now has teacher 2003 both in the server's store and in the in-memory signed-in
        // user.
        assertEquals("2003", mServer.store().get("user", "1004").get("teacherId").getAsString());
        assertEquals("1004", App.getUser().getUserId());
        assertEquals("2003", App.getUser().getTeacher().getTeacherId());

        Activity done = Robolectric.buildActivity(BindSuccessActivity.class, success).setup().get();
        // The success screen counts down and finishes itself, then MainActivity must be the
        // activity it started.
        TestUi.waitUntil("the count-down", done::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void teacherFoundByThePhoneIsBoundAtOnce() {
        LoginBindActivity bind = bindScreenAfterLogin("nobind");
        // For this login the screen fills teacher and school by itself, so both are only waited
        // for and read.
        TestUi.waitUntil("the teacher of the phone", () -> "王老师".equals(detail(bind, R.id.teacherNameLayout)));
        assertEquals("示范实验小学", detail(bind, R.id.schoolNameLayout));
        TestUi.click(bind.findViewById(R.id.bindButton));
        TestUi.waitUntil("the bound account", () -> shadowOf(bind).peekNextStartedActivity() != null);
        assertEquals(BindSuccessActivity.class.getName(),
                shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        // Binding went through at once: user 1003 gets teacher 2003 without any picker or code.
        assertEquals("2003", mServer.store().get("user", "1003").get("teacherId").getAsString());
    }

    @Test
    public void bindingWithoutASchoolAsksForOne() {
        LoginBindActivity bind = bindScreenAfterLogin("newteacher");
        TestUi.waitUntil("no teacher for the phone", () -> TestUi.textOf(bind, R.id.loginBindHint).contains("newteacher"));
        TestUi.click(bind.findViewById(R.id.bindButton));
        // With no school chosen, the screen refuses before any request: a resource toast, no new
        // activity and no teacherId in the store.
        assertEquals(bind.getString(R.string.notice_bind_account_no_choose_school), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(bind).getNextStartedActivity());
        assertNull(mServer.store().get("user", "1004").get("teacherId"));
    }

    /** Logs in with the account's password: the server answers 311 and the bind screen opens for the typed name. */
    private LoginBindActivity bindScreenAfterLogin(String loginName) {
        LoginAccountActivity login = Robolectric.buildActivity(LoginAccountActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phoneInputEdit)).setText(loginName);
        ((EditText) login.findViewById(R.id.loginPwdEdit)).setText("123456");
        TestUi.click(login.findViewById(R.id.loginButton));
        TestUi.waitUntil("the bind screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginBindActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is kept in the field so tearDown can pause, stop and destroy this screen.
        mBind = Robolectric.buildActivity(LoginBindActivity.class, intent).setup();
        return mBind.get();
    }

    private static void returnResult(Activity to, Activity picker) {
        // The picker must have set RESULT_OK before its result is handed to the bind screen.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        TestUi.returnResult(to, picker);
    }

    private static String detail(Activity activity, int id) {
        // Reads the value a CommonGroupItemLayout shows as its detail, that is, the chosen school
        // or teacher.
        return ((CommonGroupItemLayout) activity.findViewById(id)).getDetailText();
    }
}
