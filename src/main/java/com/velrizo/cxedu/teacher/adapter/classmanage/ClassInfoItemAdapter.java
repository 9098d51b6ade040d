/*
 * Lists class members, either students or teachers, as rows of a rounded photo and a name. The
 * mType set at construction decides which subclass each BaseIndexPinyinBean is cast to and which
 * getters give the photo address and name. Glide shows the default icon while loading and on
 * error, and its listener swaps the photo view's border shape by outcome. Clicks pass the bound
 * position to the base adapter's listener.
 */
package com.velrizo.cxedu.teacher.adapter.classmanage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.enity.GradeClassTeacher;
import com.velrizo.cxedu.teacher.util.GlideUtils;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * 班级信息分类排列适配器
 */
public class ClassInfoItemAdapter extends BaseRecyclerViewAdapter<BaseIndexPinyinBean,ClassInfoItemAdapter.ViewHolder> {

    /**
     * Must match TYPE_STUDENT or TYPE_TEACHER from TypeUtil.ClassManageInfoType. Otherwise the
     * address and name stay null for every row.
     */
    private int mType;

    public ClassInfoItemAdapter(Context mContext, int type, List<BaseIndexPinyinBean> mDataList) {
        super(mContext,mDataList);
        this.mType = type;
    }

    public class ViewHolder extends BaseViewHolder {

        //头像默认的
        @BindView(R.id.classManageItemInfoUploadDefaultImage)
        ImageView classManageItemInfoUploadDefaultImage;

        @BindView(R.id.classManageItemInfoTextView)
        TextView classManageItemInfoTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    protected void bindData(final ViewHolder holder, final int position) {
        String imageUrl = null;
        String name = null;
        BaseIndexPinyinBean baseIndexPinyinBean = mDataList.get(position);

        // The cast fails with ClassCastException if an item is not the subclass that the mode
        // expects.
        if (mType == TypeUtil.ClassManageInfoType.TYPE_STUDENT) {
            GradeClassStudent gradeClassStudent = (GradeClassStudent) baseIndexPinyinBean;
            imageUrl = gradeClassStudent.getStudentImage();
            name = gradeClassStudent.getName();
        } else if (mType == TypeUtil.ClassManageInfoType.TYPE_TEACHER) {
            GradeClassTeacher gradeClassTeacher = (GradeClassTeacher) baseIndexPinyinBean;
            imageUrl = gradeClassTeacher.getHeaderImage();
            name = gradeClassTeacher.getTeacherName();
        }


        // The photo loads into the same view whose background the listener changes. The corner
        // options come from GlideUtils with the value 6, which goes with the corner_6 background
        // shapes set below.
        Glide.with(mContext).load(imageUrl).error(R.drawable.icon_class_manage_info_default)
                .placeholder(R.drawable.icon_class_manage_info_default)
                .apply(GlideUtils.getCornerOptions(mContext,6))
                .addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Failure puts the gray-filled border shape behind the default icon.
                holder.classManageItemInfoUploadDefaultImage.setBackgroundResource(R.drawable.shape_gray_stroke_gray_rectangle_corner_6);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                // Success switches to the plain gray-stroke border.
                holder.classManageItemInfoUploadDefaultImage.setBackgroundResource(R.drawable.shape_gray_stroke_rectangle_corner_6);
                // Returning false lets Glide still set the drawable on the view.
                return false;
            }
        }).into(holder.classManageItemInfoUploadDefaultImage);

        holder.classManageItemInfoTextView.setText(name);

        // The position is captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v,position);
            }
        });

    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType),parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // viewType is ignored, so every row uses this layout.
        return R.layout.item_class_manage_class_item_info;
    }
}
