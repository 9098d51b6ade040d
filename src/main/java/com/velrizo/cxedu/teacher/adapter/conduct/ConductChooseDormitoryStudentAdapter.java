/*
 * A RecyclerView adapter over TeacherConductAvailableBuildingRoom items on
 * BaseRecyclerViewAdapter, built from a context alone, so its list comes from the base class. Its
 * ViewHolder declares no views and binds through ButterKnife.
 */
package com.velrizo.cxedu.teacher.adapter.conduct;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.conduct.TeacherConductAvailableBuildingRoom;

public class ConductChooseDormitoryStudentAdapter extends BaseRecyclerViewAdapter<TeacherConductAvailableBuildingRoom, ConductChooseDormitoryStudentAdapter.ViewHolder> {

    public ConductChooseDormitoryStudentAdapter(Context context) {
        // No list is passed in; the data must come through the base adapter after construction.
        super(context);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return 0;
    }

    public class ViewHolder extends BaseViewHolder {


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder declares no bound fields, so itemView from the superclass is the only
            // view it reaches.
            ButterKnife.bind(this, itemView);
        }
    }
}
