/*
 * Shows the current class's albums in a two-column grid and lets the user switch class, open,
 * create or delete albums. onCreate attaches the presenter, then runs initView and initData;
 * initData asks ClassAlbumPresenter for the albums, and the presenter answers through the
 * IClassAlbumView callbacks. mCurrentGradeClass is the shared state: it starts from
 * App.getCurrentGradeClass and is replaced by the class popup, and every fetch and new-album
 * launch uses its id. Main-thread EventBus events either refetch the list or redraw it.
 */
package com.velrizo.cxedu.teacher.ui.album.classalbum;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.classalbum.ClassAlbumAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.TeacherAboutGradeClass;
import com.velrizo.cxedu.teacher.enity.classalbum.ClassAlbum;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.EMMessageEvent;
import com.velrizo.cxedu.teacher.ui.album.classalbumaddornew.ClassAlbumAddOrNewActivity;
import com.velrizo.cxedu.teacher.ui.album.classalbumdetail.ClassAlbumDetailActivity;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.popup.GradeClassPopupMenu;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecoration;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for one class's album grid, acting as the view half of ClassAlbumPresenter.
 */
public class ClassAlbumActivity extends BaseLoadingActivity<IClassAlbumView, ClassAlbumPresenter>
		implements IClassAlbumView {

	@BindView(R.id.topBar)
	MyTopBarLayout mTopBar;
	@BindView(R.id.commonRefreshRecycler)
	RecyclerView mCommonRefreshRecycler;
	@BindView(R.id.commonRefreshLayout)
	SmartRefreshLayout mCommonRefreshLayout;
	@BindView(R.id.classAlbumAddPicLayout)
	RelativeLayout mAlbumAddPicLayout;
	@BindView(R.id.pageLoadingView)
	PageLoadView mPageLoadingView;

	/**
	 * Created on the first showGradeClassPopup call and reused after that.
	 */
	private GradeClassPopupMenu mGradeClassPopupMenu;

	private QMUIAlphaButton mChooseGradeClassButton;
	/**
	 * Class whose albums are shown; the title button text and every fetch follow it.
	 */
	private TeacherAboutGradeClass.TeachGradeClassesBean mCurrentGradeClass;
	private ClassAlbumAdapter mAdapter;
	/**
	 * Replaced by a new dialog on each long press.
	 */
	private QMUIDialog mDeleteDialog;

	public static void startAction(Activity activity) {
		Intent intent = new Intent(activity, ClassAlbumActivity.class);
		activity.startActivity(intent);
	}

	@Override
	public int getGeneralLayoutId() {
		return R.layout.activity_class_album;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter must be attached before initData, because getClassAlbum calls getView at
		// once.
		mPresenter.onAttach(this);
		initView();
		initData();
	}

	@Override
	public void initView() {
		// Read before initTopBar, which puts this class's name on the title button.
		mCurrentGradeClass = App.getCurrentGradeClass();
		initTopBar();
		// 关闭下拉刷新功能
		mCommonRefreshLayout.setEnableRefresh(false);
		mCommonRefreshLayout.setEnableLoadMore(false);

		mAdapter = new ClassAlbumAdapter(this);
		// Position 0 is the empty placeholder album added in getClassAlbumSuccess, so the clicked
		// view's id decides between creating an album and opening the album at that position.
		mAdapter.setOnItemClickListener((view, position) -> {
			if (view.getId() == R.id.classAlbumAddNewLayout) {
				ClassAlbumAddOrNewActivity.startActionToNewAlbum(ClassAlbumActivity.this,
						mCurrentGradeClass.getGradeClassId());
			} else {
				ClassAlbumDetailActivity.startAction(ClassAlbumActivity.this, mAdapter.getItemData(position));
			}
		});

		mAdapter.setOnItemLongClickListener((view, position) -> {
			// Long presses on the create cell are ignored; any other cell offers to delete that
			// album by id.
			if (view.getId() != R.id.classAlbumAddNewLayout) {
				showConfirmDeleteAlbumDialog(mAdapter.getItemData(position).getId());
			}
		});

		int paddingHorizontal = ResourceHelper.getDimenOfPixel(this, R.dimen.margin_common_horizontal);
		mCommonRefreshRecycler.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
		mCommonRefreshRecycler.setLayoutManager(new GridLayoutManager(this, 2));
		// The grid uses the list padding as its divider width and a 10dp gap, drawn transparent.
		mCommonRefreshRecycler.addItemDecoration(new GridDividerItemDecoration(
				this, paddingHorizontal, QMUIDisplayHelper.dp2px(this, 10), R.color.colorTransparent) {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
			                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				// Positions 0 and 1 form the first row of the two-column grid. They get a 17dp top
				// offset in place of the decoration's own, while position 2 and later keep what
				// super set.
				if (parent.getLayoutManager().getPosition(view) < 2) {
					outRect.top = QMUIDisplayHelper.dp2px(ClassAlbumActivity.this, 17);
				}
			}
		});
		mCommonRefreshRecycler.setAdapter(mAdapter);

		mPageLoadingView.setImageBottomMargin(QMUIDisplayHelper.dp2px(this, 50));
		mPageLoadingView.setTitleSize(22);
		mPageLoadingView.setDetailSize(13);
	}

	@Override
	public void initTopBar() {
		QMUIStatusBarHelper.translucent(this);
		QMUIStatusBarHelper.setStatusBarLightMode(this);

		mTopBar.addLeftImageButton(R.drawable.icon_back_black)
				.setOnClickListener(view -> finish());
		mTopBar.setTitle(R.string.class_album_title);
		mTopBar.addRightImageButton(R.drawable.icon_arrow_down_cut)
				.setOnClickListener(view -> showGradeClassPopup());

		// The class name sits in a text button capped at 90dp and cut with an ellipsis. Tapping it
		// or the arrow next to it opens the same popup.
		mChooseGradeClassButton = mTopBar.addRightTextButton("", ResourceHelper.getColor(this, R.color.colorBlack));
		mChooseGradeClassButton.setSingleLine(true);
		mChooseGradeClassButton.setEllipsize(TextUtils.TruncateAt.END);
		mChooseGradeClassButton.setMaxWidth(QMUIDisplayHelper.dp2px(this, 90));
		mChooseGradeClassButton.setOnClickListener(view -> showGradeClassPopup());
		mChooseGradeClassButton.setPadding(mChooseGradeClassButton.getPaddingLeft(), mChooseGradeClassButton.getPaddingTop(),
				0, mChooseGradeClassButton.getPaddingBottom());

		mChooseGradeClassButton.setText(mCurrentGradeClass.getClassName());
	}

	@Override
	public void initData() {
		// Runs before each fetch: on first load, on retry, after a class switch and after a
		// delete.
		IMManager.getInstance().doReadCmdMessageByActivityPage(this);
		mPresenter.getClassAlbum(mCurrentGradeClass.getGradeClassId());
	}

	@Override
	public ClassAlbumPresenter createPresenter() {
		// mLt is handed to the repository with each request so the request follows this screen's
		// lifecycle.
		return new ClassAlbumPresenter(this, mLt, Injection.provideOAManageRepository(getApplicationContext()));
	}

	/**
	 * The add button outside the grid does the same thing as the grid's create cell.
	 */
	@OnClick(R.id.classAlbumAddPicButton)
	public void onViewClicked() {
		ClassAlbumAddOrNewActivity.startActionToNewAlbum(this, mCurrentGradeClass.getGradeClassId());
	}

	@Override
	public void getClassAlbumSuccess(List<ClassAlbum> classAlbums) {
		// A null result is turned into an empty list, so the screen still shows the create cell.
		if (classAlbums == null) {
			classAlbums = new ArrayList<>();
		}
		mPageLoadingView.hide();
		// This changes the list it is given. Prepending an empty album shifts server albums by
		// one: with 3 albums the adapter gets 4 items, and server album i sits at position i + 1.
		classAlbums.add(0, new ClassAlbum());
		mAdapter.setData(classAlbums);
	}

	@Override
	public void retry() {
		// Rerunning initData refetches for the class currently chosen.
		initData();
	}

	@Override
	public void getClassAlbumFailed() {
		showLoadError();
	}

	@Override
	public void deleteAlbumSuccess() {
		// Reloads the list rather than removing the album in place; the reload also ends the
		// loading dialog that deleteAlbum started.
		initData();
	}

	@Override
	protected PageLoadView getGeneralLoadView() {
		return mPageLoadingView;
	}

	public void showGradeClassPopup() {
		if (mGradeClassPopupMenu == null) {
			mGradeClassPopupMenu = new GradeClassPopupMenu(this);
			// Choosing a class updates the shared state and the button text, then reloads the list
			// for it.
			mGradeClassPopupMenu.setOnItemSelectedListener(gradeClass -> {
				mCurrentGradeClass = gradeClass;
				mChooseGradeClassButton.setText(mCurrentGradeClass.getClassName());
				initData();
			});
		}
		// Both top-bar buttons call this method, and the isShowing check keeps the popup from
		// being shown twice.
		if (!mGradeClassPopupMenu.isShowing()) {
			mGradeClassPopupMenu.showAsDropDown(mChooseGradeClassButton, 0, 0);
		}
	}

	/**
	 * 弹出dialog确认是否删除该相册
	 */
	private void showConfirmDeleteAlbumDialog(String albumId) {
		mDeleteDialog = new QMUIDialog.MessageDialogBuilder(this)
				.setMessage(R.string.notice_confirm_delete_class_album)
				.addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE,
						(dialog, index) -> dialog.dismiss())
				.addAction(R.string.confirm, (dialog, index) -> {
					dialog.dismiss();
					mPresenter.deleteAlbum(albumId);
				})
				.create(R.style.QMUI_Dialog);

		if (!mDeleteDialog.isShowing()) {
			mDeleteDialog.show();
		}
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void updateClassAlbum(UpdateClassAlbumEvent event) {
		mPresenter.getClassAlbum(mCurrentGradeClass.getGradeClassId());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void updateCmdMessage(EMMessageEvent messageEvent) {
		// Only command messages cause a redraw of the rows; the album list is not fetched again.
		if (messageEvent.getMessageType() == EMMessageEvent.MessageType.CMD_MESSAGE) {
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Empty marker event: posting one makes this screen refetch its albums.
	 */
	public static class UpdateClassAlbumEvent {

	}
}
