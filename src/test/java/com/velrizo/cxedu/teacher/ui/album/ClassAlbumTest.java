/*
 * Drives the class album screens under Robolectric against a restarted in-process backend, signed
 * in as the first teacher. Each test opens the album grid from the home screen, moves to the
 * add-or-new and detail screens through TestUi.next, and checks both the backend store and the
 * lists' item counts. The grid holds a new-album cell besides the albums, so its count is one
 * above the number of albums. Every check waits on a condition rather than reading at once,
 * because the requests answer asynchronously.
 */
package com.velrizo.cxedu.teacher.ui.album;

import static com.velrizo.cxedu.teacher.TestUi.next;
import static com.velrizo.cxedu.teacher.TestUi.openFromHome;
import static com.velrizo.cxedu.teacher.TestUi.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.album.classalbum.ClassAlbumActivity;
import com.velrizo.cxedu.teacher.ui.album.classalbumaddornew.ClassAlbumAddOrNewActivity;
import com.velrizo.cxedu.teacher.ui.album.classalbumdetail.ClassAlbumDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

/** The class photo album: create one with photos, view it, add a photo to an album. */
@RunWith(RobolectricTestRunner.class)
public class ClassAlbumTest {

    /**
     * Backend restarted for each test; tests read its store to confirm what the app actually sent.
     */
    private Server mServer;

    @Before
    public void setUp() throws Exception {
        // A fresh backend per test keeps one test's new album from changing the grid counts the
        // other waits for.
        mServer = TestBackend.restart();
        TestBackend.signIn("teacher1");
        // Granted before any screen opens so the photo steps below are not held up by a permission
        // prompt.
        TestUi.grantStorageAndCamera();
    }

    @After
    public void tearDown() {
        // Drains main-looper work still queued so it does not run after the test has ended.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createsAnAlbumWithTwoPhotosAndViewsIt() throws Exception {
        ClassAlbumActivity albums = openFromHome(FunctionManager.FUNCTION_TYPE_CLASS_ALBUM, ClassAlbumActivity.class);
        RecyclerView grid = albums.findViewById(R.id.commonRefreshRecycler);
        // Two cells are the new-album cell and the one album the class already has; waiting for
        // them makes sure the list loaded before the tap.
        TestUi.waitUntil("the new-album cell and the class's album", () -> grid.getAdapter().getItemCount() == 2);
        TestUi.click(albums.findViewById(R.id.classAlbumAddPicButton));
        ClassAlbumAddOrNewActivity add = next(albums, ClassAlbumAddOrNewActivity.class);

        // With no name entered, submitting only shows the name toast asserted below.
        TestUi.click(add.findViewById(R.id.classAlbumAddOrNewButton));
        assertEquals(add.getString(R.string.notice_please_input_album_name), ShadowToast.getTextOfLatestToast());

        TestUi.addPhotosThroughGrid(add, add.findViewById(R.id.classAlbumAddOrNewRecycler), "a.png", "b.png");
        ((EditText) add.findViewById(R.id.classAlbumAddOrNewEdit)).setText("秋游");
        TestUi.click(add.findViewById(R.id.classAlbumAddOrNewButton));
        // Polls the store because the create request completes asynchronously; once it passes, the
        // lookup below cannot miss the album.
        TestUi.waitUntil("the new album", () -> mServer.store().find("classAlbum", "name", "秋游") != null);
        JsonObject album = mServer.store().find("classAlbum", "name", "秋游");
        // The new album is stored against class "401" and carries both chosen photos in urlList.
        assertEquals("401", album.get("gradeClassId").getAsString());
        assertEquals(2, album.getAsJsonArray("urlList").size());

        // Three cells are the new-album cell, the existing album and the new one; tapping position
        // 2 below expects the new album to be listed last.
        TestUi.waitUntil("the album in the list", () -> grid.getAdapter().getItemCount() == 3);
        TestUi.click(row(grid, 2));
        ClassAlbumDetailActivity detail = next(albums, ClassAlbumDetailActivity.class);
        RecyclerView pictures = detail.findViewById(R.id.commonRefreshRecycler);
        TestUi.waitUntil("the album's two photos", () -> pictures.getAdapter().getItemCount() == 2);
    }

    @Test
    public void addsAPhotoToAnAlbumFromItsDetail() throws Exception {
        ClassAlbumActivity albums = openFromHome(FunctionManager.FUNCTION_TYPE_CLASS_ALBUM, ClassAlbumActivity.class);
        RecyclerView grid = albums.findViewById(R.id.commonRefreshRecycler);
        // Here the count of two is the new-album cell plus the existing album, so row 1 below is
        // that album.
        TestUi.waitUntil("the class's album", () -> grid.getAdapter().getItemCount() == 2);
        TestUi.click(row(grid, 1));
        ClassAlbumDetailActivity detail = next(albums, ClassAlbumDetailActivity.class);
        RecyclerView pictures = detail.findViewById(R.id.commonRefreshRecycler);

        TestUi.click(detail.findViewById(R.id.classAlbumDetailAddPicButton));
        ClassAlbumAddOrNewActivity add = next(detail, ClassAlbumAddOrNewActivity.class);
        // Opened from an album's detail, the form checks for a chosen picture rather than a name.
        TestUi.click(add.findViewById(R.id.classAlbumAddOrNewButton));
        assertEquals(add.getString(R.string.notice_please_choose_album_picture), ShadowToast.getTextOfLatestToast());

        TestUi.addPhotosThroughGrid(add, add.findViewById(R.id.classAlbumAddOrNewRecycler), "c.png");
        TestUi.click(add.findViewById(R.id.classAlbumAddOrNewButton));
        // The existing album is looked up by its stored name; reaching one photo after adding a
        // single one means it started with none.
        TestUi.waitUntil("the photo in the album", () ->
                mServer.store().find("classAlbum", "name", "运动会").getAsJsonArray("urlList").size() == 1);
        // The detail screen must reload to show the added photo.
        TestUi.waitUntil("the detail shows it", () -> pictures.getAdapter().getItemCount() == 1);
    }
}
