/*
 * Collects the settings of a new safety-check task on one screen, then either previews the
 * generated schedule or submits the task. Rows open a date dialog or a child activity started with
 * a request code, and onActivityResult stores each returned selection in the activity's own lists
 * and in the shared AddSafetyChecksEntity. initView must create that entity's lists before any
 * result arrives. createDataSubmit validates the input and expands the date range, the chosen
 * weekdays and the check times into SafetyCheckTime entries. It then opens the detail screen with
 * them or passes the entity to the presenter, which calls addSafetyChecksSuccess to post a refresh
 * event and close the screen.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.addsafetycheckModel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.campusreport.SchoolBuildingApartmentsInfo;
import com.velrizo.cxedu.teacher.enity.safetycheck.AddSafetyChecksEntity;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckItemEntity;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckTime;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckUserEntity;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.choosefrequency.ChooseFrequencyActivity;
import com.velrizo.cxedu.teacher.ui.safetychecks.SafetyCheckTimeDetailActivity;
import com.velrizo.cxedu.teacher.ui.safetychecks.SetSafetyCheckTimeActivity;
import com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckModel.CreateSafetyCheckFragment;
import com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckaddress.SafetyCheckAddressActivity;
import com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckitemModel.SafetyCheckItemActivity;
import com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckuserlistModel.SafetyChecksUserListActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.datepicker.CustomDatePicker;
import com.velrizo.cxedu.teacher.widget.datepicker.DateFormatUtils;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements IAddSafetyChecksView so the presenter built in createPresenter can report a
 * successful creation back through addSafetyChecksSuccess.
 */
