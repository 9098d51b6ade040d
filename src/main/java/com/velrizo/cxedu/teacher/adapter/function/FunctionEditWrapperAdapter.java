/*
 * Shows a list of FunctionModel entries in one of two modes, chosen by isEditing. In normal mode
 * each row shows the function's icon, its title and an unread badge. In editing mode the badge is
 * replaced by an add or remove button, which posts a FunctionEditActivity.FunctionEditEvent on the
 * default EventBus. Row clicks and long clicks go to the listeners kept by
 * BaseRecyclerViewAdapter, along with the position the row was bound at.
 */
package com.velrizo.cxedu.teacher.adapter.function;

import android.content.Context;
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
import com.velrizo.cxedu.teacher.enity.function.FunctionModel;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.function.FunctionEditActivity;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class FunctionEditWrapperAdapter
        extends BaseRecyclerViewAdapter<FunctionModel, FunctionEditWrapperAdapter.ViewHolder> {

    /**
     * Read only inside bindData, so a change reaches a row only when that row is next bound.
     */
    private boolean isEditing = false;

    public FunctionEditWrapperAdapter(Context context) {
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
        // With no list or a null entry, the row keeps whatever it showed when it was last bound.
        if (mDataList == null) {
            return;
        }
        FunctionModel functionModel = mDataList.get(position);
        if (functionModel == null) {
            return;
        }

        // Returning true consumes the long press, so the click listener does not also fire for
        // that touch.
        holder.itemView
                .setOnLongClickListener(
                        view -> {
                            if (mItemLongClickListener != null) {
                                mItemLongClickListener.onLongItemClickListener(view, position);
                            }
                            return true;
                        });

        holder.itemView.setOnClickListener(
                view -> {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClickListener(view, position);
                    }
                });

        // Both branches set visibility and background on every bind because holders are reused. A
        // row first bound in editing mode would keep its button unless the normal branch hides it
        // here.
        if (isEditing) {
            // An entry already added shows the reduce icon, and one not yet added shows the add
            // icon.
            holder.functionAddReduceImage.setImageResource(
                    functionModel.isAdded() ? R.drawable.icon_reduce : R.drawable.icon_add);
            // The event carries the model captured when this row was bound.
            holder.functionAddReduceImage.setOnClickListener(
                    view -> EventBus.getDefault().post(new FunctionEditActivity.FunctionEditEvent(functionModel)));
            holder.itemView.setBackgroundResource(
                    R.color.recycler_wrapper_item_bg_function_editing);
            holder.functionAddReduceImage.setVisibility(View.VISIBLE);
            holder.functionNoticeCount.setVisibility(View.GONE);
        } else {
            holder.functionAddReduceImage.setVisibility(View.GONE);

            // A count of 0 hides the badge, while a count of 3 shows it with the text "3".
            int noticeCount = FunctionManager.getUnReadMessageCount(mContext, functionModel);
            holder.functionNoticeCount.setVisibility(
                    noticeCount == 0 ? View.GONE : View.VISIBLE);
            holder.functionNoticeCount.setText(
                    String.format(Locale.getDefault(), "%d", noticeCount));

            holder.itemView.setBackgroundResource(R.drawable.ripple_white_press_selector);
        }

        holder.functionTitleTextView.setText(functionModel.getDisplayName());
        holder.functionImage.setImageResource(
                FunctionManager.getImageRes(functionModel.getMenuKey()));
    }

    /**
     * Only stores the flag, so the adapter must be refreshed for rows already on screen to switch
     * mode.
     */
    public void setEditing(boolean isEditing) {
        this.isEditing = isEditing;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.item_function_des;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.functionImage)
        ImageView functionImage;

        @BindView(R.id.functionTitleTextView)
        TextView functionTitleTextView;

        @BindView(R.id.functionAddReduceImage)
        ImageView functionAddReduceImage;

        @BindView(R.id.functionNoticeCount)
        TextView functionNoticeCount;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView; they stay null until this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
