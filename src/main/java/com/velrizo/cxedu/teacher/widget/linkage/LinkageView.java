/*
 * Lays out one list column per call to addLinkageItem, side by side. Each column is a RecyclerView
 * with a vertical LinearLayoutManager and weight 1, so all columns share the width equally.
 */
package com.velrizo.cxedu.teacher.widget.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinkageView extends LinearLayout {


    public LinkageView(Context context) {
        super(context);
    }

    public LinkageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only this constructor calls init; the other two rely on LinearLayout's default
        // orientation, which is also horizontal.
        init(context, attrs, defStyleAttr);
    }


    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setOrientation(HORIZONTAL); //默认为横向
    }

    public LinkageView addLinkageItem(@NonNull BaseLinkageAdapter adapter) {
        // Returns this so calls can be chained; two calls give two columns of half the width each.
        addView(generateLinkageRecyclerView(adapter));
        return this;
    }

    public LayoutParams generateLayoutParams() {
        // Uses the same zero-width, weight-1 rule as LinkageTitleView, so the columns line up with
        // the titles when their counts match.
        LayoutParams params = generateLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT));
        params.weight = 1;
        return params;
    }

    public RecyclerView generateLinkageRecyclerView(@NonNull BaseLinkageAdapter adapter) {

        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(generateLayoutParams());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        return recyclerView;
    }


}
