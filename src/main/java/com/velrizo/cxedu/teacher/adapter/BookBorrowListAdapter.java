/*
 * Binds each BookInfo row. It fills the name and the borrow time, maps the status code to a label
 * and a color, shows the real return time only for returned books, and shows an unread dot taken
 * from IMManager's read state. A row tap marks the book's command messages read and then passes
 * the tap to the screen's item listener. isPersonal, fixed at construction, chooses which menu key
 * both the read check and the marking use.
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
import com.velrizo.cxedu.teacher.enity.BookInfo;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.util.TypeUtil;

import java.util.List;

/**
 * One row per borrow record: book name, borrow status, borrow time and return time, plus the unread marker of the
 * command messages sent for that book. Personal borrowing (tch_mk0309) and class borrowing (tch_mk0308) keep their
 * messages under different menu keys. The list is the fragment's own list, changed in place by the fragment.
 */
public class BookBorrowListAdapter extends BaseRecyclerViewAdapter<BookInfo, BookBorrowListAdapter.ViewHolder> {

    /**
     * Chooses between the two menu keys for every row of this adapter.
     */
    private boolean isPersonal;

    public BookBorrowListAdapter(Context context, List<BookInfo> list, boolean isPersonal) {
        super(context, list);
        this.isPersonal = isPersonal;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        BookInfo bookInfo = mDataList.get(position);
        // The same key serves the read check and the mark-read call, so the two stay in step.
        String menuKey = isPersonal ? "tch_mk0309" : "tch_mk0308";

        holder.bookBorrowNameTextView.setText(bookInfo.getName());
        // A missing borrow time shows the label with an empty value; formatting a raw null would
        // print "null".
        holder.bookBorrowTimeTextView.setText(
                mContext.getString(R.string.book_borrow_list_borrow_time, nullToEmpty(bookInfo.getBorrowTime())));

        // status: 0 in borrow, 1 returned, 2 overdue soon, 3 overdue. Only a returned book has a real return time.
        switch (bookInfo.getStatus()) {
            case TypeUtil.BookBorrowStatus.FINISHED:
                holder.bookBorrowStatusTextView.setText(R.string.book_borrow_returned);
                holder.bookBorrowStatusTextView.setTextColor(mContext.getResources().getColor(R.color.colorDeepGray));
                break;
            case TypeUtil.BookBorrowStatus.OVERDUE_SOON:
                holder.bookBorrowStatusTextView.setText(R.string.book_borrow_overdue_soon);
                holder.bookBorrowStatusTextView.setTextColor(
                        mContext.getResources().getColor(R.color.color_campus_report_repair_type_color_3));
                break;
            case TypeUtil.BookBorrowStatus.OVERDUE:
                holder.bookBorrowStatusTextView.setText(R.string.book_borrow_overdue);
                holder.bookBorrowStatusTextView.setTextColor(mContext.getResources().getColor(R.color.colorCommonRed));
                break;
            // Covers the in-borrow code and any unknown status.
            default:
                holder.bookBorrowStatusTextView.setText(R.string.book_borrow_in_borrow);
                holder.bookBorrowStatusTextView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                break;
        }
        // A returned book shows its real back time, or empty if that is null; every other status
        // shows the not-returned text.
        holder.bookBorrowReturnTimeTextView.setText(mContext.getString(R.string.book_borrow_list_return_time,
                bookInfo.getStatus() == TypeUtil.BookBorrowStatus.FINISHED ? nullToEmpty(bookInfo.getRealBackTime())
                        : mContext.getString(R.string.book_borrow_not_return)));

        // INVISIBLE keeps the dot's space, so the row layout does not shift once the record is
        // read.
        holder.commonCmdNoticeStatusImageView.setVisibility(
                IMManager.getInstance().getCmdMessageIsRead(menuKey, bookInfo.getBookId()) ? View.INVISIBLE : View.VISIBLE);

        holder.itemView.setOnClickListener(view -> {
            // Opening the record reads its messages; the marker follows on the next bind.
            if (holder.commonCmdNoticeStatusImageView.getVisibility() == View.VISIBLE) {
                IMManager.getInstance().doSingleReadCmdMessage(menuKey, bookInfo.getBookId());
            }
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_book_borrow_list;
    }

    /**
     * Keeps formatted labels free of the text "null".
     */
    private static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.commonCmdNoticeStatusImageView)
        ImageView commonCmdNoticeStatusImageView;
        @BindView(R.id.bookBorrowNameTextView)
        TextView bookBorrowNameTextView;
        @BindView(R.id.bookBorrowStatusTextView)
        TextView bookBorrowStatusTextView;
        @BindView(R.id.bookBorrowTimeTextView)
        TextView bookBorrowTimeTextView;
        @BindView(R.id.bookBorrowReturnTimeTextView)
        TextView bookBorrowReturnTimeTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
