/*
 * Stores app data as encrypted JSON files in per-purpose folders of app-private storage and reads
 * it back. Every save turns the object into JSON with GsonUtil, encrypts it with EncryptUtil and
 * writes it with StringFileUtil. Every read reverses those steps and returns null when the
 * decrypted text is empty or parsing throws. The keyed caches (search history, parent mail lists,
 * simple info, command messages, tab-to-menu-key lists) load the whole map, change one entry and
 * rewrite the whole file. Command-message and patrol files go into a per-user subfolder whenever
 * App.getUser() is non-null at call time, and patrol records older than eight hours are pruned on
 * each read.
 */
package com.velrizo.cxedu.teacher.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.enity.LoginAccount;
import com.velrizo.cxedu.teacher.enity.MailInfo;
import com.velrizo.cxedu.teacher.enity.Setting;
import com.velrizo.cxedu.teacher.enity.TeacherAboutGradeClass;
import com.velrizo.cxedu.teacher.enity.TeacherVisibleGradeClass;
import com.velrizo.cxedu.teacher.enity.User;
import com.velrizo.cxedu.teacher.enity.UserSimpleInfo;
import com.velrizo.cxedu.teacher.enity.cmd.CmdExtInfo;
import com.velrizo.cxedu.teacher.enity.cmd.CmdLocalInfo;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolRequestBody;
import com.velrizo.cxedu.teacher.enity.function.FunctionAllInfo;
import com.velrizo.cxedu.teacher.util.EncryptUtil;
import com.velrizo.cxedu.teacher.util.GsonUtil;
import com.velrizo.cxedu.teacher.util.StringFileUtil;
import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 用来缓存相应的对象数据
 */
public class CatchManager {
    /**
     * 保存文件名
     */
    public static final String CATCH_USER_FILE_NAME = "user.info";//保存的用户信息文件的名字
    /**
     * Kept under /userlogininfo/ rather than /userinfo/, so clearUserInfo, which only clears the
     * /userinfo/ folder, leaves the login account in place; cleanFile checks for this exact name
     * to pick the same folder.
     */
    public static final String CATCH_USER_LOGIN_INFO = "user.login.info";//保存用户登录的信息文件的名字
    public static final String CATCH_FUNCTION_FILE_NAME = "user.function";
    public static final String CATCH_USER_SEARCH_HISTORY = "user.search.history";//（key=searchType）通讯录:好友:群组
    public static final String CATCH_USER_SETTING_FILE_NAME = "user.setting";//设置信息的保存文件名
    public static final String CATCH_MAIL_LIST_TEACHER = "user.mail.teacher";
    public static final String CATCH_MAIL_LIST_ALL = "user.mail.all";
    public static final String CATCH_MAIL_LIST_PARENT = "user.mail.parent";
    public static final String CATCH_SIMPLE_INFO = "user.mail.simple.info";//保存的用户简单信息
    /**
     * Stored under the command-message path, which gains a user-id subfolder when a user is set,
     * not under /userinfo/.
     */
    public static final String CATCH_CMD_MESSAGE_EXTINFO = "user.cmd.meesage.extinfo";// key = menuKey
    /**
     * Maps a tab index to the list of menu keys shown under it; also stored under the
     * command-message path.
     */
    public static final String CATCH_TAB_INDEX_OF_MENU_KEY = "tab.index.of.menu.key";
    public static final String CATCH_TEACHER_VISIBLE_GRADE_CLASS = "user.visible.grade.class";
    public static final String CATCH_CURRENT_TEACHER_GRADE_CLASS = "user.grade.class";
    public static final String CATCH_CLASS_TASK_MODEL_LIST = "user.class.task.model.list";
    /**
     * Written through savePatrolToFile into the patrol folder, so clearUserInfo does not remove
     * it.
     */
    public static final String CATCH_PATROL_CONTENT_MODEL_LIST = "patrol_content_model_list"; //巡查内容


    /**
     * 存用户信息
     */
    public static void saveUserInfo(Context context, User user) {
        // A null user is ignored, so the cached user stays as it was instead of being overwritten.
        if (user == null) {
            return;
        }
        saveToFile(context, user, CATCH_USER_FILE_NAME);
    }

    /**
     * 读取用户信息
     */
    public static User getUserInfo(Context context) {
        // Yields null when nothing was saved, when the decrypted content is empty, or when Gson
        // fails to parse it.
        return (User) getObjectFromFile(context, CATCH_USER_FILE_NAME, User.class);
    }


