/*
 * Tests Settings, the start-up update check and About under Robolectric, with the backend's
 * appVersion records as the source of offers. setUp forces RxJava's IO work onto the calling
 * thread, so an update check's answer is ready once the looper idles; tearDown resets the plugins.
 * openMe starts MainActivity afresh each time and switches to the Me tab. publish adds a version
 * record, which later checks may offer, skip as ignored, or force as mandatory. The tests cover
 * the wifi setting toggle, "ignore this version", a failed download's retry, an install intent for
 * a finished download, and the version shown by About.
 */
package com.velrizo.cxedu.teacher.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.ui.aboutus.AboutUsActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.util.PreferencesHelper;
import com.velrizo.cxedu.teacher.widget.dialog.VersionUpdateDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

/** Settings, the update check against the version endpoint with "ignore this version", the update's install, and About. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    private Server server;
    /**
     * Reassigned by every openMe call; tearDown destroys whichever screen was opened last, so each
     * test must call openMe at least once.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        TestBackend.signIn("teacher1");
        TestUi.grantLocation();
        // Requests run on the calling thread, so "no offer" is known once the start has run.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        main.pause().stop().destroy();
        // Restores the default schedulers so the trampoline override does not reach other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void settingsKeepASwitchCheckForUpdatesAndIgnoreAVersionAndAboutShowsTheVersion() {
        MainActivity home = openMe();
        TestUi.click(home.findViewById(R.id.mineSettingLayout));
        ActivityController<SettingActivity> controller =
                Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        SettingActivity setting = controller.get();
        // The value before the click, compared with the persisted setting after it, shows that the
        // click toggled the setting and saved it.
        boolean withoutWifi = App.getSetting().isDownloadWithoutWifi();
        TestUi.click(setting.findViewById(R.id.settingDownloadLayout));
        assertNotEquals(withoutWifi, CatchManager.getSetting(setting).isDownloadWithoutWifi());

        TestUi.click(setting.findViewById(R.id.settingCheckUpdateLayout));
        // With only the initial version data, the manual check answers with the up-to-date toast.
        TestUi.waitUntil("the answer", () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // 1.4.0 is newer than the 1.3.1 that About shows, so the next check offers it.
        publish("1.4.0", 0);
        TestUi.click(setting.findViewById(R.id.settingCheckUpdateLayout));
        TestUi.waitUntil("the offer", () -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        // Ignoring closes the offer and stores its version name under sp_ignore_version_name.
        TestUi.click(offer.findViewById(R.id.updateIgnoreButton));
        assertFalse(offer.isShowing());
        assertEquals("1.4.0", PreferencesHelper.getString("sp_ignore_version_name"));
        // The settings screen is torn down before the test returns to the home screen for About.
        controller.pause().stop().destroy();

        TestUi.click(home.findViewById(R.id.mineAboutUsLayout));
        Activity about = TestUi.next(home, AboutUsActivity.class);
        assertEquals("版本 1.3.1", ((TextView) about.findViewById(R.id.aboutUsVersionTextView)).getText().toString());
    }

    @Test
    public void startOffersANewVersionUnlessItIsIgnoredAndNotMandatoryAndInstallsItsDownload() {
        publish("1.4.0", 0);
        PreferencesHelper.putString("sp_ignore_version_name", "1.4.0");
        openMe();
        // An ignored version that is not mandatory raises no offer at start.
        assertFalse(ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog);
        main.pause().stop().destroy();

        // Making the record at index 1 mandatory brings the offer back despite the ignore and
        // hides its ignore button; its download URL is one the test expects to fail.
        server.store().all("appVersion").get(1).addProperty("mandatory", 1);
        server.store().all("appVersion").get(1).addProperty("downloadUrl", "files/apk/gone.apk");
        openMe();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof VersionUpdateDialog && offer.isShowing());
        assertEquals(View.GONE, offer.findViewById(R.id.updateIgnoreButton).getVisibility());
        TestUi.click(offer.findViewById(R.id.updateRightNowButton));
        View retry = offer.findViewById(R.id.updateButtonLayout);
        // A failed download must bring back the button layout together with the failure toast.
        TestUi.waitUntil("the failed download's retry", () -> retry.getVisibility() == View.VISIBLE
                && "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        main.pause().stop().destroy();

        // 1.5.0 is not the ignored name, so it is offered again with the ignore button visible.
        publish("1.5.0", 0);
        openMe();
        offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof VersionUpdateDialog && offer.isShowing());
        assertEquals(View.VISIBLE, offer.findViewById(R.id.updateIgnoreButton).getVisibility());

        TestUi.click(offer.findViewById(R.id.updateRightNowButton));
        View install = offer.findViewById(R.id.updateInstallButton);
        TestUi.waitUntil("the download", () -> install.getVisibility() == View.VISIBLE);
        // Clearing the application's started activities makes the installer intent the next one.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        TestUi.click(install);
        Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The APK is handed to the installer through a content URI, not a file path.
        assertEquals("content", installer.getData().getScheme());
    }

    /** Starts the program's main screen, lets its update check answer, and opens the "Me" tab. */
    private MainActivity openMe() {
        // Clears earlier dialogs so that getLatestDialog can only return one shown during this
        // start.
        ShadowDialog.reset();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the start-up update check answer and show any offer before the tab switch.
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) main.get().findViewById(R.id.mainBottomNavigation))
                .setSelectedItemId(R.id.main_navigation_mine);
        shadowOf(Looper.getMainLooper()).idle();
        return main.get();
    }

    private void publish(String version, int mandatory) {
        // The record matches the app by appUniqueCode; mandatory 0 lets the offer be ignored, and
        // Gson's lenient parser accepts the single-quoted JSON.
        server.store().add("appVersion", JsonParser.parseString("{appUniqueCode:'com.velrizo.cxedu.teacher', version:'"
                + version + "', mandatory:" + mandatory + ", downloadUrl:'files/apk/teacher.apk'}").getAsJsonObject());
    }
}
