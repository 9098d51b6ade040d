/*
 * Lets the user pick a grade and then one of its classes, and hands both back to the screen that
 * started it. The caller passes the keys of its earlier choice; onCreate attaches the presenter,
 * builds the two lists and requests the data. When the data arrives, the matching grade (or the
 * first one) is checked. Checking a grade fills the class list from that grade's children and
 * quietly re-checks the earlier class. A real tap on a class stores grade and class as the result
 * and closes the screen; mClassKey, mCurrentChild and mReselectingClass carry state between the
 * two listeners.
 */
package com.velrizo.cxedu.teacher.ui.choosegradeandclass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.ChooseGradeAndClassAdapter;
import com.velrizo.cxedu.teacher.adapter.ChooseGradeAndClassGradeAdapter;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.GradeAndClassInfo;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseGradeAndClassActivity
        extends BaseLoadingActivity<IChooseGradeAndClassView, ChooseGradeAndClassPresenter>
        implements IChooseGradeAndClassView {

    @BindView(R.id.topBar)
    MyTopBarLayout                    mTopBar;
    @BindView(R.id.chooseGradeAndClassGradeRecycler)
    RecyclerView                      mGradeRecycler;
    @BindView(R.id.chooseGradeAndClassRecycler)
    RecyclerView                      mClassRecycler;
    @BindView(R.id.chooseGradeAndClassEmptyView)
    PageLoadView                      mClassEmptyView;
    @BindView(R.id.pageLoadingView)
    PageLoadView                      mLoadingView;
    /**
     * Backs the class list; it is cleared and refilled in place, never reassigned after initView.
     */
    private List<GradeAndClassInfo.ChildrenBean>
                                      mClassInfoList;
    private List<GradeAndClassInfo>   mGradeInfoList;
    private ChooseGradeAndClassGradeAdapter
                                      mGradeAdapter;
    private ChooseGradeAndClassAdapter
                                      mClassAdapter;
    /**
     * Both keys are set to "" when the intent extra is missing, so the equals checks below never
     * see null; mClassKey then follows each class check.
     */
    private String                    mGradeKey;
    private String                    mClassKey;
    /**
     * Last class item checked through the class listener; its checked flag is reset when another
     * grade is chosen.
     */
    private GradeAndClassInfo.ChildrenBean mCurrentChild = null;
    /**
     * True only while the earlier class is re-checked in code, so the class listener records it
     * without closing the screen.
     */
    private boolean                   mReselectingClass = false;

    /**
     * The caller gets the choice back through onActivityResult with this requestCode, under the
     * extras "choose_grade" and "choose_grade_class".
     */
    public static void startAction(
            Activity activity, String gradeKey, String classKey, int requestCode) {
        Intent intent = new Intent(activity, ChooseGradeAndClassActivity.class);
        intent.putExtra("choose_grade_key", gradeKey);
        intent.putExtra("choose_grade_class_key", classKey);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initData, because getGradeAndClassList calls
        // getView().startDialogLoading() at once.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();

        mGradeKey = getIntent().getStringExtra("choose_grade_key");
        mGradeKey = mGradeKey == null ? "" : mGradeKey;
        mClassKey = getIntent().getStringExtra("choose_grade_class_key");
        mClassKey = mClassKey == null ? "" : mClassKey;
        mGradeInfoList = new ArrayList<>();
        mClassInfoList = new ArrayList<>();
        mGradeAdapter = new ChooseGradeAndClassGradeAdapter(this, mGradeInfoList);
        mGradeRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Only onChecked acts; the other callbacks are left empty.
        mGradeAdapter.setOnCheckedChangeListener(new BaseCheckRecyclerViewAdapter.OnCheckedChangeListener() {
            @Override
            public void onChecked(int position) {
                List<GradeAndClassInfo.ChildrenBean> list = mGradeInfoList.get(position).getChildren();
                mClassInfoList.clear();
                mClassAdapter.restoreSelectedStatus();
                // Clears the flag on the item picked under the previous grade, so it does not show
                // as checked if that grade is opened again.
                if (mCurrentChild != null) {
                    mCurrentChild.setChecked(false);
                }

                // A grade with null or no children shows the no-data notice and leaves the class
                // list empty.
                if (list == null || list.size() == 0) {
                    mClassEmptyView.show(null, ResourceHelper.getString(ChooseGradeAndClassActivity.this, R.string.notice_no_data));
                } else {
                    mClassInfoList.addAll(list);
                    mClassEmptyView.hide();
                }
                mClassAdapter.notifyDataSetChanged();

                // The loop does not break, so with duplicate keys the last match wins: keys a, b,
                // a with mClassKey "a" give position 2. With no match, nothing is checked and the
                // screen waits for a tap.
                int classKeyPosition = -1;
                if (mClassInfoList.size() > 0) {
                    // 检测是是否是之前选的
                    for (int i = 0; i < mClassInfoList.size(); i++) {
                        String key = mClassInfoList.get(i).getKey();
                        if (mClassKey.equals(key)) {
                            classKeyPosition = i;
                        }
                    }
                    if (classKeyPosition != -1) {
                        mReselectingClass = true;
                        // The finally block resets the flag even if check throws, so later real
                        // taps still close the screen.
                        try {
                            mClassAdapter.check(classKeyPosition);
                        } finally {
                            mReselectingClass = false;
                        }
                    }
                }
            }

            @Override
            public void onUnChecked(int position) {

            }

            @Override
            public void onCheckedAll() {

            }

            @Override
            public void onUnCheckedAll() {

            }
        });
        mGradeRecycler.setAdapter(mGradeAdapter);


        // The grade listener uses mClassAdapter, which is only assigned here; this works because a
        // grade is only checked once data arrives, after initView has finished.
        mClassAdapter = new ChooseGradeAndClassAdapter(this, mClassInfoList);
        mClassAdapter.setOnCheckedChangeListener(new BaseCheckRecyclerViewAdapter.OnCheckedChangeListener() {
            @Override
            public void onChecked(int position) {
                // Picking a class closes the screen; restoring the earlier pick does not.
                mClassKey = mClassInfoList.get(position).getKey();
                mCurrentChild = mClassInfoList.get(position);
                if (mReselectingClass) {
                    return;
                }
                // The result is set only when a grade and a class are both checked; otherwise the
                // screen closes anyway and the caller gets the default cancelled result.
                int currentIndex = mGradeAdapter.getCurrentIndex();
                if (currentIndex != -1) {
                    GradeAndClassInfo gradeAndClassInfo = mGradeInfoList.get(currentIndex);
                    if (mClassAdapter.getCurrentIndex() != -1) {
                        Intent intent = new Intent();
                        // Both objects are cast to Serializable for the extras, so these types
                        // must implement it or the cast throws.
                        intent.putExtra("choose_grade", (Serializable) gradeAndClassInfo);
                        intent.putExtra("choose_grade_class", (Serializable) mCurrentChild);
                        setResult(Activity.RESULT_OK, intent);
                    }
                }
                ChooseGradeAndClassActivity.this.finish();
            }

            @Override
            public void onUnChecked(int position) {

            }

            @Override
            public void onCheckedAll() {

            }

            @Override
            public void onUnCheckedAll() {

            }
        });
        mClassRecycler.setLayoutManager(new LinearLayoutManager(this));
        mClassRecycler.setAdapter(mClassAdapter);
    }

    @Override
    public void initTopBar() {
        // 透明状态栏
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setBackgroundDividerEnabled(false);
        mTopBar.setTitle(R.string.choose_grade_class);
        // Going back closes the screen without setting a result.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        // Asks the presenter for the list with key 0; the reply comes back through
        // getGradeAndClassInfoListSuccess or getGradeAndClassInfoListFailed.
        mPresenter.getGradeAndClassList(0);
    }

    @Override
    public ChooseGradeAndClassPresenter createPresenter() {
        return new ChooseGradeAndClassPresenter(
                mLt, Injection.provideConfigRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mLoadingView;
    }

    @Override
    public void getGradeAndClassInfoListSuccess(List<GradeAndClassInfo> gradeAndClassInfoList) {
        // On null or empty data the empty page is shown, and the grade list is redrawn as it
        // stands without being cleared.
        if (gradeAndClassInfoList == null || gradeAndClassInfoList.size() == 0) {
            showEmptyData();
            mGradeAdapter.notifyDataSetChanged();
        } else {
            mLoadingView.hide();
            mGradeInfoList.clear();
            mGradeInfoList.addAll(gradeAndClassInfoList);
            mGradeAdapter.notifyDataSetChanged();
            int currentPosition = -1;
            // Stops at the first grade whose key matches the key passed in.
            for (int i = 0; i < mGradeInfoList.size(); i++) {
                GradeAndClassInfo gradeAndClassInfo = mGradeInfoList.get(i);
                String key = gradeAndClassInfo.getKey();
                if (mGradeKey.equals(key)) {
                    currentPosition = i;
                    break;
                }
            }
            // With no match, for example when no grade key was passed, the first grade is checked.
            // Checking a grade fires the grade listener, which fills the class list.
            if (currentPosition != -1) {
                mGradeAdapter.check(currentPosition);
            } else {
                mGradeAdapter.check(0);
            }
        }
    }

    @Override
    public void getGradeAndClassInfoListFailed() {
        showLoadError();
    }

    @Override
    public void retry() {
        // Shows the loading view again before repeating the request.
        mLoadingView.show(null, null);
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_choose_grade_and_class;
    }
}
