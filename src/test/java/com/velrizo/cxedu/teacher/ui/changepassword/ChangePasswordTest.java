/*
 * Robolectric tests of the password change screen, reached from the Me tab while signed in or from
 * the login screen's forgot password link. open checks that the started intent targets
 * ChangePasswordActivity and keeps its controller in mChange. tearDown takes that screen through
 * pause, stop and destroy, so every test must call open before it ends. Verification codes are
 * read back from SMSSDK.lastCodeFor and typed in. Results are checked in the server store and in
 * App's signed-in user.
 */
package com.velrizo.cxedu.teacher.ui.changepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.ui.login.loginaccount.LoginAccountActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;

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

/** Change the password with an SMS code, from Me or from the login screen's "forgot password". */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    /**
     * Backend restarted for each test; its user records show whether the password actually
     * changed.
     */
    private Server mServer;
    /**
     * Controller of the change screen, set by open and needed by tearDown.
     */
    private ActivityController<ChangePasswordActivity> mChange;

    @Before
    public void setUp() throws Exception {
        mServer = TestBackend.restart();
    }

    @After
    public void tearDown() {
        // Pending looper work runs first, so the screen is destroyed only after its queued
        // callbacks have finished.
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving the screen ends its code countdown and takes its listener off the SMSSDK stand-in.
        mChange.pause().stop().destroy();
    }

    @Test
    public void changeFromMeThenLogInWithTheNewPassword() throws Exception {
        TestBackend.signIn("teacher1");
        // Main screen built through create, start and resume while teacher1 is signed in.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.mainBottomNavigation)).setSelectedItemId(R.id.main_navigation_mine);
        // Lets the tab switch finish so the Me page's layout exists before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        TestUi.click(main.findViewById(R.id.mineChangePasswordLayout));

        // The intent the Me page started is handed to open, which builds the change screen from
        // it.
        Activity change = open(shadowOf(main).getNextStartedActivity());
        // Opened while signed in, the phone field is prefilled with the user's number.
        assertEquals("13800000001", field(change, R.id.changePasswordPhoneEdit).getContent());
        TestUi.click(change.findViewById(R.id.changePasswordGetVerifyCode));
        ((EditText) change.findViewById(R.id.changePasswordVerifyEdit)).setText(SMSSDK.lastCodeFor("13800000001"));
        field(change, R.id.changePasswordNewEdit).setContent("abc789");
        field(change, R.id.changePasswordNewRepeatEdit).setContent("abc789");
        TestUi.click(change.findViewById(R.id.changePasswordSubmitButton));
        // On success the screen finishes; the asserts then expect a success toast, the new
        // password stored for user 1001 and no signed-in user.
        TestUi.waitUntil("the login screen", change::isFinishing);
        assertEquals(change.getString(R.string.notice_change_success), ShadowToast.getTextOfLatestToast());
        assertEquals("abc789", mServer.store().get("user", "1001").get("password").getAsString());
        assertNull(App.getUser());

        // The login screen is the change screen's next started activity, and logging in there with
        // the new password must succeed.
        Activity login = TestUi.next(change, LoginAccountActivity.class);
        ((EditText) login.findViewById(R.id.phoneInputEdit)).setText("teacher1");
        ((EditText) login.findViewById(R.id.loginPwdEdit)).setText("abc789");
        TestUi.click(login.findViewById(R.id.loginButton));
        TestUi.waitUntil("the main screen", login::isFinishing);
        // Signed in again as user 1001, so the stored new password was accepted.
        assertEquals("1001", App.getUser().getUserId());
    }

    @Test
    public void forgotPasswordWithDifferingRepeatIsNotSent() {
        Activity login = Robolectric.buildActivity(LoginAccountActivity.class).setup().get();
        TestUi.click(login.findViewById(R.id.forgetPassword));
        Activity change = open(shadowOf(login).getNextStartedActivity());
        // Opened from login with nobody signed in, the phone field starts empty.
        assertEquals("", field(change, R.id.changePasswordPhoneEdit).getContent());
        // The fields draw their bottom lines, with no background set.
        assertFalse(field(change, R.id.changePasswordPhoneEdit).willNotDraw());

        field(change, R.id.changePasswordPhoneEdit).setContent("13800000002");
        TestUi.click(change.findViewById(R.id.changePasswordGetVerifyCode));
        String code = SMSSDK.lastCodeFor("13800000002");
        ((EditText) change.findViewById(R.id.changePasswordVerifyEdit)).setText(code);
        field(change, R.id.changePasswordNewEdit).setContent("abc789");
        // The repeat differs from the new password by one character, so the form must be rejected
        // before any request.
        field(change, R.id.changePasswordNewRepeatEdit).setContent("abc788");
        TestUi.click(change.findViewById(R.id.changePasswordSubmitButton));
        assertEquals(change.getString(R.string.notice_change_password_new_different_repeat),
                ShadowToast.getTextOfLatestToast());
        // No new code was sent for the number and user 1002 keeps its seeded password 123456, so
        // nothing reached the server.
        assertEquals(code, SMSSDK.lastCodeFor("13800000002"));
        assertEquals("123456", mServer.store().get("user", "1002").get("password").getAsString());
    }

    /**
     * Fails unless the intent targets the change screen, then builds and sets it up and keeps the
     * controller for tearDown.
     */
    private Activity open(Intent intent) {
        assertEquals(ChangePasswordActivity.class.getName(), intent.getComponent().getClassName());
        mChange = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup();
        return mChange.get();
    }

    /**
     * Typed lookup for the screen's titled input fields, so tests can call getContent and
     * setContent on them.
     */
    private static CommonTitleEditView field(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
