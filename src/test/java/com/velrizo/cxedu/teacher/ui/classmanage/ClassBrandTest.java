/*
 * Tests the class management screen for class 401: editing the slogan shown on the class board,
 * and managing its class-style photos. setUp opens ClassManageActivity with the extras the class
 * list would send, then waits until the student count shows 3, so each test starts on a loaded
 * screen. The server field gives tests direct access to the backend store. Screens are chained
 * with next and results handed back with returnResult, so each step runs on the activity the app
 * itself started. urls reads the saved photo URLs for class 401 in store order, which lets the
 * photo test compare the list before and after a delete.
 */
package com.velrizo.cxedu.teacher.ui.classmanage;

import static com.velrizo.cxedu.teacher.TestUi.next;
import static com.velrizo.cxedu.teacher.TestUi.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.velrizo.cxedu.teacher.BuildConfig;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.ui.classmanage.elegantdemanorupload.ElegantDemeanorUploadActivity;
import com.velrizo.cxedu.teacher.ui.classmanage.elegantdemeanor.ElegantDemeanorActivity;
import com.velrizo.cxedu.teacher.ui.classmanage.elegantdemeanorchoose.ElegantDemeanorChooseActivity;
import com.velrizo.cxedu.teacher.ui.classmanage.manage.ClassManageActivity;
import com.velrizo.cxedu.teacher.ui.classmanage.sloganedit.SloganEditActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Server;
import backend.Store;

/** The class slogan and the class photos shown on the electronic class board. */
@RunWith(RobolectricTestRunner.class)
public class ClassBrandTest {

