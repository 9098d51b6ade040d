/*
 * Runs a screen that creates a patrol task, either blank or prefilled from an existing task passed
 * in the launching intent. The task name, places, content, weekday frequency, date range and a
 * list of group rows (each holding time slots) are kept in fields and in the adapter's backing
 * list. Places, frequency and group are chosen in other activities started with request codes 135,
 * 110 and 143, and their results come back through onActivityResult, which updates the same
 * fields. Submitting runs checkData, which validates in a fixed order and only then gives a
 * request body to the presenter. On success it posts a list-refresh event and closes.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskadd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.electronicpatrol.PatrolManageTaskAddAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolGroupModel;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolPlaceModel;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskCreateRequestBody;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskModel;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskTeamTime;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.choosefrequency.ChooseFrequencyActivity;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolgroupchoose.PatrolGroupChooseActivity;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetasklist.PatrolManageTaskListFragment;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolplace.PatrolPlaceChooseActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.datepicker.CustomDatePicker;
import com.velrizo.cxedu.teacher.widget.datepicker.DateFormatUtils;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class PatrolManageTaskAddActivity
        extends BaseLoadingActivity<IPatrolManageTaskAddView, PatrolManageTaskAddPresenter>
        implements IPatrolManageTaskAddView
{

    /**
     * Shows mPatrolManageTaskAddList; every change to that list is followed by
     * notifyDataSetChanged, because the adapter holds the same list instance.
     */
    private PatrolManageTaskAddAdapter mAdapter;
    /**
     * Group rows for the task, each a team id and name plus its time slots; this list itself is
     * placed in the request body at submit.
     */
    private List<PatrolTaskTeamTime> mPatrolManageTaskAddList;
    private CustomDatePicker mDatePicker;
    /**
     * Chosen places; sent as-is in the request and passed back to the place picker so it can show
     * the current choice.
     */
    private ArrayList<PatrolPlaceModel> mPlaceList;

    // index of the group item currently being edited in the adapter list
    private int mCurrentOperationPosition = -1;
    /**
     * Weekday numbers (1 to 7) sent as the task's weeks and checked against the date span before
     * submit.
     */
    private ArrayList<Integer> mFrequencyIntList;
    /**
     * Picker indexes (0 to 6) handed to ChooseFrequencyActivity, derived from mFrequencyIntList
     * through refreshIndex or read back from the picker result.
     */
    private ArrayList<Integer> mChooseFrequencyIndex;
    /**
     * Stays NO_TYPE until a frequency is loaded or chosen; checkData refuses to submit while it is
     * NO_TYPE.
     */
    private int mFrequencyType = ChooseFrequencyActivity.NO_TYPE;

    public static void startAction(Activity activity){
        Intent intent = new Intent(activity, PatrolManageTaskAddActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Passes an existing task so the screen opens prefilled with a copy of its settings.
     */
    public static void startAction(Activity activity, PatrolTaskModel patrolTaskModel){
        Intent intent = new Intent(activity, PatrolManageTaskAddActivity.class);
        intent.putExtra(IntentParamKey.ELECTRONIC_PATROL_TASK, patrolTaskModel);
        activity.startActivity(intent);
    }


    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.patrolManageTaskAddTitleLayout)
    CommonTitleEditView mTitleLayout;
    @BindView(R.id.patrolManageTaskAddPlaceLayout)
    CommonGroupItemLayout mPlaceLayout;
    @BindView(R.id.patrolManageTaskAddContentEdit)
    EditText mContentEdit;
    @BindView(R.id.patrolManageTaskAddFrequencyLayout)
    CommonGroupItemLayout mFrequencyLayout;
    @BindView(R.id.patrolManageTaskAddStartTimeLayout)
    CommonGroupItemLayout mStartTimeLayout;
    @BindView(R.id.patrolManageTaskAddEndTimeLayout)
    CommonGroupItemLayout mEndTimeLayout;
    @BindView(R.id.patrolManageTaskAddRecycler)
    NestRecyclerView mRecycler;

    private PatrolTaskModel mPatrolTaskModel;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The presenter is attached before the views are filled, and the intent task is read
        // before initView because initView uses it to prefill.
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        mPatrolTaskModel = (PatrolTaskModel) getIntent().getSerializableExtra(
                IntentParamKey.ELECTRONIC_PATROL_TASK);
        initView();
        initData();
    }

    @Override
    public void initView()
    {
        initTopBar();
        mFrequencyIntList = new ArrayList<>();
        mChooseFrequencyIndex = new ArrayList<>();
        mPatrolManageTaskAddList = new ArrayList<>();
        mPlaceList = new ArrayList<>();
        mAdapter = new PatrolManageTaskAddAdapter(this, mPatrolManageTaskAddList);

        // Each callback edits mPatrolManageTaskAddList directly, using positions supplied by the
        // adapter, and then redraws the whole list.
        mAdapter.setOnOperationListener(new PatrolManageTaskAddAdapter.OnOperationListener()
        {
            @Override
            public void onItemDeleteClick(int position)
            {
                // Removing shifts later rows down by one, so positions stored elsewhere, such as
                // mCurrentOperationPosition, can point at a different row afterwards.
                mPatrolManageTaskAddList.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onChildTimeChoose(long minMils, long maxMils, int groupPosition, int childPosition, boolean isStartTime)
            {
                // Records the group row, although the picker callback itself uses the captured
                // groupPosition and childPosition.
                mCurrentOperationPosition = groupPosition;

                showChildDatePicker(minMils, maxMils, isStartTime, groupPosition, childPosition);
            }

            @Override
            public void onChildTimeRemoveListener( int groupPosition, int childPosition)
            {
                List<PatrolTaskTeamTime.PatrolTaskTimeDtoListBean> timeList =
                        mPatrolManageTaskAddList.get(groupPosition).getPatrolTaskTimeDtoList();

                // The size check skips removal when the child index is already past the end of the
                // row's time list.
                if (timeList != null && timeList.size() > childPosition)
                {
                    timeList.remove(childPosition);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onGroupChoose(int position)
            {
                // Stored so that the result for request 143 knows which row to update.
                mCurrentOperationPosition = position;
                // An empty id is sent when the position is outside the list; otherwise the row's
                // current team id goes to the group picker.
                String patrolTeamId = "";
                if (mPatrolManageTaskAddList != null && mPatrolManageTaskAddList.size() > position){
                    patrolTeamId = mPatrolManageTaskAddList.get(position).getPatrolTeamId();
                }
                PatrolGroupChooseActivity.startAction(PatrolManageTaskAddActivity.this,
                        patrolTeamId, 143);
            }

            @Override
            public void onChildTimeAdd(int groupPosition)
            {
                PatrolTaskTeamTime teamTime = mPatrolManageTaskAddList.get(groupPosition);
                List<PatrolTaskTeamTime.PatrolTaskTimeDtoListBean> timeList =
                        teamTime.getPatrolTaskTimeDtoList();
                // A row may have no time list yet; one is created and set back on the row so the
                // new blank slot is kept.
                if (timeList == null){
                    timeList = new ArrayList<>();
                }
                timeList.add(new PatrolTaskTeamTime.PatrolTaskTimeDtoListBean());
                teamTime.setPatrolTaskTimeDtoList(timeList);

                mAdapter.notifyDataSetChanged();
            }
        });
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);

        refreshDataByReuse();
    }

    /**
     * Prefills the form from a passed task, then always ends with a non-null mPatrolTaskModel and
     * at least one group row in the list.
     */
    private void refreshDataByReuse()
    {
        if (mPatrolTaskModel != null){
            mTitleLayout.setContent(mPatrolTaskModel.getTaskName());
            mContentEdit.setText(mPatrolTaskModel.getContent());
            refreshPatrolPlace(mPatrolTaskModel.getPatrolLocationVoList());

            // Both old dates are parsed with the same day-level pattern, so their difference is a
            // whole number of days in milliseconds, apart from any clock shift between them.
            SimpleDateFormat dateFormat = new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault());
            long oldStartTimeMils = TimeUtils.string2Millis(mPatrolTaskModel.getBeginDate(), dateFormat);
            long oldEndTimeMils = TimeUtils.string2Millis(mPatrolTaskModel.getEndDate(), dateFormat);
            // 86400000 ms is one day, so the new range starts tomorrow and keeps the old length;
            // for example, an old range whose end lies 6 days after its start gives a new end 6
            // days after tomorrow.
            long currentTimeMils = System.currentTimeMillis() + 86400000L;
            long durationDay = oldEndTimeMils - oldStartTimeMils;
            mStartTimeLayout.setDetailText( TimeUtils.millis2String(currentTimeMils, dateFormat));
            mEndTimeLayout.setDetailText( TimeUtils.millis2String(currentTimeMils + durationDay, dateFormat));
            // The old task's group rows, including their time slots, go into the list the adapter
            // shows.
            mPatrolManageTaskAddList.addAll(mPatrolTaskModel.getPatrolTaskTeamTimeDtoList());

            String weekDays = mPatrolTaskModel.getWeeksStr();
            if (!TextUtils.isEmpty(weekDays)){
                // Each comma-separated part must be an integer; Integer.valueOf throws
                // NumberFormatException otherwise. For example, "2,3,4,5,6" gives five values with
                // no 7 and no 1, so WORK_DAY is chosen.
                String[] dayArrays = weekDays.split(",");
                for (String day : dayArrays){
                    mFrequencyIntList.add(Integer.valueOf(day));
                }

                // Seven values means frequency type 1. Five values holding neither 7 nor 1 means
                // type 4. Anything else is type 3. Types 3 and 4 also rebuild the picker indexes.
                if (mFrequencyIntList.size() == 7){
                    // 每天
                    mFrequencyType = ChooseFrequencyActivity.EVERY_DAY;
                    mFrequencyLayout.setDetailText(ResourceHelper.getString(this, R.string.punch_frequency_every_day));
                } else if (mFrequencyIntList.size() == 5 && !mFrequencyIntList.contains(7) && !mFrequencyIntList.contains(1)){
                    mFrequencyType = ChooseFrequencyActivity.WORK_DAY;
                    // refreshIndex appends to mChooseFrequencyIndex; it is still empty here
                    // because initView has only just created it.
                    refreshIndex(mFrequencyIntList);
                    mFrequencyLayout.setDetailText(TimeUtils.getDaysStringOfInt(mFrequencyIntList));
                } else {
                    mFrequencyType = ChooseFrequencyActivity.CUSTOM;
                    refreshIndex(mFrequencyIntList);
                    mFrequencyLayout.setDetailText(TimeUtils.getDaysStringOfInt(mFrequencyIntList));
                }

            }

            mAdapter.notifyDataSetChanged();
        }

        // The loaded task is read only above; from here on the form state lives in the views and
        // lists, and a fresh model replaces it.
        mPatrolTaskModel = new PatrolTaskModel();

        // A blank row is added only when the copied task brought no group rows, or when no task
        // was passed.
        if (mPatrolManageTaskAddList.size() == 0){
            mPatrolManageTaskAddList.add(generateEmptyPatrolTeamDTOListBean());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a group row that already holds one blank time slot, so a new row shows a slot ready
     * to be filled.
     */
    public PatrolTaskTeamTime generateEmptyPatrolTeamDTOListBean(){
        PatrolTaskTeamTime patrolTaskTeamTime = new PatrolTaskTeamTime();
        List<PatrolTaskTeamTime.PatrolTaskTimeDtoListBean> patrolTaskTimeDtoListBeans = patrolTaskTeamTime.getPatrolTaskTimeDtoList();

        if (patrolTaskTimeDtoListBeans == null){
            patrolTaskTimeDtoListBeans = new ArrayList<>();
        }
        if (patrolTaskTimeDtoListBeans.size() == 0){
            patrolTaskTimeDtoListBeans.add(new PatrolTaskTeamTime.PatrolTaskTimeDtoListBean());
        }
        patrolTaskTeamTime.setPatrolTaskTimeDtoList(patrolTaskTimeDtoListBeans);

        return patrolTaskTeamTime;
    }

    /**
     * Maps each weekday number to a picker index, 1 to 6 and 2 through 7 to 0 through 5; for
     * example [2,3,4,5,6] appends [0,1,2,3,4]. Values outside 1 to 7 are skipped, and nothing is
     * cleared first.
     */
    private void refreshIndex(List<Integer> frequencyList)
    {
        for (int i  = 0; i < frequencyList.size(); i++){
            switch(frequencyList.get(i)){
                case 1 :
                    mChooseFrequencyIndex.add(6);
                    break;
                case 2 :
                    mChooseFrequencyIndex.add(0);
                    break;
                case 3 :
                    mChooseFrequencyIndex.add(1);
                    break;
                case 4 :
                    mChooseFrequencyIndex.add(2);
                    break;
                case 5 :
                    mChooseFrequencyIndex.add(3);
                    break;
                case 6 :
                    mChooseFrequencyIndex.add(4);
                    break;
                case 7 :
                    mChooseFrequencyIndex.add(5);
                    break;
                    default:
                        break;
            }
        }
    }

    @Override
    public void initTopBar()
    {
        // The status bar is made translucent with light-mode icons before the title and back
        // button are set up.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.patrol_task_add_title);
    }

    @Override
    public void initData()
    {
        if (mPatrolTaskModel == null){
            mPatrolTaskModel = new PatrolTaskModel();
            mPatrolManageTaskAddList.add(generateEmptyPatrolTeamDTOListBean());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getGeneralLayoutId()
    {
        return R.layout.activity_patrol_manage_task_add;
    }

    @Override
    protected PageLoadView getGeneralLoadView()
    {
        return null;
    }

    @Override
    public PatrolManageTaskAddPresenter createPresenter()
    {
        // The presenter is built with the electronic patrol repository from the application
        // context, not the activity.
        return new PatrolManageTaskAddPresenter(mLt, Injection.provideElectronicPatrolRepository(getApplicationContext()));
    }


    @OnClick({R.id.patrolManageTaskAddEndTimeLayout,
            R.id.patrolManageTaskAddFrequencyLayout,
            R.id.patrolManageTaskAddPlaceLayout,
            R.id.patrolManageTaskAddStartTimeLayout,
            R.id.patrolManageTaskAddTextView,
            R.id.patrolTaskAddSubmitButton})
    public void onViewClicked(View view)
    {
        // The upper limit of both date pickers, taken from TimeUtils.getEnd2099Millis.
        long defaultMaxTime = TimeUtils.getEnd2099Millis();
        switch (view.getId())
        {
            case R.id.patrolManageTaskAddStartTimeLayout:
                // The start date cannot be earlier than the current moment.
                showDatePicker(System.currentTimeMillis(), defaultMaxTime, true);
                break;
            case R.id.patrolManageTaskAddEndTimeLayout:
                String startTime = mStartTimeLayout.getDetailText();
                // The end date needs a real start date, meaning text that is neither empty nor the
                // "please choose" placeholder. The parsed start date then becomes the end picker's
                // minimum, so the end date cannot come before it.
                if (!TextUtils.isEmpty(startTime) && !getResources().getString(R.string.notice_please_choose).equals(startTime)){
                    long startTimeMildes = TimeUtils.string2Millis(startTime, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY));
                    showDatePicker(startTimeMildes, defaultMaxTime, false);
                } else {
                    showToast(R.string.notice_please_choose_start_time);
                }

                break;
            case R.id.patrolManageTaskAddFrequencyLayout:
                // Opens the frequency picker with the current type and indexes; the result comes
                // back as request 110 and is handled by setFrequency.
                ChooseFrequencyActivity.startAction(this, mFrequencyType, mChooseFrequencyIndex, 110, true);
                break;
            case R.id.patrolTaskAddSubmitButton:
                checkData();
                break;
            case R.id.patrolManageTaskAddPlaceLayout:
                // The result comes back as request 135 and replaces the whole place list.
                PatrolPlaceChooseActivity.startActionForResult(this, mPlaceList, 135);
                break;
            case R.id.patrolManageTaskAddTextView:
                // Adds another group row with one blank time slot.
                mPatrolManageTaskAddList.add(generateEmptyPatrolTeamDTOListBean());
                mAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }



    /**
     * Date-only picker (MODE_YMD) that opens at minMils and writes the chosen day as
     * YEAR_MONTH_DAY text into the start or end field.
     */
    public void showDatePicker( long minMils, long maxMils, boolean isStartTime)
    {
        mDatePicker = new CustomDatePicker(this, timeStamp -> {
            if (isStartTime){
                mStartTimeLayout.setDetailText( TimeUtils.millis2String(timeStamp,
                        new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault())));
            } else {
                mEndTimeLayout.setDetailText( TimeUtils.millis2String(timeStamp,
                        new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault())));
            }

        }, minMils, maxMils);
        mDatePicker.setCancelable(true);
        mDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_YMD);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
        mDatePicker.show(minMils);
    }

    /**
     * Hour-and-minute picker (MODE_HM) for one time slot. The chosen time is formatted with
     * HOUR_MINUTE_SECONDS and stored as the slot's begin or end time.
     */
    public void showChildDatePicker( long minMils, long maxMils, boolean isStartTime, int groupPosition, int childPosition)
    {
        mDatePicker = new CustomDatePicker(this, timeStamp -> {
            // The row and slot are looked up again when a time is picked, and the size check skips
            // the write if the slot was removed while the picker was open.
            List<PatrolTaskTeamTime.PatrolTaskTimeDtoListBean> timeList = mPatrolManageTaskAddList.get(groupPosition).getPatrolTaskTimeDtoList();
            if (timeList != null && timeList.size() > childPosition){
                if (isStartTime){
                    timeList.get(childPosition).setBeginTime( TimeUtils.millis2String(timeStamp,
                            new SimpleDateFormat(TimeUtils.HOUR_MINUTE_SECONDS, Locale.getDefault())));
                } else {
                    timeList.get(childPosition).setEndDate( TimeUtils.millis2String(timeStamp,
                            new SimpleDateFormat(TimeUtils.HOUR_MINUTE_SECONDS, Locale.getDefault())));
                }

                mAdapter.notifyDataSetChanged();
            }

        }, minMils, maxMils);
        mDatePicker.setCancelable(true);
        mDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_HM);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
        mDatePicker.show(minMils);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);


        // Only results that the child screen marked RESULT_OK and that carry data are applied; any
        // other result leaves the form unchanged.
        if (resultCode == Activity.RESULT_OK && data != null)
        {
            switch (requestCode)
            {
                case  110:
                    // The weekday list is emptied before setFrequency refills it, so a new choice
                    // replaces the old one instead of adding to it.
                    mFrequencyIntList.clear();
                    setFrequency(data.getIntExtra(IntentParamKey.PUNCH_FREQUENCY_TYPE, ChooseFrequencyActivity.NO_TYPE), data);
                    break;
                case  143:
                    // -1 means no group row has been chosen in this screen yet.
                    if (mCurrentOperationPosition != -1){
                        PatrolGroupModel patrolGroupModel = data.getParcelableExtra(
                                IntentParamKey.ELECTRONIC_PATROL_GROUP_MODEL);
                        // The row is updated only if it still exists, because rows can be deleted
                        // after the picker was opened.
                        if (mPatrolManageTaskAddList != null && mPatrolManageTaskAddList.size() > mCurrentOperationPosition){
                            mPatrolManageTaskAddList.get(mCurrentOperationPosition).setPatrolTeamId(patrolGroupModel.getPatrolTeamId());
                            mPatrolManageTaskAddList.get(mCurrentOperationPosition).setTeamName(patrolGroupModel.getTeamName());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                case  135:
                    ArrayList<PatrolPlaceModel> patrolPlaceModelList =
                            data.getParcelableArrayListExtra(IntentParamKey.ELECTRONIC_PATROL_PLACE_MODEL_LIST);
                    refreshPatrolPlace(patrolPlaceModelList);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * The place list is always cleared first. A null or empty input therefore leaves no places but
     * keeps the old summary text. With several places the summary shows the first name and the
     * count, for example the first name and 3 for three places.
     */
    private void refreshPatrolPlace(List<PatrolPlaceModel> patrolPlaceModelList)
    {
        mPlaceList.clear();
        if (patrolPlaceModelList != null && patrolPlaceModelList.size() > 0){
            mPlaceList.addAll(patrolPlaceModelList);

            PatrolPlaceModel placeModel = patrolPlaceModelList.get(0);
            if (patrolPlaceModelList.size() > 1){
                mPlaceLayout.setDetailText(getString(R.string.patrol_manage_task_place_title,
                        placeModel.getLocationName(), patrolPlaceModelList.size()));
            } else {
                mPlaceLayout.setDetailText(placeModel.getLocationName());
            }

        }
    }

    public void setFrequency(int frequencyType, Intent intent)
    {
        // The type is stored even when the result carries no usable data, and that stored type is
        // what checkData looks at.
        mFrequencyType = frequencyType;
        switch (mFrequencyType)
        {
            case ChooseFrequencyActivity.EVERY_DAY:
                // Lists all seven weekday numbers, matching the size-7 test used when prefilling
                // from an existing task.
                mFrequencyIntList.add(2);
                mFrequencyIntList.add(3);
                mFrequencyIntList.add(4);
                mFrequencyIntList.add(5);
                mFrequencyIntList.add(6);
                mFrequencyIntList.add(7);
                mFrequencyIntList.add(1);
                mFrequencyLayout.setDetailText(ResourceHelper.getString(this, R.string.punch_frequency_every_day));
                break;
            // This case sets only the label and adds no weekday numbers.
            case ChooseFrequencyActivity.SPACE_DAY:
                mFrequencyLayout.setDetailText(ResourceHelper.getString(this, R.string.punch_frequency_interval_day));
                break;
            case ChooseFrequencyActivity.CUSTOM:
            case ChooseFrequencyActivity.WORK_DAY:
                if (intent != null)
                {
                    // The picker's index list replaces the current one. Each index chooses a label
                    // from punch_frequency_days, and TimeUtils turns that label back into a
                    // weekday number.
                    mChooseFrequencyIndex = intent.getIntegerArrayListExtra(IntentParamKey.PUNCH_FREQUENCY);
                    String[] fre = getResources().getStringArray(R.array.punch_frequency_days);
                    for (int i = 0; i < mChooseFrequencyIndex.size(); i++)
                    {
                        mFrequencyIntList.add(Integer.valueOf(TimeUtils.getWeekDayStringOfString(fre[mChooseFrequencyIndex.get(i)])));
                    }
                    mFrequencyLayout.setDetailText(TimeUtils.getDaysStringOfInt(mFrequencyIntList));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Validates in display order (name, places, content, frequency, start, end, weekday overlap,
     * then the group rows) and stops at the first failure with a toast. The request is built and
     * sent only when all checks pass.
     */
    public void checkData()
    {
        String taskName = mTitleLayout.getContent();
        if (TextUtils.isEmpty(taskName)){
            showToast( R.string.patrol_name_input_hint);
            return;
        }

        if (mPlaceList == null || mPlaceList.size() == 0){
            showToast( R.string.patrol_task_please_choose_place);
            return;
        }

        Editable patrolContent = mContentEdit.getText();
        if (TextUtils.isEmpty(patrolContent)){
            showToast( R.string.patrol_content_input_hint);
            return;
        }
        if (mFrequencyType == ChooseFrequencyActivity.NO_TYPE)
        {
            showToast( R.string.patrol_task_please_choose_frequency);
            return;
        }
        String startTime = mStartTimeLayout.getDetailText();
        if (TextUtils.isEmpty(startTime)){
            showToast( R.string.patrol_task_please_choose_start_time);
            return;
        }
        String endTime = mEndTimeLayout.getDetailText();
        if (TextUtils.isEmpty(endTime)){
            showToast( R.string.patrol_task_please_choose_end_time);
            return;
        }

        // Gets the weekday numbers that fall within the chosen date span; the span and the chosen
        // frequency must share at least one day.
        List<Integer> weekList = TimeUtils.getTimeSpanDateWeek(startTime, endTime,
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()));
        boolean isHas = false;

        // Goes through all chosen weekdays without stopping early; a single match is enough to set
        // isHas.
        for (int i = 0; i < mFrequencyIntList.size(); i++){
            if (weekList.contains(mFrequencyIntList.get(i))){
                isHas = true;
            }
        }

        if (!isHas){
            showToast( R.string.patrol_task_time_not_match_frequency);
            return;
        }

        if (mPatrolManageTaskAddList.size() == 0){
            showToast( R.string.patrol_task_group_and_time_must_add_one);
            return;
        }

        // Every row needs a team id and at least one time slot, and every slot needs both a begin
        // time and an end time.
        for (int i = 0; i < mPatrolManageTaskAddList.size(); i++){
            PatrolTaskTeamTime teamTime = mPatrolManageTaskAddList.get(i);
            if (TextUtils.isEmpty(teamTime.getPatrolTeamId())){
                showToast( R.string.patrol_task_please_finish_group_and_time_setting);
                return;
            }

            List<PatrolTaskTeamTime.PatrolTaskTimeDtoListBean> patrolTaskTimeDtoListBeans = teamTime.getPatrolTaskTimeDtoList();
            if (patrolTaskTimeDtoListBeans == null || patrolTaskTimeDtoListBeans.size() == 0){
                showToast( R.string.patrol_task_add_person_and_time_mast_add_one);
                return;
            }

            for (int j = 0; j < patrolTaskTimeDtoListBeans.size(); j++){
                PatrolTaskTeamTime.PatrolTaskTimeDtoListBean timeDtoListBean = patrolTaskTimeDtoListBeans.get(j);
                if (TextUtils.isEmpty(timeDtoListBean.getBeginTime()) ||
                        TextUtils.isEmpty(timeDtoListBean.getEndDate())){
                    showToast( R.string.patrol_task_please_finish_group_and_time_setting);
                    return;
                }
            }
        }

        // The place and group lists are passed as the same instances this screen keeps, not as
        // copies.
        PatrolTaskCreateRequestBody requestBody = new PatrolTaskCreateRequestBody();
        requestBody.setTaskName(taskName);
        requestBody.setPatrolLocationDtoList(mPlaceList);
        requestBody.setContent(patrolContent.toString());
        requestBody.setBeginDate(startTime);
        requestBody.setEndDate(endTime);
        requestBody.setPatrolTaskTeamTime(mPatrolManageTaskAddList);
        requestBody.setWeeks(mFrequencyIntList);
        // The presenter sends the request and calls patrolManageTaskCreateSuccess when it
        // succeeds.
        mPresenter.patrolManageTaskAdd(requestBody);
    }

    @Override
    public void patrolManageTaskCreateSuccess()
    {
        showToast(R.string.notice_submit_success);

        // Tells the task list fragment to reload so the new task appears after this screen closes.
        EventBus.getDefault().post(new PatrolManageTaskListFragment.UpdatePatrolManageTaskListEvent());
        finish();
    }
}
