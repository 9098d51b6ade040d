/*
 * Plain ViewHolder base that the generic adapter requires as its holder type; it adds nothing of
 * its own.
 */
package com.velrizo.cxedu.teacher.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Describe: RecyclerView ViewHolder基类
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
