/*
 * A search screen whose behaviour depends on the search type in the launching bundle. For
 * teachers, it loads the school's teacher groups and filters their teachers by name as the user
 * types. For parents, it loads one class's students into a grid. For the class-student type, a
 * popup lets the user choose which class to load. initView must run before initData, because
 * initView reads the type that initData switches on. Loaded entries live in mSearchAllModels,
 * which the presenter callbacks refill and the name filter reads. Tapping a list result stores it
 * in history and returns it to the caller with RESULT_OK.
 */
package com.velrizo.cxedu.teacher.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.search.SearchGridAdapter;
import com.velrizo.cxedu.teacher.adapter.search.SearchGroupListAdapter;
import com.velrizo.cxedu.teacher.adapter.search.SearchHistoryAdapter;
import com.velrizo.cxedu.teacher.adapter.search.SearchListAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.enity.Teacher;
import com.velrizo.cxedu.teacher.enity.TeacherAboutGradeClass;
import com.velrizo.cxedu.teacher.enity.TeacherGroup;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;
import com.velrizo.cxedu.teacher.widget.popup.PopupMenu;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecoration;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own ISearchView, so the presenter built in createPresenter reports results straight
 * back to this activity.
 */
@Deprecated
public class SearchActivity extends BaseLoadingActivity<ISearchView, SearchPresenter>
    implements ISearchView {
  @BindView(R.id.topBar)
  MyTopBarLayout mTopBar;
  @BindView(R.id.searchTitle)
  TextView mSearchTitle;
  @BindView(R.id.searchEditText)
  EditText mSearchEditText;
  @BindView(R.id.searchEditContainer)
  LinearLayout mSearchEditContainer;
  @BindView(R.id.searchCancel)
  QMUIAlphaTextView mSearchCancel;
  @BindView(R.id.searchHistoryRecycler)
  RecyclerView mSearchHistoryRecycler;
  @BindView(R.id.searchDisplayRecycler)
  RecyclerView mSearchDisplayRecycler;
  @BindView(R.id.searchGroupRecycler)
  RecyclerView mSearchGroupRecycler;
  @BindView(R.id.searchOptionTextView)
  TextView mSearchOptionTextView;
  @BindView(R.id.pageLoadingView)
  PageLoadView mPageLoadingView;

  /**
   * Class picker, built lazily on the first tap of the option text and reused after that; it stays
   * null until then.
   */
  private PopupMenu mGradClassPopupMenu;

  // 搜索框数据适配器
  private SearchListAdapter<BaseIndexPinyinBean> mListAdapter;
  // 历史记录搜索列表适配器
  private SearchHistoryAdapter<BaseIndexPinyinBean> mHistoryAdapter;
  // 群组搜索列表适配器 （老师）
  private SearchGroupListAdapter<BaseIndexPinyinBean> mGroupListAdapter;
  // 九宫格显示群组或列表框 （家长）
  private SearchGridAdapter<BaseIndexPinyinBean> mSearchGridAdapter;

  // 群组适配器的所有数据
  private List<BaseIndexPinyinBean> mSearchAllModels;
  // 搜索的类型（1：老师，2：家长，3：学生）
  private int mSearchType = -1;

  /**
   * The bundle must carry SEARCH_TYPE, and SCHOOL_ID for the teacher type, because initView and
   * initData read them back from the extras. The picked item returns under requestCode, inside the
   * SEARCH_BUNDLE extra.
   */
  public static void startActionForResult(Activity activity, int requestCode, Bundle bundle) {
    Intent intent = new Intent(activity, SearchActivity.class);
    intent.putExtras(bundle);
    activity.overridePendingTransition(0, 0);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter is attached before initData so the loading calls made there have a view; its
    // callbacks return early once it is detached.
    mPresenter.onAttach(this);
    initView();
    initData();
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_search;
  }

  @Override
  public void initView() {
    initTopBar();

    // requireNonNull throws a NullPointerException if the activity was started without extras; a
    // bundle lacking the key gives getInt's default of 0, not the field's -1.
    mSearchType = Objects.requireNonNull(getIntent().getExtras()).getInt(IntentParamKey.SEARCH_TYPE);
    mSearchTitle.setText(getSearchTitleByType());
    // Only the class-student type shows the class option text; every other type keeps the layout's
    // own visibility for it.
    if (mSearchType == TypeUtil.SearchType.SEARCH_GRADE_CLASS_STUDENT)
      mSearchOptionTextView.setVisibility(View.VISIBLE);

    initSearchHistory();
    initSearchList();
    initSearchGroupList();
    mSearchEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

      @Override
      public void afterTextChanged(Editable editable) {
        // 有输入时隐藏分类列表
        mSearchGroupRecycler.setVisibility(editable.length() > 0 ? View.GONE : View.VISIBLE);
        // Only teacher search filters locally; for the other types the text only toggles the group
        // recycler. Each change rescans every teacher in every loaded group, and clearing the text
        // lists every named teacher.
        if (mSearchType == TypeUtil.SearchType.SEARCH_TEACHER) {
          List<BaseIndexPinyinBean> matchTeacherModel = searchMatchTeacherModel(String.valueOf(editable));
          mListAdapter.setData(matchTeacherModel);
        }
      }
    });

    mSearchEditText.requestFocus();
  }

  @Override
  public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    // Back goes through finish(boolean) below, so it gets the slide-bottom animation too.
    mTopBar.addLeftImageButton(R.drawable.icon_back_black)
        .setOnClickListener(v -> finish(false));
    mTopBar.setBackgroundDividerEnabled(false);
  }

  @Override
  public void initData() {
    // Created after initView and before any request is sent, so the presenter callbacks always
    // have a list to refill.
    mSearchAllModels = new ArrayList<>();

    switch (mSearchType) {
      case TypeUtil.SearchType.SEARCH_TEACHER:
        // The school id comes from the same extras as the search type.
        mPresenter.getTeacherGroupList(Objects.requireNonNull(getIntent().getExtras()).getString(IntentParamKey.SCHOOL_ID));
        break;
      case TypeUtil.SearchType.SEARCH_PARENT:
        getGradeClassStudentById();
        break;
      // The class-student type loads nothing at start; its students arrive only after a class is
      // picked from the popup.
      default:
        break;
    }
  }

  /**
   * 获得授课年级下的班级入口
   */
  public void getGradeClassStudentById() {
    // With no class record on the user, this returns silently and leaves the loading view as it
    // was.
    TeacherAboutGradeClass gradeClass = App.getUser().getTeacherGradeClass();
    if (gradeClass == null)
      return;

    // The first entry of getChangeGradeClasses wins over the taught list. For example, an empty
    // change list and taught classes [A, B] load only A.
    List<TeacherAboutGradeClass.TeachGradeClassesBean> changeGradeClasses = gradeClass.getChangeGradeClasses();
    if (changeGradeClasses != null && changeGradeClasses.size() > 0) {
      mPresenter.getClassStudentList(changeGradeClasses.get(0).getGradeClassId());
      return;
    }
    List<TeacherAboutGradeClass.TeachGradeClassesBean> teachGradeClasses = gradeClass.getTeachGradeClasses();
    if (teachGradeClasses != null && teachGradeClasses.size() > 0) {
      mPresenter.getClassStudentList(teachGradeClasses.get(0).getGradeClassId());
      return;
    }

    // 没有可用的班级，显示空视图
    mSearchOptionTextView.setVisibility(View.GONE);
    showEmptyData();
  }

  @Override
  public SearchPresenter createPresenter() {
    // mLt is passed through as the LifecycleTransformer that every repository call receives.
    return new SearchPresenter(this, mLt, Injection.provideUserRepository(getApplicationContext()));
  }

  @Override
  public void finish(boolean useTransform) {
    // Every close routed through this method, such as back and picking a result, uses the
    // slide-bottom animations.
    overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
    super.finish(useTransform);
  }

  @Override
  protected PageLoadView getGeneralLoadView() {
    return mPageLoadingView;
  }

  public void initSearchList() {
    mListAdapter = new SearchListAdapter<>(this);
    mListAdapter.setOnItemClickListener((view, position) -> {
      // The item is looked up by position in the adapter's current data, which for teacher search
      // is the filtered match list.
      BaseIndexPinyinBean item = mListAdapter.getItemData(position);
      // 保存为搜索历史记录
      CatchManager.saveUserSearchHistory(SearchActivity.this, item, mSearchType);
      // 把当前搜索的结果反馈回去
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      bundle.putSerializable(IntentParamKey.SEARCH_RESULT, item);
      // The caller must read SEARCH_RESULT from inside the SEARCH_BUNDLE bundle, not from the
      // top-level extras.
      intent.putExtra(IntentParamKey.SEARCH_BUNDLE, bundle);
      // The result is set before finishing so the caller receives RESULT_OK together with this
      // data.
      setResult(RESULT_OK, intent);
      SearchActivity.this.finish(false);
    });

    // 配置
    mSearchDisplayRecycler.setLayoutManager(new LinearLayoutManager(this));
    // Rows are separated by fine lines inset by the common horizontal margin on both sides.
    mSearchDisplayRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
        .margin(getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal),
            getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal))
        .size(getResources().getDimensionPixelSize(R.dimen.divider_fine_line_height))
        .build());

    mSearchDisplayRecycler.setAdapter(mListAdapter);
  }

  public void initSearchHistory() {
    // Teacher search shows no history, so mHistoryAdapter stays null for that type.
    if (mSearchType == TypeUtil.SearchType.SEARCH_TEACHER) {
      mSearchHistoryRecycler.setVisibility(View.GONE);
      return;
    }

    mHistoryAdapter = new SearchHistoryAdapter<>(this);
    // Three columns with 10dp transparent gaps between cells.
    mSearchHistoryRecycler.setLayoutManager(new GridLayoutManager(this, 3));
    mSearchHistoryRecycler.addItemDecoration(new GridDividerItemDecoration(
        this,
        QMUIDisplayHelper.dp2px(this,10),
        R.color.colorTransparent));
    mSearchHistoryRecycler.setAdapter(mHistoryAdapter);
    // Filled once here from the stored history for this type, so picks made during this visit show
    // up only the next time the screen opens.
    mHistoryAdapter.setData(getSearchHistoryByType());
  }

  public void initSearchGroupList() {
    // Teachers get a vertical group list spaced 15dp apart, and parents and students get a
    // three-column grid.
    // Any other type leaves this recycler without an adapter.
    switch (mSearchType) {
      case TypeUtil.SearchType.SEARCH_TEACHER:
        // 群组列表数据加加适配器
        mGroupListAdapter = new SearchGroupListAdapter<>(this);
        mSearchGroupRecycler.setLayoutManager(new LinearLayoutManager(this));
        mSearchGroupRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
            .colorResId(R.color.colorTransparent)
            .size(QMUIDisplayHelper.dp2px(this, 15))
            .build());
        mSearchGroupRecycler.setAdapter(mGroupListAdapter);
        break;
      case TypeUtil.SearchType.SEARCH_PARENT:
      case TypeUtil.SearchType.SEARCH_GRADE_CLASS_STUDENT:
        mSearchGridAdapter = new SearchGridAdapter<>(this);
        mSearchGroupRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mSearchGroupRecycler.addItemDecoration(new GridDividerItemDecoration(
            this,
            QMUIDisplayHelper.dp2px(this, 15),
            R.color.colorTransparent));
        mSearchGroupRecycler.setAdapter(mSearchGridAdapter);
        break;
      default:
        break;
    }
  }

  /**
   * Entries from getChangeGradeClasses come first, then the taught classes, each keyed by
   * gradeClassId and labelled with the class name. Choosing one requests that class's students,
   * which reach the grid through getGradeClassStudentListSuccess.
   */
  public void initGradeClassPopup() {
    TeacherAboutGradeClass teacherGradeClass = App.getUser().getTeacherGradeClass();
    List<TeacherAboutGradeClass.TeachGradeClassesBean> changeGradeClasses = teacherGradeClass.getChangeGradeClasses();
    List<TeacherAboutGradeClass.TeachGradeClassesBean> teachGradeClasses = teacherGradeClass.getTeachGradeClasses();

    // 构建所有的数据
    List<PopupMenu.PopupListItem> popData = new ArrayList<>();
    for (int i = 0; i < changeGradeClasses.size(); i++) {
      TeacherAboutGradeClass.TeachGradeClassesBean item = changeGradeClasses.get(i);
      popData.add(new PopupMenu.PopupListItem(item.getGradeClassId(), item.getClassName()));
    }
    for (int i = 0; i < teachGradeClasses.size(); i++) {
      TeacherAboutGradeClass.TeachGradeClassesBean item = teachGradeClasses.get(i);
      popData.add(new PopupMenu.PopupListItem(item.getGradeClassId(), item.getClassName()));
    }

    mGradClassPopupMenu = new PopupMenu(this);
    mGradClassPopupMenu.setOnItemSelectedListener(item ->
        mPresenter.getClassStudentList(item.getId()));
    mGradClassPopupMenu.setData(popData);
  }

  public void showGradeClassPopup() {
    // Built once on the first tap; later taps reuse the same menu and its entries.
    if (mGradClassPopupMenu == null)
      initGradeClassPopup();
    // A tap while the menu is already open does nothing.
    if (!mGradClassPopupMenu.isShowing()) {
      // x = 0，y = 10dp
      mGradClassPopupMenu.showAsDropDown(mSearchOptionTextView, 0,
          QMUIDisplayHelper.dp2px(this, 10));
    }
  }

  /**
   * Known types take their title from string resources; any other type, including an unset one,
   * falls back to the literal.
   */
  public String getSearchTitleByType() {
    switch (mSearchType) {
      case TypeUtil.SearchType.SEARCH_TEACHER:
        return ResourceHelper.getString(this, R.string.search_teacher_title);
      case TypeUtil.SearchType.SEARCH_PARENT:
        return ResourceHelper.getString(this, R.string.search_parent_title);
      case TypeUtil.SearchType.SEARCH_GRADE_CLASS_STUDENT:
        return ResourceHelper.getString(this, R.string.search_student_title);
      default:
        return "搜索";
    }
  }

  public List<BaseIndexPinyinBean> getSearchHistoryByType() {
    // Read from the same per-type store that the list click writes to through
    // saveUserSearchHistory.
    return CatchManager.getUserSearchHistory(this, mSearchType);
  }

  // region - UI -

  @OnClick({R.id.searchCancel, R.id.searchOptionTextView})
  public void onViewClicked(View view) {
    // Both views are wired to this method by SearchActivity_ViewBinding, with debounced clicks.
    switch (view.getId()) {
      case R.id.searchCancel:
        finish();
        break;
      case R.id.searchOptionTextView: // 年级选择
        // 选择年级，返回当前班级下的学生
        showGradeClassPopup();
        break;
      default:
        break;
    }
  }
  // endregion

  // region - ISearchView - 
  
  @Override
  public void getTeacherGroupListSuccess(List<TeacherGroup> response) {
    // 加载空视图
    if (response == null || response.isEmpty()) {
      // An empty or null response shows the empty state and leaves the previous models in place.
      stopLoadingEmpty();
      return;
    }

    mPageLoadingView.hide();
    // Clearing first keeps mSearchAllModels equal to the latest response, which is what the name
    // filter scans.
    mSearchAllModels.clear();
    mSearchAllModels.addAll(response);
    mGroupListAdapter.setData(mSearchAllModels);
  }

  @Override
  public void getGradeClassStudentListSuccess(List<GradeClassStudent> response) {
    // Same empty handling as the group callback, here for a class that has no students.
    if (response == null || response.isEmpty()) {
      stopLoadingEmpty();
      return;
    }

    mPageLoadingView.hide();
    mSearchAllModels.clear();
    // Students share mSearchAllModels with groups, but the teacher name filter skips them because
    // it only reads TeacherGroup entries.
    mSearchAllModels.addAll(response);
    mSearchGridAdapter.setData(mSearchAllModels);
  }

  /**
   * Returns the teachers in all loaded groups whose name contains filterStr, matching
   * case-sensitively and in group order, then member order. For example, groups [[Ann, Bob],
   * [Anna]] with filter "Ann" give Ann and Anna, while "ann" gives none. A teacher listed in two
   * groups is returned twice.
   */
  @NonNull
  public List<BaseIndexPinyinBean> searchMatchTeacherModel(String filterStr) {
    List<BaseIndexPinyinBean> matchModel = new ArrayList<>();
    BaseIndexPinyinBean tempModel;
    for (int i = 0; i < mSearchAllModels.size(); i++) {
      BaseIndexPinyinBean baseIndexPinyinBean = mSearchAllModels.get(i);
      // Entries that are not groups, such as students, are skipped.
      if (baseIndexPinyinBean instanceof TeacherGroup) {
        TeacherGroup teacherGroup = (TeacherGroup) baseIndexPinyinBean;
        List<Teacher> list = teacherGroup.getTeachers();
        if (list != null && list.size() > 0) {
          Teacher teacher;
          for (int j = 0; j < list.size(); j++) {
            teacher = list.get(j);
            tempModel = teacher;
            String name = teacher.getName();
            // Teachers with a null or empty name never match, even for an empty filter.
            if (!TextUtils.isEmpty(name) && name.contains(filterStr)) {
              matchModel.add(tempModel);
            }
          }
        }
      }
    }
    return matchModel;
  }
  //endregion
}
