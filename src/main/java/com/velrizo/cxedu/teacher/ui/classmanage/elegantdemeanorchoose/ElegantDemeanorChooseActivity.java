/*
 * Lets a teacher pick pictures from a class album that are not already in a chosen list, and
 * returns the picked URLs to the caller. startAction packs the class id and that list into the
 * extras and starts this screen for a result. onCreate attaches the presenter, initView reads the
 * extras and builds a three-column grid, and initData asks the presenter for every album URL. On
 * success, getClassAlbumAllPictureSuccess fills mDataList, the list the adapter draws from. The
 * confirm button returns the selected URLs with RESULT_OK.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.elegantdemeanorchoose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.classmanage.ElegantDemeanorChooseAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.classmanage.ClassElegant;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.mediapreview.MediaPreviewActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecoration;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 从班级相册中选择尚未选过的图片
 */
public class ElegantDemeanorChooseActivity
    extends BaseLoadingActivity<IElegantDemeanorChooseView, ElegantDemeanorChoosePresenter>
    implements IElegantDemeanorChooseView{

  @BindView(R.id.topBar)
  MyTopBarLayout mTopBar;

  @BindView(R.id.commonRefreshRecycler)
  RecyclerView mRefreshRecycler;

  @BindView(R.id.commonRefreshLayout)
  SmartRefreshLayout mRefreshLayout;

  @BindView(R.id.pageLoadingView)
  PageLoadView mPageLoadingView;

  private String mGradeClassId;
  /**
   * Shared with the adapter and the preview click handler and filled only in
   * getClassAlbumAllPictureSuccess, so adapter positions and selected indexes map straight into
   * it.
   */
  private List<ClassElegant> mDataList;
  private ElegantDemeanorChooseAdapter mAdapter;
  /**
   * Pictures the caller already holds; album URLs that match one of these are left out of the
   * grid.
   */
  private List<ClassElegant> mAlreadyChooseList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The presenter must be attached before initData, because the request it starts reports back
    // through the attached view.
    mPresenter.onAttach(this);

    initView();
    initData();
  }

  /**
   * The cast requires the caller to pass an ArrayList of Parcelable items; the result comes back
   * to the caller's onActivityResult with requestCode.
   */
  public static void startAction(Activity activity, String gradeClassId, List<ClassElegant> alreadyChooseList, int requestCode) {
    Intent intent = new Intent(activity, ElegantDemeanorChooseActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString(IntentParamKey.GRADE_CLASS_ID, gradeClassId);
    bundle.putParcelableArrayList("class_manage_elegant_already_choose", (ArrayList<? extends Parcelable>) alreadyChooseList);
    intent.putExtras(bundle);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_elegant_demeanor_choose;
  }

  @Override
  public void initView() {
    Bundle arguments = getIntent().getExtras();
    mGradeClassId = arguments.getString(IntentParamKey.GRADE_CLASS_ID);
    mAlreadyChooseList = arguments.getParcelableArrayList("class_manage_elegant_already_choose");

    initTopBar();

    // Pull-to-refresh and load-more are both off, because the album arrives once as a single list.
    mRefreshLayout.setEnableRefresh(false);
    mRefreshLayout.setEnableLoadMore(false);

    mDataList = new ArrayList<>();
    mAdapter = new ElegantDemeanorChooseAdapter(this, mDataList);
    // Tapping a cell previews the whole list: every URL becomes a Photo with only the path set,
    // and position opens the preview at the tapped picture.
    mAdapter.setOnItemClickListener((view, position) -> {
      ArrayList<Photo> images = new ArrayList<>();
      for (int i = 0; i < mDataList.size(); i++) {
        images.add(new Photo("", null, mDataList.get(i).getFileUrl(),
            0L, 0, 0, 0L, 0L, ""));
      }
      MediaPreviewActivity.startAction(view, this, position, images);
    });

    int space = QMUIDisplayHelper.dp2px(this, 10);
    mRefreshRecycler.setPadding(space, 0, space, 0);
    mRefreshRecycler.setLayoutManager(new GridLayoutManager(this, 3));
    mRefreshRecycler.addItemDecoration(new GridDividerItemDecoration(this, space, R.color.colorTransparent){
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
          @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        super.getItemOffsets(outRect, view, parent, state);
        // In the three-column grid, positions 0, 1 and 2 form the first row and get the top gap;
        // position 3 starts row two and keeps whatever the decoration set.
        int layoutPosition = parent.getLayoutManager().getPosition(view);

        // 第一行同样留出顶部间距
        if ((layoutPosition < 3)) {
          outRect.top = space;
        }
      }
    });
    mRefreshRecycler.setAdapter(mAdapter);
  }

  @Override
  public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    mTopBar.setTitle(R.string.class_manage_elegant_choose_title);
    mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
  }

  @Override
  public void initData() {
    mPresenter.getClassAlbumAllPicture(mGradeClassId);
  }

  @Override
  public ElegantDemeanorChoosePresenter createPresenter() {
    return new ElegantDemeanorChoosePresenter(this, mLt,
        Injection.provideOAManageRepository(getApplicationContext()));
  }

  @Override
  protected PageLoadView getGeneralLoadView() {
    return mPageLoadingView;
  }

  @Override
  public void getClassAlbumAllPictureSuccess(List<String> fileUrlList) {
    // A null or empty answer means the album itself has no pictures, so the generic empty view is
    // shown rather than the no-choice notice.
    if (fileUrlList == null || fileUrlList.size() == 0) {
      showEmptyData();
    } else {
      for (int i = 0; i < fileUrlList.size(); i++) {
        ClassElegant bean = new ClassElegant();
        bean.setFileUrl(fileUrlList.get(i));
        // Each URL is wrapped in a fresh ClassElegant, and contains compares it with the passed-in
        // items through ClassElegant's equals; an album of 5 URLs with 2 already chosen leaves 3
        // cells.
        if (!mAlreadyChooseList.contains(bean)) {
          mDataList.add(bean);
        }
      }

      if (mDataList.size() == 0) {
        showNoChoosePicture();
      } else {
        mPageLoadingView.hide();
        mAdapter.notifyDataSetChanged();
      }
    }
  }

  public void showNoChoosePicture() {
    mPageLoadingView.setImageBottomMargin(QMUIDisplayHelper.dp2px(this, 20));
    mPageLoadingView.showErrorImage(R.drawable.bg_empty_data, null,
        ResourceHelper.getString(this, R.string.notice_no_available_choose_picture));
  }

  @Override
  public void getClassAlbumAllPictureFailed() {
    showLoadError();
  }

  @Override
  public void retry() {
    // Sends the same album request again for the stored class id.
    initData();
  }

  @OnClick(R.id.elegantDemeanorChooseConfirmButton)
  public void onViewClicked() {
    // The indexes point into mDataList; with nothing selected the click does nothing and the
    // screen stays open.
    List<Integer> indexes = mAdapter.getCurrentIndexes(true);
    if (indexes.size() > 0) {
      ArrayList<String> fileList = new ArrayList<>();
      for (int i = 0; i < indexes.size(); i++) {
        fileList.add(mDataList.get(indexes.get(i)).getFileUrl());
      }
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      // The reply reuses the key of the incoming list but carries plain URL strings, not
      // ClassElegant objects.
      bundle.putStringArrayList("class_manage_elegant_already_choose", fileList);
      intent.putExtras(bundle);
      setResult(RESULT_OK, intent);
      finish();
    }
  }
}
