/*
 * Edits a list of daily times of day, each with an on or off flag, and returns the enabled ones to
 * the caller. startAction passes in the current times. initData turns each one into an enabled row
 * in the shared list behind the adapter, or adds one disabled default row when none are given.
 * Clicking a row either opens an hour-and-minute picker or flips its flag, a long click asks
 * before deleting the row, and the add button appends a disabled default row. backFinish collects
 * the enabled times, without duplicates, into the result.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.ui.safetychecks.adapter.SetSafetyCheckTimeAdapter;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.datepicker.CustomDatePicker;
import com.velrizo.cxedu.teacher.widget.datepicker.DateFormatUtils;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SetSafetyCheckTimeActivity extends BaseActivity {


    @BindView(R.id.time_list)
    NestRecyclerView mTimeListView;
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    /**
     * Backing list shared by reference with the adapter. Every change to it here is followed by
     * notifyDataSetChanged.
     */
    private List<SetSafetyCheckTimeAdapter.Model> list = new ArrayList<>();

    /**
     * initData replaces this with the list from the intent, and backFinish reuses it to build the
     * result, which is why backFinish clears it first.
     */
    private ArrayList<String> timeList = new ArrayList<>();

    private SetSafetyCheckTimeAdapter adapter;


    /**
     * initView must run before initData, because initData calls notifyDataSetChanged and addTime,
     * and both need the adapter created in initView.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initTopBar();
    }
    private CustomDatePicker mDatePicker;

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_set_safety_check_time;
    }
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        adapter = new SetSafetyCheckTimeAdapter(this, list);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // A click on the time title picks a new time; a click anywhere else on the row
                // flips isClose.
                if(view.getId() == R.id.title_time){
                    // Bounds the picker to today, so only the hour and minute of the result are
                    // used.
                    long begin = TimeUtils.getTodayStartMillis();
                    long end = TimeUtils.getTodayEndMillis();
                    showRemindPicker(begin, end,position);
                }else {
                    adapter.getData().get(position).isClose = !adapter.getData().get(position).isClose;
                    adapter.notifyDataSetChanged();
                }
            }
        });
        adapter.setOnItemLongClickListener(new BaseRecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public void onLongItemClickListener(View view, int position) {
                showDeleteDialog(position);
            }
        });
        mTimeListView.setLayoutManager(new LinearLayoutManager(this));
        mTimeListView.setAdapter(adapter);
    }

    /**
     * The callback formats the chosen millis as HOUR_MINUTE text and stores it in the row at the
     * position captured when the picker opened.
     */
    public void showRemindPicker(long start, long end,int position) {
        mDatePicker = new CustomDatePicker(this, millis -> {
            list.get(position).time = TimeUtils.millis2String(millis,
                    new SimpleDateFormat(TimeUtils.HOUR_MINUTE, Locale.getDefault())
            );
            adapter.notifyDataSetChanged();
        }, start, end);

        mDatePicker.setCancelable(true);
        mDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_HM);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
        // The picker opens with the current time preselected, not the row's existing time.
        mDatePicker.show(System.currentTimeMillis());
    }

    @OnClick({R.id.btn_config,R.id.add_safety_time})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.add_safety_time:
                // New rows start disabled with a fixed default, so backFinish leaves them out
                // until a click turns them on.
                addTime("12:00");
                break;
            case R.id.btn_config:
                backFinish();
                break;
        }
    }



    /**
     * Keeps only rows whose isClose is true and skips any time already collected, keeping
     * first-seen order. Example: rows 08:00 on, 12:00 off, 08:00 on and 17:30 on give 08:00 and
     * 17:30.
     */
    private void backFinish(){
        timeList.clear();
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).isClose && !timeList.contains(list.get(i).time)) {
                timeList.add(list.get(i).time);
            }
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(IntentParamKey.DATE_TIME,timeList);
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
    }


    /**
     * The extra key here is the literal that initData reads, while the result is returned under
     * IntentParamKey.DATE_TIME.
     */
    public static void startAction(Activity activity, int requestCode,ArrayList<String> timeList) {
        Intent intent = new Intent(activity, SetSafetyCheckTimeActivity.class);
        intent.putStringArrayListExtra("timeList",timeList);
        activity.startActivityForResult(intent, requestCode);
    }



    private void addTime(String time){
        SetSafetyCheckTimeAdapter.Model model = new SetSafetyCheckTimeAdapter.Model();
        model.isClose = false;
        model.time = time;
        list.add(model);
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes by position and refreshes the whole list, so the positions of later rows shift down
     * by one.
     */
    private void remover(int position){
        list.remove(position);
        adapter.notifyDataSetChanged();
    }


    /**
     * The row is removed only on confirm; cancel just dismisses the dialog.
     */
    private void showDeleteDialog(int position) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage("确定删除时间")
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, index) -> {
                    dialog.dismiss();
                    remover(position);
                }).create(R.style.QMUI_Dialog).show();
    }






    @Override
    public void initTopBar(){
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle("排查时间");
    }


    @Override
    public void initData() {
        // Incoming times all start enabled, so returning without changes gives back the same times
        // with duplicates dropped.
        timeList = getIntent().getStringArrayListExtra("timeList");
        if(timeList.size() > 0){
            for (int i = 0; i < timeList.size(); i++) {
                SetSafetyCheckTimeAdapter.Model model = new SetSafetyCheckTimeAdapter.Model();
                model.isClose = true;
                model.time = timeList.get(i);
                list.add(model);
            }
            adapter.notifyDataSetChanged();
        }else {
            // With no incoming times, the list still shows one disabled row to edit.
            addTime("12:00");
        }

    }

}
