/*
 * Supplies rows for a family number list. onCreateViewHolder inflates the item_family_number
 * layout into a ViewHolder, whose constructor binds a label, call and edit buttons and three
 * title-content rows through ButterKnife. Items are held as plain Object values in the base class
 * list.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

public class FamilyNumberAdapter extends BaseRecyclerViewAdapter<Object, FamilyNumberAdapter.ViewHolder> {

    public FamilyNumberAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public FamilyNumberAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets RecyclerView add the row itself while
        // keeping the parent's layout params.
        return new FamilyNumberAdapter.ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected void bindData(FamilyNumberAdapter.ViewHolder viewHolder, int position) {

    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_family_number;
    }

    /**
     * Declared public so the holder type can be named outside the package; its fields stay
     * package-private.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.familyNumberLabelImage)
        TextView familyNumberLabelImage;
        @BindView(R.id.familyNumberCallButton)
        QMUIAlphaImageButton familyNumberCallButton;
        @BindView(R.id.familyNumberEditButton)
        QMUIAlphaImageButton familyNumberEditButton;
        @BindView(R.id.familyNumberLayout)
        CommonTitleContentView familyNumberLayout;
        @BindView(R.id.familyNumberOverdueLayout)
        CommonTitleContentView familyNumberOverdueLayout;
        @BindView(R.id.familyNumberCouldChangeLayout)
        CommonTitleContentView familyNumberCouldChangeLayout;

        /**
         * bind fills all six fields and throws if any id is missing from the inflated view.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
