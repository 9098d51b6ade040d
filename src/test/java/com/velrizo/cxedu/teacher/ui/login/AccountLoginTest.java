/*
 * Covers logging in on the account-and-password screen, opened either from the guide screen's
 * intent or from an empty intent. open() builds a fresh screen each time, so anything filled in
 * across screens comes from saved preferences and not from an earlier instance. logIn() types the
 * credentials and submits, and waitForMain() requires the screen to finish after starting
 * MainActivity. Server-side effects are checked through the session rows in the restarted
 * backend's store, and the signed-in user through App.getUser(). Refused logins must start no
 * activity and create no session.
 */
package com.velrizo.cxedu.teacher.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.ui.guide.GuideActivity;
import com.velrizo.cxedu.teacher.ui.login.loginaccount.LoginAccountActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.util.PreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

/** Log in with account and password, with "remember password" on and then off; refused logins. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    /**
     * The backend restarted for each test; its store is read to count session rows.
     */
    private Server mServer;

    @Before
    public void setUp() throws Exception {
        mServer = TestBackend.restart();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logInRememberingThePasswordThenForgettingIt() {
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        TestUi.click(guide.findViewById(R.id.guideLoginAccountButton));
        // The intent the guide button started is kept and reused to open all three login screens,
        // so each opens the same way a user would reach it.
        Intent intent = shadowOf(guide).getNextStartedActivity();
        assertEquals(LoginAccountActivity.class.getName(), intent.getComponent().getClassName());

        LoginAccountActivity login = open(intent);
        // One click turns remembering on. The second screen's click below turns it off again, so
        // the test expects the option to start off.
        TestUi.click(login.findViewById(R.id.loginRememberPasswordLayout));
        logIn(login, "teacher1", "123456");
        assertEquals(login.getString(R.string.notice_login_success), ShadowToast.getTextOfLatestToast());
        assertEquals("1001", App.getUser().getUserId());
        // Exactly one session row for user 1001 shows the login was made once on the server.
        assertEquals(1, mServer.store().where("session", "userId", "1001").size());

        // The next login screen fills in the remembered account; this time remembering is turned off.
        LoginAccountActivity again = open(intent);
        assertEquals("teacher1", TestUi.textOf(again, R.id.phoneInputEdit));
        assertEquals("123456", TestUi.textOf(again, R.id.loginPwdEdit));
        TestUi.click(again.findViewById(R.id.loginRememberPasswordLayout));
        // Submits without retyping, using the account and password the screen filled in by itself.
        TestUi.click(again.findViewById(R.id.loginButton));
        waitForMain(again);

        // Turning remembering on again brings back nothing: the saved password was forgotten.
        PreferencesHelper.putBoolean("sp_remember_password", true);
        LoginAccountActivity later = open(intent);
        // The flag is forced back on, yet both fields come up empty, so logging in with
        // remembering off also cleared the saved account and password.
        assertEquals("", TestUi.textOf(later, R.id.phoneInputEdit));
        assertEquals("", TestUi.textOf(later, R.id.loginPwdEdit));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        // An empty intent is enough to open the screen; the refused-login tests don't need the
        // guide.
        LoginAccountActivity login = open(new Intent());
        ((EditText) login.findViewById(R.id.phoneInputEdit)).setText("teacher1");
        ((EditText) login.findViewById(R.id.loginPwdEdit)).setText("654321");
        TestUi.click(login.findViewById(R.id.loginButton));
        // The toast must equal the server's own refusal text, so the screen shows the server's
        // message unchanged.
        TestUi.waitUntil("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(App.getUser());
    }

    @Test
    public void emptyPasswordIsNotSent() {
        LoginAccountActivity login = open(new Intent());
        ((EditText) login.findViewById(R.id.phoneInputEdit)).setText("teacher1");
        // With no password typed, the screen refuses before any request: the toast comes from
        // resources and the store holds no session at all.
        TestUi.click(login.findViewById(R.id.loginButton));
        assertEquals(login.getString(R.string.notice_please_input_password), ShadowToast.getTextOfLatestToast());
        assertEquals(0, mServer.store().all("session").size());
    }

    private static LoginAccountActivity open(Intent intent) {
        // setup() takes the new activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(LoginAccountActivity.class, intent).setup().get();
    }

    private static void logIn(LoginAccountActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.phoneInputEdit)).setText(name);
        ((EditText) login.findViewById(R.id.loginPwdEdit)).setText(password);
        TestUi.click(login.findViewById(R.id.loginButton));
        waitForMain(login);
    }

    private static void waitForMain(Activity login) {
        // Polls until the login screen finishes itself, then requires the activity it started to
        // be MainActivity; getNextStartedActivity removes that intent from the queue.
        TestUi.waitUntil("the main screen", login::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