    private Server server;
    private ClassManageActivity manage;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        TestBackend.signIn("teacher1");
        // As the class list opens it for the head teacher's class.
        manage = Robolectric.buildActivity(ClassManageActivity.class, new Intent()
                .putExtra(IntentParamKey.GRADE_CLASS_ID, "401").putExtra(IntentParamKey.GRADE_CLASS_NAME, "一年级1班"))
                .setup().get();
        TextView students = manage.findViewById(R.id.classManageStudentTextView);
        // A student count of 3 means the overview request has finished.
        TestUi.waitUntil("overview", () -> "3".contentEquals(students.getText()));
    }

    @Test
    public void sloganIsRequiredThenSavedAndShown() {
        CommonGroupItemLayout slogan = manage.findViewById(R.id.classManageSloganLayout);
        TestUi.click(slogan);
        SloganEditActivity edit = next(manage, SloganEditActivity.class);

        TestUi.click(edit.findViewById(R.id.sloganEditConfirmButton));
        // An empty slogan only shows the input hint as a toast, and no classDeclare row is stored.
        assertEquals(edit.getString(R.string.class_slogan_input_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().all("classDeclare").isEmpty());

        ((EditText) edit.findViewById(R.id.sloganEditTextView)).setText("团结 勤奋 求实 创新");
        TestUi.click(edit.findViewById(R.id.sloganEditConfirmButton));
        // The edit screen finishes only after the save succeeds, so the store can be read next.
        TestUi.waitUntil("saved", edit::isFinishing);
        assertEquals("团结 勤奋 求实 创新", Store.str(server.store().find("classDeclare", "gradeClassId", "401"), "declaration"));
        // Returning the edit screen's result updates the slogan row on manage in place.
        TestUi.returnResult(manage, edit);
        assertEquals("团结 勤奋 求实 创新", slogan.getDetailText());

        // A new activity built from the same intent must load the slogan from the server, not from
        // a returned result.
        ClassManageActivity again = Robolectric.buildActivity(ClassManageActivity.class, manage.getIntent()).setup().get();
        CommonGroupItemLayout shown = again.findViewById(R.id.classManageSloganLayout);
        TestUi.waitUntil("slogan loaded", () -> "团结 勤奋 求实 创新".equals(shown.getDetailText()));
    }

    @Test
    public void photosFromThePhoneAndTheClassAlbumAreSavedThenOneIsDeleted() throws Exception {
        // Seeds an album for class 401 with two photo URLs under API_URL, so the class-album
        // picker has two photos; only the second is picked.
        JsonArray albumUrls = new JsonArray();
        albumUrls.add(new JsonPrimitive(BuildConfig.API_URL + "files/album/sports-1.png"));
        albumUrls.add(new JsonPrimitive(BuildConfig.API_URL + "files/album/sports-2.png"));
        JsonObject album = new JsonObject();
        album.addProperty("gradeClassId", "401");
        album.add("urlList", albumUrls);
        server.store().add("classAlbum", album);

        TestUi.click(manage.findViewById(R.id.classManageElegantDemeanorLayout));
        ElegantDemeanorActivity photos = next(manage, ElegantDemeanorActivity.class);
        RecyclerView grid = photos.findViewById(R.id.elegantDemeanorRecycler);
        TestUi.click(photos.findViewById(R.id.elegantDemeanorButton));
        ElegantDemeanorUploadActivity upload = next(photos, ElegantDemeanorUploadActivity.class);
        MediaGridAddDeleteRecyclerView chosen = upload.findViewById(R.id.elegantDemeanorUploadRecycler);
        TestUi.click(upload.findViewById(R.id.elegantDemeanorUploadSaveButton));
        // Saving with no photo chosen keeps the upload screen open.
        assertFalse(upload.isFinishing());

        // Permissions are granted only now, just before the phone's album is used.
        TestUi.grantStorageAndCamera();
        TestUi.click(row(chosen, 0));
        TestUi.click(ShadowDialog.getLatestDialog().findViewById(R.id.elegantDemeanorChooseLocalAlbum));
        TestUi.answerPhotoPicker(upload, "class-1.png", "class-2.png");

        // With two photos in rows 0 and 1, row 2 is the add tile again.
        TestUi.click(row(chosen, 2));
        TestUi.click(ShadowDialog.getLatestDialog().findViewById(R.id.elegantDemeanorChooseClassAlbum));
        ElegantDemeanorChooseActivity choose = next(upload, ElegantDemeanorChooseActivity.class);
        RecyclerView albumGrid = choose.findViewById(R.id.commonRefreshRecycler);
        // Selects the second album photo, albumUrls index 1, which the saved list is checked for
        // below.
        TestUi.click(row(albumGrid, 1).findViewById(R.id.classElegantDemeanorStatusLayout));
        TestUi.click(choose.findViewById(R.id.elegantDemeanorChooseConfirmButton));
        TestUi.returnResult(upload, choose);
        // Three items: the two phone photos and the one album photo.
        assertEquals(3, chosen.getData().size());

        TestUi.click(upload.findViewById(R.id.elegantDemeanorUploadSaveButton));
        TestUi.waitUntil("saved", upload::isFinishing);
        List<String> saved = urls();
        assertEquals(3, saved.size());
        assertTrue(saved.contains(albumUrls.get(1).getAsString()));
        // Accepts class-1.png at index 0 or 1, so the order of the two phone uploads doesn't
        // matter.
        assertTrue(saved.get(0).endsWith("/class-1.png") || saved.get(1).endsWith("/class-1.png"));
        // The photos screen reloads its grid once the upload screen has saved.
        TestUi.waitUntil("photos reloaded", () -> grid.getAdapter().getItemCount() == 3);

        // In edit mode, tiles can be selected and the same button deletes the selection instead of
        // opening the upload screen.
        TestUi.clickText(photos, photos.getString(R.string.edit));
        TestUi.click(row(grid, 0).findViewById(R.id.classElegantDemeanorStatusLayout));
        TestUi.click(photos.findViewById(R.id.elegantDemeanorButton));
        TestUi.clickInDialog(photos.getString(R.string.confirm));
        TestUi.waitUntil("deleted", () -> grid.getAdapter().getItemCount() == 2);
        assertEquals(photos.getString(R.string.notice_delete_success), ShadowToast.getTextOfLatestToast());
        // Deleting grid row 0 removes the first saved URL; the store keeps the other two in order,
        // so they equal saved.subList(1, 3).
        assertEquals(saved.subList(1, 3), urls());
    }

    private List<String> urls() {
        List<String> out = new ArrayList<>();
        for (JsonObject style : server.store().where("classStyle", "gradeClassId", "401")) {
            // Each classStyle row of the class gives one URL, in the order the store returns them.
            out.add(Store.str(style, "fileUrl"));
        }
        return out;
    }
}
