/*
 * Shows FunctionModel entries as draggable tiles with an icon, a title and, in edit mode, an add
 * or remove badge. Entries of type -1 are drawn as empty slots that take no clicks, and are hidden
 * once the list holds UiConfig.FUNCTION_MAX_NUMBER entries. Tapping a badge posts a
 * FunctionEditActivity.FunctionEditEvent for that entry on the default EventBus. removeItem drops
 * an entry by menu key, and mHasDragged records whether moveItem ran since editing was last
 * switched off.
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
import com.velrizo.cxedu.teacher.base.BaseEditRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.function.FunctionModel;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.function.FunctionEditActivity;
import com.velrizo.cxedu.teacher.util.UiConfig;

import org.greenrobot.eventbus.EventBus;

public class FunctionEditDragAdapter
        extends BaseEditRecyclerViewAdapter<FunctionModel, FunctionEditDragAdapter.ViewHolder> {

    /**
     * Set by moveItem, cleared by setEditing(false).
     */
    private boolean mHasDragged = false;

    public FunctionEditDragAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected void bindData(final ViewHolder holder, final int position) {
        if (mDataList == null) return;

        final FunctionModel model = mDataList.get(position);
        if (model == null) return;

        // The count includes the type -1 entry itself. If the maximum were 8, a list of 8 entries
        // with one slot hides that slot, while a list of 7 shows it.
        if (mDataList.size() == UiConfig.FUNCTION_MAX_NUMBER && model.getType() == -1) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }

        // Each branch resets every field because holders are recycled: a slot must drop the click
        // listener, badge, title and image a function tile left behind, and setImageResource(0)
        // clears the icon.
        if (model.getType() == -1) {
            holder.itemView.setBackgroundResource(R.drawable.icon_can_add_big);
            holder.itemView.setOnClickListener(null);
            holder.functionAddReduceImage.setVisibility(View.GONE);
            holder.functionTitleTextView.setText("");
            holder.functionImage.setImageResource(0);
        } else {
            // Reports the position captured at bind time to mItemClickListener.
            holder.itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClickListener(v, position);
                }
            });
            if (mEditing) {
                // The badge shows remove for entries already added and add otherwise. Its click
                // sends the model itself in the event and leaves the change to the event's
                // subscribers.
                holder.functionAddReduceImage.setImageResource(model.isAdded() ? R.drawable.icon_reduce : R.drawable.icon_add);
                holder.functionAddReduceImage.setOnClickListener(v -> EventBus.getDefault().post(new FunctionEditActivity.FunctionEditEvent(model)));

                holder.itemView.setBackgroundResource(R.color.recycler_wrapper_item_bg_function_editing);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.ripple_white_press_selector);
            }
            holder.functionImage.setImageResource(FunctionManager.getImageRes(model.getMenuKey()));
            holder.functionTitleTextView.setText(model.getDisplayName());
            holder.functionAddReduceImage.setVisibility(mEditing ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Slots of type -1 are never removed. Otherwise the first entry whose menu key equals the
     * item's is removed by index through the inherited removeItem(int), and the scan stops there.
     * For example, with keys a, b, c and item key b, index 1 is removed. Each listed entry must
     * have a non-null menu key, since equals is called on it; no match leaves the list unchanged.
     */
    public void removeItem(FunctionModel item) {
        if (item.getType() == -1) return;

        if (this.mDataList == null || this.mDataList.isEmpty()) return;

        for (int i = 0; i < this.mDataList.size(); ++i) {
            FunctionModel model = this.mDataList.get(i);
            if (model.getMenuKey().equals(item.getMenuKey())) {
                removeItem(i);
                break;
            }
        }
    }

    @Override
    public void setEditing(boolean editing) {
        super.setEditing(editing);

        // Leaving edit mode resets the drag record, so it covers only the latest editing session.
        if (!editing) {
            this.mHasDragged = false;
        }


    }

    @Override
    public void moveItem(int from, int to) {
        // The flag is set after the base move for any from and to, including equal ones.
        super.moveItem(from, to);

        this.mHasDragged = true;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.functionImage)
        ImageView functionImage;
        @BindView(R.id.functionTitleTextView)
        TextView functionTitleTextView;
        @BindView(R.id.functionAddReduceImage)
        ImageView functionAddReduceImage;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * True when at least one moveItem call happened since construction or the last
     * setEditing(false).
     */
    public boolean isHasDragged() {
        return mHasDragged;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_function_des;
    }
}