    /**
     * 存用户登录信息<br>保存在其他目录<br>
     */
    public static void saveUserLoginInfo(Context context, LoginAccount user) {
        if (user == null) {
            return;
        }
        saveToFile(user, getCachePath(context, "/userlogininfo/"), CATCH_USER_LOGIN_INFO);
    }

    /**
     * 读取用户登录信息<br>保存在其他目录<br>
     */
    public static LoginAccount getUserLoginInfo(Context context) {
        return (LoginAccount) getObjectFromFile(getCachePath(context, "/userlogininfo/"), CATCH_USER_LOGIN_INFO, LoginAccount.class);
    }

    /**
     * 缓存用户功能权限
     */
    public static void saveFunctionInfo(Context context, FunctionAllInfo functionAllInfo) {
        // Null is ignored so a failed fetch cannot wipe the cached permissions.
        if (functionAllInfo == null) {
            return;
        }
        saveToFile(context, functionAllInfo, CATCH_FUNCTION_FILE_NAME);
    }

    /**
     * 读取用户功能权限
     */
    public static FunctionAllInfo getFunctionInfo(Context context) {
        return (FunctionAllInfo) getObjectFromFile(context, CATCH_FUNCTION_FILE_NAME, FunctionAllInfo.class);
    }


    /**
     * 存用户搜索的历史
     */
    @SuppressLint("UseSparseArrays")
    public static void saveUserSearchHistory(Context context, BaseIndexPinyinBean info, int type) {
        // A null bean returns before any file access, so the history file is neither read nor
        // rewritten.
        if (info == null) {
            return;
        }

        // Read-modify-write: the whole map is loaded, one list gets a new entry, and the whole map
        // is written back.
        Map<Integer, List<BaseIndexPinyinBean>> map = getUserSearchHistoryMap(context);
        if (map == null) {
            map = new HashMap<>();
        }

        List<BaseIndexPinyinBean> list = map.get(type);
        if (list == null) {
            list = new ArrayList<>();
        }

        // There is no duplicate check, so saving the same bean twice stores it twice in that
        // type's list.
        list.add(info);

        // The put is needed because a list created just above is not yet in the map.
        map.put(type, list);


        saveToFile(context, map, CATCH_USER_SEARCH_HISTORY);
    }

