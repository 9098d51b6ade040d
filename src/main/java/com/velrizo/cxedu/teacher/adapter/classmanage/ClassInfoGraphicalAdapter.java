/*
 * Shows class members, either students or teachers, as photos with names, from a list of
 * BaseIndexPinyinBean. The mType given at construction decides which subclass every item is cast
 * to and which getters supply the image address and name. Glide loads the photo into the main
 * image view, and its listener switches the two overlay images on failure or success. Clicks are
 * forwarded with the bound position to the listener held by the base adapter.
 */
package com.velrizo.cxedu.teacher.adapter.classmanage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

import java.util.List;

public class ClassInfoGraphicalAdapter extends BaseRecyclerViewAdapter<BaseIndexPinyinBean,ClassInfoGraphicalAdapter.ViewHolder> {

    /**
     * Compared with TypeUtil.ClassManageInfoType.TYPE_STUDENT and TYPE_TEACHER. Any other value
     * leaves the image address and name null for every row.
     */
    private int mType;

    public ClassInfoGraphicalAdapter(Context mContext, int type, List<BaseIndexPinyinBean> mDataList) {
        super(mContext,mDataList);
        this.mType = type;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.classManageInfoImageView)
        ImageView classManageInfoImageView;

        @BindView(R.id.classManageInfoTextView)
        TextView classManageInfoTextView;

        @BindView(R.id.classManageInfoUploadImage)
        ImageView classManageInfoUploadImage;

        //头像默认的
        @BindView(R.id.classManageInfoUploadDefaultImage)
        ImageView classManageInfoUploadDefaultImage;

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

        // The cast requires every item to be a GradeClassStudent in student mode, or a
        // GradeClassTeacher in teacher mode. Any other item type throws ClassCastException.
        if (mType == TypeUtil.ClassManageInfoType.TYPE_STUDENT) {
            GradeClassStudent gradeClassStudent = (GradeClassStudent) baseIndexPinyinBean;
            imageUrl = gradeClassStudent.getStudentImage();
            name = gradeClassStudent.getName();
        } else if (mType == TypeUtil.ClassManageInfoType.TYPE_TEACHER) {
            GradeClassTeacher gradeClassTeacher = (GradeClassTeacher) baseIndexPinyinBean;
            imageUrl = gradeClassTeacher.getHeaderImage();
            name = gradeClassTeacher.getTeacherName();
        }

        // Sets the visibility the overlay has until Glide reports. It is hidden for a null or
        // empty address and shown otherwise; the listener callbacks then overwrite it.
        if (TextUtils.isEmpty(imageUrl)) {
            holder.classManageInfoUploadImage.setVisibility(View.GONE);
        } else {
            holder.classManageInfoUploadImage.setVisibility(View.VISIBLE);
        }

        // Both callbacks return false, so Glide still updates the image view itself after they
        // run.
        Glide.with(mContext).load(imageUrl).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e,
                                        Object model, Target<Drawable> target, boolean isFirstResource) {
                // On failure both overlays are shown over the missing photo.
                holder.classManageInfoUploadDefaultImage.setVisibility(View.VISIBLE);
                holder.classManageInfoUploadImage.setVisibility(View.VISIBLE);
                return false;
            }
            @Override
            public boolean onResourceReady(Drawable resource,
                                           Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // On success both overlays are hidden, so the loaded photo is what the row shows.
                holder.classManageInfoUploadDefaultImage.setVisibility(View.GONE);
                holder.classManageInfoUploadImage.setVisibility(View.GONE);
                return false;
            }
        }).into(holder.classManageInfoImageView);

        // A null name, as in an unknown mode, leaves the text view empty.
        holder.classManageInfoTextView.setText(name);

        // Reports the position captured when the row was last bound.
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
        return R.layout.item_class_manage_class_graphical_info;
    }

}
