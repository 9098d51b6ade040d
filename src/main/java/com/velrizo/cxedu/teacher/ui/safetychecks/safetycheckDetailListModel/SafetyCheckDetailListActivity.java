/*
 * Shows one safety check, with its title, time and description in text views and its sites in a
 * list. onCreate attaches the presenter, reads the check id and start type from the intent, and
 * asks the presenter for the detail. The success callback fills the text views and hands the site
 * list to the adapter. Tapping a site may open SafetyCheckDetailActivity, depending on the start
 * type and the site's status, and returning from it with RESULT_OK and request code 0 reloads the
 * detail. The top bar's back button posts a list update event on EventBus before closing.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckDetailListModel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.enity.safetycheck.AddSafetyChecksEntity;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckDetailListEntity;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.safetychecks.adapter.SafetyCheckDetailListAdapter;
import com.velrizo.cxedu.teacher.ui.safetychecks.fragment.SafetyCheckFragment;
import com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckdetailModel.SafetyCheckDetailActivity;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SafetyCheckDetailListActivity extends BaseLoadingActivity<ISafetyCheckDetailListView, SafetyCheckDetailListPresenter>
        implements ISafetyCheckDetailListView
{
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.check_tile)
    TextView mCheckTitle;
    @BindView(R.id.check_time)
    TextView mCheckTime;
    @BindView(R.id.check_content)
    TextView mCheckContent;
    @BindView(R.id.checked_address)
    NestRecyclerView mAddressListView;

    private SafetyCheckDetailListAdapter adapter;
    /**
     * Shares its reference with the adapter, and click handling reads positions from this list, so
     * it must stay the same list the adapter shows.
     */
    private List<SafetyCheckDetailListEntity.SafetySiteVos> mDataList = new ArrayList<>();
    private String                                          safetyCheckId;
    /**
     * A value of 2 selects the branch that lets every site open; any other value opens only sites
     * with status 2.
     */
    private int startType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The presenter must be attached before initData, since its request calls getView() to
        // show the loading dialog.
        mPresenter.onAttach(this);
        initData();
        initView();
        initTopBar();

    }

    /**
     * These keys must match the ones initData reads.
     */
    public static void startAction(Activity activity, String safetyCheckId, int type)
    {
        Intent intent = new Intent(activity, SafetyCheckDetailListActivity.class);
        intent.putExtra("safety_check_start_id", safetyCheckId);
        intent.putExtra("safety_check_start_type", type);
        activity.startActivity(intent);
    }

    @Override
    public int getGeneralLayoutId()
    {
        return R.layout.activity_safety_check_detail_list;
    }

    @Override
    protected PageLoadView getGeneralLoadView()
    {
        return null;
    }

    @Override
    public void initView()
    {
        adapter = new SafetyCheckDetailListAdapter(this, mDataList);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClickListener(View view, int position)
            {
                // Example: with start type 2, a site with status 0 opens the detail with false and
                // 0, and status 1 opens it with true and -1. With start type 1, only status 2
                // opens, with true and -1, and other statuses do nothing.
                AddSafetyChecksEntity.SafetySite safetySite = mDataList.get(position).safetySite;
                if (startType == 2)
                {
                    if (safetySite.status == 0)
                    {
                        // The 0 passed here is the same value onActivityResult tests as
                        // requestCode before reloading.
                        SafetyCheckDetailActivity.startAction(SafetyCheckDetailListActivity.this, safetySite, false, 0);
                    }
                    else
                    {
                        SafetyCheckDetailActivity.startAction(SafetyCheckDetailListActivity.this, safetySite, true, -1);
                    }
                }
                else
                {
                   if (mDataList.get(position).safetySite.status == 2)
                   {
                       SafetyCheckDetailActivity.startAction(SafetyCheckDetailListActivity.this, safetySite, true, -1);
                   }
                }

            }
        });
        mAddressListView.setLayoutManager(new LinearLayoutManager(this));
        mAddressListView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_crude_line_height)
                .colorResId(R.color.bg_color).build());
        mAddressListView.setAdapter(adapter);
    }

    @Override
    public void initTopBar()
    {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.setTitle("排查详情");
        // Back does more than finish, because refreshData posts the update event first.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> refreshData());
    }

    @Override
    public void initData()
    {
        safetyCheckId = getIntent().getStringExtra("safety_check_start_id");
        // A missing type defaults to 1, which takes the non-2 branch of the click handler.
        startType = getIntent().getIntExtra("safety_check_start_type", 1);
        mPresenter.getSafetyCheckDetail(safetyCheckId);
    }

    private void refreshData()
    {
        EventBus.getDefault().post(new SafetyCheckFragment.UpdataSafetyCheckListEvent());
        finish();
    }

    @Override
    public SafetyCheckDetailListPresenter createPresenter()
    {
        return new SafetyCheckDetailListPresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
        {
            // Only request code 0 with RESULT_OK triggers a reload with the stored id; other
            // results are ignored.
            if (requestCode == 0)
            {
                mPresenter.getSafetyCheckDetail(safetyCheckId);
            }
        }
    }

    @Override
    public void getSafetyChecksDetailListSuccess(SafetyCheckDetailListEntity entity)
    {
        // A null entity leaves the text views and the list unchanged.
        if (entity != null)
        {
            mCheckTitle.setText(entity.safetyChecks.title);
            mCheckContent.setText(entity.safetyChecks.taskDescribe);
            mCheckTime.setText(entity.safetyChecks.checksTime);

            // Reassigning the field keeps click lookups on the list the adapter now shows.
            mDataList = entity.safetySiteVos;
            adapter.setData(mDataList);
        }
    }
}
