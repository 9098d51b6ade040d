/*
 * Shows the chosen functions as a list of icons. An entry of type -1 stands for an empty slot and
 * is drawn with the "can add" icon. Every other entry shows the icon that FunctionManager gives
 * for its menu key. Slot entries are hidden once the list holds UiConfig.FUNCTION_MAX_NUMBER
 * entries.
 */
package com.velrizo.cxedu.teacher.adapter.function;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.function.FunctionModel;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.util.UiConfig;

public class FunctionEditedAdapter
        extends BaseRecyclerViewAdapter<FunctionModel, FunctionEditedAdapter.ViewHolder> {
    public FunctionEditedAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = generalLayoutId(viewType);
        View itemView = mInflater.inflate(layoutId, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        FunctionModel functionModel = mDataList.get(position);
        if (functionModel == null) {
            return;
        }

        // Visibility is set in both branches because a reused holder may still carry GONE from an
        // earlier slot. With the list at the maximum size a -1 entry is hidden; with one entry
        // fewer it is shown.
        if (mDataList.size() == UiConfig.FUNCTION_MAX_NUMBER && functionModel.getType() == -1) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }

        if (functionModel.getType() == -1) {
            holder.mFunctionEditedIcon.setImageResource(R.drawable.icon_can_add_small);
        } else {
            holder.mFunctionEditedIcon.setImageResource(
                    FunctionManager.getImageRes(mDataList.get(position).getMenuKey()));
        }
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // Every view type uses the same cell layout.
        return R.layout.item_function_edited;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.functionEditedIcon)
        ImageView mFunctionEditedIcon;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
