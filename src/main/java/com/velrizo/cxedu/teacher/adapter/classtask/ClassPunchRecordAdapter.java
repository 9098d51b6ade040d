/*
 * Shows class task records as cards, each with the student's name, a two-character name badge,
 * submit time, text, attached media, an excellent mark and button, and a collapsible list of
 * comments. bindData reads the record at the given position from the base adapter's mDataList and
 * fills a reused ViewHolder. Taps on the card, the comment button and the excellent button all go
 * to the base item click listener with that position. Clicks inside a record's comment list go to
 * OnRecordDeleteListener with both the record and comment positions. Each comment panel's open or
 * closed state is stored on its ClassTaskRecord.
 */
package com.velrizo.cxedu.teacher.adapter.classtask;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskRecord;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.expand.ExpandLayout;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.recycler.layoutmanager.AdaptionLayoutManager;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class ClassPunchRecordAdapter extends BaseRecyclerViewAdapter<ClassTaskRecord,
        ClassPunchRecordAdapter.ViewHolder> {

    /**
     * Optional receiver of clicks from the nested comment lists; while it is null those clicks are
     * dropped.
     */
    private OnRecordDeleteListener mOnRecordDeleteListener;

    public ClassPunchRecordAdapter(Context context, List<ClassTaskRecord> dataList) {
        super(context, dataList);
    }

    /**
     * Visibilities, texts and listeners are all set again on each call, because a recycled holder
     * may still show the previous record's state.
     */
    @Override
    protected void bindData(ViewHolder holder, final int position) {
        final ClassTaskRecord classTaskRecord = mDataList.get(position);

        holder.classTaskRecordNameTextView.setText(classTaskRecord.getStudentName());
        String text = classTaskRecord.getStudentName();
        // When the name is longer than two characters, the badge keeps only the last two. For
        // example, a five-character name "ABCDE" gives "DE". Names of one or two characters are
        // shown whole, and an empty or null name goes straight to setText.
        if (!TextUtils.isEmpty(text) && text.length() > 2) {
            holder.classTaskRecordNameDrawableTextView.setText(text.substring(
                    text.length() - 2));
        } else {
            holder.classTaskRecordNameDrawableTextView.setText(text);
        }
        holder.classTaskRecordTimeLayout.setContent(classTaskRecord.getSubmitTime());
        // The media grid gets the URL list first and is then hidden when that list is null or
        // empty.
        holder.classTaskRecordMediaRecycler.setStringData(classTaskRecord.getAttachmentUrls());
        if (classTaskRecord.getAttachmentUrls() == null || classTaskRecord.getAttachmentUrls()
                .size() == 0) {
            holder.classTaskRecordMediaRecycler.setVisibility(View.GONE);
        } else {
            holder.classTaskRecordMediaRecycler.setVisibility(View.VISIBLE);
        }
        holder.classTaskRecordContentTextView.setText(classTaskRecord.getContent());


        // Only the value 1 counts as excellent. Any other value, such as 0, hides the badge and
        // offers the set-to-excellent action on the blue background.
        if (classTaskRecord.getExcellent() == 1) {
            holder.classTaskRecordExcellentImageView.setVisibility(View.VISIBLE);
            holder.classTaskRecordExcellentButton.setBackgroundResource(
                    R.drawable.bg_gradient_yellow_button);
            holder.classTaskRecordExcellentButton.setText(R.string.class_task_record_cancel_excellent);
        } else {
            holder.classTaskRecordExcellentImageView.setVisibility(View.GONE);
            holder.classTaskRecordExcellentButton.setBackgroundResource(
                    R.drawable.bg_gradient_blue_button);
            holder.classTaskRecordExcellentButton.setText(R.string.class_task_record_set_to_excellent);
        }
        // The tapped view is passed along with the position, so the receiver gets the card here
        // and the individual button views below.
        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });

        // 评论
        ClassTaskRecordCommentAdapter classTaskRecordCommentAdapter = new ClassTaskRecordCommentAdapter(
                mContext);
        // A fresh comment adapter is made on each bind. Its item clicks are forwarded as (record
        // position, comment position), matching OnRecordDeleteListener.
        classTaskRecordCommentAdapter.setOnItemClickListener((view, commentPosition) -> {
            if (mOnRecordDeleteListener != null) {
                mOnRecordDeleteListener.onRecordDelete(position, commentPosition);
            }
        });
        holder.classTaskRecordExpandRecycler.setLayoutManager(new AdaptionLayoutManager(mContext));
        // 复用的 ViewHolder 已有分割线时不再重复添加
        if (holder.classTaskRecordExpandRecycler.getItemDecorationCount() == 0) {
            holder.classTaskRecordExpandRecycler.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(mContext)
                            .sizeResId(R.dimen.divider_fine_line_height)
                            .colorResId(R.color.common_line)
                            .build());
        }
        holder.classTaskRecordExpandRecycler.setAdapter(classTaskRecordCommentAdapter);
        classTaskRecordCommentAdapter.setData(classTaskRecord.getComments());

        // The comment section is hidden when the comment list is null or empty, even though the
        // comment adapter has already been given that list.
        if (classTaskRecord.getComments() != null && classTaskRecord.getComments().size() > 0) {
            holder.classTaskRecordCommentLayout.setVisibility(View.VISIBLE);
        } else {
            holder.classTaskRecordCommentLayout.setVisibility(View.GONE);
        }

        // 展开动画
        holder.classTaskRecordExpandLayout.setExpandCollapseListener(new ExpandLayout.ExpandCollapseListener() {
            @Override
            public void onExpand() {
                // Writing the state back onto the record ties expansion to the record rather than
                // to the recycled holder.
                classTaskRecord.setExpandLayoutIsOpen(true);
            }

            @Override
            public void onCollapse() {
                classTaskRecord.setExpandLayoutIsOpen(false);
            }
        });
        // Restores the stored state, so a reused holder opens or closes to match this record and
        // not the one it showed before.
        holder.classTaskRecordExpandLayout.setStatus(classTaskRecord.isExpandLayoutIsOpen());

        holder.classTaskRecordCommentButton.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });

        // This adapter only displays the excellent flag. Any change to it is left to whoever
        // receives this click with the button view and position.
        holder.classTaskRecordExcellentButton.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // generalLayoutId ignores viewType, so every row inflates item_class_punch_record.
        View v = LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false);
        return new ViewHolder(v);
    }

    /**
     * Sets mOnRecordDeleteListener, the receiver of clicks inside each record's comment list.
     * Passing null stops the forwarding.
     */
    public void setOnRecordCommentDeleteListener(OnRecordDeleteListener listener) {
        mOnRecordDeleteListener = listener;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_class_punch_record;
    }

    /**
     * Inner class whose package-visible fields are filled by ButterKnife.bind in its constructor
     * and cleared by the binding class in this package.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.classTaskRecordNameDrawableTextView)
        TextView classTaskRecordNameDrawableTextView;
        @BindView(R.id.classTaskRecordNameTextView)
        TextView classTaskRecordNameTextView;
        @BindView(R.id.classTaskRecordExcellentImageView)
        ImageView classTaskRecordExcellentImageView;
        @BindView(R.id.classTaskRecordTimeLayout)
        CommonTitleContentView classTaskRecordTimeLayout;
        @BindView(R.id.classTaskRecordContentTextView)
        TextView classTaskRecordContentTextView;
        @BindView(R.id.classTaskRecordMediaRecycler)
        MediaGridAddDeleteRecyclerView classTaskRecordMediaRecycler;
        @BindView(R.id.classTaskRecordExpandLayout)
        ExpandLayout classTaskRecordExpandLayout;
        @BindView(R.id.classTaskRecordExpandRecycler)
        RecyclerView classTaskRecordExpandRecycler;
        @BindView(R.id.classTaskRecordCommentLayout)
        LinearLayout classTaskRecordCommentLayout;
        @BindView(R.id.classTaskRecordExcellentButton)
        Button classTaskRecordExcellentButton;
        @BindView(R.id.classTaskRecordCommentButton)
        TextView classTaskRecordCommentButton;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 获取删除回调信息 两个参数 一个是判断相对于dataList删除的是哪条记录，另一个是判断删除的是该条记录的哪条评论
    public interface OnRecordDeleteListener {
        void onRecordDelete(int parentRecordPosition, int currentCommentPosition);
    }
}
