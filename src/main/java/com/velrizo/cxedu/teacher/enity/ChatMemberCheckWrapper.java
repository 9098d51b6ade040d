/*
 * Wraps either a chat user or a mail contact so it can appear in a pinyin-indexed selection list,
 * with checked and added flags held alongside. The name used for indexing comes from whichever
 * source is set.
 */
package com.velrizo.cxedu.teacher.enity;

import android.text.TextUtils;

import com.hyphenate.easeui.domain.EaseUser;
import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

public class ChatMemberCheckWrapper extends BaseIndexPinyinBean {

    private EaseUser easeUser;

    private boolean isChecked;

    private boolean isAdded;

    private MailInfo mailInfo;

    public EaseUser getEaseUser() {
        return easeUser;
    }

    public void setEaseUser(EaseUser easeUser) {
        this.easeUser = easeUser;
    }

    /**
     * A set mailInfo takes priority and its user name is used. Otherwise the nickname is used,
     * then the username if the nickname is empty. With neither source set, the result is an empty
     * string.
     */
    @Override
    public String getTarget() {
        if (mailInfo != null) {
            return mailInfo.getUserName();
        } else if (easeUser == null) {
            return "";
        } else if (TextUtils.isEmpty(easeUser.getNickname())) {
            return easeUser.getUsername();
        } else {
            return easeUser.getNickname();
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public MailInfo getMailInfo() {
        return mailInfo;
    }

    public void setMailInfo(MailInfo mailInfo) {
        this.mailInfo = mailInfo;
    }
}
