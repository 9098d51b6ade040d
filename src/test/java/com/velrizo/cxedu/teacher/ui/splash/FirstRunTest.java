/*
 * Drives the splash screen under Robolectric through each start path. On a first start, the
 * privacy dialog is agreed to, the permission explainer answers OK, and the intro pages lead to
 * the landing page. A refusal closes the app. Later starts go to the landing page, or to the tabs
 * when a user is cached, and a back press during the wait opens nothing. Started activities do not
 * run by themselves: each test reads the recorded intent from the shadow and builds the next
 * activity from it, so the chain of screens is joined by hand.
 */
package com.velrizo.cxedu.teacher.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.enity.User;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.ui.guide.GuideActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.util.PreferencesHelper;
import com.velrizo.cxedu.teacher.widget.dialog.PrivacyDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The first start's privacy consent, permission explainer and intro pages, and later starts. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Before
    public void setUp() throws Exception {
        // Gives each test a restarted TestBackend. The first two tests rely on the privacy dialog
        // showing, while the later ones set the preference flags themselves.
        TestBackend.restart();
    }

    @After
    public void tearDown() {
        // Runs what the clicks posted, such as ButterKnife's re-enabling of its debounced clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartAgreesThenShowsExplainerIntroAndLandingPage() {
        // setup() runs create, start, resume and visible, so the splash has already chosen its
        // path and shown the privacy dialog by the time get() returns.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getLatestDialog returns the most recently shown dialog, which on this path must be the
        // privacy dialog.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyDialog && privacy.isShowing());

        // Agreeing launches the explainer for a result rather than with a plain start, so the
        // splash stays and waits for its answer.
        privacy.findViewById(R.id.privacyGuideAgreeTextView).performClick();
        ShadowActivity.IntentForResult explainer = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PermissionGuideActivity.class.getName(), explainer.intent.getComponent().getClassName());
        // Pins the request code the splash uses for the explainer; a change of that code in the
        // splash must be mirrored here.
        assertEquals(149, explainer.requestCode);

        Application app = RuntimeEnvironment.getApplication();
        // Grants the three permissions before the explainer is built, so its agree step finds them
        // already held and the test never faces a system permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Activity guide = Robolectric.buildActivity(PermissionGuideActivity.class, explainer.intent).setup().get();
        guide.findViewById(R.id.permissionGuideAgreeTextView).performClick();
        // Runs what the click posted, so finish() and the result have taken effect before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());

        // Hands the explainer's OK back to the splash by hand, because Robolectric does not route
        // one built activity's result to another.
        shadowOf(splash).receiveResult(explainer.intent, Activity.RESULT_OK, null);
        // The splash starts the intro pages after a posted delay; 500 ms of looper time is enough
        // for it here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent intro = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuidePageActivity.class.getName(), intro.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity pages = Robolectric.buildActivity(GuidePageActivity.class, intro).setup().get();
        RecyclerView recycler = pages.findViewById(R.id.guidePageRecycler);
        // Five intro pages, so the enter button is looked for on index 4, the last.
        assertEquals(5, recycler.getAdapter().getItemCount());
        recycler.scrollToPosition(4);
        // Off-screen rows are not laid out on their own here, so the recycler is measured and laid
        // out at 1080x1920 after the scroll; without this, findViewHolderForAdapterPosition(4) can
        // return null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder last = recycler.findViewHolderForAdapterPosition(4);
        View enter = last.itemView.findViewById(R.id.guidePageButton);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        assertEquals(GuideActivity.class.getName(),
                shadowOf(pages).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeingLeavesTheApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first disagree click does not leave; it opens a second dialog, and only that
        // dialog's close button finishes the splash.
        ShadowDialog.getLatestDialog().findViewById(R.id.privacyGuideDisagreeTextView).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.privacyGuideCloseButton).performClick();
        assertTrue(splash.isFinishing());
        // Leaving after a refusal starts no other screen.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterStartGoesStraightToTheLandingPage() {
        // With privacy marked as read and sp_is_first_start_app set to true, and no cached user,
        // the splash skips every dialog and intro and goes to GuideActivity.
        PreferencesHelper.putBoolean("sp_key_is_first_read_splash_privacy", false);
        PreferencesHelper.putBoolean("sp_is_first_start_app", true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(null, ShadowDialog.getLatestDialog());
        // 1500 ms of looper time covers the splash's delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(GuideActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backDuringTheWaitOpensNothingLater() {
        PreferencesHelper.putBoolean("sp_key_is_first_read_splash_privacy", false);
        PreferencesHelper.putBoolean("sp_is_first_start_app", true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        Activity splash = controller.get();
        // Back is pressed before the delayed start fires. The activity is then destroyed and time
        // advanced, which checks that the pending start dies with it.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void startWithCachedUserOpensTheFourTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Logs in against the test backend and caches the returned user, so the splash finds a
        // signed-in user and opens MainActivity instead of the landing page.
        User user = TestBackend.login("teacher1", "123456");
        CatchManager.saveUserInfo(app, user);
        PreferencesHelper.putBoolean("sp_key_is_first_read_splash_privacy", false);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        Activity tabs = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The navigation view is found by walking the decor view tree rather than by an id.
        BottomNavigationView navigation = findBottomNavigation(tabs.getWindow().getDecorView());
        assertNotNull(navigation);
        // One menu item per tab: four.
        assertEquals(4, navigation.getMenu().size());
    }

    /**
     * Depth-first search that returns the view itself if it is a BottomNavigationView, otherwise
     * the first match among its children in order, or null when there is none under it.
     */
    private static BottomNavigationView findBottomNavigation(View view) {
        if (view instanceof BottomNavigationView) {
            return (BottomNavigationView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                BottomNavigationView found = findBottomNavigation(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
