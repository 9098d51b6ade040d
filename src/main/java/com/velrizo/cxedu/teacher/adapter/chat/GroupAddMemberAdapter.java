/*
 * Shows a checkable list of contacts, each with a name, phone number and avatar, and records which
 * rows the user has checked. Each ChatMemberCheckWrapper carries its own checked and already-added
 * flags. bindData draws a row from those flags, and for rows not yet added it installs a click
 * handler that calls multiCheck. multiCheck flips the flag, keeps mCurrentIndexes in step, tells
 * the checked-change listener and redraws the list. getCurrentData maps the stored positions back
 * to user ids, so those positions must still match mDataList when it is read.
 */
package com.velrizo.cxedu.teacher.adapter.chat;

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
import com.velrizo.cxedu.teacher.enity.ChatMemberCheckWrapper;
import com.velrizo.cxedu.teacher.enity.MailInfo;
import com.velrizo.cxedu.teacher.util.GlideUtils;
import com.velrizo.cxedu.teacher.util.ViewHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupAddMemberAdapter extends BaseRecyclerViewAdapter<ChatMemberCheckWrapper, GroupAddMemberAdapter.ViewHolder> {
    /**
     * Adapter positions of checked rows, kept in the order they were checked until
     * getCurrentIndexes sorts the list in place. A position is appended on check and removed on
     * uncheck.
     */
    private List<Integer> mCurrentIndexes;

    private OnCheckedChangeListener mOnCheckedChangeListener;

    public GroupAddMemberAdapter(Context context, List<ChatMemberCheckWrapper> dataList) {
        super(context, dataList);
        mCurrentIndexes = new ArrayList<>();
    }

    public GroupAddMemberAdapter(Context context) {
        super(context);
        mCurrentIndexes = new ArrayList<>();
    }

    @Override
    protected int generalLayoutId(int itemViewType) {
        return R.layout.item_chat_group_add_member;
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        ChatMemberCheckWrapper data = mDataList.get(position);
        MailInfo mail = data.getMailInfo();
        // The selected state is set on every bind, so a recycled view never keeps the state of the
        // row it showed before.
        ViewHelper.safeSetImageViewSelected(holder.chatGroupAddHookImage, data.isChecked());
        holder.chatGroupAddNameTextView.setText(mail.getUserName());
        holder.chatGroupAddPhoneTextView.setText(mail.getTelephone());

        GlideUtils.loadCornerImageWithDefault(mContext, holder.chatGroupAddImage, mail.getHeaderImage(), 6, R.drawable.icon_personal_default);
        // Clearing the listener matters because holders are recycled: a holder that last showed a
        // clickable row would otherwise keep a handler that toggles that other row's position.
        if (data.isAdded()) {
            //已存在群中，不可点击
            holder.chatGroupAddHookImage.setImageResource(R.drawable.icon_hook_enable_false);
            holder.itemView.setOnClickListener(null);
        } else {
            holder.chatGroupAddHookImage.setImageResource(R.drawable.icon_hook_selector);
            // The lambda captures the position at bind time. It stays correct because multiCheck
            // calls notifyDataSetChanged, which rebinds every row with fresh handlers.
            holder.itemView.setOnClickListener(v -> {
                multiCheck(position);
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClickListener(v, position);
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a row's id changes whenever rows before it are inserted
        // or removed.
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    /**
     * There is no range check on position. A null mDataList returns before anything is toggled or
     * any listener is told.
     */
    private void multiCheck(int position) {
        if (mDataList == null) {
            return;
        }

        ChatMemberCheckWrapper chatMemberCheck = mDataList.get(position);
        // For example, an unchecked row at position 3 becomes checked: 3 is appended to
        // mCurrentIndexes and onChecked(3) is called.
        boolean isChecked = !chatMemberCheck.isChecked();

        chatMemberCheck.setChecked(isChecked);
        if (chatMemberCheck.isChecked()) {
            mCurrentIndexes.add(position);
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onChecked(position);
            }
        } else {
            removeIndex(position);
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onUnChecked(position);
            }
        }
        // A full refresh rebinds every row, which redraws the hook image and reinstalls the click
        // handlers.
        notifyDataSetChanged();
    }

    /**
     * 获取当前列表中显示的内容选中的下标
     *
     * @param asc true为从小到大排序，false为从大到小排序
     */
    public List<Integer> getCurrentIndexes(boolean asc) {
        // Subtracting in the comparator is fine because positions are small and non-negative. For
        // example, [3, 1, 2] becomes [1, 2, 3] for asc and [3, 2, 1] otherwise. The field itself
        // is returned, so callers see and can change the adapter's state.
        Collections.sort(mCurrentIndexes, (o1, o2) -> asc ? o1 - o2 : o2 - o1);
        return mCurrentIndexes;
    }

    /**
     * 获取当前选中的人员userId
     *
     * @return 已选中的人员userId
     */
    public List<String> getCurrentData() {
        // Sorting here also reorders the stored list. For example, stored positions [4, 0] yield
        // the user id of row 0, then row 4.
        List<Integer> currentIndexes = getCurrentIndexes(true);
        List<String> selectedMembers = new ArrayList<>();

        for (int i = 0; i < currentIndexes.size(); i++) {
            int index = currentIndexes.get(i);
            String userId = mDataList.get(index).getMailInfo().getUserId();
            selectedMembers.add(userId);
        }

        return selectedMembers;
    }

    /**
     * 取消某个位置
     */
    public void removeIndex(int position) {
        // The loop finds the slot holding position and calls remove(int), which removes by slot
        // and not by value. Only the first match is removed, and a position that is not present
        // leaves the list unchanged.
        for (int i = 0; i < mCurrentIndexes.size(); i++) {
            int index = mCurrentIndexes.get(i);
            if (index == position) {
                mCurrentIndexes.remove(i);
                break;
            }
        }
    }

    /**
     * The four fields are filled by ButterKnife.bind through the generated ViewBinding class.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.chatGroupAddImage)
        ImageView chatGroupAddImage;
        @BindView(R.id.chatGroupAddNameTextView)
        TextView chatGroupAddNameTextView;
        @BindView(R.id.chatGroupAddHookImage)
        ImageView chatGroupAddHookImage;
        @BindView(R.id.chatGroupAddPhoneTextView)
        TextView chatGroupAddPhoneTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * Implementations are called from multiCheck after the checked flag and mCurrentIndexes have
     * been updated.
     */
    public interface OnCheckedChangeListener {
        /**
         * 选中某个条目时回调
         */
        void onChecked(int position);

        /**
         * 取消某个条目时回调
         */
        void onUnChecked(int position);
    }

}
