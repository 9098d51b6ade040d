/*
 * Checks how the web screen opens from home. For two statistics functions and the epidemic news
 * function, it checks the loaded address, which carries the signed-in user's access token as a
 * query parameter. It also checks which followed links stay in the page and which go to the
 * browser, and what back does. Nothing is rendered: the shadow WebView records loads, and history
 * entries are pushed by hand.
 */
package com.velrizo.cxedu.teacher.ui.webshow;

import static com.velrizo.cxedu.teacher.TestUi.openFromHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.enity.User;
import com.velrizo.cxedu.teacher.manager.FunctionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The statistics and web pages open at their address with the session's token; back leaves or steps back. */
@RunWith(RobolectricTestRunner.class)
public class WebShowTest {

    /**
     * The signed-in user; its access token must end each loaded address.
     */
    private User mUser;

    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
        mUser = TestBackend.signIn("teacher1");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void statisticsPageOpensWithTheSessionTokenAndOtherSitesOpenInTheBrowser() {
        WebShowActivity web = openFromHome(FunctionManager.FUNCTION_TYPE_ATTENDANCE_STATISTICS, WebShowActivity.class);
        WebView page = web.findViewById(R.id.webBridgeView);
        // Statistics pages carry the token in an accessToken parameter after the hash route, while
        // the news page below names it freeAccessToken.
        assertEquals("https://www.edu-platform.example/h5/#/tch_statistics_student_school_gate?accessToken="
                + mUser.getAccessToken(), shadowOf(page).getLastLoadedUrl());

        // A followed link of the platform stays in the page's view; one to another site goes to the browser.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.edu-platform.example/h5/help.html");
        assertEquals("https://www.edu-platform.example/h5/help.html", shadowOf(page).getLastLoadedUrl());
        // A link to another site leaves the last loaded address unchanged and instead starts an
        // ACTION_VIEW intent with that address.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.example.com/");
        assertEquals("https://www.edu-platform.example/h5/help.html", shadowOf(page).getLastLoadedUrl());
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/", browser.getDataString());
    }

    @Test
    public void backLeavesARedirectedStatisticsPageButStepsBackOnOtherPages() {
        WebShowActivity statistics = openFromHome(FunctionManager.FUNCTION_TYPE_STUDENT_LEAVE_DYNAMIC, WebShowActivity.class);
        WebView page = statistics.findViewById(R.id.webBridgeView);
        // The same two history entries are pushed on both screens. The statistics screen still
        // finishes on back, while the news screen steps back and stays open.
        shadowOf(page).pushEntryToHistory(shadowOf(page).getLastLoadedUrl());
        shadowOf(page).pushEntryToHistory("https://www.edu-platform.example/h5/#/tch_statistics_student_leave/list");
        statistics.onBackPressed();
        assertTrue(statistics.isFinishing());

        WebShowActivity news = openFromHome(FunctionManager.FUNCTION_TYPE_EPIDEMIC, WebShowActivity.class);
        WebView newsPage = news.findViewById(R.id.webBridgeView);
        assertEquals("https://www.edu-platform.example/epidemic/news/index?freeAccessToken=" + mUser.getAccessToken(),
                shadowOf(newsPage).getLastLoadedUrl());
        shadowOf(newsPage).pushEntryToHistory(shadowOf(newsPage).getLastLoadedUrl());
        shadowOf(newsPage).pushEntryToHistory("https://www.edu-platform.example/epidemic/news/detail?id=1");
        news.onBackPressed();
        assertFalse(news.isFinishing());
    }
}
