/*
 * Checks the class tab of MainActivity for teacher2. Each card shows a class and its counts, and
 * swiping the list changes App's current grade class. That choice survives destroying and
 * rebuilding the activity. openClassTab builds MainActivity, selects the grade tab and stores the
 * controller in main, so the test and tearDown can pause, stop and destroy it. card and text read
 * a bound card by adapter position and give null while it isn't bound, which waitUntil keeps
 * retrying through.
 */
package com.velrizo.cxedu.teacher.ui.classgrademessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.ui.classmanage.manage.ClassManageActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The class tab: the teacher's classes with today's counts, and switching the current class. */
@RunWith(RobolectricTestRunner.class)
public class ClassDashboardTest {

    /**
     * Holds the latest controller; after the rebuild in the test it is the second activity, which
     * tearDown then destroys.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
        TestBackend.signIn("teacher2");
        // The home tab behind asks for the location for its weather.
        TestUi.grantLocation();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        main.pause().stop().destroy();
    }

    @Test
    public void classesShowTheirCountsAndSwipingSwitchesTheCurrentClass() {
        RecyclerView classes = openClassTab();
        // The counts load asynchronously, so the test waits on the card text rather than reading
        // it once.
        TestUi.waitUntil("the counts", () -> "共3人".equals(text(classes, 0, R.id.gradeInfoNumberTextView)));
        assertEquals("一年级2班", text(classes, 0, R.id.gradeInfoNameTextView));
        // Before any swipe, the current class is 402, the first card.
        assertEquals("402", App.getCurrentGradeClass().getGradeClassId());
        TestUi.click(card(classes, 0));
        // Tapping the head teacher's class card starts ClassManageActivity, taken from the
        // shadow's queue of started intents.
        Intent manage = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ClassManageActivity.class.getName(), manage.getComponent().getClassName());

        classes.smoothScrollToPosition(1);
        // Runs 500 ms of main-looper time so the smooth scroll finishes and the class change it
        // causes is applied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("401", App.getCurrentGradeClass().getGradeClassId());
        assertEquals("一年级1班", text(classes, 1, R.id.gradeInfoNameTextView));
        TestUi.click(card(classes, 1));
        // The intent at 247 was already taken from the queue, so null here means the tap on 401
        // started nothing.
        assertNull("a class the teacher only teaches opens nothing", shadowOf(main.get()).getNextStartedActivity());

        // Destroys the first activity before building a second, so only one MainActivity is alive.
        main.pause().stop().destroy();
        RecyclerView again = openClassTab();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The rebuilt list's first child is at position 1, so the list reopens on the class chosen
        // before.
        assertEquals(1, again.getChildAdapterPosition(again.getChildAt(0)));
        assertEquals("401", App.getCurrentGradeClass().getGradeClassId());
    }

    private RecyclerView openClassTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) main.get().findViewById(R.id.mainBottomNavigation))
                .setSelectedItemId(R.id.main_navigation_grade);
        shadowOf(Looper.getMainLooper()).idle();
        return main.get().findViewById(R.id.gradeMessageInfoRecycler);
    }

    private static View card(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null when the position has no bound holder, for example when it is off screen.
        return holder == null ? null : holder.itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        View card = card(list, position);
        // Passes a null card on as null, so predicates compare with equals and don't throw.
        return card == null ? null : ((TextView) card.findViewById(id)).getText().toString();
    }
}
