/*
 * Shows a teacher's class mailbox as four swipeable pages, one ClassMailFragment per mailbox type,
 * under a top bar that names the chosen class. onCreate runs initView, which reads the current
 * class from App and then builds the top bar, the pages and the tabs. Tapping the class name or
 * the arrow opens a class popup. Choosing a class updates the button text and posts an
 * UpdateClassMailEvent on EventBus, which each page receives so it can reload for the new class.
 * The activity holds no presenter and loads no data itself.
 */
package com.velrizo.cxedu.teacher.ui.classmail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.classmail.ClassMailPageAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.TeacherAboutGradeClass;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.popup.GradeClassPopupMenu;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 班主任信箱
 */
public class ClassMailActivity extends BaseActivity {
  /******************************views******************************/
  @BindView(R.id.topBar) MyTopBarLayout mTopBar;
  @BindView(R.id.classMailTabView) QMUITabSegment mClassMailTabView;
  @BindView(R.id.classMailViewPager) ViewPager mClassMailViewPager;

  /******************************objects******************************/
  private QMUIAlphaButton mChooseGradeClassButton;

  /**
   * The class whose mail all four pages show; it is replaced whenever a class is picked in the
   * popup.
   */
  private TeacherAboutGradeClass.TeachGradeClassesBean mCurrentGradeClass;  //当前选择的班
  /**
   * Built on the first tap and reused afterwards, so its selection listener is attached only once.
   */
  private GradeClassPopupMenu mGradeClassPopupMenu;

  public static void startAction(Activity activity) {
    activity.startActivity(new Intent(activity, ClassMailActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initView();
    initData();
  }

  @Override
  public void initView() {
    // This must be set before initTopBar and the fragments are built, because both read it; it
    // must be non-null, since its class name is shown at once.
    mCurrentGradeClass = App.getCurrentGradeClass();
    initTopBar();
    // Types 0, 1, 2 and 4 line up by index with the four tabs added in initTabs, so the order of
    // these adds and of the addTab calls must stay the same.
    List<ClassMailFragment> fragments = new ArrayList<>();
    fragments.add(ClassMailFragment.newInstance(0, mCurrentGradeClass));
    fragments.add(ClassMailFragment.newInstance(1, mCurrentGradeClass));
    fragments.add(ClassMailFragment.newInstance(2, mCurrentGradeClass));
    fragments.add(ClassMailFragment.newInstance(4, mCurrentGradeClass));

    ClassMailPageAdapter classMailPageAdapter = new ClassMailPageAdapter(getSupportFragmentManager(),
            fragments);
    mClassMailViewPager.setAdapter(classMailPageAdapter);
    // A limit equal to the page count (4) keeps every page instantiated instead of letting pages
    // far from the current one be torn down.
    mClassMailViewPager.setOffscreenPageLimit(fragments.size());
    // Tabs are set up only after the adapter is in place, because setupWithViewPager links them to
    // the pager and its pages.
    initTabs();
  }

  @Override
  public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    mTopBar.setTitle(R.string.class_mail_title);
    // The arrow opens the same popup as the class name button.
    mTopBar.addRightImageButton(R.drawable.icon_arrow_down_cut).setOnClickListener(v -> showGradeClassPopup());
    mChooseGradeClassButton = mTopBar.addRightTextButton("",
            ResourceHelper.getColor(this, R.color.colorBlack));
    mChooseGradeClassButton.setSingleLine(true);
    mChooseGradeClassButton.setEllipsize(TextUtils.TruncateAt.END);
    // Long class names stay on one line and are cut with an ellipsis past 90dp.
    mChooseGradeClassButton.setMaxWidth(QMUIDisplayHelper.dp2px(this, 90));
    mChooseGradeClassButton.setOnClickListener(v -> {
      showGradeClassPopup();
    });
    /*
    去掉按钮右侧的padding
     */
    mChooseGradeClassButton.setPadding(mChooseGradeClassButton.getPaddingLeft(),
            mChooseGradeClassButton.getPaddingTop(), 0,
            mChooseGradeClassButton.getPaddingBottom());
    // The button was created with empty text; the real name is filled in once the button is
    // configured.
    mChooseGradeClassButton.setText(mCurrentGradeClass.getClassName());
  }

  /*****************************班级展示pop******************************/
  public void showGradeClassPopup() {
    if (mGradeClassPopupMenu == null) {
      mGradeClassPopupMenu = new GradeClassPopupMenu(this);
      mGradeClassPopupMenu.setOnItemSelectedListener(gradeClass -> {
        mCurrentGradeClass = gradeClass;
        mChooseGradeClassButton.setText(mCurrentGradeClass.getClassName());
        // Every registered ClassMailFragment receives this event and switches to the new class.
        EventBus.getDefault().post(new ClassMailFragment.UpdateClassMailEvent(mCurrentGradeClass));
      });
    }
    // This check stops the popup from being shown again while it is already open.
    if (!mGradeClassPopupMenu.isShowing()) {
      mGradeClassPopupMenu.showAsDropDown(mChooseGradeClassButton, 0, 0);
    }
  }

  /*****************************生命周期******************************/
  @Override
  public void initData() {

  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_class_mail;
  }

  @Override
  public BasePresenter createPresenter() {
    // The activity has no presenter; each page creates its own ClassMailPresenter.
    return null;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /*****************************TabLayout相关******************************/
  public void initTabs() {
    mClassMailTabView.setMode(QMUITabSegment.MODE_FIXED);
    mClassMailTabView.setHasIndicator(true);
    mClassMailTabView.setIndicatorPosition(false);
    mClassMailTabView.setTabTextSize(getResources().getDimensionPixelSize(R.dimen.textSize_15));
    mClassMailTabView.setDefaultNormalColor(getResources()
            .getColor(R.color.colorLightBlack));
    mClassMailTabView.setDefaultSelectedColor(getResources().getColor(R.color.colorBlack));


    mClassMailTabView.setIndicatorWidthAdjustContent(true);
    mClassMailTabView.setIndicatorDrawable(getResources().getDrawable(R.drawable.bg_common_tab_indicator));

    mClassMailTabView.addTab(new QMUITabSegment.Tab(getString(R.string.all)));
    mClassMailTabView.addTab(new QMUITabSegment.Tab(getString(R.string.tab_not_read)));
    mClassMailTabView.addTab(new QMUITabSegment.Tab(getString(R.string.tab_already_read)));
    mClassMailTabView.addTab(new QMUITabSegment.Tab(getString(R.string.tab_send_mail)));

    // With false, the four tabs added above are kept rather than titles taken from the adapter,
    // and tab and page selection then follow each other.
    mClassMailTabView.setupWithViewPager(mClassMailViewPager, false);
  }
}
