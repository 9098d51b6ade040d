/*
 * Lets the user pick a frequency (every day, spaced days, work days or a custom set of days) plus
 * an optional reminder toggle and time, and returns the choice to the caller. Callers launch it
 * for a result through a startAction overload. initView reads the type, any earlier checked list
 * and a flag that hides the spaced-day row, then builds the custom-day list. Click handlers and
 * the confirm button share mDayType through changeSelectedDayType. The confirm button writes the
 * type and a day-index list into the result intent and finishes.
 */
package com.velrizo.cxedu.teacher.ui.choosefrequency;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.ChooseFrequencyAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.check.CommonCheckRecyclerView;
import com.velrizo.cxedu.teacher.widget.datepicker.CustomDatePicker;
import com.velrizo.cxedu.teacher.widget.datepicker.DateFormatUtils;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/** 选择打卡频率 */
public class ChooseFrequencyActivity extends BaseActivity {
  /**
   * Type codes passed in and out through the PUNCH_FREQUENCY_TYPE extra. NO_TYPE is replaced by
   * EVERY_DAY on entry. changeSelectedDayType marks a row only for EVERY_DAY, SPACE_DAY, WORK_DAY
   * and CUSTOM, so any other code, such as TODAY, leaves every check image cleared.
   */
  public static final int NO_TYPE = -1;
  public static final int EVERY_DAY = 1;
  public static final int SPACE_DAY = 2;
  public static final int CUSTOM = 3;
  public static final int WORK_DAY = 4;
  public static final int TODAY = 5;

  //    ============================== 视图 ==============================
  @BindView(R.id.topBar)
  MyTopBarLayout mTopBar;

  @BindView(R.id.chooseFrequencyRemindLayout)
  CommonGroupItemLayout mChooseFrequencyRemindLayout;

  /** 当前选中的日期类型 */
  private int mDayType = NO_TYPE;

  /**
   * Shown only while the reminder switch is open. Tapping it opens the date-time picker, and the
   * picked time comes back as this row's detail text.
   */
  @BindView(R.id.chooseFrequencyRemindTimeLayout)
  CommonGroupItemLayout mChooseFrequencyRemindTimeLayout;

  @BindView(R.id.chooseFrequencyCheckImage)
  ImageView mEveryDayCheckImage;

  @BindView(R.id.chooseFrequencySpaceCheckImage)
  ImageView mSpaceCheckImage;

  @BindView(R.id.chooseFrequencyWorkCheckImage)
  ImageView mWorkCheckImage;

  @BindView(R.id.chooseFrequencyCustomCheckImage)
  ImageView mCustomCheckImage;

  @BindView(R.id.chooseFrequencyRecycler)
  NestRecyclerView mChooseFrequencyRecycler;

  /**
   * Bound as a field as well as a click target, so initView can hide the spaced-day row when the
   * safety flag is set.
   */
  @BindView(R.id.chooseFrequencySpaceDayLayout)
  LinearLayout chooseFrequencySpaceDayLayout;

