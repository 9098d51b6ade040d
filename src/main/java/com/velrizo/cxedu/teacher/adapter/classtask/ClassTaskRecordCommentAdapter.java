/*
 * Lists the comments of a class task record, one row per ClassTaskRecord.CommentsBean. Rows are
 * numbered from 1 by position and show text, time and an attachment grid, which is hidden when
 * there are no attachment URLs. The delete icon is the only click target set here. It reports its
 * position through the shared item click listener, which therefore receives the delete button
 * view, not the row.
 */
package com.velrizo.cxedu.teacher.adapter.classtask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskRecord;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

import java.util.Locale;

public class ClassTaskRecordCommentAdapter
        extends BaseRecyclerViewAdapter<ClassTaskRecord.CommentsBean,
        ClassTaskRecordCommentAdapter.ViewHolder> {

    public ClassTaskRecordCommentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // The same layout serves every viewType.
        return R.layout.item_class_task_record_comment;
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        final ClassTaskRecord.CommentsBean bean = mDataList.get(position);

        // Example: position 0 shows "点评1:" and position 4 shows "点评5:". The number follows list
        // position, not anything stored in the bean.
        holder.classTaskRecordCommentTitleTextView.setText(
                String.format(Locale.getDefault(), "点评%d:", position + 1));

        holder.classTaskRecordCommentContentTextView.setText(bean.getComment());
        holder.classTaskRecordCommentTimeLayout.setContent(bean.getCommentTime());
        // The grid receives the URL list as it is; whether the grid shows is decided separately
        // below.
        holder.classTaskRecordCommentMediaRecycler.setStringData(bean.getAttachmentUrls());

        // Null is tested before size(), so a missing list hides the grid just as an empty one
        // does. Both branches set visibility because rows are recycled.
        if (bean.getAttachmentUrls() == null || bean.getAttachmentUrls().size() <= 0) {
            holder.classTaskRecordCommentMediaRecycler.setVisibility(View.GONE);
        } else {
            holder.classTaskRecordCommentMediaRecycler.setVisibility(View.VISIBLE);
        }

        // Only the delete button gets a listener; tapping elsewhere in the row does nothing here.
        holder.classTaskRecordDeleteButton.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(generalLayoutId(i), viewGroup, false));
    }

    /**
     * Fields are assigned directly by ClassTaskRecordCommentAdapter$ViewHolder_ViewBinding during
     * ButterKnife.bind, so they cannot be private.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.classTaskRecordCommentTitleTextView)
        TextView classTaskRecordCommentTitleTextView;
        @BindView(R.id.classTaskRecordCommentContentTextView)
        TextView classTaskRecordCommentContentTextView;
        @BindView(R.id.classTaskRecordCommentTimeLayout)
        CommonTitleContentView classTaskRecordCommentTimeLayout;
        @BindView(R.id.classTaskRecordCommentMediaRecycler)
        MediaGridAddDeleteRecyclerView classTaskRecordCommentMediaRecycler;
        @BindView(R.id.classTaskRecordDeleteButton)
        ImageView classTaskRecordDeleteButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
