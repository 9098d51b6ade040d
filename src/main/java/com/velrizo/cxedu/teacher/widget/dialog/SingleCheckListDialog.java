/*
 * Shows a titled list of single-choice items and reports each check change to a listener. Title
 * and data may be set before or after the dialog is created. Setters store the value in a field
 * and push it to the views only if those exist, and onCreate applies whatever was stored. Items
 * come either as a ready list or from a string array resource, where the first entry starts
 * checked.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.check.CommonCheckRecyclerView;
import com.velrizo.cxedu.teacher.widget.check.CommonCheckRecyclerView.CheckBean;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:单个选项的Dialog
 */
public class SingleCheckListDialog extends CommonDialog {

    @BindView(R.id.checkDialogTitle)
    TextView mCheckDialogTitle;
    @BindView(R.id.checkDialogRecycler)
    CommonCheckRecyclerView mCheckDialogRecycler;

    /**
     * May stay null, in which case check changes are ignored.
     */
    private OnCheckedChangeListener mCheckedChangeListener;
    private List<CheckBean> mDataList;
    private View mContentView;
    /**
     * Holds the title until onCreate binds the title view.
     */
    private CharSequence mTitle;

    public SingleCheckListDialog(@NonNull Context context) {
        this(context, R.style.CommonDialog);
    }

    public SingleCheckListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContentView = getLayoutInflater().inflate(R.layout.dialog_single_check, null, false);
        setContentView(mContentView);
        // Binds against the inflated view, so the view fields are non-null only after this call.
        ButterKnife.bind(this, mContentView);
        if (mTitle != null) {
            mCheckDialogTitle.setText(mTitle);
        }

        mCheckDialogRecycler.createCommonCheckRecyclerView(false);

        RecyclerView.ItemDecoration decor = new HorizontalDividerItemDecoration.Builder(getContext())
                .size(ResourceHelper.getDimenOfPixel(getContext(),R.dimen.divider_fine_line_height))
                .colorResId(R.color.common_line)
                .build();
        mCheckDialogRecycler.addItemDecoration(decor);

        // When no adapter exists here, the stored list is not applied now and is pushed again only
        // by a later setData call.
        BaseRecyclerViewAdapter adapter = (BaseRecyclerViewAdapter) mCheckDialogRecycler.getAdapter();
        if (adapter != null) {
            adapter.setData(mDataList);
        }

        // The wrapper reads mCheckedChangeListener at each change, so a listener set after
        // onCreate still receives events.
        mCheckDialogRecycler.setOnCheckChangeListener((position, checkBean) -> {
            if (mCheckedChangeListener != null) {
                mCheckedChangeListener.onCheckedChange(position, checkBean);
            }
        });

    }

    @Override
    public void setTitle(@StringRes int titleId) {
        // Resolved at once, so titleId must be valid even before the dialog is shown.
        mTitle = ResourceHelper.getString(getContext(), titleId);
        if (mCheckDialogTitle != null) {
            mCheckDialogTitle.setText(mTitle);
        }
    }

    /**
     * 选中监听
     */
    public void setOnCheckChangeListener(OnCheckedChangeListener onCheckChangeListener) {
        mCheckedChangeListener = onCheckChangeListener;
    }

    /**
     * 设置数据
     *
     * @param stringArrayRes 资源id
     */
    public void setData(@ArrayRes int stringArrayRes) {
        setData(createDefaultCheckBeanList(stringArrayRes));
    }

    public void setData(List<CheckBean> dataList) {
        // A null list is ignored, leaving any earlier data in place.
        if (dataList == null) {
            return;
        }
        mDataList = dataList;
        // Before onCreate the view is null and the list only waits in mDataList.
        if (mCheckDialogRecycler != null) {
            BaseRecyclerViewAdapter adapter = (BaseRecyclerViewAdapter) mCheckDialogRecycler.getAdapter();
            if (adapter != null) {
                adapter.setData(mDataList);
            }
        }
    }

    /**
     * Builds one entry per array string and checks only index 0; for {"A", "B", "C"} only A starts
     * checked, and an empty array gives an empty list.
     */
    public List<CheckBean> createDefaultCheckBeanList(@ArrayRes int stringArrayRes) {
        String[] stringArray = getContext().getResources().getStringArray(stringArrayRes);
        List<CheckBean> dataList = new ArrayList<>();
        for (int i = 0; i < stringArray.length; i++) {
            CheckBean checkBean = new CheckBean();
            checkBean.setTitle(stringArray[i]);
            checkBean.setChecked(i == 0);
            dataList.add(checkBean);
        }

        return dataList;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChange(int position, CheckBean checkBean);
    }
}
