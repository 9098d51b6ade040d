/*
 * Shows book borrowing records in four tabs (all, overdue soon, in borrow, overdue), each backed
 * by its own BookBorrowListFragment in a ViewPager. An intent flag chooses between the teacher's
 * personal records and those of a grade class. initView reads the flag and the current class,
 * builds the top bar, then the fragments, the adapter and the tabs in that order. In class mode
 * the top bar gets a class selector whose popup posts an UpdateBookBorrowEvent carrying the chosen
 * class id.
 */
package com.velrizo.cxedu.teacher.ui.book.bookborrow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.BookBorrowPageAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.enity.TeacherAboutGradeClass;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.popup.GradeClassPopupMenu;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookBorrowActivity extends BaseActivity {

    @BindView(R.id.topBar) MyTopBarLayout mTopBar;
    @BindView(R.id.bookBorrowTabView) QMUITabSegment mBookBorrowTabView;
    @BindView(R.id.bookBorrowViewPager) ViewPager mBookBorrowViewPager;
    private QMUIAlphaButton mChooseGradeClassButton;
    private GradeClassPopupMenu mGradeClassPopupMenu;

    private TeacherAboutGradeClass.TeachGradeClassesBean mCurrentGradeClass;
    private boolean isPersonal;
    private List<BookBorrowListFragment> mFragmentList;

    /**
     * The flag is stored under a literal key that initView reads back with the same string; true
     * means personal records.
     */
    public static void startAction(Activity activity,boolean isPersonal){
        Intent intent = new Intent(activity,BookBorrowActivity.class);
        intent.putExtra("book_borrow_is_personal",isPersonal);
        activity.startActivity(intent);
    }

    @Override protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override public void initView() {
        // The class comes from the app-wide current grade class. In class mode it must be
        // non-null, because the top bar reads its name and the fragments get its id.
        mCurrentGradeClass = App.getCurrentGradeClass();
        // Falls back to personal mode when the extra is absent.
        isPersonal = getIntent().getBooleanExtra("book_borrow_is_personal",true);
        // initTopBar reads isPersonal and mCurrentGradeClass, so both must be set before this
        // call.
        initTopBar();
        mFragmentList = new ArrayList<>();

        // Fragment order must match the tab order added in initTabs, because tabs and pages are
        // paired by position.
        if(isPersonal){
            mFragmentList.add(BookBorrowListFragment.newInstance(TypeUtil.BookBorrowStatus.ALL));
            mFragmentList.add(BookBorrowListFragment.newInstance(TypeUtil.BookBorrowStatus.OVERDUE_SOON));
            mFragmentList.add(BookBorrowListFragment.newInstance(TypeUtil.BookBorrowStatus.IN_BORROW));
            mFragmentList.add(BookBorrowListFragment.newInstance(TypeUtil.BookBorrowStatus.OVERDUE));
        }else {
            mCurrentGradeClass = App.getCurrentGradeClass();
            // Class mode gives each fragment the class id at creation. Later class changes are
            // announced through the event posted in showGradeClassPopup.
            mFragmentList.add(BookBorrowListFragment.newInstance(TypeUtil.BookBorrowStatus.ALL,mCurrentGradeClass.getGradeClassId()));
            mFragmentList.add(BookBorrowListFragment.newInstance(TypeUtil.BookBorrowStatus.OVERDUE_SOON,mCurrentGradeClass.getGradeClassId()));
            mFragmentList.add(BookBorrowListFragment.newInstance(TypeUtil.BookBorrowStatus.IN_BORROW,mCurrentGradeClass.getGradeClassId()));
            mFragmentList.add(BookBorrowListFragment.newInstance(TypeUtil.BookBorrowStatus.OVERDUE,mCurrentGradeClass.getGradeClassId()));
        }

        mBookBorrowViewPager.setAdapter(new BookBorrowPageAdapter(getSupportFragmentManager(),mFragmentList));
        // The limit equals the page count (4), so the pager keeps every fragment alive and each
        // keeps its loaded list when tabs are switched.
        mBookBorrowViewPager.setOffscreenPageLimit(mFragmentList.size());

        initTabs();
    }

    @Override public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftImageButton(R.drawable.icon_back_black).setOnClickListener(
                view -> finish());
        mTopBar.setTitle(isPersonal?R.string.book_borrow_personal_title:R.string.book_borrow_title);
        if(!isPersonal){
            // The arrow and the class-name text button open the same popup. Both exist only in
            // class mode, so mChooseGradeClassButton stays null in personal mode.
            mTopBar.addRightImageButton(R.drawable.icon_arrow_down_cut).setOnClickListener(
                    view -> showGradeClassPopup());

            mChooseGradeClassButton = mTopBar.addRightTextButton("",
                    ResourceHelper.getColor(this, R.color.colorBlack));
            mChooseGradeClassButton.setSingleLine(true);
            mChooseGradeClassButton.setEllipsize(TextUtils.TruncateAt.END);
            // A long class name is kept to one line with a trailing ellipsis within 90 dp. The
            // right padding is set to zero while the other sides are kept.
            mChooseGradeClassButton.setMaxWidth(QMUIDisplayHelper.dp2px(this, 90));
            mChooseGradeClassButton.setOnClickListener(view -> showGradeClassPopup());
            mChooseGradeClassButton.setPadding(mChooseGradeClassButton.getPaddingLeft(),
                    mChooseGradeClassButton.getPaddingTop(), 0,mChooseGradeClassButton.getPaddingBottom());
            mChooseGradeClassButton.setText(mCurrentGradeClass.getClassName());
        }
    }

    @Override public void initData() {
//        读取cmd消息
        IMManager.getInstance().doReadCmdMessageByActivityPage(this);
    }

    @Override public int getGeneralLayoutId() {
        return R.layout.activity_book_borrow;
    }

    @Override public BookBorrowPresenter createPresenter() {
        return new BookBorrowPresenter(mLt, Injection.provideUserRepository(getApplicationContext()));
    }

    /**
     * Tabs
     */
    public void initTabs() {
        mBookBorrowTabView.setMode(QMUITabSegment.MODE_FIXED);
        mBookBorrowTabView.setHasIndicator(true);
        // false puts the indicator under the tab text rather than above it.
        mBookBorrowTabView.setIndicatorPosition(false);
        mBookBorrowTabView.setTabTextSize(getResources().getDimensionPixelSize(R.dimen.textSize_15));
        mBookBorrowTabView.setDefaultNormalColor(getResources().getColor(R.color.colorLightBlack));
        mBookBorrowTabView.setDefaultSelectedColor(getResources().getColor(R.color.colorBlack));
        mBookBorrowTabView.setIndicatorWidthAdjustContent(true);
        mBookBorrowTabView.setIndicatorDrawable(
                getResources().getDrawable(R.drawable.bg_common_tab_indicator));
        mBookBorrowTabView.addTab(new QMUITabSegment.Tab(
                getString(R.string.book_borrow_all)));
        mBookBorrowTabView.addTab(new QMUITabSegment.Tab(
                getString(R.string.book_borrow_overdue_soon)));
        mBookBorrowTabView.addTab(new QMUITabSegment.Tab(
                getString(R.string.book_borrow_in_borrow)));
        mBookBorrowTabView.addTab(new QMUITabSegment.Tab(
                getString(R.string.book_borrow_overdue)));
        // false keeps the tabs added above instead of taking titles from the adapter, so tab i
        // labels page i of mFragmentList.
        mBookBorrowTabView.setupWithViewPager(mBookBorrowViewPager, false);
    }

    public void showGradeClassPopup() {
        // A new popup is built on each call. The listener's parameter shadows the field, hence the
        // explicit this when storing the chosen class before updating the button text and posting
        // its id.
        mGradeClassPopupMenu = new GradeClassPopupMenu(this);
        mGradeClassPopupMenu.setOnItemSelectedListener(mCurrentGradeClass -> {
            this.mCurrentGradeClass = mCurrentGradeClass;
            mChooseGradeClassButton.setText(mCurrentGradeClass.getClassName());
            EventBus.getDefault()
                    .post(new BookBorrowListFragment.UpdateBookBorrowEvent(mCurrentGradeClass.getGradeClassId()));
        });
        if (!mGradeClassPopupMenu.isShowing()) {
            // Drops down under the class-name button with no x or y offset.
            mGradeClassPopupMenu.showAsDropDown(mChooseGradeClassButton, 0, 0);
        }
    }
}
