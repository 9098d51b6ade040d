/*
 * Recycler adapter that shows a list of meet types, each row a colored dot, a title and a
 * description. The base adapter holds the data list, context and click listener.
 * onCreateViewHolder inflates the single row layout, the holder's constructor binds its views, and
 * bindData fills them per position and forwards row clicks to the listener. Model carries one
 * entry's title, message and Type and can be passed through a Parcel.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.adapter;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.CircleView;

public class ScreenMeetTypeAdapter
        extends BaseRecyclerViewAdapter<ScreenMeetTypeAdapter.Model, ScreenMeetTypeAdapter.ViewHolder> {

    public ScreenMeetTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        // Reads this position's entry from the base class's list, so position must be within its
        // bounds.
        Model model = mDataList.get(position);
        holder.MeetTypeTextView.setText(model.title);
        holder.MeetTypeDescribeTextView.setText(model.message);
        // Dot colors repeat in a cycle of five by position, not by Type: position 7 gives 7 % 5 =
        // 2 and so the third color. Non-negative positions never reach default.
        switch (position % 5) {
            case 0:
                holder.MeetTypeCircleView.setColor(
                        ResourceHelper.getColor(mContext, R.color.color_campus_report_repair_type_color_1));
                break;
            case 1:
                holder.MeetTypeCircleView.setColor(
                        ResourceHelper.getColor(mContext, R.color.color_campus_report_repair_type_color_2));
                break;
            case 2:
                holder.MeetTypeCircleView.setColor(
                        ResourceHelper.getColor(mContext, R.color.color_campus_report_repair_type_color_3));
                break;
            case 3:
                holder.MeetTypeCircleView.setColor(
                        ResourceHelper.getColor(mContext, R.color.color_campus_report_repair_type_color_4));
                break;
            case 4:
                holder.MeetTypeCircleView.setColor(
                        ResourceHelper.getColor(mContext, R.color.color_campus_report_repair_type_color_5));
                break;
            default:
                break;
        }
        // The listener captures the position given at bind time; a row that is bound again gets a
        // new listener with its new position.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView, which adds it
        // itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return R.layout.item_campus_report_repair_type;
    }

    public static class Model implements Parcelable {
        /**
         * Recreates a Model from a Parcel through the protected constructor below.
         */
        public static final Creator<Model> CREATOR = new Creator<Model>() {
            @Override
            public Model createFromParcel(Parcel in) {
                return new Model(in);
            }

            @Override
            public Model[] newArray(int size) {
                return new Model[size];
            }
        };

        public int Type;
        public String title;
        public String message;

        public Model(String title, String message, int Type) {
            this.title = title;
            this.message = message;
            this.Type = Type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(message);
            dest.writeInt(Type);
        }

        protected Model(Parcel in) {
            title = in.readString();
            message = in.readString();
            Type = in.readInt();
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.campusReportRepairTypeCircleView)
        CircleView MeetTypeCircleView;
        @BindView(R.id.campusReportRepairTypeTextView)
        TextView MeetTypeTextView;
        @BindView(R.id.campusReportRepairTypeDescribeTextView)
        TextView MeetTypeDescribeTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three fields through the binding class before bindData uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
