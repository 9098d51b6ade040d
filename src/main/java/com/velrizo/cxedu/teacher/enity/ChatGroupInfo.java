/*
 * Group entry for a pinyin-indexed list, where the index target is the group name.
 */
package com.velrizo.cxedu.teacher.enity;

import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

public class ChatGroupInfo extends BaseIndexPinyinBean {

    public String groupName;

    @Override
    public String getTarget() {
        return groupName;
    }
}
