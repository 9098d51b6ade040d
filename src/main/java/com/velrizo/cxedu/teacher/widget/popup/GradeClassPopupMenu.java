/*
 * Shows a dropdown of the teacher's grade classes and reports the tapped one to a listener. During
 * construction it reads the logged-in user's class data and fills the adapter with the change
 * classes first and the taught classes after them. Callers can later replace the rows with
 * setData, though a null or empty list is ignored. A row tap calls the listener and then dismisses
 * the popup. getFirstItem returns row 0, which is the first change class whenever there is one.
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

import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.TeacherAboutGradeClass;

import java.util.ArrayList;
import java.util.List;

/**
 * An instance fills its rows from App.getUser() at construction, so it must not be created before
 * user data is available.
 */
public class GradeClassPopupMenu extends PopupWindow {

    private Context mContext;

    private OnItemSelectedListener mOnItemSelectedListener;

    @BindView(R.id.listPopupRecycler)
    RecyclerView mListPopupRecycler;


    private ListPopupAdapter mAdapter;

    public GradeClassPopupMenu(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void init() {
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.CommonPopupWindowStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_list_pupup, null, false);


        ButterKnife.bind(this, view);


        mAdapter = new ListPopupAdapter(mContext);
        // App.getUser() and its getTeacherGradeClass() must both be non-null here. The result is
        // dereferenced below without a check, so construction would throw.
        TeacherAboutGradeClass teacherAboutGradeClass = App.getUser().getTeacherGradeClass();


        // The two lists are merged without removing duplicates. For example, change [A] and teach
        // [A, B] give three rows: A, A, B.
        List<TeacherAboutGradeClass.TeachGradeClassesBean> teachGradeClassesBeans = new ArrayList<>();

        List<TeacherAboutGradeClass.TeachGradeClassesBean> changeGradeClasses = teacherAboutGradeClass.getChangeGradeClasses();
        // A null sublist is skipped, so having only taught classes or only change classes still
        // yields rows.
        if (changeGradeClasses != null) {
            teachGradeClassesBeans.addAll(changeGradeClasses);
        }

        List<TeacherAboutGradeClass.TeachGradeClassesBean> teachGradeClasses = teacherAboutGradeClass.getTeachGradeClasses();
        if (teachGradeClasses != null) {
            teachGradeClassesBeans.addAll(teachGradeClasses);
        }

        // The merged list is handed over before setAdapter. The first layout pass therefore
        // already has these rows.
        mAdapter.setData(teachGradeClassesBeans);
        mListPopupRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mListPopupRecycler.setAdapter(mAdapter);

        setContentView(view);
    }

    /**
     * Unlike a clear-and-refill, a null or empty argument leaves the rows from construction or
     * from the previous call unchanged.
     */
    public void setData(List<TeacherAboutGradeClass.TeachGradeClassesBean> data) {
        if (data != null && data.size() != 0) {
            mAdapter.setData(data);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.mOnItemSelectedListener = onItemSelectedListener;
    }

    /**
     * With change [A] and teach [B, C], this returns A, because change classes are added first.
     */
    public TeacherAboutGradeClass.TeachGradeClassesBean getFirstItem() {
        if (mAdapter != null) {
            return mAdapter.getItemData(0);
        }
        return null;
    }

    class ListPopupAdapter extends BaseRecyclerViewAdapter<TeacherAboutGradeClass.TeachGradeClassesBean, ListPopupAdapter.ViewHolder> {

        public ListPopupAdapter(Context context) {
            super(context);
        }

        @Override
        protected int generalLayoutId(int viewType) {
            return R.layout.item_list_popup;
        }

        @Override
        protected void bindData(ViewHolder holder, final int position) {
            // Rows display getClassName. The object passed to the listener is the whole bean, not
            // just the displayed text.
            holder.listPopupContent.setText(mDataList.get(position).getClassName());

            // Uses the position bound at bind time, then dismisses after notifying, the same way
            // the conduct popup does.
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

    public interface OnItemSelectedListener {
        void onItemSelected(TeacherAboutGradeClass.TeachGradeClassesBean item);
    }
}
