/*
 * Binds a list of patrol check items to rows where the user marks each item normal or abnormal,
 * adds photos and types a remark. bindData copies the item's fields into the row and forwards taps
 * on the check marks, photo, re-shoot and report buttons to the base adapter's item listener with
 * the row position. Remark edits and photo deletions are written straight back into the item bean,
 * so the beans in mDataList hold the user's input. A tap on the add tile goes instead to the
 * OnPhotoItemClickListener passed to the constructor. Each row also nests a ReportAdapter list of
 * the item's repair entries, whose taps open IGonnaReportActivity.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskHistoryVoListBean;
import com.velrizo.cxedu.teacher.ui.campusreport.igonnareport.IGonnaReportActivity;
import com.velrizo.cxedu.teacher.util.GlideUtils;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PatrolLocationDetailAdapter
        extends BaseRecyclerViewAdapter<PatrolTaskHistoryVoListBean, PatrolLocationDetailAdapter.ViewHolder> {

    /**
     * Receives the item position when the photo grid's add tile is tapped. It is called without a
     * null check.
     */
    public PatrolLocationDetailAdapter.OnPhotoItemClickListener listener;

    public PatrolLocationDetailAdapter(Context context, List<PatrolTaskHistoryVoListBean> dataList, PatrolLocationDetailAdapter.OnPhotoItemClickListener listener) {
        super(context, dataList);
        this.listener = listener;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_patrol_location_detail;
    }

    @Override
    protected void bindData(ViewHolder viewHolder, final int position) {
        final PatrolTaskHistoryVoListBean patrol = mDataList.get(position);

        // Detach the watcher of the previously bound item before changing the text
        if (viewHolder.patrolTaskDescribeTextView.getTag() instanceof TextWatcher) {
            viewHolder.patrolTaskDescribeTextView.removeTextChangedListener((TextWatcher)
                    viewHolder.patrolTaskDescribeTextView.getTag());
        }
        // Items are numbered from 1 in the label, so position 0 shows number 1.
        viewHolder.patrolTaskLeftLabelTextView
                .setText(String.format(Locale.getDefault(), "巡检项目%d", position + 1));
        viewHolder.patrolTaskTitleTextView.setText(patrol.getContent());
        // The remark is set while the previous item's watcher is detached, so this text is not
        // written into the previous item's bean.
        viewHolder.patrolTaskDescribeTextView.setText(patrol.getRemark());

        // Status 1 selects the normal mark and status 2 selects the abnormal one. Any other value
        // leaves both unselected. The report button is hidden in all three branches.
        if (patrol.getStatus() == 1) {
            viewHolder.checkNormal.setCompoundDrawablesWithIntrinsicBounds(
                    mContext.getResources().getDrawable(R.drawable.icon_leave_type_selected),
                    null, null, null);
            viewHolder.checkAbnormal.setCompoundDrawablesWithIntrinsicBounds(
                    mContext.getResources().getDrawable(R.drawable.icon_leave_type_not_selected),
                    null, null, null);
            viewHolder.reportBtn.setVisibility(View.GONE);
        } else if (patrol.getStatus() == 2) {
            viewHolder.checkNormal.setCompoundDrawablesWithIntrinsicBounds(
                    mContext.getResources().getDrawable(R.drawable.icon_leave_type_not_selected),
                    null, null, null);
            viewHolder.checkAbnormal.setCompoundDrawablesWithIntrinsicBounds(
                    mContext.getResources().getDrawable(R.drawable.icon_leave_type_selected),
                    null, null, null);
            viewHolder.reportBtn.setVisibility(View.GONE);
        } else {
            viewHolder.checkNormal.setCompoundDrawablesWithIntrinsicBounds(
                    mContext.getResources().getDrawable(R.drawable.icon_leave_type_not_selected),
                    null, null, null);
            viewHolder.checkAbnormal.setCompoundDrawablesWithIntrinsicBounds(
                    mContext.getResources().getDrawable(R.drawable.icon_leave_type_not_selected),
                    null, null, null);
            viewHolder.reportBtn.setVisibility(View.GONE);
        }
        // With an empty or null check photo URL, the image shows the add icon and re-shoot is
        // hidden. Otherwise the photo loads through GlideUtils with a fallback drawable, and
        // re-shoot is shown.
        if (TextUtils.isEmpty(patrol.getCheckUrl())) {
            viewHolder.rephotographBtn.setVisibility(View.GONE);
            viewHolder.imgPhoto.setImageResource(R.drawable.icon_album_add);
        } else {
            GlideUtils.loadCornerImageWithDefault(mContext,
                    viewHolder.imgPhoto, patrol.getCheckUrl(),1, R.drawable.icon_no_picture_middle);
            viewHolder.rephotographBtn.setVisibility(View.VISIBLE);
        }
        // Each of these five listeners passes the clicked view and the position captured at this
        // bind. Nothing is called if no item listener is set.
        viewHolder.checkNormal.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v,position);
            }
        });
        viewHolder.checkAbnormal.setOnClickListener(v ->{
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v,position);
            }
        });
        viewHolder.imgPhoto.setOnClickListener(v ->{
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v,position);
            }
        });
        viewHolder.rephotographBtn.setOnClickListener(v ->{
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v,position);
            }
        });
        viewHolder.reportBtn.setOnClickListener(v ->{
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v,position);
            }
        });
        // Writes every edit back into this item's remark, storing an empty string when the field
        // is cleared.
        TextWatcher taskContentEditTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    patrol.setRemark("");
                } else {
                    patrol.setRemark(s.toString());
                }
            }
        };
        // Gives the item an empty photo list when it has none, so the delete callback and the grid
        // below work on a non-null list held by the bean.
        if(patrol.getPatrolUrls() == null){
            patrol.setPatrolUrls(new ArrayList<>());
        }

        // A new ReportAdapter and layout manager are created on every bind for this item's repair
        // list.
        ReportAdapter reportAdapter = new ReportAdapter(mContext,patrol.getRepairList());
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        viewHolder.recyclerView.setAdapter(reportAdapter);
        reportAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int index) {
                // The cast requires mContext to be an Activity. The entry is looked up by index in
                // the item's current repair list.
                IGonnaReportActivity.startAction((Activity) mContext,145,true,patrol.getRepairList().get(index));
            }
        });


        viewHolder.pictureAddDisplayRecycler.setCanDelete(true);
        viewHolder.pictureAddDisplayRecycler.setHorizontalFadingEdgeEnabled(true);
        viewHolder.pictureAddDisplayRecycler.setHorizontalScrollBarEnabled(true);
        viewHolder.pictureAddDisplayRecycler.setCanAdd(true);

        viewHolder.pictureAddDisplayRecycler.setOnAddClickListener(
                new MediaGridAddDeleteRecyclerView.OnAddDeleteClickListener() {
                    @Override
                    public boolean onAddClick() {
                        // Adding is delegated to the outer listener with the item position, and
                        // false is returned to the grid.
                        listener.OnClickPosition(position);
                        return false;
                    }

                    @Override
                    public void onDelete(int position1) {
                        // Indexes past the end of the bean's list are ignored. For example,
                        // deleting index 3 from a 3-photo list does nothing instead of throwing.
                        if(position1>= patrol.getPatrolUrls().size()){
                            return;
                        }
                        patrol.getPatrolUrls().remove(position1);
                    }
                });
        // The grid receives patrol.getPatrolUrls(), the same list the delete callback removes
        // from.
        viewHolder.pictureAddDisplayRecycler.setStringData(patrol.getPatrolUrls());
        // The watcher is attached only after the text is set. It is stored in the tag so the next
        // bind of this holder can detach it.
        viewHolder.patrolTaskDescribeTextView.addTextChangedListener(taskContentEditTextWatcher);
        viewHolder.patrolTaskDescribeTextView.setTag(taskContentEditTextWatcher);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching _ViewBinding
     * class.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.patrolTaskLeftLabelTextView)
        TextView patrolTaskLeftLabelTextView;
        @BindView(R.id.patrolTaskTitleTextView)
        TextView patrolTaskTitleTextView;
        @BindView(R.id.rephotograph_btn)
        TextView rephotographBtn;
        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.check_normal)
        TextView checkNormal;
        @BindView(R.id.check_abnormal)
        TextView checkAbnormal;
        @BindView(R.id.patrolTaskDescribeTextView)
        EditText patrolTaskDescribeTextView;
        @BindView(R.id.pictureAddDisplayRecycler)
        MediaGridAddDeleteRecyclerView pictureAddDisplayRecycler;
        @BindView(R.id.report_list)
        NestRecyclerView recyclerView;
        @BindView(R.id.reporter_btn)
        TextView reportBtn;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(generalLayoutId(viewType), parent, false));
    }

    /**
     * Callback for the photo grid's add tile, given the item's adapter position.
     */
    public interface OnPhotoItemClickListener {
        void OnClickPosition(int position);
    }
}
