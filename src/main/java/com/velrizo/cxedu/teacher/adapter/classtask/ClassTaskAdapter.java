/*
 * Shows class tasks in a RecyclerView list, one item_class_task row per task, and turns taps into
 * callbacks. bindData fills a row from the ClassTask at its position, hides empty sections, and
 * shows or hides a dot from a per-task read flag kept by IMManager. Tapping the row or its menu
 * sets that flag before acting. The menu opens a two-item popup whose choice is passed on with the
 * row position through OnOperationListener, which setOperationListener installs.
 */
package com.velrizo.cxedu.teacher.adapter.classtask;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTask;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.util.DensityUtil;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * mContext, mDataList and mItemClickListener are used here but belong to BaseRecyclerViewAdapter.
 */
public class ClassTaskAdapter extends BaseRecyclerViewAdapter<ClassTask, ClassTaskAdapter.ViewHolder> {

    /**
     * Popup most recently built by showDeleteFinishDialog; it is null until the menu is first
     * opened, replaced on each opening, and dismissed after a choice.
     */
    private QMUIListPopup mNormalPopup;

    /**
     * Receives delete and finish choices; while null, picking an item only closes the popup.
     */
    private OnOperationListener mOperationListener;

    public ClassTaskAdapter(Context context, List<ClassTask> dataList) {
        super(context, dataList);
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return R.layout.item_class_task;
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        // bean and position are captured by the listeners set below; those listeners are replaced
        // each time the holder is bound again.
        final ClassTask bean = mDataList.get(position);

        holder.classTaskListNameTextView.setText(bean.getName());
        holder.classTaskListContentTextView.setText(bean.getNotice());
        holder.classTaskGradeClassLayout.setContent(bean.getGradeClassNames());

        // TextUtils.isEmpty is true for both null and a zero-length notice, and either hides the
        // whole notice block.
        if (TextUtils.isEmpty(bean.getNotice())) {
            holder.classTaskListContentContainer.setVisibility(View.GONE);
        } else {
            holder.classTaskListContentContainer.setVisibility(View.VISIBLE);
        }

        holder.classTaskListProcessLayout.setContent(bean.getDayOfWeek());

        // Example: with 3 attachments the label text comes from class_task_file_number with 3 as
        // its argument; 0 or less hides the label. Rows are recycled, so both branches set
        // visibility to undo the state left by an earlier task.
        if (bean.getAttachmentCounts() > 0) {
            holder.classTaskListEnclosureTextView.setText(
                    mContext.getResources().getString(
                            R.string.class_task_file_number, bean.getAttachmentCounts()));
            holder.classTaskListEnclosureTextView.setVisibility(View.VISIBLE);
        } else {
            holder.classTaskListEnclosureTextView.setVisibility(View.GONE);
        }

        // Example: 3 processed days of 10 gives the progress text built by getProgressText.
        holder.classTaskListProcessLayout.setContent(
                getProgressText(bean.getProcessDays(), bean.getTotalDays()));

        // The read check means doSingleReadCmdMessage runs only while this task still reads as
        // unread; the item listener is called afterwards, if one is set.
        holder.itemView.setOnClickListener(view -> {
            if (!IMManager.getInstance().getCmdMessageIsRead("tch_mk0306", bean.getClassTaskId())) {
                IMManager.getInstance().doSingleReadCmdMessage("tch_mk0306", bean.getClassTaskId());
            }
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });

        // The menu tap also marks the task as read, then anchors the popup to the menu icon rather
        // than to its larger container.
        holder.classTaskListMenuContainer.setOnClickListener(view -> {
            if (!IMManager.getInstance().getCmdMessageIsRead("tch_mk0306", bean.getClassTaskId())) {
                IMManager.getInstance().doSingleReadCmdMessage("tch_mk0306", bean.getClassTaskId());
            }
            showDeleteFinishDialog(holder.classTaskListMenuImageView, position);
        });

        // Uses INVISIBLE rather than GONE, so the dot keeps its space and the row layout stays the
        // same whether the task is read or not.
        if (IMManager.getInstance().getCmdMessageIsRead("tch_mk0306", bean.getClassTaskId())) {
            holder.commonCmdNoticeStatusImageView.setVisibility(View.INVISIBLE);
        } else {
            holder.commonCmdNoticeStatusImageView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout params resolve against it.
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(generalLayoutId(i), viewGroup, false));
    }

