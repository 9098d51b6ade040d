/*
 * Lists the editable stops of a business-trip request, one card per TravelLocationsBean, each with
 * place, start date, end date, duration and a delete button. bindData fills a card from its bean
 * and attaches a TextWatcher that writes the typed place back into the bean. Taps on the start or
 * end rows open a date picker bounded by the previous stop's end date or this stop's start. The
 * picker callback writes the dates and the day count into both the bean and the card. The delete
 * button confirms through a dialog before removing the item. bindData must run before any click,
 * because it sets holder.position, which every handler uses to find its bean in mDataList.
 */
package com.velrizo.cxedu.teacher.adapter.applyapproval;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.applyapproval.AddBusinessRequestBody;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.util.Toaster;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.datepicker.CustomDatePicker;
import com.velrizo.cxedu.teacher.widget.datepicker.DateFormatUtils;
import com.velrizo.cxedu.teacher.widget.dialog.BottomListPickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BusinessTripAdapter
        extends BaseRecyclerViewAdapter<AddBusinessRequestBody.TravelLocationsBean, BusinessTripAdapter.ViewHolder> {

    /**
     * Rebuilt on every date-row tap; this field holds only the most recent picker.
     */
    private CustomDatePicker mDatePicker;

    private BottomListPickerDialog mDayPickDialog;

    private QMUIDialog mDeleteDialog;

    /**
     * Works together with position > 0 in bindData, so the first stop never shows a delete button,
     * even when this flag is true.
     */
    private boolean isCanDelete;

    public BusinessTripAdapter(Context context) {
        super(context);
    }

    public BusinessTripAdapter(Context context, List<AddBusinessRequestBody.TravelLocationsBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected int generalLayoutId(int type) {
        return R.layout.item_business_trip;
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void bindData(ViewHolder holder, int position) {
        // Recycled holders still carry the watcher from their previous position in the view's tag.
        // Removing it first stops typing in this row from also overwriting the bean of the old
        // position.
        if (holder.businessPlaceEditLayout.getTag() instanceof TextWatcher) {
            holder.businessPlaceEditLayout
                    .removeTextWatcher((TextWatcher) holder.businessPlaceEditLayout.getTag());
        }

        // Titles are numbered from one: position 0 shows trip number 1.
        holder.businessTripTitleTextView.setText(mContext.getResources().getString(R.string.business_trip_detail_number,
                position + 1));

        // The holder keeps the bound position because its click handlers and picker callback look
        // up the bean by this index.
        holder.position = position;

        AddBusinessRequestBody.TravelLocationsBean bean = mDataList.get(position);
        // The content is set before the new watcher is attached, so filling the field does not
        // write back into the bean.
        holder.businessPlaceEditLayout.setContent(bean.getLocation());
        holder.businessStartTimeLayout.setDetailText(bean.getBeginDate());
        holder.businessEndTimeLayout.setDetailText(bean.getEndDate());
        // Example: at position 0 the button is always GONE; at position 2 it is VISIBLE only after
        // setCanDelete(true).
        holder.businessTripDeleteButton.setVisibility(position > 0 && isCanDelete ? View.VISIBLE : View.GONE);
        // %.0f rounds the total to a whole number of days, so a total of 3.0 shows as 3天.
        holder.businessTimeLongLayout.setDetailText(String.format("%.0f天", bean.getTotalDate()));

        TextWatcher businessPlaceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position captured at bind time selects which bean receives the typed place.
                mDataList.get(position).setLocation(s.toString());
            }
        };

        holder.businessPlaceEditLayout.addTextWatcher(businessPlaceWatcher);
        // The watcher is kept in the tag so the next bindData on this holder can find and remove
        // it.
        holder.businessPlaceEditLayout.setTag(businessPlaceWatcher);
    }


    @NonNull
    @Override
    public BusinessTripAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(generalLayoutId(viewType), parent, false));
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.businessTripDeleteButton)
        QMUIAlphaTextView businessTripDeleteButton;
        @BindView(R.id.businessTripTitleTextView)
        TextView businessTripTitleTextView;
        @BindView(R.id.businessPlaceLayout)
        CommonTitleEditView businessPlaceEditLayout;
        @BindView(R.id.businessStartTimeLayout)
        CommonGroupItemLayout businessStartTimeLayout;
        @BindView(R.id.businessEndTimeLayout)
        CommonGroupItemLayout businessEndTimeLayout;
        @BindView(R.id.businessTimeLongLayout)
        CommonGroupItemLayout businessTimeLongLayout;

        /**
         * Defaults to 0 until bindData assigns the real adapter position.
         */
        public int position;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            if (position > 0) {
                businessTripDeleteButton.setVisibility(View.VISIBLE);
            }
        }

        @OnClick({R.id.businessEndTimeLayout, R.id.businessStartTimeLayout,
                R.id.businessTripDeleteButton, R.id.businessTimeLongLayout, R.id.businessPlaceLayout})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.businessTripDeleteButton:
                    // Deletion is confirmed first; the dialog captures the position at the time of
                    // the tap.
                    showDeleteDialog(position);
                    break;
                case R.id.businessStartTimeLayout:
                    // The lower bound for the start date is the previous stop's end date, so stops
                    // follow each other in time. For the first stop, or when the previous end date
                    // is empty, the bound is the current time.
                    String beforeTime = "";
                    if (position >= 1) {
                        beforeTime = mDataList.get(position - 1).getEndDate();
                    }

                    if (TextUtils.isEmpty(beforeTime)) {
                        showDatePicker(System.currentTimeMillis(),
                                TimeUtils.getEnd2099Millis(),
                                true);
                    } else {
                        // The stored date string is parsed back to milliseconds with the same
                        // YEAR_MONTH_DAY pattern used to write it in the picker callback.
                        showDatePicker(TimeUtils.string2Millis(beforeTime,
                                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault())),
                                TimeUtils.getEnd2099Millis(),
                                true);
                    }
                    break;
                case R.id.businessEndTimeLayout:
                    String startTime = businessStartTimeLayout.getDetailText();
                    // The start row may hold an empty text or the "please choose" prompt; in both
                    // cases no start date exists yet, so the user gets a toast and no picker
                    // opens.
                    if (TextUtils.isEmpty(startTime)
                            || mContext.getResources().getString(R.string.notice_please_choose).equals(startTime)) {
                        Toaster.showShort(mContext, R.string.notice_please_choose_start_time);
                        return;
                    }
                    // The end-date picker cannot go earlier than the chosen start date.
                    showDatePicker(TimeUtils.string2Millis(startTime,
                            new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY)),
                            TimeUtils.getEnd2099Millis(),
                            false);
                    break;
                default:
                    break;
            }
        }

        @SuppressLint("SimpleDateFormat")
        public void showDatePicker(long startLong, long endLong, boolean isShowStartDate) {
            // The callback reads mDataList.get(position) when a date is picked, so it updates the
            // bean this holder was last bound to.
            mDatePicker = new CustomDatePicker(mContext,
                    timestamp -> {
                        AddBusinessRequestBody.TravelLocationsBean bean = mDataList.get(position);
                        String selectedTime = TimeUtils.millis2String(timestamp,
                                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY,
                                        Locale.getDefault()));

                        // Picking a new start date clears the end date and total in both the bean
                        // and the card, so no duration stays computed from an old start.
                        if (isShowStartDate) {
                            bean.setBeginDate(selectedTime);
                            bean.setEndDate("");
                            bean.setTotalDate(0);
                            businessStartTimeLayout.setDetailText(selectedTime);
                            businessEndTimeLayout.setDetailText("");
                            businessTimeLongLayout.setDetailText("");
                        } else {
                            bean.setEndDate(selectedTime);
                            businessEndTimeLayout.setDetailText(selectedTime);

                            // The card shows the span text from getFitTimeSpan, while the bean
                            // stores the numeric span from getTimeSpan. The arguments go end
                            // first, then start.
                            String timeSpan = TimeUtils.getFitTimeSpan(businessEndTimeLayout.getDetailText(),
                                    businessStartTimeLayout.getDetailText(),
                                    new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()), 1);

                            businessTimeLongLayout.setDetailText(timeSpan);
                            // 86400000 ms is one day, so an end three days after the start gives
                            // 259200000 / 86400000 = 3.
                            bean.setTotalDate(TimeUtils.getTimeSpan(businessEndTimeLayout.getDetailText(),
                                    businessStartTimeLayout.getDetailText(),
                                    new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()),
                                    86400000));
                        }
                    },
                    //允许选择的开始时间
                    startLong,
                    //允许选择的结束时间
                    endLong);
            // 允许点击屏幕或物理返回键关闭
            mDatePicker.setCancelable(true);
            // 只显示年月日
            mDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_YMD);
            // 不允许循环滚动
            mDatePicker.setScrollLoop(false);
            // 不显示滚动动画
            mDatePicker.setCanShowAnim(false);
            // The picker opens at its lower bound, which is either the earliest allowed start or
            // the chosen start date.
            mDatePicker.show(startLong);
        }
    }

    /**
     * A new dialog is built on every tap, so the isShowing check below sees a dialog that has
     * never been shown.
     */
    private void showDeleteDialog(final int position) {
        mDeleteDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                .setMessage(R.string.notice_delete_business_trip)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, index) -> {
                    // Confirming passes the captured position to removeItem and then dismisses the
                    // dialog.
                    removeItem(position);
                    dialog.dismiss();
                })
                .create(R.style.QMUI_Dialog);
        if (!mDeleteDialog.isShowing()) {
            mDeleteDialog.show();
        }
    }

    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
        // A full refresh rebinds every row, so every delete button re-evaluates its visibility
        // with the new flag.
        notifyDataSetChanged();
    }

    @Override
    public void addData(AddBusinessRequestBody.TravelLocationsBean data) {
        // Null items are ignored, and the list is created on first use if the adapter was built
        // without one.
        if (data == null) {
            return;
        }

        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }

        mDataList.add(data);
        // A full refresh, rather than an insert notification, also rebinds every existing card's
        // title numbering and delete-button visibility.
        notifyDataSetChanged();
    }
}
