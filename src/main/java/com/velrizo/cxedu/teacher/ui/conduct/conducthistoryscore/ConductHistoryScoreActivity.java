/*
 * Screen for showing a student's conduct history records. startAction passes the student id in the
 * intent. onCreate attaches the presenter, then initView reads the id and sets up the top bar and
 * a list separated by dividers, with refresh and load-more turned off. Results come back through
 * the view callbacks, which either show an empty or error state in the page loading view or fill
 * the adapter. retry runs initData again.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conducthistoryscore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.conduct.ConductHistoryScoreAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.conduct.ConductRecord;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ConductHistoryScoreActivity extends BaseLoadingActivity<IConductHistoryScoreView,
	ConductHistoryScorePresenter> implements IConductHistoryScoreView
{
	@BindView(R.id.topBar)
	MyTopBarLayout mTopBar;
	@BindView(R.id.commonRefreshLayout)
	SmartRefreshLayout mCommonRefreshLayout;
	@BindView(R.id.commonRefreshRecycler)
	RecyclerView mCommonRefreshRecycler;
	@BindView(R.id.pageLoadingView)
	PageLoadView mPageLoadingView;

	private String                   mStudentId;
	private ConductHistoryScoreAdapter mAdapter;

	/**
	 * The caller supplies the student id; a null or empty id makes the screen show a toast and
	 * close.
	 */
	public static void startAction(Activity startActivity, String studentId)
	{
		Intent intent = new Intent(startActivity, ConductHistoryScoreActivity.class);
		intent.putExtra(IntentParamKey.STUDENT_ID, studentId);
		startActivity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mPresenter.onAttach(this);
		initView();
		initData();
	}

	@Override
	public void initView()
	{
		mStudentId = getIntent(). getStringExtra(IntentParamKey.STUDENT_ID);
		// TextUtils.isEmpty treats a missing extra (null) and "" the same way. The return skips
		// the rest of the setup, but onCreate still goes on to call initData.
		if (TextUtils.isEmpty(mStudentId))
		{
			showToast(R.string.notice_data_error);
			finish();
			return;
		}

		initTopBar();
		// The list has no pull-to-refresh and no paging; the whole record list is set in one step.
		mCommonRefreshLayout.setEnableRefresh(false);
		mCommonRefreshLayout.setEnableLoadMore(false);
		mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
		// The divider inset uses margin_common_horizontal for both arguments, once through
		// getDimensionPixelSize and once through ResourceHelper.
		mCommonRefreshRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(this, getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal),ResourceHelper.getDimenOfPixel(this,R.dimen.margin_common_horizontal)));
		// Starts with an empty list so the adapter is in place before any data arrives.
		mAdapter = new ConductHistoryScoreAdapter(this, new ArrayList<>());
		mCommonRefreshRecycler.setAdapter(mAdapter);
	}

	@Override
	public void initTopBar()
	{
		QMUIStatusBarHelper.translucent(this);
		QMUIStatusBarHelper.setStatusBarLightMode(this);

		mTopBar.setTitle(R.string.conduct_history_score_title);
		mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
	}

	@Override
	public void initData()
	{
	}


	@Override
	public ConductHistoryScorePresenter createPresenter()
	{
		// Gives the presenter the OA manage repository from Injection, built with the application
		// context, along with the inherited lifecycle transformer mLt.
		return new ConductHistoryScorePresenter(this, mLt, Injection.provideOAManageRepository(getApplicationContext
			()));
	}

	@Override
	protected PageLoadView getGeneralLoadView()
	{
		return mPageLoadingView;
	}

	@Override
	public int getGeneralLayoutId()
	{
		return R.layout.activity_conduct_history_score;
	}

	@Override
	public void getConductHistoryRecordFailed()
	{
		showLoadError();
	}

	@Override
	public void getConductHistoryRecordSuccess(List<ConductRecord> data)
	{
		// A null list and an empty list both count as no records: the empty state is shown and the
		// adapter is left untouched.
		if(data==null || data.size()==0)
		{
			showEmptyData();
		}
		else
		{
			// Hides the loading overlay so that the list underneath becomes visible.
			mPageLoadingView.hide();
			mAdapter.setData(data);
		}
	}

	@Override
	public void retry()
	{
		// Retrying from the error state goes back through initData, the same entry point used at
		// creation.
		initData();
	}
}
