/*
 * Lets the user pick a dormitory building and then a room, and returns the chosen room to the
 * caller. On creation the presenter loads the buildings, and the building matching the passed key,
 * or the first one, is checked. Checking a building clears the room list and asks the presenter
 * for that building's rooms. When the rooms arrive, the room whose id was passed in is checked
 * again with mReselectingRoom set, and a later room tap puts the room into the result and
 * finishes. Both adapters wrap the same list objects held in fields, so each list is changed in
 * place and then followed by notifyDataSetChanged.
 */
package com.velrizo.cxedu.teacher.ui.choosedormitory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.ChooseDormitoryAdapter;
import com.velrizo.cxedu.teacher.adapter.ChooseDormitoryRoomAdapter;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.dormitory.DormitoryBuilding;
import com.velrizo.cxedu.teacher.enity.dormitory.DormitoryRoom;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseDormitoryActivity extends BaseLoadingActivity<IChooseDormitoryView, ChooseDormitoryPresenter>
                                     implements IChooseDormitoryView{
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    @BindView(R.id.chooseDormitoryRecycler)
    RecyclerView mBuildingRecycler;
    @BindView(R.id.chooseDormitoryRoomRecycler)
    RecyclerView mRoomRecycler;

    @BindView(R.id.chooseDormitoryRoomEmptyView)
    PageLoadView mDormitoryRoomEmptyView;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private ChooseDormitoryAdapter mBuildingAdapter;
    private List<DormitoryBuilding> mBuildingList;
    private ChooseDormitoryRoomAdapter mRoomAdapter;
    private List<DormitoryRoom> mRoomList;
    private String mBuildingKey;
    /**
     * Id of the room to check again after rooms load; it starts as the passed id and is updated on
     * every room check.
     */
    private String mRoomId;
    /**
     * True only while a room is being checked by code rather than by the user.
     */
    private boolean mReselectingRoom = false;

    /**
     * The extra keys must match the ones read in initView, and the room id travels under the
     * building-id key.
     */
    public static void startAction(Activity activity, String buildingKey, String roomId, int requestCode) {
        Intent intent = new Intent(activity, ChooseDormitoryActivity.class);
        intent.putExtra("dormitory_building_key", buildingKey);
        intent.putExtra("dormitory_building_id", roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the view before initData, because the presenter calls getView() as soon as a
        // request starts.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_choose_dormitory;
    }

    @Override
    public void initView() {
        initTopBar();
        mBuildingKey = getIntent().getStringExtra("dormitory_building_key");
        mRoomId = getIntent().getStringExtra("dormitory_building_id");
        mBuildingList = new ArrayList<>();
        mRoomList = new ArrayList<>();
        mBuildingAdapter = new ChooseDormitoryAdapter(this, mBuildingList);
        mBuildingRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBuildingAdapter.setOnCheckedChangeListener(new BaseCheckRecyclerViewAdapter.OnCheckedChangeListener() {
            @Override
            public void onChecked(int position) {
                DormitoryBuilding building = mBuildingList.get(position);
                // Empties the shared room list and refreshes it before the request, so the
                // previous building's rooms are not shown while the new ones load, and the later
                // addAll starts from an empty list.
                mRoomList.clear();
                mRoomAdapter.notifyDataSetChanged();
                mPresenter.getDormitoryRoom(building.getKey());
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
        mBuildingRecycler.setAdapter(mBuildingAdapter);
        mRoomAdapter = new ChooseDormitoryRoomAdapter(this, mRoomList);
        mRoomAdapter.setOnCheckedChangeListener(new BaseCheckRecyclerViewAdapter.OnCheckedChangeListener() {
            @Override
            public void onChecked(int position) {
                // The id is recorded before the guard, so a restored pick also updates mRoomId.
                mRoomId = mRoomList.get(position).getId();
                // Restoring the earlier pick keeps the screen open.
                if (mReselectingRoom) {
                    return;
                }

                // With no current index the screen still finishes but sets no result, so the
                // caller receives RESULT_CANCELED.
                int currentIndex = mRoomAdapter.getCurrentIndex();
                if (currentIndex != -1) {
                    DormitoryRoom room = mRoomList.get(currentIndex);
                    Intent intent = new Intent();
                    // DormitoryRoom must implement Serializable for this cast to succeed; the
                    // caller reads the room under the dormitory_building key.
                    intent.putExtra("dormitory_building", (Serializable) room);
                    ChooseDormitoryActivity.this.setResult(RESULT_OK, intent);
                }
                finish();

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
        mRoomRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRoomRecycler.setAdapter(mRoomAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setBackgroundDividerEnabled(false);
        // Going back finishes without a result, so the caller gets RESULT_CANCELED.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.choose_dormitory_and_room);
    }

    @Override
    public void initData() {
        mPresenter.getDormitoryBuilding();
    }

    @Override
    public ChooseDormitoryPresenter createPresenter() {
        // mLt is the lifecycle transformer inherited from the base class; the presenter applies it
        // to its requests.
        return new ChooseDormitoryPresenter(mLt, Injection.provideConfigRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void getDormitoryBuildingListSuccess(List<DormitoryBuilding> buildings) {
        // A null or empty list shows the empty page and leaves the building list as it was.
        if (buildings == null || buildings.size() == 0) {
            showEmptyData();
            mBuildingAdapter.notifyDataSetChanged();
            return;
        }
        mPageLoadingView.hide();
        mBuildingList.clear();
        mBuildingList.addAll(buildings);
        mBuildingAdapter.notifyDataSetChanged();
        // Finds the building whose key was passed in; if none matches, the first one is checked,
        // so an unknown key with three buildings checks index 0.
        int position = -1;
        for (int i = 0; i < buildings.size(); i++) {
            DormitoryBuilding building = mBuildingList.get(i);
            if (mBuildingKey.equals(building.getKey())) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            mBuildingAdapter.check(0);
        } else {
            mBuildingAdapter.check(position);
        }
    }

    @Override
    public void getDormitoryBuildingListFailed() {
        showLoadError();
    }

    @Override
    public void getDormitoryBuildingListEmpty() {
        showEmptyData();
    }

    @Override
    public void getDormitoryRoomFailed() {
        // A failed room load only shows the no-data notice in the room area, and the building list
        // stays usable.
        mDormitoryRoomEmptyView.show(null,getString(R.string.notice_no_data));
    }

    @Override
    public void getDormitoryRoomSuccess(List<DormitoryRoom> rooms) {
        if (rooms == null || rooms.size() == 0) {
            mDormitoryRoomEmptyView.show(null,getString(R.string.notice_no_data));
        } else {
            // Appends without clearing, relying on the building check having emptied the list
            // before the request.
            mRoomList.addAll(rooms);
            mDormitoryRoomEmptyView.hide();
        }

        mRoomAdapter.restoreSelectedStatus();
        mRoomAdapter.notifyDataSetChanged();
        if (mRoomList.size() > 0) {
            int position = -1;
            // The loop does not break, so if several rooms share the id, the last one is chosen.
            for (int i = 0; i < mRoomList.size(); i++) {
                DormitoryRoom room = mRoomList.get(i);
                if (mRoomId.equals(room.getId())) {
                    position = i;
                }
            }

            if (position != -1) {
                // The flag stays true only for this check call, so the room listener's early
                // return covers this programmatic pick but not later user taps.
                mReselectingRoom = true;
                mRoomAdapter.check(position);
                mReselectingRoom = false;
            }
        }

    }

    @Override
    public void retry() {
        super.retry();
        // Shows the page loading view again before the buildings are reloaded.
        mPageLoadingView.show(null, null);
        initData();
    }

}
