/*
 * Screen where a teacher applies one conduct score entry to one student or to a group of students.
 * The student list, the conduct item and its type arrive as intent extras from startAction, and
 * the item's entries fill the adapter. Tapping an entry does one of three things: it asks to
 * confirm the entry's fixed score, it opens an input dialog whose +/- buttons step the value
 * within the entry's range, or it opens the detail screen. A confirmed score becomes one request
 * body covering every student and goes to the presenter, which calls addSubScoreSuccess to reload
 * the list and post update events.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductscore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.conduct.ConductScoreAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.conduct.ConductItem;
import com.velrizo.cxedu.teacher.enity.conduct.ConductScoreRequestBody;
import com.velrizo.cxedu.teacher.enity.conduct.ConductStudent;
import com.velrizo.cxedu.teacher.enity.conduct.ConductType;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.conduct.ConductActivity;
import com.velrizo.cxedu.teacher.ui.conduct.conductrecord.ConductRecordFragment;
import com.velrizo.cxedu.teacher.ui.conduct.conductscoredetail.ConductScoreDetailActivity;
import com.velrizo.cxedu.teacher.util.DeviceUtil;
import com.velrizo.cxedu.teacher.util.NumberUtil;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.dialog.CommonDialog;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 分组操行评分、单人操行评分 界面
 */
