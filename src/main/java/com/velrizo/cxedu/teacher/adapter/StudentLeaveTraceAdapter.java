/*
 * Lists the trace entries of a student leave, one row per TraceInfoBean, showing its submit time,
 * its content text, an optional attachment grid and a delete button. A single adapter-wide flag,
 * set by setCanDelete, decides whether every row shows the delete button. Taps on that button, not
 * on the row, go to the inherited item click listener with the row position. The flag is read only
 * in bindData, so a change appears on rows the next time they are bound.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentLeaveDetail;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

import java.util.List;

public class StudentLeaveTraceAdapter extends BaseRecyclerViewAdapter<StudentLeaveDetail.TraceInfoBean, StudentLeaveTraceAdapter.ViewHolder> {
    /**
     * False by default, so rows hide the delete button until setCanDelete(true) is called.
     */
    private boolean isCanDelete = false;


    public StudentLeaveTraceAdapter(Context context, List<StudentLeaveDetail.TraceInfoBean> data) {
        super(context, data);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        StudentLeaveDetail.TraceInfoBean traceInfoBean = mDataList.get(position);
        holder.studentLeaveTraceTitleTextView.setText(traceInfoBean.getSubmitTime());
        // Visibility is set for both states on each bind, because row views are reused and would
        // otherwise keep the last value.
        holder.studentLeaveTraceDeleteButton.setVisibility(isCanDelete ? View.VISIBLE : View.GONE);
        holder.studentLeaveTraceDeleteButton.setOnClickListener(view -> {
            if (mItemClickListener != null) mItemClickListener.onItemClickListener(view, position);
        });
        holder.studentLeaveTraceContentTextView.setText(traceInfoBean.getContent());

        List<String> attachmentIdList = traceInfoBean.getAttachments();
        // A null or empty attachment list hides the grid entirely; otherwise the grid is shown and
        // given the list. Because both branches set visibility, a reused row never keeps a
        // previous entry's state.
        if (attachmentIdList == null || attachmentIdList.size() == 0) {
            holder.studentLeaveTraceMediaRecycler.setVisibility(View.GONE);
        } else {
            holder.studentLeaveTraceMediaRecycler.setVisibility(View.VISIBLE);
            holder.studentLeaveTraceMediaRecycler.setStringData(attachmentIdList);
        }

    }

    @NonNull
    @Override
    public StudentLeaveTraceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    public boolean isCanDelete() {
        return isCanDelete;
    }

    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_student_leave_trace;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.studentLeaveTraceTitleTextView)
        TextView studentLeaveTraceTitleTextView;
        @BindView(R.id.studentLeaveTraceDeleteButton)
        QMUIAlphaTextView studentLeaveTraceDeleteButton;
        @BindView(R.id.studentLeaveTraceContentTextView)
        TextView studentLeaveTraceContentTextView;
        @BindView(R.id.studentLeaveTraceMediaRecycler)
        MediaGridAddDeleteRecyclerView studentLeaveTraceMediaRecycler;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
