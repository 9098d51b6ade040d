/*
 * Shows a bottom dialog with a list of strings and reports which row the user tapped. A caller
 * builds it with create, gives the strings to setData and gives a callback to
 * setOnBottomListItemClickListener. bindView later builds the adapter and passes it the list only
 * if one was set by then. A tap on a row dismisses the dialog and then calls the callback with the
 * row position and view type. The bottom button only dismisses.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * 底部列表弹框
 */
public class BottomListDialog extends BottomDialog {

    @BindView(R.id.bottomListDialogRecycler)
    RecyclerView mBottomListDialogRecycler;

    /**
     * Optional callback for row taps; a tap with no callback set still dismisses the dialog.
     */
    private OnBottomListItemClickListener mItemClickListener;
    private BottomListAdapter mAdapter;
    /**
     * Stays null until setData receives a non-null list; if it is still null when bindView runs,
     * the adapter gets no data.
     */
    private List<String> mDataList;

    public static BottomListDialog create(FragmentManager manager) {
        BottomListDialog dialog = new BottomListDialog();
        dialog.setFragmentManager(manager);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void bindView(View dialogView) {
        // Binding must come before the steps below because they use mBottomListDialogRecycler.
        ButterKnife.bind(this, dialogView);

        mAdapter = new BottomListAdapter(getContext());
        if (mDataList != null) {
            mAdapter.setData(mDataList);
        }

        // The dialog is dismissed before the callback runs. The view type passed on is read from
        // the adapter at the same position.
        mAdapter.setOnItemClickListener((view, position) -> {
            dismiss();
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(position,
                        mAdapter.getItemViewType(position));
            }
        });

        mBottomListDialogRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        // 设置分割线
        mBottomListDialogRecycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .size(ResourceHelper.getDimenOfPixel(getContext(), R.dimen.divider_fine_line_height))
                        .colorResId(R.color.common_line)
                        .build());

        mBottomListDialogRecycler.setAdapter(mAdapter);
    }

    @OnClick(R.id.bottomListDialogButton)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * A null list is ignored, so any earlier list stays in place.
     */
    public void setData(List<String> dataList) {
        if (dataList == null) {
            return;
        }
        mDataList = dataList;
    }

    public void setOnBottomListItemClickListener(OnBottomListItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bottom_list;
    }

    class BottomListAdapter extends BaseRecyclerViewAdapter<String, BottomListAdapter.ViewHolder> {

        public BottomListAdapter(Context context) {
            super(context);
        }

        @Override
        protected void bindData(ViewHolder viewHolder, int position) {
            // Reads the dialog's mDataList rather than the adapter's own data, so the two must
            // refer to the same list for position to index the right string.
            viewHolder.bottomListContentTextView.setText(mDataList.get(position));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The viewType is passed on, but generalLayoutId returns the same row layout for every
            // type.
            return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
        }

        @Override
        protected int generalLayoutId(int viewType) {
            return R.layout.item_bottom_dialog;
        }

        class ViewHolder extends BaseViewHolder {

            @BindView(R.id.bottomListContentTextView)
            TextView bottomListContentTextView;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Receives the tapped row's position together with the adapter's view type for that row.
     */
    public interface OnBottomListItemClickListener {
        void onItemClickListener(int position, int viewType);
    }
}