    public static Map<Integer, List<BaseIndexPinyinBean>> getUserSearchHistoryMap(Context context) {
        try {
            // The TypeToken keeps the generic key and value types, so Gson turns the JSON object's
            // string keys back into Integer and the elements into BaseIndexPinyinBean.
            return (Map<Integer, List<BaseIndexPinyinBean>>) getObjectFromFile(context, CATCH_USER_SEARCH_HISTORY, new TypeToken<Map<Integer, List<BaseIndexPinyinBean>>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<BaseIndexPinyinBean> getUserSearchHistory(Context context, int type) {
        Map<Integer, List<BaseIndexPinyinBean>> map = getUserSearchHistoryMap(context);
        if (map == null) {
            // Null both when no history file exists and, below, when the type has no entry.
            return null;
        }
        return map.get(type);
    }


    public static void saveSetting(Context context, Setting setting) {
        if (setting == null) {
            return;
        }
        saveToFile(context, setting, CATCH_USER_SETTING_FILE_NAME);
    }

    public static Setting getSetting(Context context) {
        return (Setting) getObjectFromFile(context, CATCH_USER_SETTING_FILE_NAME, Setting.class);
    }

    /**
     * 保存老师的通讯录
     */
    public static void saveTeacherMailList(Context context, List<MailInfo> list) {
        // Null or empty lists are skipped, so an empty result never replaces a cached address
        // book.
        if (list == null || list.size() == 0) {
            return;
        }
        saveToFile(context, list, CATCH_MAIL_LIST_TEACHER);
    }

    public static List<MailInfo> getTeacherMailList(Context context) {
        return (List<MailInfo>) getObjectFromFile(context, CATCH_MAIL_LIST_TEACHER, new TypeToken<List<MailInfo>>() {
        }.getType());
    }

    /**
     * 保存家长的通讯录
     */
    public static void saveParentMailList(Context context, List<MailInfo> list, String parentId) {
        if (list == null || list.size() == 0 || TextUtils.isEmpty(parentId)) {
            return;
        }

        // Keyed by parentId; putting a list replaces whatever was cached for that parent and keeps
        // the other parents' lists.
        Map<String, List<MailInfo>> map = getParentAllMail(context);

        if (map == null) {
            map = new HashMap<>();
        }

        // For example, saving lists for parents "a" and then "b" leaves both in the file, and
        // saving "a" again replaces only "a".
        map.put(parentId, list);

        saveToFile(context, map, CATCH_MAIL_LIST_PARENT);
    }


    public static Map<String, List<MailInfo>> getParentAllMail(Context context) {
        try {
            return (Map<String, List<MailInfo>>) getObjectFromFile(context, CATCH_MAIL_LIST_PARENT, new TypeToken<Map<String, List<MailInfo>>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 读取家长的通讯录
     */
    public static List<MailInfo> getParentMailListById(Context context, String parentId) {
        Map<String, List<MailInfo>> map = getParentAllMail(context);
        if (map != null) {
            // Returns null if the parent has no cached list.
            return map.get(parentId);
        }
        return null;
    }

    /**
     * 保存所有人的通讯录
     */
    @Deprecated
    public static void saveAllMailList(Context context, List<MailInfo> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        saveToFile(context, list, CATCH_MAIL_LIST_ALL);
    }

    @Deprecated
    public static List<MailInfo> getAllMailList(Context context) {
        return (List<MailInfo>) getObjectFromFile(context, CATCH_MAIL_LIST_ALL, new TypeToken<List<MailInfo>>() {
        }.getType());
    }


    public static void saveSimpleInfo(Context context, String userId, UserSimpleInfo userSimpleInfo) {
        // Requires both a value and a non-empty id; otherwise nothing is read or written.
        if (userSimpleInfo == null || TextUtils.isEmpty(userId)) {
            return;
        }
        Map<String, UserSimpleInfo> map = getSimpleInfoMap(context);
        if (map == null) {
            map = new HashMap<>();
        }
        // Replaces any earlier entry for the same userId, then the whole map is rewritten.
        map.put(userId, userSimpleInfo);
        saveToFile(context, map, CATCH_SIMPLE_INFO);
    }

    public static Map<String, UserSimpleInfo> getSimpleInfoMap(Context context) {
        return (Map<String, UserSimpleInfo>) getObjectFromFile(context, CATCH_SIMPLE_INFO, new TypeToken<Map<String, UserSimpleInfo>>() {
        }.getType());
    }

    public static UserSimpleInfo getSimpleInfo(Context context, String userId) {
        Map<String, UserSimpleInfo> map = getSimpleInfoMap(context);
        if (map != null) {
            return map.get(userId);
        }
        return null;
    }

    /**
     * 保存新消息的捎带混杂消息
     */
    public static void saveCmdMessageExtLocalInfo(Context context, String msgAction, CmdExtInfo cmdExtInfo) {
        // cmdExtInfo must be non-null because it is dereferenced throughout. The entry below is
        // fetched by a second file read, so it is a separate object from the one inside this map,
        // which is why it is put back into the map before saving.
        Map<String, CmdLocalInfo> map = getCmdMessageExtLocalInfoMap(context);
        CmdLocalInfo cmdLocalInfo = getCmdMessageExtLocalInfo(context, cmdExtInfo.getActionMenuKey());
        if (cmdLocalInfo == null) {
            // A first message for a menu key creates the entry and fixes its menu key and tab
            // index from that message.
            cmdLocalInfo = new CmdLocalInfo();
            cmdLocalInfo.setMenuKey(cmdExtInfo.getActionMenuKey());
            cmdLocalInfo.setTabIndex(cmdExtInfo.getMessageTab());
        }

        List<CmdExtInfo> list = cmdLocalInfo.getCmdExtInfoList();
        if (list == null) {
            cmdLocalInfo.setCmdExtInfoList(new ArrayList<>());
            list = cmdLocalInfo.getCmdExtInfoList();
        }

        // Inserted at index 0 so the list runs newest first.
        list.add(0, cmdExtInfo);

        // Each call adds one, for example three messages for one menu key with no other write in
        // between give an unread count of 3.
        cmdLocalInfo.setUnReadCount(cmdLocalInfo.getUnReadCount() + 1);
        // Only the latest message's action is kept for the entry.
        cmdLocalInfo.setMsgAction(msgAction);

        map.put(cmdExtInfo.getActionMenuKey(), cmdLocalInfo);
        // Also records the menu key under its tab in a separate file; that call does nothing if
        // either value is empty or the key is already listed.
        saveTabOfMenuKey(context, cmdExtInfo.getMessageTab(), cmdExtInfo.getActionMenuKey());
        saveToFile(map, getCmdMessageCachePath(context), CATCH_CMD_MESSAGE_EXTINFO);

    }


    public static void saveCmdMessageExtLocalInfo(Context context, String menuKey, CmdLocalInfo cmdLocalInfo) {
        if (TextUtils.isEmpty(menuKey)) {
            return;
        }
        Map<String, CmdLocalInfo> map = getCmdMessageExtLocalInfoMap(context);
        // Replaces the whole entry for menuKey with the given object; no merge with the stored
        // list or unread count happens.
        map.put(menuKey, cmdLocalInfo);
        saveToFile(map, getCmdMessageCachePath(context), CATCH_CMD_MESSAGE_EXTINFO);
    }

    public static Map<String, CmdLocalInfo> getCmdMessageExtLocalInfoMap(Context context) {
        Map<String, CmdLocalInfo> map = (Map<String, CmdLocalInfo>) getObjectFromFile(getCmdMessageCachePath(context), CATCH_CMD_MESSAGE_EXTINFO, new TypeToken<Map<String, CmdLocalInfo>>() {
        }.getType());
        // Never returns null: a missing or unreadable file yields an empty map, so callers can put
        // into it directly.
        if (map == null) {
            map = new HashMap<>();
        }
        return map;
    }


    public static CmdLocalInfo getCmdMessageExtLocalInfo(Context context, String menuKey) {
        Map<String, CmdLocalInfo> map = getCmdMessageExtLocalInfoMap(context);
        // Null when the menu key has no stored entry.
        return map.get(menuKey);
    }

    /**
     * 保存menuKey对应点tab的位置
     */
    public static void saveTabOfMenuKey(Context context, String tabIndex, String menuKey) {
        if (TextUtils.isEmpty(tabIndex) || TextUtils.isEmpty(menuKey)) {
            return;
        }
        Map<String, List<String>> map = getTabIndexOfMenuKeyMap(context);

        List<String> list = map.get(tabIndex);
        if (list == null) {
            list = new ArrayList<>();
        }
        // An already listed key returns before any write, so each tab's list holds a menu key at
        // most once.
        if (list.contains(menuKey)) {
            return;
        }
        list.add(menuKey);
        map.put(tabIndex, list);
        saveToFile(map, getCmdMessageCachePath(context), CATCH_TAB_INDEX_OF_MENU_KEY);
    }

    public static void removeTabOfMenukKey(Context context, String tabIndex, String menuKey) {
        Map<String, List<String>> map = getTabIndexOfMenuKeyMap(context);
        List<String> list = map.get(tabIndex);
        // A tab with no list gets an empty list stored for it; the file is rewritten in every
        // case.
        if (list == null) {
            list = new ArrayList<>();
        } else if (list.contains(menuKey)) {
            list.remove(menuKey);
        }
        map.put(tabIndex, list);
        saveToFile(map, getCmdMessageCachePath(context), CATCH_TAB_INDEX_OF_MENU_KEY);
    }

    public static List<String> getTabIndexOfMenuKeyList(Context context, String tabIndex) {
        Map<String, List<String>> map = getTabIndexOfMenuKeyMap(context);

        return map.get(tabIndex);
    }

    @NonNull
    public static Map<String, List<String>> getTabIndexOfMenuKeyMap(Context context) {
        Map<String, List<String>> map = (Map<String, List<String>>) getObjectFromFile(getCmdMessageCachePath(context), CATCH_TAB_INDEX_OF_MENU_KEY, new TypeToken<Map<String, List<String>>>() {
        }.getType());
        // The empty-map fallback is what makes the @NonNull promise hold.
        if (map == null) {
            map = new HashMap<>();
        }
        return map;
    }

    /**
     * 保存教师当前可以管理的班级
     */
    public static void saveTeacherVisibleGradeClassList(Context context, List<TeacherVisibleGradeClass> list) {
        // Null or empty lists are skipped so the cached visible classes stay intact.
        if (list == null || list.size() == 0) {
            return;
        }
        saveToFile(context, list, CATCH_TEACHER_VISIBLE_GRADE_CLASS);
    }

    public static List<TeacherVisibleGradeClass> getTeacherVisibleGradeClassList(Context context) {
        return (List<TeacherVisibleGradeClass>) getObjectFromFile(context, CATCH_TEACHER_VISIBLE_GRADE_CLASS, new TypeToken<List<TeacherVisibleGradeClass>>() {
        }.getType());
    }

    /**
     * 保存传当前选择的班级
     */
    public static void saveCurrentChooseGradeClass(Context context, TeacherAboutGradeClass.TeachGradeClassesBean teachGradeClassesBean) {
        // No null check here, but saveToFile returns on null, so a null choice leaves the previous
        // one on disk.
        saveToFile(context, teachGradeClassesBean, CATCH_CURRENT_TEACHER_GRADE_CLASS);
    }

    /**
     * 获取当前选择的班级
     */
    public static TeacherAboutGradeClass.TeachGradeClassesBean getCurrentChooseGradeClass(Context context) {
        return (TeacherAboutGradeClass.TeachGradeClassesBean) getObjectFromFile(context, CATCH_CURRENT_TEACHER_GRADE_CLASS, TeacherAboutGradeClass.TeachGradeClassesBean.class);
    }



    /**
     * 保存巡查提交的内容记录
     */
    public static void savePatrolContentModelList(Context context, Map<String, Map<String, Map<String, PatrolRequestBody>>> requestBodyContentList) {
        savePatrolToFile(context, requestBodyContentList, CATCH_PATROL_CONTENT_MODEL_LIST);
    }

    public static Map<String, Map<String, Map<String, PatrolRequestBody>>> getPatrolContentModelList(Context context, String key) {
        Map<String, Map<String, Map<String, PatrolRequestBody>>> requestBodyContentList = (Map<String, Map<String, Map<String, PatrolRequestBody>>>) getObjectFromPatrolFile(context, CATCH_PATROL_CONTENT_MODEL_LIST, new TypeToken<Map<String, Map<String, Map<String, PatrolRequestBody>>>>() {
        }.getType());
        // Each read prunes expired records for the given key and writes the patrol file back
        // before returning.
        return deletePatrolItemThatOutOfDate(context, key, requestBodyContentList);
    }

    /**
     * 删除保存超过8小时的巡查记录，并写回文件
     */
    public static Map<String, Map<String, Map<String, PatrolRequestBody>>> deletePatrolItemThatOutOfDate(Context context, String key, Map<String, Map<String, Map<String, PatrolRequestBody>>> requestBodyContentList) {
        // The data is nested as key, then grade-class key, then record id, mapping to one request
        // body; only the branch under the given key is pruned.
        if (requestBodyContentList == null) {
            return requestBodyContentList;
        }
        Map<String, Map<String, PatrolRequestBody>> gradeClassIdMap = requestBodyContentList.get(key);
        if (gradeClassIdMap == null) {
            return requestBodyContentList;
        }
        long currentTime = System.currentTimeMillis();

        // Keys are copied into a list so entries can be removed from gradeClassIdMap inside the
        // loop without a ConcurrentModificationException.
        List<String> gclKeySet = new ArrayList<>(gradeClassIdMap.keySet());
        for (String gclKey : gclKeySet) {
            Map<String, PatrolRequestBody> patrolRequestBodyMap = gradeClassIdMap.get(gclKey);
            if (patrolRequestBodyMap == null) {
                continue;
            }

            Iterator<String> iterator = patrolRequestBodyMap.keySet().iterator();
            // Expired ids are collected first and removed after the iteration for the same reason.
            List<String> willDeleteList = new ArrayList();

            while (iterator.hasNext()) {
                String recordId = iterator.next();
                PatrolRequestBody patrolRequestBody = patrolRequestBodyMap.get(recordId);
                if (patrolRequestBody == null) {
                    continue;
                }
                // 1000 * 60 * 60 * 8 is 28,800,000 ms, eight hours, and fits in an int. A record
                // saved at T is dropped once the time exceeds T + 28,800,000; at exactly that time
                // it is kept because the comparison is strict.
                if (currentTime > patrolRequestBody.getSaveData() + 1000 * 60 * 60 * 8) {
                    willDeleteList.add(recordId);
                }
            }

            for (int j = 0; j < willDeleteList.size(); j++) {
                patrolRequestBodyMap.remove(willDeleteList.get(j));
            }

            // An inner map left empty is removed, and below an empty grade-class map removes the
            // whole key, so no empty branches are written.
            if (gradeClassIdMap.get(gclKey).keySet().size() == 0) {
                gradeClassIdMap.remove(gclKey);
            }

        }

        if (gradeClassIdMap.keySet().size() == 0) {
            requestBodyContentList.remove(key);
        }

        // Written back even when nothing was removed.
        savePatrolContentModelList(context, requestBodyContentList);
        return requestBodyContentList;
    }


    private static void saveToFile(Context context, Object object, String fileName) {
        saveToFile(object, getUserInfoCachePath(context), fileName);
    }

    private static void savePatrolToFile(Context context, Object object, String fileName) {
        saveToFile(object, getPatrolInfoCachePath(context), fileName);
    }

    private static Object getObjectFromPatrolFile(Context context, String fileName, Type type) {

        return getObjectFromFile(getPatrolInfoCachePath(context), fileName, type);
    }


    /**
     * Null objects produce no write, so a file is never replaced by serialized null.
     */
    private static void saveToFile(Object object, String path, String fileName) {
        if (object == null) {
            return;
        }
        // Order matters: JSON first, then encryption, then the write; getObjectFromFile decrypts
        // before parsing.
        String content = GsonUtil.toJson(object);
        content = EncryptUtil.getEncryptString(content);
        StringFileUtil.saveString(path, fileName, content);
    }

    /**
     * Overwrites the file with empty content rather than deleting it: the login info under
     * /userlogininfo/, where saveUserLoginInfo keeps it, any other key under /userinfo/.
     */
    public static void cleanFile(Context context, String key) {
        StringFileUtil.saveString(CATCH_USER_LOGIN_INFO.equals(key) ? getCachePath(context, "/userlogininfo/") : getUserInfoCachePath(context), key, "");
    }

    public static void clearUserInfo(Context context) {
        // Only the /userinfo/ folder is passed; login info, command-message and patrol folders are
        // separate paths and are not touched.
        CacheManager.deleteFolderFile(getUserInfoCachePath(context), true);
    }


    private static Object getObjectFromFile(Context context, String fileName, Type c) {
        return getObjectFromFile(getUserInfoCachePath(context), fileName, c);
    }

    private static Object getObjectFromFile(String path, String fileName, Type c) {
        String content = StringFileUtil.getString(path, fileName);
        // Decryption happens before the emptiness check, so an empty decrypted result returns null
        // without parsing.
        content = EncryptUtil.getDecryptString(content);
        if (!TextUtils.isEmpty(content)) {
            try {
                return GsonUtil.getObjectFromJson(content, c);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    private static String getCmdMessageCachePath(Context context) {
        if (App.getUser() != null) {
            // For example, user id "42" gives .../cmdmessage/42/. Data saved before a user is set
            // lands in the shared /cmdmessage/ folder, which later reads with a user set do not
            // look in.
            return getCachePath(context, "/cmdmessage/") + App.getUser().getUserId() + "/";
        }
        return getCachePath(context, "/cmdmessage/");
    }

    private static String getUserInfoCachePath(Context context) {
        return getCachePath(context, "/userinfo/");
    }

    private static String getPatrolInfoCachePath(Context context) {
        if (App.getUser() != null) {
            return getCachePath(context, "/patrolinfo/") + App.getUser().getUserId() + "/";

        }
        return getCachePath(context, "/patrolinfo/");
    }

    private static String getCachePath(Context context, String type) {
        // The base is an app-private directory from Context.getDir; the type string, which starts
        // and ends with '/', is appended to it.
        String cacheAbsolutePath = context.getDir("", Context.MODE_APPEND).getAbsolutePath();
        cacheAbsolutePath = cacheAbsolutePath + type;
        File file = new File(cacheAbsolutePath);
        // The folder is created on every lookup so the later write has somewhere to go; the mkdirs
        // result is not checked.
        if (!file.exists()) {
            file.mkdirs();
        }
        return cacheAbsolutePath;
    }


    public static void clean(Context context) {
        // Only the /userinfo/ folder is cleared, the same as clearUserInfo.
        clearUserInfo(context);
    }


}
