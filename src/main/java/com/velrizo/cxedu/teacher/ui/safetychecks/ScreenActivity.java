/*
 * Lets the user pick one status filter and a start and end day, then hands them back to the
 * calling activity as a result. The caller opens this screen through startAction with the current
 * status and two date strings. initData copies those into the status field and the two date
 * labels, and selectTag restyles the four status buttons from that shared field. Clicking a date
 * label opens a day-precision picker that writes the chosen day into that label. The submit
 * button's backFinish packs the status and both label texts under the same keys startAction used,
 * so the caller reads them back the same way.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.datepicker.CustomDatePicker;
import com.velrizo.cxedu.teacher.widget.datepicker.DateFormatUtils;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ScreenActivity extends BaseActivity {


    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.all)
    Button BtnAll;
    @BindView(R.id.for_check)
    Button BtnForCheck;
    @BindView(R.id.check_load)
    Button BtnCheckLoad;
    @BindView(R.id.finished)
    Button BtnFinished;
    /**
     * Selected status code: -1 for the all button, and 0, 1 and 2 for the other three. selectTag
     * only knows these four values.
     */
    int status = -1;

    private CustomDatePicker mDatePicker;
    /**
     * Picker bounds in epoch millis, parsed in MODE_YMD from fixed day strings. Both date pickers
     * limit scrolling to this range, whichever label opened them.
     */
    long start = DateFormatUtils.str2Long("2000-01-01",DateFormatUtils.FormatType.MODE_YMD);
    long end = DateFormatUtils.str2Long("2050-01-01",DateFormatUtils.FormatType.MODE_YMD);
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_screen;
    }
    @Override
    public BasePresenter createPresenter() {
        return null;
    }
    /**
     * initTopBar and initData both use the bound view fields, so they must run after binding.
     * initData ends with selectTag, so the incoming status is highlighted as soon as the screen
     * appears.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTopBar();
        initData();
    }

    @Override
    public void initView() {

    }

    /**
     * Launches the screen for a result. The three extra keys must match those read in initData and
     * written in backFinish. Example: status 2 with two day strings opens the screen with the
     * finished button highlighted and both labels filled in.
     */
    public static void startAction(Activity activity, int requestCode, int status,String startTime,String endTime) {
        Intent intent = new Intent(activity, ScreenActivity.class);
        intent.putExtra("status",status);
        intent.putExtra("startTime",startTime);
        intent.putExtra("endTime",endTime);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The status buttons only change the field and restyle the buttons. Nothing is returned until
     * the submit button runs backFinish, so leaving through the top-bar back button finishes
     * without setting a result.
     */
    @OnClick({R.id.all, R.id.check_load,R.id.end_time, R.id.finished, R.id.for_check, R.id.start_time,R.id.submitButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all:
                status = -1;
                selectTag();
                break;
            case R.id.check_load:
                status = 1;
                selectTag();
                break;
            case R.id.finished:
                status = 2;
                selectTag();
                break;
            case R.id.for_check:
                status = 0;
                selectTag();
                break;
            // Both labels share the same bounds. The boolean only decides which label receives the
            // chosen day.
            case R.id.end_time:
               showDatePicker(start,end,false);
                break;
            case R.id.start_time:
                showDatePicker(start,end,true);
                break;
            case R.id.submitButton:
                backFinish();
                break;
            default:
                break;
        }
    }


    /**
     * Builds a new picker on each call and keeps only the latest one in mDatePicker. The callback
     * formats the chosen millis with YEAR_MONTH_DAY in the device locale and writes the text into
     * the start or end label, depending on isStart. The parameters hide the fields of the same
     * names.
     */
    public void showDatePicker(long start, long end,boolean isStart) {
        mDatePicker = new CustomDatePicker(this, millis -> {
            if(isStart){
                startTime.setText(TimeUtils.millis2String(millis,
                        new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault())));
            }else {
                endTime.setText(TimeUtils.millis2String(millis,
                        new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault())));
            }
        }, start, end);
        mDatePicker.setCancelable(true);
        // Limits selection to day precision, which matches the YEAR_MONTH_DAY text the callback
        // writes.
        mDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_YMD);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);

        // The picker opens with the current time preselected, not the day already shown in the
        // label.
        mDatePicker.show(System.currentTimeMillis());
    }


    @Override
    public void initTopBar(){
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle("筛选");
    }


    @Override
    public void initData() {
        // If the status extra is missing, this falls back to -1, the all button.
        status = getIntent().getIntExtra("status",-1);
        startTime.setText(getIntent().getStringExtra("startTime"));
        endTime.setText(getIntent().getStringExtra("endTime"));
        selectTag();
    }
    /**
     * Highlights exactly one button with the load drawable and load_color, and resets the other
     * three to the normal background and black text. Each case sets all four buttons, so no
     * highlight from an earlier status is left behind. For any value other than -1, 0, 1 or 2, no
     * case matches and the buttons keep their previous look.
     */
    private void selectTag() {
     switch (status){
         case -1:
             BtnAll.setBackground(getResources().getDrawable(R.drawable.safety_check_type_load));
             BtnAll.setTextColor(getResources().getColor(R.color.load_color));
             BtnForCheck.setBackground(getResources().getDrawable(R.drawable.screen_tag_bg_normal));
             BtnForCheck.setTextColor(getResources().getColor(R.color.colorBlack));
             BtnCheckLoad.setBackground(getResources().getDrawable(R.drawable.screen_tag_bg_normal));
             BtnCheckLoad.setTextColor(getResources().getColor(R.color.colorBlack));
             BtnFinished.setBackground(getResources().getDrawable(R.drawable.screen_tag_bg_normal));
             BtnFinished.setTextColor(getResources().getColor(R.color.colorBlack));
             break;
         case 1:
             BtnCheckLoad.setBackground(getResources().getDrawable(R.drawable.safety_check_type_load));
             BtnCheckLoad.setTextColor(getResources().getColor(R.color.load_color));
             BtnFinished.setBackground(getResources().getDrawable(R.drawable.screen_tag_bg_normal));
             BtnFinished.setTextColor(getResources().getColor(R.color.colorBlack));
             BtnForCheck.setBackground(getResources().getDrawable(R.drawable.screen_tag_bg_normal));
             BtnForCheck.setTextColor(getResources().getColor(R.color.colorBlack));
             BtnAll.setBackground(getResources().getDrawable(R.drawable.screen_tag_bg_normal));
             BtnAll.setTextColor(getResources().getColor(R.color.colorBlack));
             break;
         case 2:
             BtnFinished.setBackground(getResources().getDrawable(R.drawable.safety_check_type_load));
             BtnFinished.setTextColor(getResources().getColor(R.color.load_color));
             BtnCheckLoad.setBackground(getResources().getDrawable(R.drawable.screen_tag_bg_normal));
             BtnCheckLoad.setTextColor(getResources().getColor(R.color.colorBlack));
             BtnForCheck.setBackground(getResources().getDrawable(R.drawable.screen_tag_bg_normal));
             BtnForCheck.setTextColor(getResources().getColor(R.color.colorBlack));
             BtnAll.setBackground(getResources().getDrawable(R.drawable.screen_tag_bg_normal));
             BtnAll.setTextColor(getResources().getColor(R.color.colorBlack));

             break;
         case 0:
             BtnForCheck.setBackground(getResources().getDrawable(R.drawable.safety_check_type_load));
             BtnForCheck.setTextColor(getResources().getColor(R.color.load_color));
             BtnAll.setBackground(getResources().getDrawable(R.drawable.screen_tag_bg_normal));
             BtnAll.setTextColor(getResources().getColor(R.color.colorBlack));
             BtnCheckLoad.setBackground(getResources().getDrawable(R.drawable.screen_tag_bg_normal));
             BtnCheckLoad.setTextColor(getResources().getColor(R.color.colorBlack));
             BtnFinished.setBackground(getResources().getDrawable(R.drawable.screen_tag_bg_normal));
             BtnFinished.setTextColor(getResources().getColor(R.color.colorBlack));
             break;
         
     }
    }

    /**
     * Returns RESULT_OK with status as an int and the two label texts as strings, under the keys
     * startAction uses. The dates are sent as displayed, without parsing.
     */
    private void backFinish(){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("status",status);
        bundle.putString("startTime",startTime.getText().toString());
        bundle.putString("endTime",endTime.getText().toString());
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
    }

}
