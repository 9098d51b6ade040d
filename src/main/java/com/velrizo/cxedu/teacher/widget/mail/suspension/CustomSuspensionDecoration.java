/*
 * SuspensionDecoration subclass that takes each Teacher's group name as its group instead of the
 * item's own tag.
 */
package com.velrizo.cxedu.teacher.widget.mail.suspension;

import android.content.Context;

import com.velrizo.cxedu.teacher.enity.Teacher;

import java.util.List;

/**
 * 按老师所在分组（groupName）分组的标题装饰，用法同 SuspensionDecoration。
 */
public class CustomSuspensionDecoration extends SuspensionDecoration {

    public CustomSuspensionDecoration(Context context, List<Teacher> datas) {
        super(context, datas);
    }

    @Override
    protected String getSuspensionTag(int position) {
        ISuspensionInterface item = getItem(position);
        if (item instanceof Teacher) {
            return ((Teacher) item).getGroupName();
        }
        return item == null ? null : item.getSuspensionTag();
    }

    @Override
    protected boolean isShowSuspension(int position) {
        // Any non-null item may head a group, whatever its own isShowSuspension returns; an empty
        // tag still hides the header.
        return getItem(position) != null;
    }
}
