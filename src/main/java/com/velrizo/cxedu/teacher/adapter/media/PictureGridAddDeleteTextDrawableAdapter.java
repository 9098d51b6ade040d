/*
 * Shows a list of strings as a grid of text drawables with delete icons, plus an optional add cell
 * marked by a sentinel string in the data list. getItemViewType tells the add cell apart only
 * while adding is enabled. bindData uses that type to choose between hiding the delete icon and
 * drawing the text. setCanAdd keeps the sentinel present or absent to match the flag. Deletion
 * removes the row at once through the base adapter's removeItem.
 */
package com.velrizo.cxedu.teacher.adapter.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseEditRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.util.ViewHelper;

import java.util.List;

public class PictureGridAddDeleteTextDrawableAdapter
        extends BaseEditRecyclerViewAdapter<String, PictureGridAddDeleteTextDrawableAdapter.ViewHolder> {

    /**
     * The add cell is the element equal to this string. While isCanAdd is false, an element with
     * this value is drawn as ordinary text.
     */
    private final static String EMPTY_TAG = "drawable_add";

    private OnItemRemovedListener mOnItemRemovedListener;

    private boolean isCanAdd = true;

    private boolean isCanDelete = true;

    public PictureGridAddDeleteTextDrawableAdapter(Context context) {
        super(context);

        // Only this constructor turns on the base class's editing mode; the constructor that takes
        // data leaves editing at the base default.
        setEditing(true);
    }

    public PictureGridAddDeleteTextDrawableAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);

        // The add cell only hides its delete icon. The image view is not set here and keeps
        // whatever the layout or an earlier bind left in it.
        if (itemViewType == TypeUtil.MediaType.EMPTY_ADD_TAG) {
            holder.mediaDeleteImage.setVisibility(View.GONE);
        } else {

            // The string itself is turned into a drawable through ViewHelper; nothing is loaded
            // from a path or URL.
            holder.mediaImage.setImageDrawable(ViewHelper.generateFullTextDrawable(mContext, mDataList.get(position)));

            if (isCanDelete) {
                holder.mediaDeleteImage.setVisibility(View.VISIBLE);
            } else {
                holder.mediaDeleteImage.setVisibility(View.GONE);
            }
        }

        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view,position);
            }
        });

        // Delete removes at once without animation. The listeners are told first, with the position
        // from bind time.
        holder.mediaDeleteImage.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view,position);
            }
            if (mOnItemRemovedListener != null) {
                mOnItemRemovedListener.onItemRemove(position);
            }
            removeItem(position);
        });

    }

    @Override
    public int getItemViewType(int position) {
        if (isCanAdd) {
            // The check uses String.equals, so an ordinary item whose text equals the sentinel is
            // also treated as the add cell.
            if (EMPTY_TAG.equals(mDataList.get(position))) {
                return TypeUtil.MediaType.EMPTY_ADD_TAG;
            } else {
                return TypeUtil.MediaType.TEXT_DRAWABLE;
            }
        } else {
            return TypeUtil.MediaType.TEXT_DRAWABLE;
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate item_media; the type only steers bindData.
        View view = LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemRemovedListener(OnItemRemovedListener onItemRemovedListener) {
        this.mOnItemRemovedListener = onItemRemovedListener;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_media;
    }

    public boolean isCanAdd() {
        return isCanAdd;
    }

    public void setCanAdd(boolean canAdd) {
        if (mDataList == null) {
            return;
        }
        isCanAdd = canAdd;

        if (!isCanAdd) {
            // List.remove(Object) drops only the first element equal to the sentinel; when the
            // sentinel is missing it is appended at the end.
            mDataList.remove(EMPTY_TAG);
        } else {
            if (!mDataList.contains(EMPTY_TAG)) {
                mDataList.add(EMPTY_TAG);
            }
        }

        notifyDataSetChanged();
    }

    public boolean isCanDelete() {
        return isCanDelete;
    }

    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
        // The refresh makes bindData re-apply isCanDelete to every bound text item.
        notifyDataSetChanged();
    }

    public interface OnItemRemovedListener {
        void onItemRemove(int position);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.mediaImage)
        ImageView mediaImage;
        @BindView(R.id.mediaDeleteImage)
        ImageView mediaDeleteImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
