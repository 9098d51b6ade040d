/*
 * Shows a horizontal, drag-reorderable row of string items with optional delete icons and an
 * optional trailing "add" placeholder, which is the plain string EMPTY_TAG. The constructor reads
 * only the two divider sizes, borrowing the MediaGridAddDeleteRecyclerView attributes, and then
 * init builds the adapter, attaches drag support, routes clicks to the listener and sets an empty
 * list. Unlike the media grid, add clicks have no built-in action, so the listener decides
 * everything, and getData strips the placeholder before returning names.
 */
package com.velrizo.cxedu.teacher.widget.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.media.PictureGridAddDeleteTextDrawableAdapter;
import com.velrizo.cxedu.teacher.widget.dragedit.ItemDragCallback;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PictureGridAddDeleteTextDrawableRecyclerView<T> extends NestRecyclerView {
    /**
     * Not read from XML and false at construction, so the setData call in init never appends the
     * placeholder.
     */
    private boolean isCanAdd = false;
    private boolean isCanDelete = true;

    private int mVerticalDividerWidth;
    private int mHorizontalDividerHeight;

    public static final String EMPTY_TAG = "picture_add";

    private Context mContext;
    private PictureGridAddDeleteTextDrawableAdapter mAdapter;
    private ItemDragCallback mItemDragCallback;

    private OnAddDeleteClickListener mOnAddDeleteClickListener = null;

    public PictureGridAddDeleteTextDrawableRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public PictureGridAddDeleteTextDrawableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureGridAddDeleteTextDrawableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs,
                                                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable
                .MediaGridAddDeleteRecyclerView);
        mVerticalDividerWidth = typedArray.getDimensionPixelSize(R.styleable.MediaGridAddDeleteRecyclerView_mgr_verticalDividerWidth,
                QMUIDisplayHelper.dp2px(mContext, 5));
        mHorizontalDividerHeight = typedArray.getDimensionPixelSize(R.styleable.MediaGridAddDeleteRecyclerView_mgr_horizontalDividerHeight, QMUIDisplayHelper.dp2px(mContext, 5));
        typedArray.recycle();

        init();
    }

    @SuppressLint("CheckResult")
    public void init() {
        ArrayList<String> mediaList = new ArrayList<>();
        mAdapter = new PictureGridAddDeleteTextDrawableAdapter(getContext());

        mAdapter.setCanAdd(isCanAdd);
        mAdapter.setCanDelete(isCanDelete);

        // ItemTouchHelper drives drag gestures through ItemDragCallback, which works on the
        // adapter directly.
        mItemDragCallback = new ItemDragCallback(mAdapter);
        mItemDragCallback.setLastItemEnable(true);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mItemDragCallback);
        itemTouchHelper.attachToRecyclerView(PictureGridAddDeleteTextDrawableRecyclerView.this);

        mAdapter.setOnItemClickListener((view, position) -> {
            if (view.getId() == R.id.mediaDeleteImage) {
                if (mOnAddDeleteClickListener != null) {
                    mOnAddDeleteClickListener.onDelete(position);
                }
            } else {
                // Only items of view type 0 report onAddClick; other clicks outside the delete
                // icon do nothing.
                if (mAdapter.getItemViewType(position) == 0) {
                    if (mOnAddDeleteClickListener != null) {
                        mOnAddDeleteClickListener.onAddClick();
                    }
                }
            }
        });

        setData(mediaList);
        // Items sit in one horizontal row, separated by transparent gaps of mVerticalDividerWidth
        // pixels, with no gap after the last item.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);

        // 设置适配器
        VerticalDividerItemDecoration itemDecoration = new VerticalDividerItemDecoration
                .Builder(mContext)
                .size(mVerticalDividerWidth)
                .colorResId(R.color.colorTransparent)
                .build();
        addItemDecoration(itemDecoration);
        setAdapter(mAdapter);
    }

    /**
     * 设置数据源
     */
    public void setData(ArrayList<String> nameList) {
        // A null list is ignored and the current data stays, while the media grid clears instead.
        // A non-null list gets EMPTY_TAG appended when adding is enabled and is changed in place.
        if (nameList == null) {
            return;
        }
        if (isCanAdd && !nameList.contains(EMPTY_TAG)) {
            nameList.add(EMPTY_TAG);
        }
        mAdapter.setData(nameList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns a copy without the first EMPTY_TAG entry, so a real name equal to "picture_add"
     * would be removed as well.
     */
    public List<String> getData() {
        List<String> result = new ArrayList<>(mAdapter.getData());
        result.remove(EMPTY_TAG);
        return result;
    }


    /**
     * Only the flag and the adapter change; the data list gains or keeps the placeholder only on
     * the next setData call.
     */
    public void setCanAdd(boolean canAdd) {
        isCanAdd = canAdd;
        if (mAdapter != null) {
            mAdapter.setCanAdd(canAdd);
        }
    }

    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
        if (mAdapter != null) {
            mAdapter.setCanDelete(canDelete);
        }
    }

    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setOnAddClickListener(OnAddDeleteClickListener onAddClickListener) {
        mOnAddDeleteClickListener = onAddClickListener;
    }

    /**
     * onDelete only reports the position, so removing the item is up to the listener.
     */
    public interface OnAddDeleteClickListener {
        // 默认删除一条数据
        void onDelete(int position);

        void onAddClick();
    }
}
