/*
 * Adapter for class attendance rows that inflates item_class_attendance for each row. Its
 * ViewHolder binds the row's head image, name and status views through ButterKnife. The context
 * and data list go to BaseRecyclerViewAdapter, which this class reads back as mContext and
 * mDataList.
 */
package com.velrizo.cxedu.teacher.adapter.classmanage;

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
import com.velrizo.cxedu.teacher.enity.classmanage.ClassAttendance;

import java.util.List;

/**
 * 班级考勤管理适配器
 */
public class ClassAttendanceAdapter extends BaseRecyclerViewAdapter<ClassAttendance, ClassAttendanceAdapter.ViewHolder> {

    public ClassAttendanceAdapter(Context mContext, List<ClassAttendance> mDataList) {
        super(mContext,mDataList);
    }

    /**
     * A public inner class, so each holder keeps a reference to its adapter. ButterKnife.bind
     * fills the three package-visible fields from the inflated row.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.classAttendanceHeadImage)
        ImageView classAttendanceHeadImage;

        @BindView(R.id.classAttendanceNameTextView)
        TextView classAttendanceNameTextView;

        @BindView(R.id.classAttendanceStatusTextView)
        TextView classAttendanceStatusTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the RecyclerView adds the row itself while the
        // parent still provides its layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType),parent,false));
    }

    @Override
    protected void bindData(@NonNull ViewHolder holder, final int position) {

    }

    @Override
    protected int generalLayoutId(int viewType) {
        // viewType is ignored, so every row shares this layout.
        return R.layout.item_class_attendance;
    }
}
