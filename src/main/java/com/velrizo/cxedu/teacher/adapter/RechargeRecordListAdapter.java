/*
 * Renders a list of recharge records as RecyclerView rows. The base adapter holds the context and
 * the record list. onCreateViewHolder inflates the single row layout from generalLayoutId and
 * wraps it in a ViewHolder, whose views ButterKnife binds. bindData then fills that holder from
 * the record at the position: the amount, an icon and title chosen by change type, and a two-line
 * date built by generateDateTime.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.accountpay.RechargeRecord;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.util.TypeUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class RechargeRecordListAdapter extends BaseRecyclerViewAdapter<RechargeRecord, RechargeRecordListAdapter.ViewHolder> {

    public RechargeRecordListAdapter(Context context, List<RechargeRecord> rechargeRecordList) {
        super(context, rechargeRecordList);
    }

    /**
     * Every view type maps to the same row layout, so viewType is ignored.
     */
    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_recharge_record;
    }

    @Override
    protected void bindData(final ViewHolder holder, final int position) {
        //初始化数据
        final RechargeRecord rechargeRecord = mDataList.get(position);
        // The amount always shows two decimals, so 12.5 becomes "12.50". The default locale's
        // number formatting applies.
        holder.rechargeRecordAmountTextView.setText(String.format("%.2f", rechargeRecord.getRechargeMoney()));

        // Only the three listed change types set an icon and title. Any other value falls to
        // default and leaves both views unchanged.
        switch (rechargeRecord.getChangeType()) {
            case TypeUtil.RechargeType.CACHE:
                holder.rechargeRecordIconImageView.setImageResource(R.drawable.icon_recharge_cache);
                holder.rechargeRecordTitleTextView.setText(ResourceHelper.getString(mContext, R.string.recharge_record_cash));
                break;
            case TypeUtil.RechargeType.PHONE:
                holder.rechargeRecordIconImageView.setImageResource(R.drawable.icon_recharge_phone);
                holder.rechargeRecordTitleTextView.setText(ResourceHelper.getString(mContext, R.string.recharge_record_phone));
                break;
            case TypeUtil.RechargeType.TRIPPING_MECHINE:
                holder.rechargeRecordIconImageView.setImageResource(R.drawable.icon_recharge_trapping_mechine);
                holder.rechargeRecordTitleTextView.setText(ResourceHelper.getString(mContext, R.string.recharge_record_machine));
                break;
            default:
                break;
        }

        holder.rechargeRecordDateTextView.setText(generateDateTime(rechargeRecord.getChangeTime()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false);
        return new ViewHolder(view);
    }

    /**
     * 根据日期和星期的规律重新组装时间格式
     *
     * @param dateTime 转换前的时间
     * @return 转化后的时间, 日期换行后接星期和时分秒
     */
    public StringBuilder generateDateTime(String dateTime) {
        StringBuilder builder = new StringBuilder();
        // The string is parsed to milliseconds once, and that one value feeds the date, weekday
        // and time parts, so all three describe the same instant.
        long convertDateLong = TimeUtils.string2Millis(dateTime);
        // The result is the date, a newline, the Chinese weekday, two spaces, then the time of
        // day. Fresh formatters are built on each call, so no formatter instance is shared. The
        // StringBuilder is passed straight to setText as a CharSequence.
        return builder.append(TimeUtils.millis2String(convertDateLong,
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY)))
                .append("\n")
                .append(TimeUtils.getChineseWeek(convertDateLong))
                .append("  ")
                .append(TimeUtils.millis2String(convertDateLong,
                        new SimpleDateFormat(TimeUtils.HOUR_MINUTE_SECONDS)));
    }

    /**
     * Row holder. ButterKnife fills its four view fields in the constructor, before bindData reads
     * them.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.rechargeRecordIconImageView)
        ImageView rechargeRecordIconImageView;
        @BindView(R.id.rechargeRecordTitleTextView)
        TextView rechargeRecordTitleTextView;
        @BindView(R.id.rechargeRecordAmountTextView)
        TextView rechargeRecordAmountTextView;
        @BindView(R.id.rechargeRecordDateTextView)
        TextView rechargeRecordDateTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
