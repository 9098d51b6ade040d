/*
 * Checks the three ways the signed-in teacher1 loses the session. These are logging out from
 * Settings, the IM server removing the account, and the IM server reporting a login from another
 * device. setUp restarts the backend, resets the IM server, signs in, starts MainActivity and
 * waits until the IM client is logged in as 1001. Each test then triggers one path and asserts
 * that the landing page was started and the app user cleared, or for relogin that the session was
 * restored. tearDown destroys the main screen so that its IM subscription does not outlive the
 * test.
 */
package com.velrizo.cxedu.teacher.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMServer;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.ui.guide.GuideActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

/** Log out from Settings; the IM server's account-removed and other-device events force a new login. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private Server mServer;
    /**
     * Kept as a controller so that tearDown can take the screen through pause, stop and destroy.
     */
    private ActivityController<MainActivity> mMain;

    @Before
    public void setUp() throws Exception {
        mServer = TestBackend.restart();
        // Resetting the IM server keeps users and events from an earlier test out of this one.
        EMServer.get().reset();
        TestBackend.signIn("teacher1");
        // setup() runs create, start and resume; the following wait then confirms the IM login as
        // 1001.
        mMain = Robolectric.buildActivity(MainActivity.class).setup();
        TestUi.waitUntil("the IM login", () -> "1001".equals(EMClient.getInstance().getCurrentUser()));
        // The home tab's own start (a permission request) is not what these tests look at.
        shadowOf(mMain.get()).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving the screen unsubscribes it from the IM events, which outlive the test.
        mMain.pause().stop().destroy();
    }

    @Test
    public void logOutFromSettings() {
        MainActivity main = mMain.get();
        ((BottomNavigationView) main.findViewById(R.id.mainBottomNavigation)).setSelectedItemId(R.id.main_navigation_mine);
        // Lets the tab switch happen before the settings row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        TestUi.click(main.findViewById(R.id.mineSettingLayout));
        // Robolectric does not launch the started intent, so the settings screen is built from it
        // by hand.
        ActivityController<SettingActivity> controller =
                Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        SettingActivity setting = controller.get();

        TestUi.click(setting.findViewById(R.id.settingLogoutButton));
        TestUi.clickInDialog(setting.getString(R.string.confirm));
        TestUi.waitUntil("the landing page", setting::isFinishing);
        assertEquals(GuideActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertNull(App.getUser());
        assertNull(EMClient.getInstance().getCurrentUser());
        // Logging out must also delete every backend session row for user 1001.
        assertEquals(0, mServer.store().where("session", "userId", "1001").size());
        controller.pause().stop().destroy();
    }

    @Test
    public void removedAccountIsSentToTheLandingPage() {
        // Removing the user sends the account-removed event, and idling the looper delivers it on
        // the main thread.
        EMServer.get().removeUser("1001");
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = mMain.get();
        assertTrue(main.isFinishing());
        assertEquals(main.getString(R.string.notice_account_delete), ShadowToast.getTextOfLatestToast());
        assertEquals(GuideActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(App.getUser());
    }

    @Test
    public void loginOnAnotherDeviceOffersToLogInAgainOrLeave() {
        MainActivity main = mMain.get();
        EMServer.get().loginFromOtherDevice("1001");
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing relogin must sign the same user back in without closing the main screen.
        TestUi.clickInDialog(main.getString(R.string.notice_relogin));
        TestUi.waitUntil("the IM login again", () -> "1001".equals(EMClient.getInstance().getCurrentUser()));
        assertEquals("1001", App.getUser().getUserId());
        assertFalse(main.isFinishing());

        // A second other-device event, this time answered with exit, must end in the landing page
        // with the user cleared.
        EMServer.get().loginFromOtherDevice("1001");
        shadowOf(Looper.getMainLooper()).idle();
        TestUi.clickInDialog(main.getString(R.string.exit_login));
        assertTrue(main.isFinishing());
        assertEquals(GuideActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(App.getUser());
    }
}
