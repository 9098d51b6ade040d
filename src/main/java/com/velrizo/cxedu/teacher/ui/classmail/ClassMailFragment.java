/*
 * Lists one class's mail for one mailbox type; the type and the class arrive as fragment
 * arguments. initView reads both and wires up the list, the adapter and item clicks. The base
 * class's refresh and paging call loadPageData, which chooses a presenter call by type, and
 * results return through getDataSuccess into the list the adapter shows. An UpdateClassMailEvent
 * replaces the stored class and reloads page 1. Tapping a message opens ClassMailEditActivity.
 */
package com.velrizo.cxedu.teacher.ui.classmail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.classmail.ClassMailAdapter;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.TeacherAboutGradeClass;
import com.velrizo.cxedu.teacher.enity.classmail.ClassMailMessage;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.classmail.classmailedit.ClassMailEditActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 班主任信箱
 * <p>
 * 0-全部列表
 * 1-未读收件箱
 * 2-已读收件箱
 * 4-发件箱
 */
public class ClassMailFragment
        extends BaseLazyRefreshLoadFragment<IClassMailView, ClassMailPresenter>
        implements IClassMailView {

  /********************************views*****************************/
  @BindView(R.id.commonRefreshRecycler) RecyclerView mCommonRefreshRecycler;
  @BindView(R.id.commonRefreshLayout) SmartRefreshLayout mCommonRefreshLayout;
  @BindView(R.id.pageLoadingView) PageLoadView mPageLoadingView;

  /********************************objects*****************************/
  private int mType = 0;
  /**
   * The adapter and the click handler share this list; after the adapter is created it is only
   * changed in place, never replaced.
   */
  private List<ClassMailMessage> mDataList;
  private ClassMailAdapter mAdapter;
  /**
   * Starts as the argument value; each UpdateClassMailEvent replaces it.
   */
  private TeacherAboutGradeClass.TeachGradeClassesBean mCurrentGradeClass;

  /**
   * Both values travel in the argument bundle, so they survive the system recreating the fragment;
   * the class bean is stored as Serializable.
   */
  public static ClassMailFragment newInstance(int type,
                                              TeacherAboutGradeClass.TeachGradeClassesBean teachGradeClassesBean) {
    ClassMailFragment fragment = new ClassMailFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(IntentParamKey.FRAGMENT_TYPE, type);
    bundle.putSerializable(IntentParamKey.TEACHER_GRADE_CLASS, teachGradeClassesBean);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered here and unregistered in onDestroy, so the fragment receives class changes for
    // its whole life, not only while it is visible.
    EventBus.getDefault().register(this);
    mPresenter.onAttach(this);
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.layout_refresh_loading_container;
  }

  @Override
  public void loadData() {

  }

  @Override
  protected PageLoadView getGeneralLoadView() {
    return mPageLoadingView;
  }

  @Override
  protected void firstLoadData() {
    // The first load is started through the refresh layout's auto refresh, not by calling
    // loadPageData directly.
    mCommonRefreshLayout.autoRefresh();
  }

  @Override
  public void initView() {
    super.initView();
    Bundle arguments = getArguments();
    if (arguments != null) {
      // The type selects the mailbox in loadPageData; without arguments it stays 0, the full list.
      this.mType = arguments.getInt(IntentParamKey.FRAGMENT_TYPE);
      mCurrentGradeClass = (TeacherAboutGradeClass.TeachGradeClassesBean) arguments.getSerializable(IntentParamKey.TEACHER_GRADE_CLASS);
    }
    mDataList = new ArrayList<>();

    mDataList = new ArrayList<>();
    mAdapter = new ClassMailAdapter(mContext, mDataList);
    // position indexes mDataList, the same list the adapter shows; the message's type name becomes
    // the numeric code from getTypeByTypeName.
    mAdapter.setOnItemClickListener((view, position) -> {
      ClassMailEditActivity.startAction(getActivity(),
              mDataList.get(position),
              mCurrentGradeClass, false,
              getTypeByTypeName(mDataList.get(position).getTypeName()));
    });

    mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(mContext));
    mCommonRefreshRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(mContext,
            getResources().getDimensionPixelSize(R.dimen.divider_bold_crude_line_height),
            ResourceHelper.getDimenOfPixel(mContext, R.dimen.divider_bold_crude_line_height)));
    mCommonRefreshRecycler.setAdapter(mAdapter);
  }

  @Override
  public ClassMailPresenter createPresenter() {
    return new ClassMailPresenter(mContext, mLt, Injection.provideOAManageRepository(mContext));
  }

  @Override
  protected void loadPageData(int page, boolean refresh) {
    super.loadPageData(page, refresh);
    // Types other than 0, 1, 2 and 4 load nothing. The two received pages differ only in the
    // isRead value (0 for type 1, 1 for type 2), and the typeName filter is always empty.
    switch (mType) {
      case 0:  //全部
        // mCurrentGradeClass must be non-null here, because its id is read for every request.
        mPresenter.getAllMessage(mCurrentGradeClass.getGradeClassId(), page, 0, refresh);
        break;
      case 1:  //未读收件箱
        mPresenter.getReceivedMessage(mCurrentGradeClass.getGradeClassId(), page, 0, "", refresh);
        break;
      case 2:  //已读收件箱
        mPresenter.getReceivedMessage(mCurrentGradeClass.getGradeClassId(), page, 1, "", refresh);
        break;
      case 4:  //发件箱
        mPresenter.getSendMessage(mCurrentGradeClass.getGradeClassId(), page, -1, "", refresh);
        break;
    }
  }

  @Override
  protected SmartRefreshLayout getGeneralRefreshLayout() {
    return mCommonRefreshLayout;
  }

  @Override
  public boolean isDataEmpty() {
    return mDataList.size() == 0;
  }

  @Override
  protected int getDataSize() {
    return mDataList.size();
  }

  @Override
  public void getDataSuccess(PageModel classMailMessagePageModel, boolean refresh) {
    super.getDataSuccess(classMailMessagePageModel, refresh);
    // A refresh replaces the list and later pages append: refreshing page 1 with 10 messages
    // leaves 10 rows, then page 2 with 10 more gives 20.
    if (refresh) {
      mDataList.clear();
    }
    mDataList.addAll(classMailMessagePageModel.getContent());
    mAdapter.notifyDataSetChanged();
  }


  /**
   * Maps a message's type name to the numeric code passed to ClassMailEditActivity; for example
   * "问候信" gives 2, and "其他" or any unlisted name gives 5. typeName must be non-null, since a
   * switch on a null String throws NullPointerException.
   */
  public int getTypeByTypeName(String typeName) {
    int type = -1;
    switch (typeName) {
      case "感谢信":
        type = 1;
        break;
      case "问候信":
        type = 2;
        break;
      case "祝福信":
        type = 3;
        break;
      case "待改进":
        type = 4;
        break;
      case "表扬信":
        type = 0;
        break;
      case "其他":
      default:
        type = 5;
        break;
    }
    return type;
  }

  /**************************** 每次选择班级改变事件******************************/
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateClassMail(UpdateClassMailEvent updateClassMailEvent) {
    // EventBus delivers this on the main thread. While mFirstInit is set, only the stored class
    // changes and later loads read it; otherwise page 1 is requested with refresh true, so on
    // success the old class's rows are cleared.
    this.mCurrentGradeClass = updateClassMailEvent.getTeachGradeClasses();
    if (!mFirstInit) {
      loadPageData(1, true);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * 选择班级改变事件
   */
  public static class UpdateClassMailEvent {
    /**
     * The class just picked in the activity's popup.
     */
    private TeacherAboutGradeClass.TeachGradeClassesBean teachGradeClasses;

    public UpdateClassMailEvent(TeacherAboutGradeClass.TeachGradeClassesBean teachGradeClasses) {
      this.teachGradeClasses = teachGradeClasses;
    }

    public TeacherAboutGradeClass.TeachGradeClassesBean getTeachGradeClasses() {
      return teachGradeClasses;
    }

    public void setTeachGradeClasses(TeacherAboutGradeClass.TeachGradeClassesBean teachGradeClasses) {
      this.teachGradeClasses = teachGradeClasses;
    }
  }
}
