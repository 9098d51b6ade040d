package com.velrizo.cxedu.teacher.enity.electronicpatrol;

import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

/**
 * A patrol member in an index (pinyin) sorted list; indexed by the user name.
 */
public class PatrolPersonPinyinModel extends BaseIndexPinyinBean {

    private String userName;

    public String getUserName() {
        return userName;
    }

    @Override
    public String getTarget() {
        return userName;
    }
}