public class AddSafetyChecksActivity
        extends BaseLoadingActivity<IAddSafetyChecksView, AddSafetyChecksPresenter>
        implements IAddSafetyChecksView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.safety_check_frequency)
    CommonGroupItemLayout safetyCheckFrequency;
    @BindView(R.id.safety_check_calendar)//检查日历
            CommonGroupItemLayout safetyCheckCalendar;
    @BindView(R.id.safety_check_time)//检查时间
            CommonGroupItemLayout safetyCheckTime;
    @BindView(R.id.safety_check_end_date)//结束时间
            CommonGroupItemLayout safetyCheckEndDate;
    @BindView(R.id.safety_check_setPoints)//设置排查地点
            CommonGroupItemLayout safetyCheckSetPoints;
    @BindView(R.id.safety_check_setWay)//设置排查项
            CommonGroupItemLayout safetyCheckSetWay;
    @BindView(R.id.selected_checkUser)//选择检查人员
            CommonGroupItemLayout selectedCheckUser;
    @BindView(R.id.safety_check_start_date)//开始时间
            CommonGroupItemLayout safetyCheckStartDate;
    @BindView(R.id.selected_checkName)//自定义任务名称
            CommonTitleEditView selectedCheckName;
    @BindView(R.id.safety_remark_edit) EditText remarkEdit;//添加任务描述
    @BindView(R.id.sendTaskLimitTextView) TextView mSendTaskLimitTextView;

    /**
     * Created in initData, so it is non-null by the time any click handler runs; createDataSubmit
     * checks days against it by looking up weekList values with contains, so both must use the
     * same numbering.
     */
    private ArrayList<Integer> mFrequencyIntList;//我们后台只要星期的数字排序即可，1是星期一，依次类推星期日是7
    private int mFrequencyType = ChooseFrequencyActivity.NO_TYPE;//频次的类型

    /**
     * Indexes into the punch_frequency_days string array as returned by ChooseFrequencyActivity;
     * it is handed back to that activity on the next launch.
     */
    private ArrayList<Integer> mChooseFrequencyIndex;
    private CustomDatePicker mDatePicker;

    /**
     * Replaced as a whole by the list returned for request code 142, and passed to
     * SetSafetyCheckTimeActivity on the next launch.
     */
    private ArrayList<String> timeList = new ArrayList<>();//检查时间的集合

    /**
     * lDateList and weekList are index-aligned: entry i of each describes the same day, and both
     * are rebuilt on every createDataSubmit call.
     */
    private ArrayList<String> lDateList = new ArrayList<>();//开始时间到结束时间内所有的天数
    private ArrayList<Integer> weekList = new ArrayList<>();//开始时间到结束时间中星期几的集合

    /**
     * Zero means not chosen; the picker callback sets both values, and createDataSubmit re-derives
     * them from the label text.
     */
    private long dataStart;//检查开始时间
    private long dataEnd;//检查结束时间
    /**
     * The schedule built by createDataSubmit, one entry per matching day and check time; it is
     * cleared and rebuilt on every call.
     */
    private ArrayList<SafetyCheckTime> dataList = new ArrayList<>();//检查日历的时间集合

    /**
     * Holds the last non-null list returned for request code 141 and is passed back to
     * SafetyCheckAddressActivity on the next launch.
     */
    private ArrayList<SchoolBuildingApartmentsInfo.SchoolBuildingRoomSimpleInfo> addressList = new ArrayList<>();

    /**
     * 排查项
     */
    private ArrayList<SafetyCheckItemEntity> selectItemList = new ArrayList<>();
    /**
     * 排查人
     */
    private ArrayList<SafetyCheckUserEntity> userList = new ArrayList<>();

    /**
     * Bounds for the start-date picker: start is taken when the activity is constructed, so no
     * earlier start date can be picked, and end is a fixed upper limit parsed in MODE_YMD.
     */
    long start = TimeUtils.getNowMills();
    long end = DateFormatUtils.str2Long("2050-01-01", DateFormatUtils.FormatType.MODE_YMD);

    /**
     * Accumulates sites, items, users and check times as results arrive; createDataSubmit fills
     * the text fields only just before submitting.
     */
    private AddSafetyChecksEntity addSafetyChecksEntity = new AddSafetyChecksEntity();

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, AddSafetyChecksActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before initView, so mFrequencyIntList exists before any click can reach
        // createDataSubmit.
        mPresenter.onAttach(this);
        initData();
        initTopBar();
        initView();
    }

    @Override
    public void initView() {
        // These lists must exist before onActivityResult calls clear and add on them; a result
        // arriving earlier would fail.
        addSafetyChecksEntity.safetySiteList = new ArrayList<>();
        addSafetyChecksEntity.items = new ArrayList<>();
        addSafetyChecksEntity.users = new ArrayList<>();
        addSafetyChecksEntity.checkTimeList = new ArrayList<>();
        addSafetyChecksEntity.frequencyKey = new ArrayList<>();

        remarkEdit.addTextChangedListener(new TextWatcher() {
            private int mStart = 0;
            private int mEnd = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                mStart = start;
                mEnd = start + after;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void afterTextChanged(Editable editable) {
                // The counter shows only the current length followed by a slash, e.g. typing "abc"
                // shows "3/".
                int textLength = calTextLength(editable.toString());
                mSendTaskLimitTextView.setText(textLength + "/");
            }

            /**
             * 计算字符串当前的真实长度
             */
            int calTextLength(String text) {
                if (TextUtils.isEmpty(text)) {
                    return 0;
                }
                // Each char adds 1 through getCharTextCount, so the length equals the number of
                // UTF-16 chars, and a character stored as a surrogate pair counts as 2.
                char[] array = text.toCharArray();
                int length = 0;
                for (int i = 0; i < array.length; i++) {
                    length += getCharTextCount(array[i]);
                }
                return length;
            }

            /**
             * 每个字符在输入框中计为一个长度
             */
            int getCharTextCount(char c) {
                return 1;
            }

        });

        // Sets the initial counter, because afterTextChanged fires only once the text changes.
        mSendTaskLimitTextView.setText("0/");
        //让输入框能滑动
        remarkEdit.setOnTouchListener((v, event) -> {
            // Stops the parent container from taking the drag so the multi-line field can scroll
            // its own text; returning false lets the EditText still handle the event.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
    }

    @Override
    public void initTopBar() {
        // Makes the status bar translucent and switches it to light mode so its icons stay visible
        // against a light background.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle("新增排查");
    }

    /**
     * 创建排查任务的信息
     */
    @OnClick({R.id.safety_check_start_date, R.id.safety_check_end_date, R.id.safety_check_frequency,
            R.id.safetyCheckAddSubmitButton, R.id.safety_check_calendar, R.id.safety_check_time,
            R.id.safety_check_setPoints, R.id.safety_check_setWay, R.id.selected_checkUser})
    public void onViewClicked(View view) {
        // Child activities are started with request codes 110 and 141 to 144, which
        // onActivityResult matches to decide how to read the returned extras.
        switch (view.getId()) {
            case R.id.safety_check_start_date://开始时间
                // The start date can be chosen between the moment the activity was created and the
                // fixed upper bound.
                showDatePicker(start, end, true);
                break;
            case R.id.safety_check_end_date://结束时间
                // Checks the label text, not dataStart, and uses dataStart as the minimum of the
                // end picker, so the end date cannot be earlier than the start date.
                if (TextUtils.isEmpty(safetyCheckStartDate.getDetailText())) {
                    showToast("请先选择开始时间");
                    return;
                }
                showDatePicker(dataStart, end, false);
                break;
            case R.id.safety_check_frequency://频次
                // Passes the current type and index selection so the frequency screen receives the
                // previous choice; the result comes back under code 110.
                ChooseFrequencyActivity.startAction(
                        this, mFrequencyType, mChooseFrequencyIndex, 110, true);
                break;
            case R.id.safetyCheckAddSubmitButton://提交信息
                // The submit button and the calendar row share createDataSubmit: true validates
                // every field and submits, false only builds the schedule and previews it.
                createDataSubmit(true);
                break;
            case R.id.safety_check_calendar://检查日历
                createDataSubmit(false);
                break;
            case R.id.safety_check_time://检查时间
                SetSafetyCheckTimeActivity.startAction(this, 142, timeList);
                break;
            case R.id.safety_check_setPoints://排查地点
                SafetyCheckAddressActivity.startAction(this, 141, addressList);
                break;
            case R.id.safety_check_setWay://排查项
                SafetyCheckItemActivity.startAction(this, 143, selectItemList);
                break;
            case R.id.selected_checkUser://选择检查人
                SafetyChecksUserListActivity.startAction(this, 144, userList);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the schedule, then submits or previews it. Example: if the range covers seven days
     * whose weekList values are 1 to 7, with frequency [1,3] and times ["08:00","14:00"], two days
     * match and 2 × 2 = 4 entries are produced. Validation stops at the first missing field and
     * shows a toast, and nothing is sent.
     */
    private void createDataSubmit(boolean isSubmit) {
        //判断信息是否完整
        if (dataStart == 0 || dataEnd == 0) {
            showToast("请填写起始时间");
            return;
        }
        if (timeList.size() == 0) {
            showToast("请选择检查时间");
            return;
        }
        if (mFrequencyIntList.size() == 0) {
            showToast("请选择检查频次");
            return;
        }
        //数据重置
        lDateList.clear();
        weekList.clear();
        dataList.clear();

        // Re-parsed from the displayed labels with the YEAR_MONTH_DAY pattern, so the range comes
        // from the dates the user sees rather than the raw picker timestamps.
        dataStart = TimeUtils.string2Millis(
                safetyCheckStartDate.getDetailText(),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()));
        dataEnd = TimeUtils.string2Millis(safetyCheckEndDate.getDetailText(),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()));

        //开始到结束期间的所有天数
        lDateList.addAll(TimeUtils.findDates(dataStart, dataEnd));
        //每一天对应的星期几
        weekList.addAll(TimeUtils.findDatesChineseWeek(dataStart, dataEnd));
        // Outer loop over days, inner loop over check times, so dataList is ordered by date first
        // and then by the order of timeList.
        for (int i = 0; i < weekList.size(); i++) {
            //如果频率包含改time集合中的week，则遍历检查日期
            if (mFrequencyIntList.contains(weekList.get(i))) {
                //需要检查的时间
                for (int j = 0; j < timeList.size(); j++) {
                    SafetyCheckTime safetyCheckTime = new SafetyCheckTime();
                    safetyCheckTime.data = lDateList.get(i);
                    safetyCheckTime.time = timeList.get(j);
                    safetyCheckTime.week = "星期" + TimeUtils.getDayOfWeekByDay(weekList.get(i));
                    // Every generated entry starts with status -1.
                    safetyCheckTime.status = -1;
                    dataList.add(safetyCheckTime);
                }
            }
        }
        //增加提交信息的判断
        if (isSubmit) {
            if (TextUtils.isEmpty(remarkEdit.getText().toString())) {
                showToast("请填写任务描述");
                return;
            }
            if (TextUtils.isEmpty(selectedCheckName.getContent())) {
                showToast("请填写任务标题");
                return;
            }
            if (TextUtils.isEmpty(selectedCheckUser.getDetailText())) {
                showToast("请选择排查人");
                return;
            }
            if (TextUtils.isEmpty(safetyCheckSetPoints.getDetailText())) {
                showToast("请选择排查地点");
                return;
            }
            if (TextUtils.isEmpty(safetyCheckSetWay.getDetailText())) {
                showToast("请选择排查项");
                return;
            }
            // Empty when no day in the range falls on one of the chosen weekdays, for example a
            // two-day range with only weekday 7 selected and neither day matching.
            if (dataList.size() == 0) {
                showToast("选择的任务时间和频次不匹配");
                return;
            }
            addSafetyChecksEntity.taskDescribe = remarkEdit.getText().toString();
            addSafetyChecksEntity.title = selectedCheckName.getContent();
            // Both bounds are sent as the label date with a fixed 00:00:00 suffix; the end bound
            // therefore also points to the start of its day.
            addSafetyChecksEntity.startTime = safetyCheckStartDate.getDetailText() + " 00:00:00";
            addSafetyChecksEntity.endTime = safetyCheckEndDate.getDetailText() + " 00:00:00";
            // Assigned by reference, so the entity shares the same list that setFrequency and
            // onActivityResult later clear and refill; sites, items, users and check times were
            // already filled by onActivityResult.
            addSafetyChecksEntity.frequencyKey = mFrequencyIntList;

            mPresenter.addSafetyChecks(addSafetyChecksEntity);

        } else {
            if (dataList.size() == 0) {
                showToast("选择的任务时间和频次不匹配,无法查看详情");
                return;
            }
            // Preview path: only the date range, check times and frequency are required here.
            SafetyCheckTimeDetailActivity.startAction(this, dataList);
        }
    }


    //日期选择器
    public void showDatePicker(long startTime, long endTime, boolean isStart) {
        // A new picker is built on each tap; the callback captures isStart to decide whether the
        // chosen timestamp updates the start or the end date.
        mDatePicker = new CustomDatePicker(this, timestamp -> {
            if (isStart) {
                dataStart = timestamp;
                safetyCheckStartDate.setDetailText(TimeUtils.millis2String(
                        timestamp, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY,
                                Locale.getDefault())));

                // Before any end date is chosen dataEnd is 0, so this branch also runs on the
                // first start pick and only clears an already empty label; when a real end date
                // falls before the new start, it is removed and createDataSubmit will ask again.
                if (dataEnd < dataStart) {
                    //结束时间早于起始时间时，结束时间置空
                    dataEnd = 0L;
                    safetyCheckEndDate.setDetailText("");
                }

            } else {
                dataEnd = timestamp;
                safetyCheckEndDate.setDetailText(TimeUtils.millis2String(
                        timestamp, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY,
                                Locale.getDefault())));
            }
        }, startTime, endTime);
        // 允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(true);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_YMD);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
        mDatePicker.show(System.currentTimeMillis());
    }

    /**
     * Turns the type returned by ChooseFrequencyActivity into weekday numbers and a label.
     * EVERY_DAY fills 1 to 7. SPACE_DAY changes nothing, and since onActivityResult clears the
     * list first, it stays empty after a 110 result.
     */
    public void setFrequency(int type, Intent data) {
        this.mFrequencyType = type;
        switch (mFrequencyType) {
            case ChooseFrequencyActivity.EVERY_DAY://每天
                safetyCheckFrequency.setDetailText(
                        ResourceHelper.getString(this, R.string.punch_frequency_every_day));
                //频率为周一到周日
                mFrequencyIntList.clear();
                for (int i = 1; i < 8; i++) {
                    mFrequencyIntList.add(i);
                }
                break;
            case ChooseFrequencyActivity.SPACE_DAY:
                break;
            case ChooseFrequencyActivity.CUSTOM://自定义
            // CUSTOM and WORK_DAY share this path: each returned index picks an entry of
            // punch_frequency_days, which TimeUtils turns into a numeric string parsed with
            // Integer.valueOf.
            case ChooseFrequencyActivity.WORK_DAY://自定义
                mFrequencyIntList.clear();
                // With null data the list stays empty and the label keeps its previous text.
                if (data != null) {
                    mChooseFrequencyIndex = data.getIntegerArrayListExtra(
                            IntentParamKey.PUNCH_FREQUENCY);

                    String[] array = getResources().getStringArray(
                            R.array.punch_frequency_days);
                    for (int i = 0; i < mChooseFrequencyIndex.size(); i++) {
                        mFrequencyIntList.add(Integer.valueOf(TimeUtils.getWeekDayStringOfString(
                                array[mChooseFrequencyIndex.get(i)])));
                    }
                    safetyCheckFrequency.setDetailText(
                            TimeUtils.getDaysStringOfInt(mFrequencyIntList));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves every previous selection in place.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bundle extras = data.getExtras();
        if (extras == null) {
            return;
        }
        switch (requestCode) {
            case 110:
                // Cleared before setFrequency, so a type that does not refill the list leaves it
                // empty.
                mFrequencyIntList.clear();
                int frequencyType = data.getIntExtra(IntentParamKey.PUNCH_FREQUENCY_TYPE, ChooseFrequencyActivity.NO_TYPE);
                setFrequency(frequencyType, data);
                break;
            case 141://返回检查的地址

                // The same extra key is read for request codes 141, 143 and 144.
                ArrayList<SchoolBuildingApartmentsInfo.SchoolBuildingRoomSimpleInfo> addressArray =
                        data.getParcelableArrayListExtra("safety_check_item_list_code");
                // A null extra keeps the previous addressList; an empty list clears the selection.
                if (addressArray != null) {
                    addressList.clear();
                    addressList.addAll(addressArray);
                }
                // Label example: sites named A, B and C give "A等3处".
                if (addressList.size() > 0) {
                    safetyCheckSetPoints.setDetailText(addressList.get(0).getName() + "等" +
                            addressList.size() + "处");

                    // The site list is rebuilt from scratch on each result, and every site gets
                    // the school id of the current App user.
                    addSafetyChecksEntity.safetySiteList.clear();
                    for (int i = 0; i < addressList.size(); i++) {
                        AddSafetyChecksEntity.SafetySite safetySite =
                                new AddSafetyChecksEntity.SafetySite();
                        safetySite.schoolId = App.getUser().getSchoolId();
                        safetySite.siteId = addressList.get(i).getId();
                        safetySite.siteName = addressList.get(i).getName();
                        addSafetyChecksEntity.safetySiteList.add(safetySite);
                    }

                } else {
                    safetyCheckSetPoints.setDetailText("");
                }

                break;
            case 142://返回检查时间

                addSafetyChecksEntity.checkTimeList.clear();
                // timeList is replaced by the returned list object, which is then also passed back
                // on the next launch.
                timeList = extras.getStringArrayList(IntentParamKey.DATE_TIME);
                // Joins the times with commas and no trailing comma, e.g. ["08:00","14:00"] gives
                // "08:00,14:00".
                StringBuilder builder = new StringBuilder();
                if (timeList.size() > 0) {
                    for (int i = 0; i < timeList.size(); i++) {
                        if (i == timeList.size() - 1) {
                            builder.append(timeList.get(i));
                        } else {
                            builder.append(timeList.get(i) + ",");
                        }
                    }
                    addSafetyChecksEntity.checkTimeList.addAll(timeList);
                    safetyCheckTime.setDetailText(builder.toString());
                } else {
                    safetyCheckTime.setDetailText("");
                }
                break;
            case 143://返回排查项

                // selectItemList is replaced by the returned list, and items in the entity are
                // rebuilt only when it is non-empty.
                selectItemList = extras.getParcelableArrayList("safety_check_item_list_code");
                if (selectItemList.size() > 0) {
                    safetyCheckSetWay.setDetailText(
                            selectItemList.get(0).name + "等" + selectItemList.size() + "项");

                    addSafetyChecksEntity.items.clear();
                    for (int i = 0; i < selectItemList.size(); i++) {
                        AddSafetyChecksEntity.Items items = new AddSafetyChecksEntity.Items();
                        items.itemId = selectItemList.get(i).id;
                        items.itemName = selectItemList.get(i).name;
                        addSafetyChecksEntity.items.add(items);
                    }

                } else {
                    safetyCheckSetWay.setDetailText("");
                }
                break;
            case 144:

                // users is cleared before the extra is checked; a null or empty result keeps the
                // old userList, which the loop below adds back into users.
                addSafetyChecksEntity.users.clear();

                List<SafetyCheckUserEntity> rangeArray =
                        data.getParcelableArrayListExtra("safety_check_item_list_code");
                if (rangeArray != null && rangeArray.size() > 0) {
                    userList.clear();
                    userList.addAll(rangeArray);
                }
                if (userList.size() == 0) {
                    selectedCheckUser.setDetailText("");
                } else {
                    // Label rules: one user shows the name, two show "A,B", and three or more show
                    // the first name with the count, e.g. "A等5人".
                    if (userList.size() > 2) {
                        selectedCheckUser.setDetailText(
                                userList.get(0).userName + "等" + userList.size() + "人");
                    } else if (userList.size() == 1) {
                        selectedCheckUser.setDetailText(userList.get(0).userName);
                    } else {
                        selectedCheckUser.setDetailText(
                                userList.get(0).userName + "," + userList.get(1).userName);
                    }

                    for (int i = 0; i < userList.size(); i++) {
                        AddSafetyChecksEntity.Users users = new AddSafetyChecksEntity.Users();
                        users.userId = userList.get(i).userId;
                        users.userName = userList.get(i).userName;
                        addSafetyChecksEntity.users.add(users);
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // Created here, not at declaration, and before initView, since setFrequency and
        // createDataSubmit read them.
        mFrequencyIntList = new ArrayList<>();
        //传递的时候也会用到
        mChooseFrequencyIndex = new ArrayList<>();
    }

    @Override
    public AddSafetyChecksPresenter createPresenter() {
        // The presenter gets the base class's mLt and the OA management repository built from the
        // application context.
        return new AddSafetyChecksPresenter(
                mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    public void addSafetyChecksSuccess() {
        showToast("创建任务成功");
        // Posts the list-refresh event before finish so the screen listening for it can reload the
        // tasks.
        EventBus.getDefault().post(new CreateSafetyCheckFragment.UpdataSafetyCheckListEvent());
        finish();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_add_safety_checks;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // Returns null, so no page-level loading view is supplied for this screen.
        return null;
    }
}
