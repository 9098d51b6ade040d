/*
 * Shows a dropdown list of grade classes for conduct records and reports the tapped one to a
 * listener. The caller feeds rows through setData, which refills the list the adapter was built on
 * and then notifies it. A row tap calls the listener with that row's item and then closes the
 * popup. getFirstItem lets the caller read row 0, for example to choose a default before the user
 * picks.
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
import com.velrizo.cxedu.teacher.enity.conduct.TeacherConductAvailableGradeClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Construction inflates the list layout, binds the RecyclerView, and creates the adapter. An
 * instance is ready for setData and showing as soon as the constructor returns.
 */
public class ConductGradeClassPopupMenu extends PopupWindow {

    private Context mContext;

    private OnItemSelectedListener mOnItemSelectedListener;

    @BindView(R.id.listPopupRecycler)
    RecyclerView mListPopupRecycler;


    private ListPopupAdapter mAdapter;

    /**
     * This list is passed to the adapter in init and is then only changed in place, never
     * replaced.
     */
    private List<TeacherConductAvailableGradeClass> mDataList;

    public ConductGradeClassPopupMenu(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void init() {
        // The transparent background keeps only the list visible around the popup's
        // edges.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.CommonPopupWindowStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_list_pupup, null, false);


        ButterKnife.bind(this, view);

        mDataList = new ArrayList<>();


        mAdapter = new ListPopupAdapter(mContext, mDataList);
        mListPopupRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mListPopupRecycler.setAdapter(mAdapter);

        setContentView(view);
    }

    /**
     * Replaces the rows rather than appending to them. For example, calling setData([A, B]) and
     * then setData([C]) leaves a single row, C.
     */
    public void setData(List<TeacherConductAvailableGradeClass> data) {
        mDataList.clear();
        // A null or empty argument still clears the list, so the popup then shows no rows.
        if (data != null && data.size() > 0) {
            mDataList.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.mOnItemSelectedListener = onItemSelectedListener;
    }

    /**
     * mAdapter is assigned in init during construction, so after the constructor the null branch
     * is not taken.
     */
    public TeacherConductAvailableGradeClass getFirstItem() {
        if (mAdapter != null) {
            return mAdapter.getItemData(0);
        }
        return null;
    }

    class ListPopupAdapter extends BaseRecyclerViewAdapter<TeacherConductAvailableGradeClass, ListPopupAdapter.ViewHolder> {

        public ListPopupAdapter(Context context, List<TeacherConductAvailableGradeClass> dataList) {
            super(context, dataList);
        }

        @Override
        protected int generalLayoutId(int viewType) {
            return R.layout.item_list_popup;
        }

        @Override
        protected void bindData(ViewHolder holder, final int position) {
            holder.listPopupContent.setText(mDataList.get(position).getGradeClassName());

            // The listener uses the position captured when the row was bound. It runs before
            // dismiss, so the selection reaches the caller while the popup is still showing.
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(mDataList.get(position));
                }
                dismiss();
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row inflates from the popup's own context and is attached to parent only for
            // layout parameters.
            return new ViewHolder(LayoutInflater.from(mContext).inflate(
                    generalLayoutId(viewType), parent, false));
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

    /**
     * Receives the single row the user tapped; it is called once per tap, just before the popup
     * closes.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(TeacherConductAvailableGradeClass item);
    }
}