    /**
     * Example: processDays 3 and totalDays 10 give "已进行" then "3" in colorPrimary, then "/10" in
     * colorMiddleBlack, then "天". Only the two numeric parts carry color spans.
     */
    public SpannableStringBuilder getProgressText(int processDays, int totalDays) {
        SpannableStringBuilder text = new SpannableStringBuilder();

        SpannableString processDaysSpannableString = new SpannableString(processDays + "");
        processDaysSpannableString.setSpan(
                new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary)),
                0,
                processDaysSpannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // Formatting with the default locale may render the total in the device's digits, while
        // processDays above is turned to text by concatenation.
        SpannableString totalDaysSpannableString =
                new SpannableString(String.format(Locale.getDefault(), "/%d", totalDays));
        totalDaysSpannableString.setSpan(
                new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorMiddleBlack)),
                0,
                totalDaysSpannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // The order of the appends is the displayed order; the plain prefix and suffix take the
        // TextView's own color.
        text.append("已进行")
                .append(processDaysSpannableString)
                .append(totalDaysSpannableString)
                .append("天");

        return text;
    }

    /**
     * Builds a new popup on every call, 105 by 86 dp converted to pixels by DensityUtil, and shows
     * it in the bottom direction relative to the anchor view.
     */
    public void showDeleteFinishDialog(View view, final int position) {
        final String[] items = new String[]{"删除", "结束任务"};
        final ArrayList<String> data = new ArrayList<>();
        Collections.addAll(data, items);
        ArrayAdapter adapter = new ArrayAdapter<>(mContext, R.layout.qmui_popup_list_item, data);
        // Item index 0 maps to onDelete and index 1 to onFinishTask, each with the row position
        // captured at bind time.
        AdapterView.OnItemClickListener onItemClickListener =
                (adapterView, view1, i, l) -> {
                    if (mOperationListener != null) {
                        if (i == 0) {
                            mOperationListener.onDelete(position);
                        } else if (i == 1) {
                            mOperationListener.onFinishTask(position);
                        }
                    }
                    // mNormalPopup is read when an item is clicked, so it refers to the popup most
                    // recently created, and it is dismissed whether or not an operation listener
                    // is set.
                    if (mNormalPopup != null) {
                        mNormalPopup.dismiss();
                    }
                };

        int width = DensityUtil.dp2px(mContext, 105);
        int height = DensityUtil.dp2px(mContext, 86);
        mNormalPopup = new QMUIListPopup(mContext, QMUIPopup.DIRECTION_BOTTOM, adapter);
        mNormalPopup.create(width, height, onItemClickListener);

        mNormalPopup.show(view);
    }

    /**
     * Passing null makes popup choices only close the popup.
     */
    public void setOperationListener(OnOperationListener operationListener) {
        this.mOperationListener = operationListener;
    }

    /**
     * Both methods receive the adapter position the row had when it was bound.
     */
    public interface OnOperationListener {
        void onDelete(int position);

        void onFinishTask(int position);
    }

    /**
     * Fields are set by ButterKnife.bind in the constructor through
     * ClassTaskAdapter$ViewHolder_ViewBinding. That class writes them directly, so they must not
     * be private.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.classTaskListNameTextView)
        TextView classTaskListNameTextView;
        @BindView(R.id.classTaskListContentTextView)
        TextView classTaskListContentTextView;
        @BindView(R.id.classTaskListContentContainer)
        LinearLayout classTaskListContentContainer;
        @BindView(R.id.classTaskGradeClassLayout)
        CommonTitleContentView classTaskGradeClassLayout;
        @BindView(R.id.classTaskListProcessLayout)
        CommonTitleContentView classTaskListProcessLayout;
        @BindView(R.id.classTaskListEnclosureTextView)
        TextView classTaskListEnclosureTextView;
        @BindView(R.id.classTaskListMenuImageView)
        ImageView classTaskListMenuImageView;
        @BindView(R.id.classTaskListMenuContainer)
        FrameLayout classTaskListMenuContainer;
        /**
         * Declared as View, not ImageView, since the adapter only changes its visibility.
         */
        @BindView(R.id.commonCmdNoticeStatusImageView)
        View commonCmdNoticeStatusImageView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
