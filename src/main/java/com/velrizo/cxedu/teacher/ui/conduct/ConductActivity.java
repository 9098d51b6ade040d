/*
 * Lists the conduct items for one conduct type and, for types whose status is 1, also shows the
 * score of the first student passed in. The student list, the class or building id and the type
 * arrive as intent extras and are read in initView. initData picks which presenter request to
 * start, and the presenter answers through the IConductView callbacks. Tapping an item opens the
 * scoring screen with the same students, item and type. Both retry and an UpdateConductInfoEvent
 * rerun initData, which reloads the score and the items.
 */
package com.velrizo.cxedu.teacher.ui.conduct;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.conduct.ConductAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.conduct.ConductItem;
import com.velrizo.cxedu.teacher.enity.conduct.ConductStudent;
import com.velrizo.cxedu.teacher.enity.conduct.ConductType;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.conduct.conductscore.ConductScoreActivity;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConductActivity
    extends BaseLoadingActivity<IConductView, ConductPresenter>
    implements IConductView {

  @BindView(R.id.topBar) MyTopBarLayout mTopBar;

  @BindView(R.id.conductPointsTextView) TextView mConductPointsTextView;

  @BindView(R.id.conductRecycler) RecyclerView mConductRecycler;

  @BindView(R.id.pageLoadingView) PageLoadView mPageLoadingView;

  private ConductAdapter mAdapter;

  private ArrayList<ConductStudent> mStudentList;

  @BindView(R.id.conductPointsContainer) LinearLayout mConductPointsContainer;

  private ConductType mConductType;

  private String gradeClassOrBuildingId;

  /**
   * The extra keys here must match the ones read in initView; the conduct type is passed as a
   * Serializable extra.
   */
  public static void startAction(Activity context, ArrayList<ConductStudent> students,
      String gradeClassOrBuildingId, ConductType conductType) {
    Intent intent = new Intent(context, ConductActivity.class);
    intent.putParcelableArrayListExtra("conduct_student_list", students);
    intent.putExtra("gradeClassOrBuildingId", gradeClassOrBuildingId);
    intent.putExtra("conduct_type", conductType);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The presenter is attached before initData because the presenter calls getView() when a
    // request starts.
    mPresenter.onAttach(this);
    initView();
    initData();
  }

  @Override
  public void initView() {
    // With a status-1 type, initData reads element 0 of this list, so the caller must pass at
    // least one student.
    mStudentList = getIntent().getParcelableArrayListExtra("conduct_student_list");
    mConductType = (ConductType) getIntent().getSerializableExtra("conduct_type");
    gradeClassOrBuildingId = getIntent().getStringExtra("gradeClassOrBuildingId");
    initTopBar();

    mAdapter = new ConductAdapter(this);
    // Every item tap passes the whole student list, not one student, so the scoring screen works
    // on the same group.
    mAdapter.setOnItemClickListener((view, position) -> {
      ConductItem conductItem = mAdapter.getItemData(position);

      ConductScoreActivity.startAction(ConductActivity.this, mStudentList,
          conductItem, mConductType);
    });
    mConductRecycler.setLayoutManager(new LinearLayoutManager(this));
    mConductRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
        .marginResId(R.dimen.margin_common_horizontal,
            R.dimen.margin_common_horizontal)
        .size(ResourceHelper.getDimenOfPixel(this, R.dimen.divider_fine_line_height))
        .colorResId(R.color.common_line)
        .build());
    mConductRecycler.setAdapter(mAdapter);

    // The points row is shown only for status-1 types; for any other status it keeps the
    // visibility set in the layout.
    if (mConductType.getStatus() == 1) {
      mConductPointsContainer.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    // The title joins the type name and the item label with a hyphen, for example "Name-" followed
    // by the conduct_item string.
    mTopBar.setTitle(String.format("%s-%s", mConductType.getTypeName(),
        getString(R.string.conduct_item)));
    mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
  }

  @Override
  public void initData() {
    // For status 1 the score request goes first, and on success the presenter loads the items with
    // the same type id and no second dialog. Other types load the items directly, with a loading
    // dialog.
    if (mConductType.getStatus() == 1) {
      mPresenter.getStudentConductScore(gradeClassOrBuildingId, mConductType.getScoreGroupId(),
          mStudentList.get(0).getStudentId(), mConductType.getTypeId(), mConductType.getId());
    } else {
      mPresenter.getConductModel(mConductType.getId(), gradeClassOrBuildingId, true);
    }
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_conduct;
  }

  @Override
  public ConductPresenter createPresenter() {
    // mLt comes from the base activity and ties the presenter's requests to this activity's
    // lifecycle.
    return new ConductPresenter(this,
        mLt,
        Injection.provideOAManageRepository(getApplicationContext()));
  }

  @Override
  protected PageLoadView getGeneralLoadView() {
    return mPageLoadingView;
  }

  @Override
  public void getConductModelSuccess(List<ConductItem> modelList) {
    // A null or empty list shows the empty page, but the adapter still gets the list, which may be
    // null.
    if (modelList == null || modelList.size() == 0) {
      showEmptyData();
    } else {
      mPageLoadingView.hide();
    }

    mAdapter.setData(modelList);
  }

  @Override
  public void getConductScoreSuccess(Double score) {
    if (score != null) {
      // The default locale sets the decimal sign, so 87.0 is shown as "87.0分", or "87,0分" in a
      // locale that uses a comma.
      mConductPointsTextView.setText(String.format(Locale.getDefault(), "%.1f分",
          score));
    } else {
      // A successful response with no score shows a placeholder rather than zero.
      mConductPointsTextView.setText("--");
    }
  }

  @Override
  public void getDataFailed() {
    // The error page's retry action leads to retry(), which starts the same requests again.
    showLoadError();
  }

  @Override
  public void retry() {
    initData();
  }

  /**
   * Delivered on the main thread, so initData can touch views and show the loading dialog.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateConductInfo(UpdateConductInfoEvent event) {
    initData();
  }

  /**
   * A marker event with no fields; posting it only asks this screen to reload.
   */
  public static class UpdateConductInfoEvent {

  }
}
