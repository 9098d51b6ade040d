/*
 * Shows a short, selectable list in a popup window with a transparent background. The constructor
 * inflates the layout, binds the RecyclerView and attaches one adapter, so setData can be called
 * before or after the popup is shown. Each row displays an item's content text. Tapping a row
 * passes that item to the registered listener, if there is one, and then closes the popup. The
 * adapter is an inner class, so it reads the outer listener field and calls the outer dismiss
 * directly.
 */
package com.velrizo.cxedu.teacher.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;

import java.util.List;

/**
 * @description 比较简单的列表PopupWindow
 */
public class PopupMenu extends PopupWindow {
    @BindView(R.id.listPopupRecycler)
    RecyclerView mListPopupRecycler;
    private ListPopupAdapter mAdapter;
    private Context mContext;

    public PopupMenu(Context context) {
        super(context);
        mContext = context;
        init();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void init() {
        // 设置弹出窗体可点击
        setTouchable(true);
        // Being focusable and outside-touchable, with the non-null background set below, lets a
        // touch outside the window dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置透明背景
        setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.CommonPopupWindowStyle);

        // ButterKnife.bind has to run right after inflation. Otherwise mListPopupRecycler would
        // still be null when the next lines use it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_list_pupup, null, false);
        ButterKnife.bind(this, view);
        mAdapter = new ListPopupAdapter(mContext);
        mListPopupRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mListPopupRecycler.setAdapter(mAdapter);
        setContentView(view);
    }

    /**
     * A null or empty list is ignored, so the popup keeps showing whatever items it held before.
     */
    public void setData(List<PopupListItem> dataList) {
        if (dataList != null && dataList.size() != 0) {
            mAdapter.setData(dataList);
        }
    }

    public static class PopupListItem {
        String id;
        String content;

        public PopupListItem(String id, String content) {
            this.id = id;
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }


    /**
     * This class is non-static so bindData can reach mOnItemSelectedListener and dismiss() on the
     * enclosing popup.
     */
    class ListPopupAdapter extends BaseRecyclerViewAdapter<PopupListItem, ListPopupAdapter.ViewHolder> {

        public ListPopupAdapter(Context context) {
            super(context);
        }

        @Override
        protected int generalLayoutId(int viewType) {
            return R.layout.item_list_popup;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated against the parent with attachToRoot false. That applies the
            // row's layout params while leaving the attaching to RecyclerView.
            return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent,
                    false));
        }

        @Override
        protected void bindData(final ViewHolder holder, final int position) {
            holder.listPopupContent.setText(mDataList.get(position).getContent());

            // The click looks up the item by the position captured when the row was bound. For
            // example, tapping the third row reports mDataList.get(2).
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(mDataList.get(position));
                }
                // The popup closes after every tap, whether or not a listener is set.
                dismiss();
            });
        }

        class ViewHolder extends BaseViewHolder {

            @BindView(R.id.listPopupContent)
            TextView listPopupContent;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    //点击回调
    private OnItemSelectedListener mOnItemSelectedListener;

    /**
     * This can be set at any time, even after rows are bound. The click handler reads the field
     * only when a row is tapped.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public static interface OnItemSelectedListener {
        public void onItemSelected(PopupListItem item);
    }

    public PopupListItem getFirstItem() {
        if (mAdapter != null) {
            // This reads index 0 through the adapter's getItemData, whether or not setData has
            // supplied any items.
            return mAdapter.getItemData(0);
        } else {
            return null;
        }
    }
}
