/*
 * Lists grade classes with a selection mode chosen by the caller, marking each selected row
 * through its hook image. A tap updates the selection with the base class's check and then calls
 * the item click listener. The hook shows isChecked as it was when the row bound.
 */
package com.velrizo.cxedu.teacher.adapter;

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
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.TeacherVisibleGradeClass;
import com.velrizo.cxedu.teacher.util.ViewHelper;

import java.util.List;

/**
 * 班级和年级多选适配器
 */
public class ChooseGradeMultiAdapter
        extends BaseCheckRecyclerViewAdapter<TeacherVisibleGradeClass, ChooseGradeMultiAdapter.ViewHolder> {

    /**
     * selectModel is passed straight to BaseCheckRecyclerViewAdapter, for example MODE_SINGLE,
     * which the other adapters fix.
     */
    public ChooseGradeMultiAdapter(Context mContext, int selectModel,
                                   List<TeacherVisibleGradeClass> mDataList) {
        super(mContext, mDataList, selectModel);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        TeacherVisibleGradeClass teacherVisibleGradeClass = mDataList.get(position);
        holder.mailChooseGradeTitleTextView.setText(teacherVisibleGradeClass.getClassName());
        holder.itemView.setOnClickListener(v -> {
            // check comes first, so the listener sees the updated selection for this position.
            check(position);

            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
        // The hook shows the selection through the image view's selected state, not its
        // visibility, so the image stays in the row whether checked or not.
        ViewHelper
                .safeSetImageViewSelected(holder.chooseGradeMultiHookImageView, teacherVisibleGradeClass.isChecked());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_choose_grade_multi;
    }

    /**
     * The holder fields keep their own names, while the ids tie them to item_choose_grade_multi.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.chooseGradeMultiTitleTextView)
        TextView mailChooseGradeTitleTextView;
        @BindView(R.id.chooseGradeMultiHookImageView)
        ImageView chooseGradeMultiHookImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
