/*
 * Shows function entries, each with an icon and a title, where a tap opens the activity class that
 * the entry names. The adapter keeps no data of its own. Rows come from mDataList in the base
 * class, and the only constructor passes just the context.
 */
package com.velrizo.cxedu.teacher.adapter.visit;

import android.content.Context;
import android.content.Intent;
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
import com.velrizo.cxedu.teacher.enity.FunctionManagerModel;

public class VisitorManagerAdapter extends BaseRecyclerViewAdapter<FunctionManagerModel, VisitorManagerAdapter.ViewHolder> {


    public VisitorManagerAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        FunctionManagerModel model = mDataList.get(position);

        // Entries whose activity class is null are still shown but do nothing on tap.
        holder.itemView.setOnClickListener(view -> {
            if (model.getToActivityClass() != null) {
                // The intent carries no extras, so the opened activity receives nothing about
                // which entry launched it.
                Intent intent = new Intent(mContext, model.getToActivityClass());
                mContext.startActivity(intent);
            }
        });

        holder.visitorManagerImage.setImageResource(model.getDrawableRes());
        holder.visitorManagerTitleTextView.setText(model.getTitle());

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(
                        generalLayoutId(viewType),
                        viewGroup,
                        false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_visitor_manager;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.visitorManagerImage)
        ImageView visitorManagerImage;
        @BindView(R.id.visitorManagerTitleTextView)
        TextView visitorManagerTitleTextView;

        ViewHolder(View view) {
            super(view);
            // Fills the icon and title fields through the matching binding class before bindData
            // reads them.
            ButterKnife.bind(this, view);
        }
    }
}