public class ConductScoreActivity extends BaseLoadingActivity<IConductScoreView, ConductScorePresenter>
    implements IConductScoreView {

  /**
   * Passed to the detail screen; onActivityResult does not compare it and reloads on any
   * RESULT_OK.
   */
  private static final int REQUEST_CODE_SCORE_DETAIL = 132;

  /**
   * Step used by the dialog's add and deduct buttons. It is replaced by the entry's precision each
   * time the input dialog opens, so 0.5 only holds before that.
   */
  private float perScore = 0.5f;

  @BindView(R.id.topBar)
  MyTopBarLayout mTopBar;

  @BindView(R.id.commonRefreshRecycler)
  RecyclerView mCommonRefreshRecycler;

  @BindView(R.id.commonRefreshLayout)
  SmartRefreshLayout mCommonRefreshLayout;

  @BindView(R.id.pageLoadingView)
  PageLoadView mPageLoadingView;

  private ConductScoreAdapter mAdapter;
  private ConductItem mConductItem;
  private ConductType mConductType;
  /**
   * Students the score applies to. One entry gives single-student wording, more entries give group
   * wording. Read by getStudentText and generateRequestBody.
   */
  private ArrayList<ConductStudent> mStudentList;

  /**
   * The dialog opened last and its views, kept as fields so addOrDeductScore can read and rewrite
   * that dialog's input.
   */
  private CommonDialog mConductOperationDialog;
  private TextView mHintTextView;
  private EditText mInputEditText;

  /**
   * Stores the three values under the keys initView reads back; renaming a key on only one side
   * leaves that field null.
   */
  public static void startAction(
      Activity activity,
      ArrayList<ConductStudent> studentList,
      ConductItem conductItem,
      ConductType conductType) {
    Intent intent = new Intent(activity, ConductScoreActivity.class);
    intent.putParcelableArrayListExtra("conduct_student_list", studentList);
    intent.putExtra("conduct_model", conductItem);
    intent.putExtra("conduct_type", conductType);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Attaches this view before any request can be sent, since the presenter's callbacks check
    // isAttached and then use getView.
    mPresenter.onAttach(this);
    initView();
    initData();
  }

  @Override
  public void initView() {
    // The extras must be read before initTopBar, which builds the title from mConductType.
    mConductItem = getIntent().getParcelableExtra("conduct_model");
    mStudentList = getIntent().getParcelableArrayListExtra("conduct_student_list");
    mConductType = (ConductType) getIntent().getSerializableExtra("conduct_type");

    initTopBar();

    // Pull-to-refresh and load-more are both off because the rows come from the intent's conduct
    // item, not from a paged request.
    mCommonRefreshLayout.setEnableLoadMore(false);
    mCommonRefreshLayout.setEnableRefresh(false);

    mAdapter = new ConductScoreAdapter(this);
    // 分数点击事件
    mAdapter.setOnItemClickListener(
        (view, position) -> {
          // The clicked child view picks the route. The custom button opens the input dialog. The
          // fixed-score button goes straight to confirmation with the entry's own score. Any other
          // view opens the detail screen at this position.
          ConductItem.ListBean itemData = mAdapter.getItemData(position);
          switch (view.getId()) {
            case R.id.conductScoreSelfOperation: // 自定义
              showOperationDialog(itemData);
              break;
            case R.id.conductScoreOperation: // 固定分值
              showConfirmDeductionDialog(itemData, itemData.getScore());
              break;
            default: // 点击分数详情
              ConductScoreDetailActivity.startAction(
                  this,
                  mStudentList,
                  mConductItem,
                  position,
                  mConductType,
                  REQUEST_CODE_SCORE_DETAIL);
              break;
          }
        });

    mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
    mCommonRefreshRecycler.addItemDecoration(
        ViewHelper.generalCommonHorizontalDivider(
            this,
            getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal),
            ResourceHelper.getDimenOfPixel(this, R.dimen.margin_common_horizontal)));

    mCommonRefreshRecycler.setAdapter(mAdapter);
  }

  private void showConfirmDeductionDialog(ConductItem.ListBean listBean, float score) {
    // A zero score shows nothing and sends no request, for example a fixed entry whose score is 0.
    if (score == 0) return;
    String tipMessage;
    // Type 0 is an addition, and the message shows the score as is. Any other type is a deduction,
    // and the message shows the absolute value, so -2 and 2 both read as 2.
    if (listBean.getType() == 0) {
      tipMessage =
          getString(
              R.string.notice_confirm_add_student_score,
              getStudentText(),
              score);
    } else {
      tipMessage =
          getString(
              R.string.notice_confirm_deduct_student_score,
              getStudentText(),
              Math.abs(score));
    }
    // Back and outside touches do not close it; only the two actions do, and only confirm sends a
    // request built from this same listBean and score.
    new QMUIDialog.MessageDialogBuilder(this)
        .setCancelable(false)
        .setCanceledOnTouchOutside(false)
        .setMessage(tipMessage)
        .addAction(
            0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
        .addAction(
            R.string.confirm,
            (dialog, index) -> {
              dialog.dismiss();
              mPresenter.deductStudentScore(generateRequestBody(listBean, score));
            })
        .create(R.style.QMUI_Dialog)
        .show();
  }

  private void showOperationDialog(ConductItem.ListBean listBean) {
    mConductOperationDialog = new CommonDialog(ConductScoreActivity.this);
    mConductOperationDialog.setContentView(R.layout.dialog_add_deduct_student_score);

    mHintTextView = mConductOperationDialog.findViewById(R.id.conductHintTextView);
    // 设置文本 当前区间
    mHintTextView.setText(
        getString(
            R.string.conduct_score_section,
            listBean.getScore(),
            listBean.getScoreMax()));
    // 输入框设置文本为 当前分数
    mInputEditText = mConductOperationDialog.findViewById(R.id.conductNumberEdit);
    // The field starts at the range's lower bound with one decimal, so 1 becomes "1.0". Locale.US
    // keeps the dot so Float.parseFloat can read the text back.
    mInputEditText.setText(String.format(Locale.US, "%.1f", listBean.getScore()));

    mConductOperationDialog.findViewById(R.id.conductAddButton).setOnClickListener(v -> {
      addOrDeductScore(listBean, true);
    });

    mConductOperationDialog.findViewById(R.id.conductDeductButton).setOnClickListener(v -> {
      addOrDeductScore(listBean, false);
    });

    mConductOperationDialog.findViewById(R.id.conductConfirmButton).setOnClickListener(v -> {
      if (!NumberUtil.isFloatNumeric(mInputEditText.getText().toString())) {
        showToast(R.string.notice_please_input_correct_number);
        return;
      }
      // A typed value outside [getScore, getScoreMax] is refused like a non-number.
      float score = Float.parseFloat(mInputEditText.getText().toString());
      if (score < listBean.getScore() || score > listBean.getScoreMax()) {
        showToast(R.string.notice_please_input_correct_number);
        return;
      }
      // The value checked above is the one passed on, and the confirmation dialog is opened before
      // this input dialog closes.
      showConfirmDeductionDialog(listBean, score);
      mConductOperationDialog.dismiss();
    });

    mConductOperationDialog.findViewById(R.id.conductCloseImage).setOnClickListener(v -> {
      mConductOperationDialog.dismiss();
    });

    // Sets this entry's step before any +/- click can use it.
    perScore = listBean.getPrecision();

    if (!mConductOperationDialog.isShowing()) {
      mInputEditText.setText(
          String.format(Locale.US, "%.1f", listBean.getScore()));
      mConductOperationDialog.show();
    }
  }

  public String getStudentText() {
    // Both branches read the first student, so the list must not be empty. For three students, the
    // group text is built from the first name and the count 3.
    if (mStudentList.size() == 1) {
      return mStudentList.get(0).getName();
    } else {
      return getString(
          R.string.conduct_score_detail_students_list_title,
          mStudentList.get(0).getName(),
          mStudentList.size());
    }
  }

  public void addOrDeductScore(ConductItem.ListBean listBean, boolean isAdd) {
    // Reads the current text rather than a stored value, so a number typed by hand becomes the
    // base for the step.
    String inputText = mInputEditText.getText().toString();
    if (!NumberUtil.isFloatNumeric(inputText)) {
      showToast(R.string.notice_please_input_correct_number);
      return;
    }
    // 点击加减之后重新设置分数
    DeviceUtil.hideInput(this);
    mInputEditText.clearFocus();
    // Example with perScore 0.5 and range 1 to 3: "2.0" plus gives 2.5; "3.0" plus gives 3.5,
    // clamped to 3.0; "1.0" minus gives 0.5, clamped to 1.0.
    float rawScore = Float.parseFloat(inputText);
    if (isAdd) {
      // 加分
      rawScore = rawScore + perScore;
    } else {
      // 减分
      rawScore = rawScore - perScore;
    }
    // 当前区间
    float min = listBean.getScore();
    float max = listBean.getScoreMax();
    if (rawScore < min) rawScore = min;
    else if (rawScore > max) rawScore = max;

    mInputEditText.setText(String.format(Locale.US, "%.1f", rawScore));
  }

  /**
   * Builds one request for the whole group. It holds one list entry per student with id and name,
   * plus the group, item, type, school and detail ids and names taken from the intent data and the
   * tapped entry.
   */
  public ConductScoreRequestBody generateRequestBody(ConductItem.ListBean listBean, float score) {
    ConductScoreRequestBody requestBody = new ConductScoreRequestBody();
    List<ConductScoreRequestBody.ListBean> conductList = new ArrayList<>();
    ConductScoreRequestBody.ListBean conduct;

    // 要添加扣分的学生列表
    for (int i = 0; i < mStudentList.size(); i++) {
      conduct = new ConductScoreRequestBody.ListBean();
      conduct.setStudentId(mStudentList.get(i).getStudentId());
      conduct.setStudentName(mStudentList.get(i).getName());
      conductList.add(conduct);
    }

    requestBody.setGroupId(mConductItem.getScoreGroupId());
    // The teacher id comes from the logged-in user held by App.
    requestBody.setTeacherId(App.getUser().getTeacher().getTeacherId());
    requestBody.setItemId(mConductItem.getItemId());
    requestBody.setTypeId(mConductType.getTypeId());
    requestBody.setTypeName(mConductType.getTypeName());
    requestBody.setItemName(mConductItem.getItemName());
    requestBody.setScoreSchoolId(mConductType.getId());
    requestBody.setScoreSchoolName(mConductType.getName());
    requestBody.setItemDetailId(listBean.getId());
    requestBody.setItemDetailName(listBean.getName());

    // The sign is set here from the entry type. Type 0 sends the score as given; any other type
    // sends it negated, so 2 becomes -2.
    if (listBean.getType() == 0) {
      // 加分
      requestBody.setScore(score);
    } else {
      // 扣分
      requestBody.setScore(-score);
    }
    requestBody.setList(conductList);
    return requestBody;
  }

  @Override
  public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);

    // The title is the type name, a dash, then the scoring title string.
    mTopBar.setTitle(
        String.format("%s-%s",
            mConductType.getTypeName(),
            getString(R.string.conduct_score_title)));
    mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
  }

  @Override
  public void initData() {
    // Refills the adapter from the conduct item passed in the intent; an absent or empty list
    // shows the empty state instead.
    List<ConductItem.ListBean> itemList = mConductItem.getList();
    if (itemList == null || itemList.size() == 0) showEmptyData();
    else {
      mAdapter.setData(itemList);
    }
  }

  @Override
  public ConductScorePresenter createPresenter() {
    // Built with this activity as context, the base class's lifecycle transformer mLt, and the
    // repository that sends the score request.
    return new ConductScorePresenter(
        this, mLt, Injection.provideOAManageRepository(getApplicationContext()));
  }

  @Override
  protected PageLoadView getGeneralLoadView() {
    return mPageLoadingView;
  }

  @Override
  public void addSubScoreSuccess() {
    // After the server accepts the score, the list is reset, and two events tell the conduct
    // overview and record screens to reload.
    showToast(R.string.conduct_ajudge_success);
    // refresh data
    initData();
    // notify ConductActivity
    EventBus.getDefault().post(new ConductActivity.UpdateConductInfoEvent());
    EventBus.getDefault().post(new ConductRecordFragment.UpdateConductRecordEvent());
  }

  @Override
  public void retry() {
    // Retry from the load view only reloads the local item list.
    initData();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      // refresh data
      initData();
    }
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_conduct_score;
  }
}
