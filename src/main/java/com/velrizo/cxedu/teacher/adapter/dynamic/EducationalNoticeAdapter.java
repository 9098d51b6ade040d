/*
 * Shows a list of educational notices, one row per `EducationNotice`, using the
 * `item_educational_notice` layout. `onCreateViewHolder` inflates a row and Butter Knife binds its
 * views. `bindData` then fills the title, the plain-text message, the publisher, the publish time
 * and any attachment grid. It also picks the read-state widgets. Clicks on the whole row and on
 * the unread-only button both go to the shared `mItemClickListener` from the base adapter, along
 * with the row position.
 */
package com.velrizo.cxedu.teacher.adapter.dynamic;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.notice.EducationNotice;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.expand.ExpandTextView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

import java.util.List;


/**
 * @Package: com.velrizo.cxedu.teacher.adapter.dynamic
 * @Description: 教务通知教授列表适配器
 */
public class EducationalNoticeAdapter extends BaseRecyclerViewAdapter<EducationNotice, EducationalNoticeAdapter.ViewHolder> {
    public EducationalNoticeAdapter(Context context, List<EducationNotice> dataList) {
        super(context, dataList);
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // `viewType` is ignored, so every row uses the same layout.
        return R.layout.item_educational_notice;
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        // `mDataList` comes from the base adapter, and `position` must be a valid index into it.
        EducationNotice notice = mDataList.get(position);
        holder.educationalNoticeTitleTextView.setText(notice.getTitle());
        //如果未读
        if (notice.getHasRead() == 0) {
            //状态标识图标
            holder.educationalNoticeStatusImage.setVisibility(View.INVISIBLE);
            // When `hasRead` is 0, the status image is hidden with INVISIBLE, so it keeps its
            // space, and the action button is shown instead.
            holder.educationalNoticeSituationButton.setVisibility(View.VISIBLE);
            // This listener is attached only in the unread branch. A recycled holder keeps it from
            // an earlier bind, but the read branch hides the button with GONE, so it cannot be
            // tapped.
            holder.educationalNoticeSituationButton.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    // The button view is passed rather than the row, so the listener can tell a
                    // button tap apart from a row tap by the view it receives.
                    mItemClickListener.onItemClickListener(holder.educationalNoticeSituationButton, position);
                }
            });
        }
        //如果已读
        else {
            //状态标识图标
            holder.educationalNoticeStatusImage.setVisibility(View.VISIBLE);
            holder.educationalNoticeSituationButton.setVisibility(View.GONE);
        }

        String content = notice.getMessage();
        // The regex removes anything shaped like an opening or closing tag. For example, "<p>Hi
        // <b>all</b></p>" becomes "Hi all". A null or empty message skips the replace and is
        // passed to `setText` unchanged.
        if (!TextUtils.isEmpty(content)) {
            //替换掉众多html标签
            content = content.replaceAll("</?[^>]+>", "");
        }

        holder.educationalNoticeExpandContent.setText(content);

        holder.educationalNoticePublisherLayout.setContent(notice.getCreateUserName());
        holder.educationalNoticeTimeLayout.setContent(notice.getPublishTime());

        // A null or empty list hides the grid with GONE, so a recycled row never shows another
        // notice's attachments.
        List<String> attachmentUrl = notice.getAttachmentUrl();

        if (attachmentUrl != null && attachmentUrl.size() > 0) {
            holder.educationalNoticeRecycler.setVisibility(View.VISIBLE);
            holder.educationalNoticeRecycler.setStringData(attachmentUrl);
        } else {
            holder.educationalNoticeRecycler.setVisibility(View.GONE);
        }

        // `position` is captured when the row is bound, so the listener reports the index from the
        // last bind of this holder.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        // This is a second read flag, separate from `hasRead`. It is looked up through `IMManager`
        // using this key and the notice id, and it decides only whether the command-notice dot is
        // shown.
        boolean isRead = IMManager.getInstance().getCmdMessageIsRead(
                "tch_mk0401", notice.getId());

        if (isRead) {
            holder.commonCmdNoticeStatusImageView.setVisibility(View.INVISIBLE);
        } else {
            holder.commonCmdNoticeStatusImageView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing `false` sizes the row by the parent's layout params, and leaves adding it to the
        // parent to `RecyclerView`.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.educationalNoticeTitleTextView)
        TextView educationalNoticeTitleTextView;
        @BindView(R.id.notificationNoticeTimeImage)
        ImageView notificationNoticeTimeImage;
        @BindView(R.id.educationalNoticeTimeLayout)
        CommonTitleContentView educationalNoticeTimeLayout;
        @BindView(R.id.educationalNoticePublisherLayout)
        CommonTitleContentView educationalNoticePublisherLayout;
        @BindView(R.id.educationalNoticeExpandContent)
        ExpandTextView educationalNoticeExpandContent;
        @BindView(R.id.educationalNoticeRecycler)
        MediaGridAddDeleteRecyclerView educationalNoticeRecycler;
        @BindView(R.id.educationalNoticeSituationButton)
        QMUIAlphaImageButton educationalNoticeSituationButton;
        @BindView(R.id.educationalNoticeStatusImage)
        ImageView educationalNoticeStatusImage;
        @BindView(R.id.commonCmdNoticeStatusImageView)
        ImageView commonCmdNoticeStatusImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the `@BindView` fields from `itemView`. It must run before `bindData` touches
            // any of them.
            ButterKnife.bind(this, itemView);
        }
    }
}
