/*
 * Lets a teacher pick one student from a grade class, either from a three-column grid or by
 * searching, and then opens ConductActivity for that student with the given conduct type. The
 * class list and the type arrive as startAction extras. initView sets up state and views, and
 * initData then asks the presenter for the current class's students. The result fills
 * mAllStudentList, which both the grid and the search read. Typing switches to a filtered list and
 * clearing the text returns to the grid; picking another class in the popup reloads the students.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductchoosestudent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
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

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.search.SearchGridAdapter;
import com.velrizo.cxedu.teacher.adapter.search.SearchListAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.enity.conduct.ConductStudent;
import com.velrizo.cxedu.teacher.enity.conduct.ConductType;
import com.velrizo.cxedu.teacher.enity.conduct.TeacherConductAvailableGradeClass;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.conduct.ConductActivity;
import com.velrizo.cxedu.teacher.util.SearchSortHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.popup.ConductGradeClassPopupMenu;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecoration;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConductChooseStudentActivity
    extends BaseLoadingActivity<IConductChooseStudentView,ConductChooseStudentPresenter>
    implements IConductChooseStudentView {

  @BindView(R.id.topBar)
  MyTopBarLayout mTopBar;

  @BindView(R.id.chooseStudentDisplayRecycler)
  RecyclerView mDisplayRecycler;

  @BindView(R.id.chooseStudentGridRecycler)
  RecyclerView mGridRecycler;

  @BindView(R.id.chooseStudentEditText)
  EditText mEditText;

  @BindView(R.id.chooseStudentEditContainer)
  LinearLayout mEditContainer;

  @BindView(R.id.chooseStudentTitle)
  TextView mTitleTextView;

  @BindView(R.id.chooseStudentSwitchGradeClassTextView)
  TextView mSwitchGradeClassTextView;

  @BindView(R.id.pageLoadingView)
  PageLoadView mPageLoadingView;

  /**
   * Read from the intent; it is used in the top-bar title and forwarded to ConductActivity.
   */
  private ConductType mConductType;

  private SearchSortHelper<GradeClassStudent> mSearchSortHelper;
  private SearchListAdapter<GradeClassStudent> mSearchAdapter;

  private List<TeacherConductAvailableGradeClass> mGradeClassList;
  private TeacherConductAvailableGradeClass mCurrentGradeClass;

  /**
   * Shared backing list of the grid adapter and the source for every search. It is cleared and
   * refilled in place, so the adapter keeps seeing the same instance.
   */
  private List<GradeClassStudent> mAllStudentList;
  /**
   * Backing list of the search adapter, refilled in place by each search result.
   */
  private List<GradeClassStudent> mSearchStudentList;

  private SearchGridAdapter<GradeClassStudent> mGridAdapter;
  private ConductGradeClassPopupMenu mGradeClassPopupMenu;

  /**
   * Extra keys must match the reads in initView: the class list as a parcelable array list under
   * "conduct_choose_student", and the type as a Serializable under "conduct_type".
   */
  public static void startAction(Activity activity, ArrayList<TeacherConductAvailableGradeClass> gradeClassList ,ConductType conductType) {
    Intent intent = new Intent(activity, ConductChooseStudentActivity.class);
    intent.putExtra("conduct_choose_student", gradeClassList);
    intent.putExtra("conduct_type", conductType);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Attached before initData, because initData calls the presenter straight away.
    mPresenter.onAttach(this);
    initView();
    initData();
  }

  @Override
  public void initView() {
    mSearchSortHelper = new SearchSortHelper<>();
    mGradeClassList = getIntent().getParcelableArrayListExtra("conduct_choose_student");
    mConductType = (ConductType) getIntent().getSerializableExtra("conduct_type");
    // A missing extra becomes an empty list so the size check below is valid; when classes exist,
    // the first one becomes the current class.
    if (mGradeClassList == null) {
      mGradeClassList = new ArrayList<>();
    }
    if (mGradeClassList.size() > 0) {
      mCurrentGradeClass = mGradeClassList.get(0);
    }
    mSearchStudentList = new ArrayList<>();
    mAllStudentList = new ArrayList<>();
    initTopBar();
    mSwitchGradeClassTextView.setText(mCurrentGradeClass.getGradeClassName());
    mEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Empty text shows the full grid and hides the search list. Any other text hides the grid,
        // shows the search list and searches all loaded students.
        if (editable == null || editable.length() == 0) {
          mGridRecycler.setVisibility(View.VISIBLE);
          mDisplayRecycler.setVisibility(View.GONE);
        } else {
          mGridRecycler.setVisibility(View.GONE);
          mDisplayRecycler.setVisibility(View.VISIBLE);
          // The callback copies the results into the list the search adapter holds, then refreshes
          // that adapter.
          mSearchSortHelper.search(editable, mAllStudentList, list -> {
            mSearchStudentList.clear();
            mSearchStudentList.addAll(list);
            mSearchAdapter.notifyDataSetChanged();
          });
        }
      }
    });
    initGridList();
    initSearchList();
  }

  public void initGridList() {
    // The adapter holds mAllStudentList itself, and the click handler indexes the same list, so a
    // grid position maps straight to a student.
    mGridAdapter = new SearchGridAdapter<>(this, mAllStudentList);
    mGridAdapter.setOnItemClickListener((view, position) -> {
      startToConduct(mAllStudentList.get(position));
    });
    // Three columns; this count must match the position < 3 first-row test in the decoration
    // below.
    mGridRecycler.setLayoutManager(new GridLayoutManager(this, 3));
    mGridRecycler
        .addItemDecoration(new GridDividerItemDecoration(this,
            QMUIDisplayHelper.dp2px(this, 15), R.color.colorTransparent) {
          @Override
          public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
              @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            super.getItemOffsets(outRect, view, parent, state);
            // In a three-column grid, positions 0 to 2 form the first row. Position 4, for
            // example, is in the second row and keeps only the base offsets.
            int position = parent.getLayoutManager().getPosition(view);
            // first grid row gets top spacing
            if (position < 3) {
              outRect.top = QMUIDisplayHelper.dp2px(ConductChooseStudentActivity.this, 15);
            }
          }
        });
    mGridRecycler.setAdapter(mGridAdapter);
  }

  /**
   * Copies the grade class id, grade id, name and student id into a ConductStudent and wraps it in
   * a one-element list. ConductActivity is then started with that list, the student's grade class
   * id and the conduct type.
   */
  public void startToConduct(GradeClassStudent item) {
    ConductStudent student = new ConductStudent();
    student.setGradeClassId(item.getGradeClassId());
    student.setGradeId(item.getGradeId());
    student.setName(item.getName());
    student.setStudentId(item.getStudentId());
    ArrayList<ConductStudent> studentList = new ArrayList<>();
    studentList.add(student);

    ConductActivity.startAction(this, studentList, item.getGradeClassId(), mConductType);
  }

  public void initSearchList() {
    // Click positions index mSearchStudentList, the adapter's own list, so they refer to the
    // filtered rows that are actually shown.
    mSearchAdapter = new SearchListAdapter<GradeClassStudent>(this, mSearchStudentList);
    mSearchAdapter.setOnItemClickListener((view, position) -> {
      startToConduct(mSearchStudentList.get(position));
    });
    mDisplayRecycler.setLayoutManager(new LinearLayoutManager(this));
    mDisplayRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).margin(
        getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal),
        getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal)).
        size(getResources().getDimensionPixelSize(R.dimen.divider_fine_line_height)).build());
    mDisplayRecycler.setAdapter(mSearchAdapter);
  }

  @Override
  public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    // The title takes the form "<type name>-<choose student text>".
    mTopBar.setTitle(String.format("%s-%s",mConductType.getTypeName(),getString(R.string.choose_student)));
    mTitleTextView.setText(R.string.choose_student);
    mTopBar.setBackgroundDividerEnabled(false);
    mTopBar.addLeftBackImageButton().setOnClickListener(v->finish());
  }

  @Override
  public void initData() {
    // Loads the current class's students. This path also runs after a class switch in the popup
    // and on retry.
    mPresenter.getClassStudentList(mCurrentGradeClass.getGradeClassId());
  }

  @Override
  public ConductChooseStudentPresenter createPresenter() {
    // The presenter gets the config repository from Injection, using the application context.
    return new ConductChooseStudentPresenter(this, mLt,
        Injection.provideConfigRepository(getApplicationContext()));
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_choose_student;
  }

  @Override
  protected PageLoadView getGeneralLoadView() {
    return mPageLoadingView;
  }

  @Override
  public void getGradeClassStudentListSuccess(List<GradeClassStudent> list) {
    // A null or empty result clears both lists and refreshes both adapters, so students from a
    // previously loaded class don't linger, and then shows the empty state. Otherwise the loading
    // view is hidden and the grid's data is replaced.
    if (list == null || list.size() == 0) {
      mAllStudentList.clear();
      mGridAdapter.notifyDataSetChanged();
      mSearchStudentList.clear();
      mSearchAdapter.notifyDataSetChanged();
      showEmptyData();
    } else {
      mPageLoadingView.hide();
      mAllStudentList.clear();
      mAllStudentList.addAll(list);
      mGridAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void getClassStudentListFailed() {
    // Shows the load-error state; retrying from it comes back through retry.
    showLoadError();
  }

  @OnClick(R.id.chooseStudentSwitchGradeClassTextView)
  public void onViewClicked() {
    showGradeClassPopup();
  }

  public void showGradeClassPopup() {
    // The popup is created once, on first use, with the class list; later calls reuse it. Choosing
    // a class updates the current class and its label, then reloads through initData.
    if (mGradeClassPopupMenu == null) {
      mGradeClassPopupMenu = new ConductGradeClassPopupMenu(this);
      mGradeClassPopupMenu.setOnItemSelectedListener(gradeClass -> {
        mCurrentGradeClass = gradeClass;
        mSwitchGradeClassTextView.setText(mCurrentGradeClass.getGradeClassName());
        initData();
      });
      mGradeClassPopupMenu.setData(mGradeClassList);
    }
    // Avoids showing the popup again while it is already visible.
    if (!mGradeClassPopupMenu.isShowing()) {
      mGradeClassPopupMenu.showAsDropDown(mSwitchGradeClassTextView, 0, 0);
    }
  }

  @Override
  public void retry() {
    // Re-requests students for whichever class is current.
    initData();
  }
}
