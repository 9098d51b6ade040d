/*
 * Keeps the logged-in user, the settings and the chosen class in static memory fields, each loaded
 * lazily from CatchManager's file cache on first read and written back on refresh. init must run
 * first, because every method skips the file cache while no context is bound. init also drops
 * whatever is held in memory. All public methods lock on the class, so a lazy load and a refresh
 * never interleave. getCurrentGradeClass falls back to getFirstGradeClass, which reads the user
 * through getUser.
 */
package com.velrizo.cxedu.teacher;

import android.content.Context;

import com.velrizo.cxedu.teacher.enity.Setting;
import com.velrizo.cxedu.teacher.enity.TeacherAboutGradeClass;
import com.velrizo.cxedu.teacher.enity.User;
import com.velrizo.cxedu.teacher.manager.CatchManager;

import java.util.List;

/**
 * 当前会话（登录用户、设置、当前班级），由 {@link TeacherApp} 启动时 init。
 * 会话保存在 CatchManager 的文件缓存中，这里在内存中再缓存一份；refreshXxx 同时更新两者，
 * 传 null 只清掉内存中的那份（退出登录时文件由 CacheManager.clearWithLoginOut 删除）。
 * <p>
 * App is not the Application class itself: its static getUser() would hide the instance method
 * Context.getUser() that the android-all jar (hidden APIs included) declares, which javac rejects.
 */
public final class App {

    /**
     * Bound by init; while it is null, the getters return only what is already in memory.
     */
    private static Context sContext;

    /**
     * Null means not loaded yet, so the next getUser reads the file again.
     */
    private static User sUser;
    private static Setting sSetting;
    /**
     * Null means nothing is chosen in memory; the getter then tries the file, then the user's
     * first class.
     */
    private static TeacherAboutGradeClass.TeachGradeClassesBean sCurrentGradeClass;

    private App() {
    }

    /**
     * 绑定应用的 Context 并清空内存中的会话（之后从文件缓存读取）
     */
    static synchronized void init(Context context) {
        // Prefers the application context so that a static field does not hold on to an Activity;
        // the given context is used only when that is null.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sUser = null;
        sSetting = null;
        sCurrentGradeClass = null;
    }

    private static Context context() {
        return sContext;
    }

    // ------------------------------------------------------------------ user

    /**
     * @return 当前登录的用户；未登录时为 null
     */
    public static synchronized User getUser() {
        // If the cache yields no user, sUser stays null and every later call reads the file again.
        if (sUser == null && sContext != null) {
            sUser = CatchManager.getUserInfo(context());
        }
        return sUser;
    }

    /**
     * Passing null clears only memory; the file keeps the old user, so the next getUser loads it
     * back.
     */
    public static synchronized void refreshUser(User user) {
        sUser = user;
        if (user != null && sContext != null) {
            CatchManager.saveUserInfo(context(), user);
        }
    }

    // ------------------------------------------------------------------ current class

    /**
     * @return 当前选择的班级；没有选过时为用户的第一个班级（先任班主任的班级，再任课班级），都没有时为 null
     */
    public static synchronized TeacherAboutGradeClass.TeachGradeClassesBean getCurrentGradeClass() {
        if (sCurrentGradeClass == null && sContext != null) {
            sCurrentGradeClass = CatchManager.getCurrentChooseGradeClass(context());
        }
        if (sCurrentGradeClass != null) {
            return sCurrentGradeClass;
        }
        // The fallback is not stored in sCurrentGradeClass, so it keeps following the user's class
        // lists until a class is chosen.
        return getFirstGradeClass();
    }

    /**
     * @param gradeClass 新选择的班级；null 表示重新按默认（第一个班级）
     */
    public static synchronized void refreshCurrentGradeClass(TeacherAboutGradeClass.TeachGradeClassesBean gradeClass) {
        sCurrentGradeClass = gradeClass;
        if (sContext != null) {
            if (gradeClass != null) {
                CatchManager.saveCurrentChooseGradeClass(context(), gradeClass);
            } else {
                // Unlike user and setting, null here also deletes the saved choice, so the default
                // still applies after the next init.
                CatchManager.cleanFile(context(), CatchManager.CATCH_CURRENT_TEACHER_GRADE_CLASS);
            }
        }
    }

    /**
     * Head-teacher classes come first. For example, if changeGradeClasses is empty and
     * teachGradeClasses is [A, B], this returns A; if both lists are empty or null, it returns
     * null.
     */
    private static TeacherAboutGradeClass.TeachGradeClassesBean getFirstGradeClass() {
        User user = getUser();
        if (user == null || user.getTeacherGradeClass() == null) {
            return null;
        }
        TeacherAboutGradeClass gradeClass = user.getTeacherGradeClass();
        List<TeacherAboutGradeClass.TeachGradeClassesBean> changeClasses = gradeClass.getChangeGradeClasses();
        if (changeClasses != null && !changeClasses.isEmpty()) {
            return changeClasses.get(0);
        }
        List<TeacherAboutGradeClass.TeachGradeClassesBean> teachClasses = gradeClass.getTeachGradeClasses();
        if (teachClasses != null && !teachClasses.isEmpty()) {
            return teachClasses.get(0);
        }
        return null;
    }

    // ------------------------------------------------------------------ setting

    /**
     * @return 设置；没有保存过时为默认设置（不会为 null）
     */
    public static synchronized Setting getSetting() {
        if (sSetting == null && sContext != null) {
            sSetting = CatchManager.getSetting(context());
        }
        if (sSetting == null) {
            // The default is kept in memory only and is not saved, so getSetting never returns
            // null.
            sSetting = new Setting();
        }
        return sSetting;
    }

    public static synchronized void refreshSetting(Setting setting) {
        // Null clears memory; the next getSetting reloads the file or creates a fresh default.
        sSetting = setting;
        if (setting != null && sContext != null) {
            CatchManager.saveSetting(context(), setting);
        }
    }
}
