/*
 * Lists either students or groups as selectable comment targets; which one is fixed by the type
 * given to the constructor. Selection comes from the check-capable base adapter: tapping the hook
 * image calls check(position), and every bind redraws the hook and border from isChecked.
 * generateNameTextView builds the first line by appending today's count in red. The second line
 * shows the student's number or the group's member count. Taps elsewhere on the row only notify
 * the item listener.
 */
package com.velrizo.cxedu.teacher.adapter.manageassistant;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentGroup;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentStudent;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.util.ViewHelper;

import java.util.List;
import java.util.Locale;

public class CommentAdapter extends BaseCheckRecyclerViewAdapter<BaseCheckModel, CommentAdapter.ViewHolder> {

    /**
     * Set once in the constructor; it decides whether bindData casts items to CommentStudent or
     * CommentGroup, so the list has to hold only the matching class or the cast throws
     * ClassCastException.
     */
    private int mType;

    /**
     * checkMode goes to the base class unchanged and picks the selection behaviour there.
     */
    public CommentAdapter(Context context, int checkMode, List<BaseCheckModel> dataList,int type) {
        super(context, dataList, checkMode);
        this.mType = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(generalLayoutId(viewType),parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        BaseCheckModel baseCheckModel = mDataList.get(position);
        // type 1: students, type 2: groups
        if (mType == TypeUtil.ManageAssistantGroupType.MANAGE_ASSISTANT_STUDENT){
            CommentStudent commentStudent = (CommentStudent) baseCheckModel;
            holder.commentNameTextView.setText(generateNameTextView(commentStudent.getStudentName(),commentStudent.getTodayNumber()));
            holder.commentContentTextView.setText(commentStudent.getSno());
        }else if( mType == TypeUtil.ManageAssistantGroupType.MANAGE_ASSISTANT_GROUP){
            CommentGroup commentGroup = (CommentGroup) baseCheckModel;
            holder.commentNameTextView.setText(generateNameTextView(commentGroup.getName(),commentGroup.getTodayNumber()));
            // Fills the member count into the pattern, e.g. 12 gives "共12人".
            holder.commentContentTextView.setText(String.format(Locale.getDefault(),"共%d人",commentGroup.getNumber()));
        }

        // When mType matches neither constant, both text views are left untouched and a recycled
        // row keeps its earlier text.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null){
                mItemClickListener.onItemClickListener(v,position);
            }
        });
        // The hook image and the rest of the row are separate click targets: only the hook changes
        // selection.
        holder.commentHookImageView.setOnClickListener(v -> check(position));
        // Hook state and border both come from isChecked on every bind, so a reused row shows this
        // item's state, not the last one's.
        ViewHelper.safeSetImageViewSelected(holder.commentHookImageView,baseCheckModel.isChecked());
        holder.itemView.setBackgroundResource(baseCheckModel.isChecked() ? R.drawable.shape_rectangle_corner_3_frame_color_primary : R.drawable.shape_rectangle_corner_3);
    }

    /**
     * Returns the bare name when todayNumber is 0; otherwise it appends the number in parentheses
     * and colours only that suffix. Example: "Team" with 3 gives "Team(3)", with the span running
     * from index 4 to 7 over "(3)". A negative count is appended as well, e.g. "(-1)".
     */
    public SpannableString generateNameTextView(String nameText,int todayNumber){
        if (todayNumber == 0){
            return new SpannableString(nameText);
        }
        String todayNumberText = String.format(Locale.getDefault(),"(%d)",todayNumber);
        SpannableString spannableString = new SpannableString(nameText + todayNumberText);
        // Starting the span at nameText.length() colours the suffix only, and the exclusive flags
        // keep text inserted at either edge uncoloured.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorCommonRed)),
                nameText.length() ,spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // Every row uses the same layout regardless of viewType.
        return R.layout.item_manage_assistant_comment;
    }

    /**
     * Holds the row's views, filled by ButterKnife.bind in the constructor before any bind
     * happens.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.commentNameTextView)
        TextView commentNameTextView;
        @BindView(R.id.commentContentTextView)
        TextView commentContentTextView;
        @BindView(R.id.commentHookImageView)
        ImageView commentHookImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
