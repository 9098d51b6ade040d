/*
 * Shows one class activity's title, time, intro and attachments, read-only. The id arrives as an
 * intent extra; initData checks it and asks the presenter for the detail, whose success callback
 * then starts a second request for attachments using the id inside the returned entity. Attachment
 * URLs are parsed into Media items for a grid with adding and deleting turned off. retry reruns
 * initData, so the page loader's retry repeats the whole chain.
 */
package com.velrizo.cxedu.teacher.ui.classactivity.classactivitiesdetailModel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.Media;
import com.velrizo.cxedu.teacher.enity.classactivity.ActivityFileEntity;
import com.velrizo.cxedu.teacher.enity.classactivity.ClassActivitiesDetailEntity;
import com.velrizo.cxedu.teacher.manager.EnclosureParse;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ClassActivitiesDetailActivity extends BaseLoadingActivity<IClassActivitiesDetailView, ClassActivitiesDetailPresenter>
                    implements IClassActivitiesDetailView{
  @BindView(R.id.topBar)
  MyTopBarLayout mTopBar;

  @BindView(R.id.activity_title)
  TextView activityTitle;
  @BindView(R.id.activity_time)
  TextView activityTime;
  @BindView(R.id.activity_content)
  TextView activityContent;

  @BindView(R.id.tip_text)
  TextView tipText;

  @BindView(R.id.pictureAddDisplayRecycler)
  MediaGridAddDeleteRecyclerView mMediaAddDeleteRecycler;


  @BindView(R.id.pageLoadingView)
  PageLoadView mPageLoadingView;
  /**
   * Set from the intent extra each time initData runs, including on retry.
   */
  private String classActivityId;

  /**
   * The extra key must match the one read in initData. classActivityId is the id passed to the
   * detail request.
   */
  public static void startAction(Activity activity, String classActivityId) {
    Intent intent = new Intent(activity, ClassActivitiesDetailActivity.class);
    intent.putExtra("safety_check_start_id", classActivityId);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Attach before initData, because initData starts a presenter request that calls back into
    // this view.
    mPresenter.onAttach(this);

    initView();
    initData();

  }


  @SuppressLint("SimpleDateFormat")
  @Override
  public void initView() {
    initTopBar();
    // With both turned off the grid only displays the attachments.
    mMediaAddDeleteRecycler.setCanAdd(false);
    mMediaAddDeleteRecycler.setCanDelete(false);
  }

  @Override
  public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    mTopBar.addLeftImageButton(R.drawable.icon_back_black).setOnClickListener(view -> finish());
    mTopBar.setTitle(R.string.class_task_detail_title);
  }


  @Override
  public void initData() {
    classActivityId = getIntent().getStringExtra("safety_check_start_id");
    // A null or empty id closes the screen with a toast instead of sending a request without an
    // id.
    if (TextUtils.isEmpty(classActivityId)) {
      showToast("获取班级id失败");
      finish();
      return;
    }
    mPresenter.getClassActivitiesDetail(classActivityId);
  }

  @Override
  public ClassActivitiesDetailPresenter createPresenter() {
    return new ClassActivitiesDetailPresenter(this, mLt, Injection.provideOAManageRepository(getApplicationContext()));
  }

  @Override
  protected PageLoadView getGeneralLoadView() {
    return mPageLoadingView;
  }

  @Override
  public void retry() {
    initData();
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_class_activities_detail;
  }

  @Override
  public void getClassActivitiesDetailSuccess(ClassActivitiesDetailEntity data) {

    // A null entity leaves the text views as they are and sends no attachment request.
    if (data!=null){

      activityTitle.setText(data.title);
      activityTime.setText(data.operationTime);
      activityContent.setText(data.intro);

      // Attachments are fetched by the entity's own id, not the intent's id; an empty one shows
      // the no-attachment tip and skips the request.
      if (TextUtils.isEmpty(data.id)) {
        tipText.setText("暂无附件信息");
      }else {
        mPresenter.getActivityFileList(data.id);
      }

    }

  }

  @Override
  public void getClassActivitiesDetailFailed() {
    showLoadError();
  }

  @Override
  public void getActivityFileSuccess(List<ActivityFileEntity> data) {
    // A null or empty list hides the grid and leaves the tip text unchanged.
    if (data == null || data.size() == 0) {
      mMediaAddDeleteRecycler.setVisibility(View.GONE);
    } else {
      mMediaAddDeleteRecycler.setVisibility(View.VISIBLE);
      ArrayList<Media> newMedia = new ArrayList<>();
      for (int i = 0; i < data.size(); i++) {
        // A URL that EnclosureParse cannot turn into a Media gives null and is skipped, so the tip
        // counts parsed items: three files with one unparseable URL show 2.
        Media media = EnclosureParse.parseUrlAndGetMedia(data.get(i).url);
        if (media != null) {
          newMedia.add(media);
        }
      }
      tipText.setText(String.format("共有%d个附件信息",newMedia.size()));
      mMediaAddDeleteRecycler.setMediaData(newMedia);
    }
  }

  @Override
  public void getActivityFileFailed() {
    // Only the grid is hidden; the tip text keeps whatever it showed before.
    mMediaAddDeleteRecycler.setVisibility(View.GONE);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Forwards destroy and pause to the grid's own handlers, after the base class has run.
    mMediaAddDeleteRecycler.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mMediaAddDeleteRecycler.onPause();
  }
}