  //  ============================== 数据 ==============================
  private ChooseFrequencyAdapter mAdapter;
  /**
   * Replaced by a new picker on each tap of the reminder time row.
   */
  private CustomDatePicker mDatePicker;

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_punch_frequency;
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initView dereferences the bound view fields, so it must run only after binding has filled
    // them.
    initView();
    initData();
  }

  @Override
  public void initView() {
    // Falls back to EVERY_DAY when the caller put no type, as the two-argument startAction
    // overload does.
    mDayType =
        getIntent().getIntExtra(IntentParamKey.PUNCH_FREQUENCY_TYPE, EVERY_DAY);

    // 如果是NO_TYPE，重置为每天
    if (mDayType == ChooseFrequencyActivity.NO_TYPE) {
      mDayType = ChooseFrequencyActivity.EVERY_DAY;
    }
    // 如果是安全打卡, 隐藏间隔日选项
    if (getIntent().getBooleanExtra("safety_check_start_type",false)){
      chooseFrequencySpaceDayLayout.setVisibility(View.GONE);
    }

    // May be null, for example when launched through the overload that puts no list. A null list
    // simply skips the restore below.
    ArrayList<Integer> checkedList = getIntent()
        .getIntegerArrayListExtra(IntentParamKey.PUNCH_FREQUENCY);

    initTopBar();

    // 获得自定义日期
    mAdapter = new ChooseFrequencyAdapter(this);
    // The rows are set before the restore loop below calls check on the adapter.
    List<CommonCheckRecyclerView.CheckBean> dataList = createDefaultCheckBeanList();
    mAdapter.setData(dataList);
    mChooseFrequencyRecycler.setLayoutManager(new LinearLayoutManager(this));
    mChooseFrequencyRecycler.addItemDecoration(
        new HorizontalDividerItemDecoration
            .Builder(this)
            .marginResId(R.dimen.margin_common_horizontal,
                R.dimen.margin_common_horizontal)
            .colorResId(R.color.common_line)
            .sizeResId(R.dimen.divider_fine_line_height)
            .build());
    mChooseFrequencyRecycler.setAdapter(mAdapter);

    // 如果之前是自定义打卡
    if (mDayType == ChooseFrequencyActivity.CUSTOM && checkedList != null) {
      for (int i = 0; i < checkedList.size(); i++) {
        mAdapter.check(checkedList.get(i));
      }
    }

    // 显示当前选中的日期类型
    changeSelectedDayType(mDayType);
  }

  @Override
  public void initTopBar() {
    QMUIStatusBarHelper.translucent(ChooseFrequencyActivity.this);
    QMUIStatusBarHelper.setStatusBarLightMode(ChooseFrequencyActivity.this);
    mTopBar.setTitle(R.string.punch_frequency_title);
    mTopBar
        .addLeftBackImageButton()
        .setOnClickListener(
            view -> {
              finish();
            });

    QMUIAlphaButton confirmButton =
        mTopBar.addRightTextButton(
            R.string.confirm,
            ResourceHelper.getColor(this, R.color.colorWhite));
    confirmButton.setGravity(Gravity.CENTER);
    confirmButton.setPadding(0, 0, 0, 0);
    confirmButton.setBackgroundResource(R.drawable.shape_rectangle_color_primary_corner_2);
    // The button's params are cast to RelativeLayout.LayoutParams and changed in place to 50 by 25
    // dp, with the common horizontal right margin.
    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) confirmButton.getLayoutParams();
    layoutParams.width = QMUIDisplayHelper.dp2px(this, 50);
    layoutParams.height = QMUIDisplayHelper.dp2px(this, 25);
    layoutParams.rightMargin =
        ResourceHelper.getDimenOfPixel(this, R.dimen.margin_common_horizontal);
    confirmButton.setOnClickListener(
        v -> {
          Intent intent = new Intent();
          // 自定义
          if (mDayType == CUSTOM) {
            List<Integer> result = mAdapter.getCurrentIndexes(true);
            if (result.size() > 0) {
              intent.putIntegerArrayListExtra(
                  IntentParamKey.PUNCH_FREQUENCY, (ArrayList<Integer>) result);
            }
            // 工作日
          } else if (mDayType == WORK_DAY) {
            intent.putIntegerArrayListExtra(
                IntentParamKey.PUNCH_FREQUENCY, generateWorkDayIndexes());

            // 每日或间隔日
          } else {
            intent.putIntegerArrayListExtra(
                IntentParamKey.PUNCH_FREQUENCY, new ArrayList<Integer>());
          }
          intent.putExtra(IntentParamKey.PUNCH_FREQUENCY_TYPE, mDayType);
          setResult(RESULT_OK, intent);
          finish();
        });
  }

  //	------------------------------------启动相关---------------------------------------------
  //	============================== 静态方法 ==============================
  public static void startAction(Activity activity,int request) {
    Intent intent = new Intent(activity, ChooseFrequencyActivity.class);
    activity.startActivityForResult(intent, request);
  }


  /**
   * Passes the current type and checked list back in, so the screen reopens on the earlier choice.
   * The list is applied only when the type is CUSTOM.
   */
  public static void startAction(
          Activity activity, int type, ArrayList<Integer> checkedList, int request) {
    Intent intent = new Intent(activity, ChooseFrequencyActivity.class);
    intent.putIntegerArrayListExtra(IntentParamKey.PUNCH_FREQUENCY, checkedList);
    intent.putExtra(IntentParamKey.PUNCH_FREQUENCY_TYPE, type);
    activity.startActivityForResult(intent, request);
  }
  /**
   * Same as the four-argument overload, plus the flag that hides the spaced-day row when true.
   */
  public static void startAction(
          Activity activity, int type, ArrayList<Integer> checkedList, int request,boolean safety_check_start_type) {
    Intent intent = new Intent(activity, ChooseFrequencyActivity.class);
    intent.putIntegerArrayListExtra(IntentParamKey.PUNCH_FREQUENCY, checkedList);
    intent.putExtra(IntentParamKey.PUNCH_FREQUENCY_TYPE, type);
    intent.putExtra("safety_check_start_type",safety_check_start_type);
    activity.startActivityForResult(intent, request);
  }

  //  ============================== 点击事件 ==============================

  public ArrayList<Integer> generateWorkDayIndexes() {
    // Builds the fixed list 0, 1, 2, 3, 4 returned for WORK_DAY. A new list is made on each call.
    ArrayList<Integer> result = new ArrayList<>();
    result.add(0);
    result.add(1);
    result.add(2);
    result.add(3);
    result.add(4);
    return result;
  }

  @OnClick({
    R.id.chooseFrequencyCustomDayLayout,
    R.id.chooseFrequencyRemindTimeLayout,
    R.id.chooseFrequencyRemindLayout,
    R.id.chooseFrequencySpaceDayLayout,
    R.id.chooseFrequencyWorkDayLayout,
    R.id.chooseFrequencyEveryDayLayout
  })
  public void onViewClicked(View view) {

      // Day-type rows only switch mDayType and the check marks. Nothing is returned to the caller
      // until the confirm button is pressed.
      switch (view.getId()) {
          case R.id.chooseFrequencyEveryDayLayout:
              changeSelectedDayType(EVERY_DAY);
              break;
          case R.id.chooseFrequencySpaceDayLayout:
              changeSelectedDayType(SPACE_DAY);
              break;
          case R.id.chooseFrequencyWorkDayLayout:
              changeSelectedDayType(WORK_DAY);
              break;
          case R.id.chooseFrequencyCustomDayLayout:
              changeSelectedDayType(CUSTOM);
              break;
          case R.id.chooseFrequencyRemindLayout:
              // The toggle flips first, then the time row follows the new switch state: open shows
              // it, closed hides it.
              mChooseFrequencyRemindLayout.switchToggle();
              mChooseFrequencyRemindTimeLayout.setVisibility(
                      mChooseFrequencyRemindLayout.getSwitchIsOpen() ? View.VISIBLE : View.GONE);
              break;
          case R.id.chooseFrequencyRemindTimeLayout:
              long startTime = System.currentTimeMillis();
              // The picker range is now plus three days: 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms.
              // This is computed in int, where it fits, then widened when added to the long start.
              long endTime = startTime + 3 * 24 * 60 * 60 * 1000;
              showDatePicker(startTime, endTime);
              break;
          default:
              break;
      }
  }

  public void restoreDayTypeSelected() {

  }

  //  ============================== 日期类型 ==============================

  /** 改变日类型选择 */
  public void changeSelectedDayType(int newType) {
    // Stored before the views update, so the confirm button reads the latest choice.
    mDayType = newType;

    // All four marks are cleared first, so at most one is selected after the branch below. For
    // example, changeSelectedDayType(TODAY) clears all four, hides the recycler and selects none.
    ViewHelper.safeSetImageViewSelected(mEveryDayCheckImage, false);
    ViewHelper.safeSetImageViewSelected(mSpaceCheckImage, false);
    ViewHelper.safeSetImageViewSelected(mWorkCheckImage, false);
    ViewHelper.safeSetImageViewSelected(mCustomCheckImage, false);

    // 如果不是自定义，关闭自定义日期选择
    if (newType != CUSTOM) {
      mChooseFrequencyRecycler.setVisibility(View.GONE);
    }

    if (newType == EVERY_DAY) {
      ViewHelper.safeSetImageViewSelected(mEveryDayCheckImage, true);
    } else if (newType == SPACE_DAY) {
      ViewHelper.safeSetImageViewSelected(mSpaceCheckImage, true);
    } else if (newType == WORK_DAY) {
      ViewHelper.safeSetImageViewSelected(mWorkCheckImage, true);
    } else if (newType == CUSTOM) {
      ViewHelper.safeSetImageViewSelected(mCustomCheckImage, true);
      mChooseFrequencyRecycler.setVisibility(View.VISIBLE);
    }
  }

  //  ============================== 日期选择 ==============================
  @SuppressLint("SimpleDateFormat")
  public void showDatePicker(long startTime, long endTime) {
    // The callback formats the picked timestamp with the YEAR_MONTH_DAY_HOUR_MINUTE pattern and
    // shows it on the reminder time row. The picked time is kept in no field of this class.
    mDatePicker =
        new CustomDatePicker(
            this,
            timestamp -> {
              mChooseFrequencyRemindTimeLayout.setDetailText(
                  TimeUtils.millis2String(
                      timestamp,
                      new SimpleDateFormat(
                          TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE)));
            },
            startTime,
            endTime);
    mDatePicker.setCancelable(true);
    // Picks hours and minutes, with no wrap-around scrolling and no animation, and opens at
    // startTime.
    mDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_HM);
    mDatePicker.setScrollLoop(false);
    mDatePicker.setCanShowAnim(false);
    mDatePicker.show(startTime);
  }

  //  ============================== RecyclerView选择 ==============================

  /** 获得自定义日期 */
  public List<CommonCheckRecyclerView.CheckBean> createDefaultCheckBeanList() {
    // Makes one bean per string in punch_frequency_days, with only the title set. List order is
    // the row order the adapter shows.
    String[] dayStrings = getResources().getStringArray(R.array.punch_frequency_days);
    List<CommonCheckRecyclerView.CheckBean> result = new ArrayList<>();
    for (int i = 0; i < dayStrings.length; i++) {
      CommonCheckRecyclerView.CheckBean checkBean = new CommonCheckRecyclerView.CheckBean();
      checkBean.setTitle(dayStrings[i]);
      result.add(checkBean);
    }
    return result;
  }

  //  ============================== Data ==============================
  @Override
  public void initData() {}
}
