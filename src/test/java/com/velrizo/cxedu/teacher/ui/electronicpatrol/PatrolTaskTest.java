package com.velrizo.cxedu.teacher.ui.electronicpatrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.MediaLoader;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolRequestBody;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolrecord.PatrolRecordActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.Server;

/** H1: a patroller checks a place of today's patrol: marks its items, takes the required photos, submits. */
@RunWith(RobolectricTestRunner.class)
public class PatrolTaskTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        // A task of the day team (teacher1 and teacher2) over two places, every day, one slot for the whole day.
        server.store().add("patrolTask", JsonParser.parseString("{taskName:'全天巡更',content:'每天巡查',"
                + "beginDate:'2026-01-01',endDate:'2099-12-31',weeks:['1','2','3','4','5','6','7'],status:1,schoolId:'1',"
                + "createUserName:'张老师',patrolLocationDtoList:[{patrolLocationId:'1411',locationName:'教学楼一层'},"
                + "{patrolLocationId:'1412',locationName:'学生宿舍1号楼'}],patrolTaskTeamTime:[{patrolTeamId:'1421',"
                + "teamName:'白班巡逻队',patrolTaskTimeDtoList:[{patrolTaskTeamTimeId:'1499',beginTime:'00:00:00',"
                + "endTime:'23:59:59',endDate:'23:59:59'}]}]}").getAsJsonObject());
        TestBackend.signIn("teacher1");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checksAPlaceWithPhotosAndSubmits() throws Exception {
        Activity home = Screens.openFromHome("tch_mk0201");
        ViewPager pager = home.findViewById(R.id.patrolTaskViewPager);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView tasks = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView()
                .findViewById(R.id.commonRefreshRecycler);
        View task = Screens.firstRowShowing(tasks, R.id.patrolTaskLeftLabelTextView, "全天巡更");
        TestUi.click(task.findViewById(R.id.btn_config));

        Activity record = Screens.next(home);
        RecyclerView places = record.findViewById(R.id.patrol_record_list);
        TestUi.waitUntil("today's places", () -> places.getAdapter().getItemCount() == 2);
        RecyclerView slots = Screens.row(places, 0).findViewById(R.id.time_list);
        assertEquals("去巡更", ((TextView) Screens.row(slots, 0).findViewById(R.id.patrol_hint)).getText().toString());
        TestUi.click(Screens.row(slots, 0).findViewById(R.id.item_view));

        Activity check = Screens.next(record);
        RecyclerView items = check.findViewById(R.id.electronic_patrol_list);
        assertEquals(2, items.getAdapter().getItemCount());
        TestUi.click(check.findViewById(R.id.electronic_patrol_submit));
        assertEquals("巡更项1(必填项)未设置现场留痕", ShadowToast.getTextOfLatestToast());

        TestUi.click(Screens.row(items, 0).findViewById(R.id.check_normal));
        takePhoto(check, Screens.row(items, 0), "a.png");
        TestUi.click(Screens.row(items, 1).findViewById(R.id.check_abnormal));
        takePhoto(check, Screens.row(items, 1), "b.png");
        TestUi.click(check.findViewById(R.id.electronic_patrol_submit));
        TestUi.waitUntil("the submit", check::isFinishing);

        JsonObject saved = server.store().all("patrolRecord").get(0);
        assertEquals("1411", saved.get("patrolLocationId").getAsString());
        assertEquals(2, saved.getAsJsonArray("patrolTaskNotesTimeDtoList").get(1).getAsJsonObject().get("status").getAsInt());
        assertTrue(saved.getAsJsonArray("patrolTaskNotesTimeDtoList").get(0).getAsJsonObject()
                .get("checkUrl").getAsString().startsWith("http://127.0.0.1"));
        // The day's record reloads: the first place is patrolled, with an abnormal item.
        TestUi.waitUntil("the record reloaded", () -> "已完成".equals(
                ((TextView) Screens.row(places, 0).findViewById(R.id.patrol_tag)).getText().toString()));
        RecyclerView done = Screens.row(places, 0).findViewById(R.id.time_list);
        assertEquals("异常", ((TextView) Screens.row(done, 0).findViewById(R.id.patrol_tag)).getText().toString());
    }

    @Test
    public void aSavedDraftShowsOnTheDayUntilItIsEightHoursOld() {
        Activity home = Screens.openFromHome("tch_mk0201");
        ViewPager pager = home.findViewById(R.id.patrolTaskViewPager);
        RecyclerView tasks = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView()
                .findViewById(R.id.commonRefreshRecycler);
        TestUi.click(Screens.firstRowShowing(tasks, R.id.patrolTaskLeftLabelTextView, "全天巡更").findViewById(R.id.btn_config));
        Activity record = Screens.next(home);
        RecyclerView places = record.findViewById(R.id.patrol_record_list);
        TestUi.waitUntil("today's places", () -> places.getAdapter().getItemCount() == 2);
        for (int place = 0; place < 2; place++) {
            TestUi.click(Screens.row((RecyclerView) Screens.row(places, place).findViewById(R.id.time_list), 0)
                    .findViewById(R.id.item_view));
            Activity check = Screens.next(record);
            RecyclerView items = check.findViewById(R.id.electronic_patrol_list);
            TestUi.click(Screens.row(items, 0).findViewById(R.id.check_normal));
            TestUi.click(check.findViewById(R.id.electronic_patrol_save));
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        }
        TestUi.waitUntil("both drafts shown", () -> "已保存，去提交~".equals(hint(places, 0)) && "已保存，去提交~".equals(hint(places, 1)));
        assertEquals(0, server.store().all("patrolRecord").size());

        // The first place's draft was saved nine hours ago: the day drops it and keeps the other.
        Map<String, Map<String, Map<String, PatrolRequestBody>>> drafts = CatchManager.getPatrolContentModelList(record, taskId());
        drafts.get(taskId()).get("14210").get("14990").setSaveData(System.currentTimeMillis() - 9 * 3600_000L);
        CatchManager.savePatrolContentModelList(record, drafts);
        EventBus.getDefault().post(new PatrolRecordActivity.UpdatePatrolTaskEvent());
        TestUi.waitUntil("the old draft dropped", () -> "去巡更".equals(hint(places, 0)));
        assertEquals("已保存，去提交~", hint(places, 1));
    }

    private String taskId() {
        return server.store().find("patrolTask", "taskName", "全天巡更").get("id").getAsString();
    }

    private static String hint(RecyclerView places, int place) {
        RecyclerView slots = Screens.row(places, place).findViewById(R.id.time_list);
        return ((TextView) Screens.row(slots, 0).findViewById(R.id.patrol_hint)).getText().toString();
    }

    /** Taps a row's photo cell; the camera returns a picture file. */
    private static void takePhoto(Activity check, View row, String name) throws Exception {
        TestUi.click(row.findViewById(R.id.img_photo));
        ShadowActivity.IntentForResult camera = shadowOf(check).getNextStartedActivityForResult();
        assertEquals(101, camera.requestCode);
        File file = new File(check.getFilesDir(), name);
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file);
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(MediaLoader.fromFile(file));
        shadowOf(check).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
    }
}
