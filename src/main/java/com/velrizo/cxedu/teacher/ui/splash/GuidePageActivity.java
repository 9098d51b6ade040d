/*
 * Shows a five-page onboarding carousel: initView fills a GuidePageAdapter with the entries from
 * generateData, lays them out horizontally and snaps one page per swipe. A click on any page opens
 * GuideActivity and finishes this screen, so the carousel does not stay on the back stack.
 */
package com.velrizo.cxedu.teacher.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.GuidePageAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.GuidePageEnity;
import com.velrizo.cxedu.teacher.ui.guide.GuideActivity;

import java.util.ArrayList;
import java.util.List;

public class GuidePageActivity extends BaseActivity {

  @BindView(R.id.guidePageRecycler)
  RecyclerView mGuidePageRecycler;

  private GuidePageAdapter mAdapter;

  public static void startAction(Activity activity){
    Intent intent = new Intent(activity, GuidePageActivity.class);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initView();
  }

  @Override
  public BasePresenter createPresenter() {
    // No presenter is used; the screen only shows static drawable pages.
    return null;
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_guide_page;
  }

  @Override
  public void initData() {

  }

  @Override
  public void initView() {
    initTopBar();
    mAdapter = new GuidePageAdapter(this);
    // Every position leads to the same action; the clicked view and the position are ignored.
    mAdapter.setOnItemClickListener((view, position) -> {
      GuideActivity.startAction(GuidePageActivity.this);
      finish();
    });
    mAdapter.setData(generateData());

    // A horizontal LinearLayoutManager combined with a PagerSnapHelper makes the list behave like
    // a pager: after a fling it settles on the nearest whole page.
    mGuidePageRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
    mGuidePageRecycler.setAdapter(mAdapter);
    PagerSnapHelper snapHelper = new PagerSnapHelper();
    snapHelper.attachToRecyclerView(mGuidePageRecycler);
  }

  @Override
  public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void setEnterAnim() {
    // Passing 0 for both animation resources means this screen opens with no transition.
    overridePendingTransition(0,0);
  }

  // 获取数据
  public List<GuidePageEnity> generateData() {
    List<GuidePageEnity> temp = new ArrayList<>();
    // Each entry pairs a background drawable with its page-indicator drawable. Only the fifth
    // entry passes true as the third argument, which sets the last page apart from the rest for
    // the adapter.
    temp.add(new GuidePageEnity(R.drawable.bg_guide_page_1, R.drawable.icon_guide_page_point_1, false));
    temp.add(new GuidePageEnity(R.drawable.bg_guide_page_2, R.drawable.icon_guide_page_point_2, false));
    temp.add(new GuidePageEnity(R.drawable.bg_guide_page_3, R.drawable.icon_guide_page_point_3, false));
    temp.add(new GuidePageEnity(R.drawable.bg_guide_page_4, R.drawable.icon_guide_page_point_4, false));
    temp.add(new GuidePageEnity(R.drawable.bg_guide_page_5, R.drawable.icon_guide_page_point_5, true));

    return temp;
  }
}
