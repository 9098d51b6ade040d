/*
 * Checks the library-borrowing screen in its personal and class modes, both opened from the home
 * grid into the same activity, as the first teacher. Each test waits for a pager tab's list, found
 * through list and TestUi.pagerPageList, and reads row titles through name. The personal test
 * finds the returned book and opens its detail; the class test switches to tab 3 and expects only
 * the overdue book there.
 */
package com.velrizo.cxedu.teacher.ui.book;

import static com.velrizo.cxedu.teacher.TestUi.next;
import static com.velrizo.cxedu.teacher.TestUi.openFromHome;
import static com.velrizo.cxedu.teacher.TestUi.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.book.bookborrow.BookBorrowActivity;
import com.velrizo.cxedu.teacher.ui.book.bookborrwodetail.BookBorrowDetailActivity;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Library borrowing, the teacher's own books and a class's, by status, and a book's detail. */
@RunWith(RobolectricTestRunner.class)
public class BookBorrowTest {

    @Before
    public void setUp() throws Exception {
        // A fresh backend gives the book counts each test waits for.
        TestBackend.restart();
        TestBackend.signIn("teacher1");
    }

    @After
    public void tearDown() {
        // Drains main-looper work still queued so it does not run after the test has ended.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void personalBorrowingShowsTheTeachersBooksAndADetail() {
        BookBorrowActivity books = openFromHome(FunctionManager.FUNCTION_TYPE_PERSON_BORROW, BookBorrowActivity.class);
        RecyclerView all = list(books, 0);
        TestUi.waitUntil("the teacher's two books", () -> all.getAdapter().getItemCount() == 2);
        // The two books may come in either order, so the returned book's row is 0 if row 0 is 小王子
        // and 1 otherwise.
        int returned = name(all, 0).equals("小王子") ? 0 : 1;
        assertEquals(books.getString(R.string.book_borrow_returned),
                ((TextView) row(all, returned).findViewById(R.id.bookBorrowStatusTextView)).getText().toString());

        TestUi.click(row(all, returned));
        BookBorrowDetailActivity detail = next(books, BookBorrowDetailActivity.class);
        TextView title = detail.findViewById(R.id.bookDetailTitleTextView);
        // The detail loads asynchronously; the title text marks the load as finished.
        TestUi.waitUntil("the book's detail", () -> "小王子".equals(title.getText().toString()));
        assertEquals("圣埃克苏佩里", ((TextView) detail.findViewById(R.id.bookDetailWriterTextView)).getText().toString());
        // The deadline is shown in full, date and time to the second.
        assertEquals("2026-12-10 16:00:00",
                ((CommonTitleContentView) detail.findViewById(R.id.bookDetailReturnDeadLineLayout)).getContent());
    }

    @Test
    public void classBorrowingListsTheClassBooksByStatus() {
        BookBorrowActivity books = openFromHome(FunctionManager.FUNCTION_TYPE_CLASS_BORROW, BookBorrowActivity.class);
        RecyclerView all = list(books, 0);
        TestUi.waitUntil("the class's two books", () -> all.getAdapter().getItemCount() == 2);

        ((ViewPager) books.findViewById(R.id.bookBorrowViewPager)).setCurrentItem(3);
        // The pager is moved first so tab 3's page exists when its list is read.
        RecyclerView overdue = list(books, 3);
        TestUi.waitUntil("the overdue book", () -> overdue.getAdapter().getItemCount() == 1);
        // The only overdue book of the class.
        assertEquals("夏洛的网", name(overdue, 0));
    }

    private static RecyclerView list(BookBorrowActivity books, int tab) {
        // The list of one pager tab.
        return TestUi.pagerPageList(books.findViewById(R.id.bookBorrowViewPager), tab);
    }

    private static String name(RecyclerView list, int position) {
        // The book title shown on a list row.
        return TestUi.textOf(row(list, position), R.id.bookBorrowNameTextView);
    }
}
