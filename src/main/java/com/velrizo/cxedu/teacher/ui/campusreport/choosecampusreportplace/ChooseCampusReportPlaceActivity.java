/*
 * Runs a two-column picker in which the user chooses a campus building and then one of its rooms,
 * and returns the pair to the calling activity. The presenter loads the building list, which
 * carries each building's rooms as children, and hands it back through getCampusReportPlaceSuccess
 * or getCampusReportPlaceFailed. Choosing a building refills the room column from that building's
 * children. A building and room passed in by the caller are only used to restore that selection
 * once data arrives. Confirm writes the current building and room back as the result under the
 * same extra keys the launcher uses.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.choosecampusreportplace;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportPlace;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportPlaceChild;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.linkage.BaseLinkageAdapter;
import com.velrizo.cxedu.teacher.widget.linkage.LinkageTitleView;
import com.velrizo.cxedu.teacher.widget.linkage.LinkageView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseCampusReportPlaceActivity
        extends BaseLoadingActivity<IChooseCampusReportPlaceView, ChooseCampusReportPlacePresenter>
        implements IChooseCampusReportPlaceView {

    @BindView(R.id.topBar)
    MyTopBarLayout      mTopBar;
    @BindView(R.id.linkageTitleTextView)
    TextView            mLinkageTitleTextView;
    @BindView(R.id.linkageTitleContainer)
    LinkageTitleView    mLinkageTitleContainer;
    @BindView(R.id.linkageListContainer)
    LinkageView         mLinkageListContainer;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private BuildingAdapter         mBuildingAdapter;
    private BuildingRoomAdapter     mBuildingRoomAdapter;
    /**
     * Building and room the caller passed in; they are read from the intent in initView and only
     * used to pre-select matching rows after loading.
     */
    private CampusReportPlace       mCampusReportPlace;
    private CampusReportPlaceChild  mCampusReportPlaceChild;

    /**
     * The extra keys used here are the ones initView reads and the confirm button writes back, so
     * a caller can pass its last result straight in; either value may be null.
     */
    public static void startActionForResult(
            Activity activity,
            CampusReportPlace building,
            CampusReportPlaceChild room,
            int requestCode) {
        Intent intent = new Intent(activity, ChooseCampusReportPlaceActivity.class);
        intent.putExtra("building_info", building);
        intent.putExtra("building_room_info", room);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attach before initData, because getCampusReportPlace calls getView() at once to show the
        // loading dialog.
        mPresenter.onAttach(this);

        initView();
        initData();
    }


    @Override
    public void initView() {

        mCampusReportPlaceChild =
                (CampusReportPlaceChild) getIntent().getSerializableExtra(
                        "building_room_info");

        mCampusReportPlace = (CampusReportPlace) getIntent().getSerializableExtra(
                "building_info");

        initTopBar();
        mBuildingAdapter = new BuildingAdapter(this);
        // When a building is chosen, the room column is replaced by its children, or by an empty
        // list when it has none; if no room is selected yet, the first one is selected so confirm
        // has a room to return.
        mBuildingAdapter.setOnItemSelectedListener(position -> {

            CampusReportPlace selectedBuilding =
                    mBuildingAdapter.getCurrentItem();

            List<CampusReportPlaceChild> rooms =
                    selectedBuilding.getChildren();

            if (rooms == null) {
                mBuildingRoomAdapter.setData(new ArrayList<>());
            } else {
                mBuildingRoomAdapter.setData(rooms);
            }
            if (mBuildingRoomAdapter.getCurrentPosition() == -1) {
                mBuildingRoomAdapter.selectedItemByPosition(0);
            }
        });
        // Assigned after the listener is registered but before any data is loaded, so the listener
        // never sees it unset.
        mBuildingRoomAdapter = new BuildingRoomAdapter(this);
        mLinkageTitleContainer.addTitles(
                getResources().getStringArray(R.array.choose_linkage_school_building_info));
        // The building adapter is added first and the room adapter second, so the rooms sit in the
        // column that depends on the building choice.
        mLinkageListContainer.addLinkageItem(mBuildingAdapter).addLinkageItem(mBuildingRoomAdapter);
    }

    @Override
    public void initTopBar() {
        mLinkageTitleTextView.setVisibility(View.GONE);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.campus_report_choose_building_room);
        mTopBar.addLeftImageButton(R.drawable.icon_back_black).setOnClickListener(
                v -> finish());
        mTopBar.addRightTextButton(
                R.string.confirm, ResourceHelper.getColor(this, R.color.colorPrimary))
                .setOnClickListener(v -> {

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();

                    CampusReportPlace building =
                            mBuildingAdapter.getCurrentItem();
                    CampusReportPlaceChild room =
                            mBuildingRoomAdapter.getCurrentItem();

                    // With no room selected, the activity closes without calling setResult, so the
                    // caller gets RESULT_CANCELED and no extras.
                    if (room ==null){
                        finish();
                        return;
                    }
                    bundle.putSerializable("building_room_info", room);
                    bundle.putSerializable("building_info", building);
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });
    }

    @Override
    public void initData() {

        mPresenter.getCampusReportPlace();
    }


    @Override
    public ChooseCampusReportPlacePresenter createPresenter() {
        return new ChooseCampusReportPlacePresenter(mLt,
                Injection.provideFlowRepository(getApplicationContext()));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_choose_campus_report_place;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    /**
     * Retry re-runs the whole request, which shows the loading dialog again.
     */
    @Override
    public void retry() {
        initData();
    }

    @Override
    public void getCampusReportPlaceFailed() {
        showLoadError();
    }

    @Override
    public void getCampusReportPlaceSuccess(List<CampusReportPlace> campusInfoList) {

        // A null or empty list shows the empty state and leaves both adapters without data.
        if (campusInfoList == null || campusInfoList.size() == 0) {
            showEmptyData();
            stopDialogLoading();
            return;
        }
        mPageLoadingView.hide();

        mBuildingAdapter.setData(campusInfoList);

        int selectedPosition = -1;
        // The earlier choice is restored only when both building and room were passed; otherwise
        // the first building is selected by default.
        if ( mCampusReportPlace!=null && mCampusReportPlaceChild!=null ){

            // Buildings are matched by id and the loop has no break, so if two entries share an id
            // the last one is selected.
            for ( int i =0 ; i<campusInfoList.size() ;i++){

                if ( mCampusReportPlace.getId().equals(campusInfoList.get(i).getId()) ){

                    selectedPosition = i;
                }
            }
            mBuildingAdapter.selectedItemByPosition(selectedPosition);

            if (selectedPosition != -1) {
                List<CampusReportPlaceChild> rooms =
                        campusInfoList.get(selectedPosition).getChildren();
                if (rooms != null) {
                    for (int i = 0; i < rooms.size(); i++) {
                        // Rooms are matched by name, not id, and the first room with an equal name
                        // wins; a passed room with a null name selects nothing here.
                        if (mCampusReportPlaceChild.getName() != null
                                && mCampusReportPlaceChild.getName().equals(rooms.get(i).getName())) {
                            mBuildingRoomAdapter.selectedItemByPosition(i);
                            break;
                        }
                    }
                }
            }

        }else {
            mBuildingAdapter.selectedItemByPosition(0);
        }



    }

    /**
     * Shows each building by its name in the first column.
     */
    public static class BuildingAdapter extends BaseLinkageAdapter<CampusReportPlace> {

        public BuildingAdapter(Context context) {
            super(context);
        }

        @Override
        public void bindDataTitle(ViewHolder holder, int position) {

            CampusReportPlace building = mDataList.get(position);

            holder.linkageTitleTextView.setText(building.getName());
        }
    }

    /**
     * Shows each room by its name in the second column.
     */
    public static class BuildingRoomAdapter extends BaseLinkageAdapter<CampusReportPlaceChild> {

        public BuildingRoomAdapter(Context context) {
            super(context);
        }

        @Override
        public void bindDataTitle(ViewHolder holder, int position) {

            CampusReportPlaceChild room = mDataList.get(position);

            holder.linkageTitleTextView.setText(room.getName());
        }
    }
}
