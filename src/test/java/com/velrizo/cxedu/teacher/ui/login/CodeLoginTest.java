/*
 * Covers logging in with a phone number and an SMS code. askForCode() builds the screen through
 * the controller in mLogin, types PHONE and asks for a code, then waits for the code boxes to
 * appear. typeCode() fills those boxes one character each. The code actually sent is read back
 * with SMSSDK.lastCodeFor. Every test calls askForCode, so tearDown always has a controller to
 * destroy. Success must finish the screen and start MainActivity for user 1002. A wrong code and
 * an unfinished code must each leave the user signed out with only a toast shown.
 */
package com.velrizo.cxedu.teacher.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.ui.guide.GuideActivity;
import com.velrizo.cxedu.teacher.ui.login.loginverifycode.LoginVerifyCodeActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import cn.smssdk.SMSSDK;

/** Log in with a phone number and the SMS code the SMSSDK stand-in sends; wrong and unfinished codes. */
@RunWith(RobolectricTestRunner.class)
public class CodeLoginTest {

    /**
     * The phone number all three tests log in with; a successful login with it signs in user 1002.
     */
    private static final String PHONE = "13800000002";

    /**
     * Controller of the code-login screen, set by askForCode and destroyed in tearDown.
     */
    private ActivityController<LoginVerifyCodeActivity> mLogin;

    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving the screen takes its listener off the SMSSDK stand-in, which outlives the test.
        mLogin.pause().stop().destroy();
    }

    @Test
    public void logInWithTheTextedCode() {
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        TestUi.click(guide.findViewById(R.id.guideLoginVerifyCodeButton));
        // The intent the guide button started is the one used to open the login screen in this
        // test.
        Intent intent = shadowOf(guide).getNextStartedActivity();
        assertEquals(LoginVerifyCodeActivity.class.getName(), intent.getComponent().getClassName());

        Activity login = askForCode(intent);
        typeCode(login, SMSSDK.lastCodeFor(PHONE));
        TestUi.click(login.findViewById(R.id.verifyCodeLoginButton));
        TestUi.waitUntil("the main screen", login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1002", App.getUser().getUserId());
        assertEquals(login.getString(R.string.notice_login_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCodeIsRefused() {
        Activity login = askForCode(new Intent());
        String code = SMSSDK.lastCodeFor(PHONE);
        // The typed code always differs from the one sent. If "1234" was sent, "4321" is typed;
        // any other code, such as "5678", gets "1234".
        typeCode(login, code.equals("1234") ? "4321" : "1234");
        TestUi.click(login.findViewById(R.id.verifyCodeLoginButton));
        // The toast is read straight after the click with no waiting, so the refusal must appear
        // within the click's own handling.
        assertEquals("验证码输入错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(App.getUser());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unfinishedCodeAsksForTheCode() {
        Activity login = askForCode(new Intent());
        ViewGroup boxes = login.findViewById(R.id.verifyCodeInputView);
        ((EditText) boxes.getChildAt(0)).setText("1");
        // The box that took the focus underlines itself in blue.
        View next = boxes.getChildAt(1);
        // A bitmap the size of the second box receives its drawing; the pixel read is the middle
        // of its bottom row.
        Bitmap shot = Bitmap.createBitmap(next.getWidth(), next.getHeight(), Bitmap.Config.ARGB_8888);
        next.draw(new Canvas(shot));
        // Color.BLUE is opaque pure blue, so the underline must be exactly that colour.
        assertEquals(Color.BLUE, shot.getPixel(next.getWidth() / 2, next.getHeight() - 1));
        TestUi.click(login.findViewById(R.id.verifyCodeLoginButton));
        assertEquals(login.getString(R.string.notice_please_input_verifyCode), ShadowToast.getTextOfLatestToast());
        // Nothing was submitted: the texted code is still unused.
        assertNotNull(SMSSDK.lastCodeFor(PHONE));
    }

    /** Opens the code login, types the phone number and asks for a code: the code page opens. */
    private Activity askForCode(Intent intent) {
        mLogin = Robolectric.buildActivity(LoginVerifyCodeActivity.class, intent).setup();
        Activity login = mLogin.get();
        ((EditText) login.findViewById(R.id.phoneEditText)).setText(PHONE);
        TestUi.click(login.findViewById(R.id.nextStepButton));
        // The code boxes exist only once the next step has opened the code page.
        TestUi.waitUntil("the code page", () -> login.findViewById(R.id.verifyCodeInputView) != null);
        return login;
    }

    private static void typeCode(Activity login, String code) {
        ViewGroup boxes = login.findViewById(R.id.verifyCodeInputView);
        // One box is filled per character of the code, in order.
        for (int i = 0; i < code.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }
}
