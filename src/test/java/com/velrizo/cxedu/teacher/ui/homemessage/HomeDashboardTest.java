/*
 * Tests the home tab's top area under Robolectric, with a restarted backend, teacher1 signed in,
 * location permission granted and the location provider turned on. Each test builds MainActivity
 * through open, which keeps the controller so tearDown can drain the looper and destroy the
 * screen. The tests check the weather, date and notice ticker and the once-a-day sign-in reward.
 * They also cover a location-off state that recovers after a tap, and that reading a ticker notice
 * on its detail screen reloads the ticker.
 */
package com.velrizo.cxedu.teacher.ui.homemessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.JsonParser;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.ui.dynamic.notificationdetail.NotificationDetailActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.widget.dialog.CommonDialog;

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

/** The home tab's clock, weather, notice ticker and daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    private Server server;
    /**
     * Its shadow switches whether location is enabled; setUp turns it on and one test turns it off
     * first.
     */
    private LocationManager location;
    /**
     * Set by open, so each test has to call open before tearDown destroys it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        TestBackend.signIn("teacher1");
        Application app = RuntimeEnvironment.getApplication();
        TestUi.grantLocation();
        location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        main.pause().stop().destroy();
    }

    @Test
    public void homeShowsClockWeatherNoticesAndSignsInOnceADay() {
        MainActivity home = open();
        TextView city = home.findViewById(R.id.homeMessageWeatherCityTextView);
        TestUi.waitUntil("the weather", () -> "杭州市".equals(city.getText().toString()));
        assertEquals("多云", TestUi.textOf(home, R.id.homeMessageWeatherInfoTextView));
        assertEquals("22℃", TestUi.textOf(home, R.id.homeMessageWeatherTempTextView));
        // The date reads as four, two and two digits joined by hyphens, and the weekday starts
        // with the weekday prefix.
        assertTrue(TestUi.textOf(home, R.id.homeMessageDateTextView).matches("\\d{4}-\\d{2}-\\d{2}"));
        assertTrue(TestUi.textOf(home, R.id.homeMessageWeekTextView).startsWith("星期"));
        ViewFlipper ticker = home.findViewById(R.id.homeMessageTipsContentViewFlipper);
        TestUi.waitUntil("the notices", () -> ticker.getChildCount() == 2);
        assertEquals("期末考试安排", ((TextView) ticker.getChildAt(0)).getText().toString());

        TestUi.click(home.findViewById(R.id.homeMessageSignGiftButton));
        // Signing in shows a CommonDialog, which the test closes with its acknowledge button.
        TestUi.waitUntil("the sign-in", () -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        Dialog signed = ShadowDialog.getLatestDialog();
        assertTrue(signed.isShowing());
        TestUi.click(signed.findViewById(R.id.known));
        // The first sign-in stores one integral row for user 1001.
        assertEquals(1, server.store().where("integral", "userId", "1001").size());

        TestUi.click(home.findViewById(R.id.homeMessageSignGiftButton));
        // A second tap the same day is refused with a toast, and no second row is added.
        TestUi.waitUntil("the refusal", () -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store().where("integral", "userId", "1001").size());
    }

    @Test
    public void locationOffAsksForItAndATapAfterTurningItOnShowsTheWeather() {
        // With location off before the screen opens, the weather fails: the button shows the
        // failure text and the info layout is gone.
        shadowOf(location).setLocationEnabled(false);
        MainActivity home = open();
        TextView button = home.findViewById(R.id.homeMessageWeatherButton);
        TestUi.waitUntil("the failure", () -> home.getString(R.string.home_top_weather_location_failed)
                .equals(button.getText().toString()));
        assertEquals(View.GONE, home.findViewById(R.id.homeMessageWeatherInfoLayout).getVisibility());

        // Once location is back on, tapping the same button retries, shows the weather and hides
        // the button.
        shadowOf(location).setLocationEnabled(true);
        TestUi.click(button);
        TestUi.waitUntil("the weather", () -> "杭州市".equals(TestUi.textOf(home, R.id.homeMessageWeatherCityTextView)));
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void readingATickerNoticeMarksItReadAndReloadsTheTicker() {
        MainActivity home = open();
        ViewFlipper ticker = home.findViewById(R.id.homeMessageTipsContentViewFlipper);
        TestUi.waitUntil("the notices", () -> ticker.getChildCount() == 2);
        // Tapping the first ticker entry starts the notice detail, which the test builds from the
        // captured intent.
        TestUi.click(ticker.getChildAt(0));
        Intent opened = shadowOf(home).getNextStartedActivity();
        ActivityController<NotificationDetailActivity> detail =
                Robolectric.buildActivity(NotificationDetailActivity.class, opened).setup();
        TestUi.waitUntil("the notice", () -> "期末考试安排".equals(TestUi.textOf(detail.get(), R.id.notificationTitleTextView)));
        assertEquals(View.VISIBLE, detail.get().findViewById(R.id.notificationReadImage).getVisibility());

        // A third notice is stored before the read mark, so the reload that the mark triggers can
        // pick it up.
        server.store().add("eduNoticeBureau", JsonParser.parseString("{title:'运动会报名', publishTime:'2026-12-15 08:00:00',"
                + "createTime:'2026-12-15 08:00:00', sourceType:2, receiverIds:['2001'], readUserIds:[]}").getAsJsonObject());
        TestUi.click(detail.get().findViewById(R.id.notificationReadImage));
        TestUi.waitUntil("the read mark", () -> detail.get().findViewById(R.id.notificationAlreadyReadImage)
                .getVisibility() == View.VISIBLE);
        // The stored notice 2202 now lists user 1001 among its readers.
        assertTrue(server.store().get("eduNoticeBureau", "2202").get("readUserIds").toString().contains("1001"));
        // The ticker reloads to three entries, with the new notice first.
        TestUi.waitUntil("the ticker reloaded", () -> ticker.getChildCount() == 3);
        assertEquals("运动会报名", ((TextView) ticker.getChildAt(0)).getText().toString());
        // The detail controller is torn down here, since tearDown only destroys the main screen.
        detail.pause().stop().destroy();
    }

    private MainActivity open() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }
}
