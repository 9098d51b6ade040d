/*
 * Groups command message records under an action, a menu key and a tab index, and reports how many
 * of them are still unread.
 */
package com.velrizo.cxedu.teacher.enity.cmd;

import java.util.List;

public class CmdLocalInfo {

    private int unReadCount;
    private String msgAction;

    private List<CmdExtInfo> cmdExtInfoList;

    private String menuKey;
    private String tabIndex;

    public int getUnReadCount() {
        // The result is recomputed from the list on each call. A null or empty list gives 0;
        // otherwise each entry with isRead false adds one, so three entries with one of them read
        // give 2. A null entry in the list would throw NullPointerException.
        if (cmdExtInfoList == null || cmdExtInfoList.size() == 0) {
            return 0;
        } else {
            int count = 0;
            for (int i = 0; i < cmdExtInfoList.size(); i++) {
                if (!cmdExtInfoList.get(i).isRead()) {
                    count++;
                }
            }
            return count;
        }
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getMsgAction() {
        return msgAction;
    }

    public void setMsgAction(String msgAction) {
        this.msgAction = msgAction;
    }

    public List<CmdExtInfo> getCmdExtInfoList() {
        return cmdExtInfoList;
    }

    public void setCmdExtInfoList(List<CmdExtInfo> cmdExtInfoList) {
        this.cmdExtInfoList = cmdExtInfoList;
    }

    public String getMenuKey() {
        return menuKey;
    }

    public void setMenuKey(String menuKey) {
        this.menuKey = menuKey;
    }

    public String getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(String tabIndex) {
        this.tabIndex = tabIndex;
    }
}
