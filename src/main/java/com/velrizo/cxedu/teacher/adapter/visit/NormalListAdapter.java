/*
 * Shows a list of visit requests, one row per VisitModel, and routes row, agree and disagree
 * clicks to the item click listener held by the base adapter. bindData fills in the guest details
 * and hides the phone and reason lines when they are empty. It then picks the status label, and
 * which action area to show, from the approval status. Each click also marks the row's command
 * message as read through IMManager when the unread badge is showing; the badge itself is set from
 * IMManager's read state at the end of bindData. onCreateViewHolder always inflates the same row
 * layout, so viewType has no effect.
 */
package com.velrizo.cxedu.teacher.adapter.visit;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.visit.VisitModel;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.ui.visit.visitcodegeneral.VisitCodeGeneral;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import java.util.List;
import java.util.Locale;

public class NormalListAdapter extends BaseRecyclerViewAdapter<VisitModel, NormalListAdapter.ViewHolder> {


    public NormalListAdapter(Context context, List<VisitModel> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        // position indexes mDataList directly, so the list must hold at least position+1 items
        // when the row is bound.
        final VisitModel visitModel = mDataList.get(position);
        holder.visitNormalNameLayout.setContent(visitModel.getGuestName());
        holder.visitNormalCodeLayout.setContent(visitModel.getVisitCode());
        // The guest count is formatted with the default locale; for example, 3 gives "3" in an
        // English locale.
        holder.visitNormalPersonNumberLayout.setContent(String.format(Locale.getDefault(), "%d", visitModel.getNumberOfGuest()));
        holder.visitNormalTimeLayout.setContent(visitModel.getVisitDate());
        // The phone is set before the visibility check, so a recycled row never shows an old
        // number. TextUtils.isEmpty treats both null and "" as empty, and either one hides the
        // whole line.
        holder.visitNormalPhoneLayout.setContent(visitModel.getPhoneNumber());
        if (TextUtils.isEmpty(visitModel.getPhoneNumber())) {
            holder.visitNormalPhoneLayout.setVisibility(View.GONE);
        } else {
            holder.visitNormalPhoneLayout.setVisibility(View.VISIBLE);
        }
        // The reason follows the phone line's rule: a null or empty reason removes the text view
        // from the layout with GONE.
        holder.visitNormalContentTextView.setText(visitModel.getVisitReason());
        if (TextUtils.isEmpty(visitModel.getVisitReason())) {
            holder.visitNormalContentTextView.setVisibility(View.GONE);
        } else {
            holder.visitNormalContentTextView.setVisibility(View.VISIBLE);
        }
        // Every branch sets the status colour, background and text, and the visibility of both
        // action areas, because holders are reused and a row must not keep the state of the visit
        // it showed before. For example, a waiting visit shows the agree/disagree layout and hides
        // the QR-code container, while an approved one does the reverse.
        switch (visitModel.getStatus()) {
            case TypeUtil.VisitApprovalStatus.WATING_APPROVAL:
                //等待审批
                holder.visitNormalStatusTextView.setTextColor(mContext.getResources().getColor(R.color.status_color_yellow));
                holder.visitNormalStatusTextView.setBackgroundResource(R.color.status_color_yellow_alpha_10);
                holder.visitNormalStatusTextView.setText(R.string.visit_list_status_waiting_approval);

                holder.visitNormalContainer.setVisibility(View.GONE);
                holder.visitNormalApprovalLayout.setVisibility(View.VISIBLE);

                break;
            case TypeUtil.VisitApprovalStatus.AGREE_WATING_IN:
                //已通过
                holder.visitNormalStatusTextView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                holder.visitNormalStatusTextView.setBackgroundResource(R.color.colorPrimary_alpha_10);
                holder.visitNormalStatusTextView.setText(R.string.visit_list_status_passed);

                holder.visitNormalContainer.setVisibility(View.VISIBLE);
                // Clicking the container opens the visit code screen with this visit's code and QR
                // string. The cast requires mContext to be an Activity; otherwise it throws when
                // the container is clicked.
                holder.visitNormalContainer.setOnClickListener(v -> VisitCodeGeneral.startAction((Activity) mContext, visitModel.getVisitCode(), visitModel.getQrCodeStr()));

                holder.visitNormalApprovalLayout.setVisibility(View.GONE);
                break;
            // A refused visit shows neither the approval buttons nor the QR-code container, so its
            // only action is the whole-row click.
            case TypeUtil.VisitApprovalStatus.REFUSE:
                //拒绝通过
                holder.visitNormalStatusTextView.setTextColor(mContext.getResources().getColor(R.color.status_color_red));
                holder.visitNormalStatusTextView.setBackgroundResource(R.color.status_color_red_alpha_10);
                holder.visitNormalStatusTextView.setText(R.string.visit_list_status_refuse);

                holder.visitNormalContainer.setVisibility(View.GONE);
                holder.visitNormalApprovalLayout.setVisibility(View.GONE);
                break;
            // Any status other than the three named ones is displayed the same as an approved
            // visit, including the QR-code link.
            default:
                holder.visitNormalStatusTextView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                holder.visitNormalStatusTextView.setBackgroundResource(R.color.colorPrimary_alpha_10);
                holder.visitNormalStatusTextView.setText(R.string.visit_list_status_passed);

                holder.visitNormalContainer.setVisibility(View.VISIBLE);
                holder.visitNormalContainer.setOnClickListener(v -> VisitCodeGeneral.startAction((Activity) mContext, visitModel.getVisitCode(), visitModel.getQrCodeStr()));

                holder.visitNormalApprovalLayout.setVisibility(View.GONE);
                break;
        }

        // The badge check reads the view's visibility at click time. bindData sets that visibility
        // from IMManager at its end, so only rows shown as unread send the read mark.
        holder.itemView.setOnClickListener(v -> {
            if (holder.commonCmdNoticeStatusImageView.getVisibility() == View.VISIBLE) {
                // 根据 id 标记为已读
                IMManager.getInstance().doSingleReadCmdMessage("tch_mk0203", visitModel.getId());
            }
            // The listener receives the clicked view itself. The row, the agree button and the
            // disagree button therefore all reach the same callback with the same position and can
            // be told apart by the view.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        // Agree and disagree repeat the row handler, so tapping either button also marks the
        // message read before the listener runs.
        holder.visitNormalAgreeButton.setOnClickListener(v -> {
            if (holder.commonCmdNoticeStatusImageView.getVisibility() == View.VISIBLE) {
                // 根据 id 标记为已读
                IMManager.getInstance().doSingleReadCmdMessage("tch_mk0203", visitModel.getId());
            }
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        holder.visitNormalDisagreeButton.setOnClickListener(v -> {
            if (holder.commonCmdNoticeStatusImageView.getVisibility() == View.VISIBLE) {
                // 根据 id 标记为已读
                IMManager.getInstance().doSingleReadCmdMessage("tch_mk0203", visitModel.getId());
            }
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        // Queries the read state with the same key and id that the click handlers pass when
        // marking. A read row gets INVISIBLE, which still keeps the badge's space in the layout,
        // unlike GONE.
        if (IMManager.getInstance().getCmdMessageIsRead("tch_mk0203", visitModel.getId())) {
            holder.commonCmdNoticeStatusImageView.setVisibility(View.INVISIBLE);
        } else {
            holder.commonCmdNoticeStatusImageView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent and attachToRoot false. The row's layout params then come from
        // the RecyclerView, while the RecyclerView itself attaches the view.
        return new NormalListAdapter.ViewHolder(LayoutInflater.from(mContext)
                .inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_visit_normal_list;
    }

    /**
     * Holder whose thirteen view fields ButterKnife fills in the constructor. The fields are
     * package-private so the binding class in this package can assign them.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.visitNormalNameLayout)
        CommonTitleContentView visitNormalNameLayout;
        @BindView(R.id.visitNormalCodeLayout)
        CommonTitleContentView visitNormalCodeLayout;
        @BindView(R.id.visitNormalPersonNumberLayout)
        CommonTitleContentView visitNormalPersonNumberLayout;
        @BindView(R.id.visitNormalTimeLayout)
        CommonTitleContentView visitNormalTimeLayout;
        @BindView(R.id.visitNormalPhoneLayout)
        CommonTitleContentView visitNormalPhoneLayout;
        @BindView(R.id.visitNormalContentTextView)
        TextView visitNormalContentTextView;
        @BindView(R.id.visitNormalAgreeButton)
        QMUIAlphaButton visitNormalAgreeButton;
        @BindView(R.id.visitNormalDisagreeButton)
        QMUIAlphaButton visitNormalDisagreeButton;
        @BindView(R.id.visitNormalApprovalLayout)
        LinearLayout visitNormalApprovalLayout;
        @BindView(R.id.visitNormalStatusTextView)
        TextView visitNormalStatusTextView;
        @BindView(R.id.commonCmdNoticeStatusImageView)
        ImageView commonCmdNoticeStatusImageView;
        @BindView(R.id.visitNormalContainer)
        LinearLayout visitNormalContainer;
        @BindView(R.id.visitNormalLookQRCodeTextView)
        TextView visitNormalLookQRCodeTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
