/*
 * Filters and orders beans by an uppercase pinyin form of their text, off the main thread. search
 * and sort both copy the incoming list and pass a task to run, which cancels the helper's previous
 * unfinished task, computes on the computation scheduler and delivers the list on the main thread.
 * fillPinyin writes the pinyin and index tag back onto the beans themselves, from the background
 * thread. The transliterator is a lazily created static shared by every instance; after one
 * failure it is never tried again.
 */
package com.velrizo.cxedu.teacher.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 本地搜索与按拼音排序。条目的文字取 getTarget()，拼音为大写、无声调；
 * 索引字母为拼音首字母 A-Z，其余为 "#"（与 IndexBar 一致）。
 * 在后台线程计算，结果在主线程回调；新的一次调用会取消尚未返回的上一次。
 */
public class SearchSortHelper<T extends BaseIndexPinyinBean> {

    private static final String INDEX_OTHER = "#";

    private static Object sTransliterator;
    /**
     * Once set, every later transliteration falls back to the original text for the rest of the
     * process.
     */
    private static boolean sTransliteratorFailed;

    /**
     * This holds the latest request only. One helper instance has at most one request in flight,
     * and a new call discards the result of the old one.
     */
    private Disposable mDisposable;

    /**
     * 按关键字过滤：名字包含关键字，或拼音（全拼、首字母）包含关键字，不区分大小写。结果按拼音排序。
     */
    public void search(CharSequence key, List<T> sourceList, SearchSortCallback<T> callback) {
        // A null key becomes "", and an empty keyword matches every item.
        String keyword = key == null ? "" : key.toString().trim();
        // Copying the list keeps later changes to the caller's list out of the background work.
        // The items themselves are shared and are changed by fillPinyin.
        List<T> source = sourceList == null ? new ArrayList<>() : new ArrayList<>(sourceList);
        run(() -> {
            fillPinyin(source);
            List<T> result = new ArrayList<>();
            for (T item : source) {
                if (item != null && isMatch(item, keyword)) {
                    result.add(item);
                }
            }
            sortByPinyin(result);
            return result;
        }, callback);
    }

    /**
     * 算出拼音与索引字母并排序（置顶条目在前，"#" 在最后）
     */
    public void sort(List<T> sourceList, SearchSortCallback<T> callback) {
        List<T> source = sourceList == null ? new ArrayList<>() : new ArrayList<>(sourceList);
        run(() -> {
            fillPinyin(source);
            sortByPinyin(source);
            return source;
        }, callback);
    }

    @SuppressLint("CheckResult")
    private void run(java.util.concurrent.Callable<List<T>> task, SearchSortCallback<T> callback) {
        // Disposing the old request keeps an outdated result from reaching its callback after a
        // newer call.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // An error in the task is only printed, and the callback is not invoked for that request.
        mDisposable = Observable.fromCallable(task)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onResult, Throwable::printStackTrace);
    }

    private boolean isMatch(T item, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return true;
        }
        // Matching tries the raw text first, then the spaceless pinyin, then the syllable
        // initials. With pinyin "ZHANG SAN", the key "zhang s" becomes "ZHANGS" and matches
        // "ZHANGSAN". The key "zs" matches the initials "ZS".
        String upperKey = keyword.toUpperCase(Locale.ENGLISH);
        String target = item.getTarget();
        if (target != null && target.toUpperCase(Locale.ENGLISH).contains(upperKey)) {
            return true;
        }
        String pinyin = item.getBaseIndexPinyin();
        // Items that fillPinyin skipped and never had pinyin can match only by their raw text.
        if (TextUtils.isEmpty(pinyin)) {
            return false;
        }
        String compactKey = upperKey.replace(" ", "");
        if (pinyin.replace(" ", "").contains(compactKey)) {
            return true;
        }
        StringBuilder initials = new StringBuilder();
        for (String word : pinyin.split("\\s+")) {
            if (!word.isEmpty()) {
                initials.append(word.charAt(0));
            }
        }
        return initials.toString().contains(compactKey);
    }

    private void fillPinyin(List<T> list) {
        for (T item : list) {
            // Items that report no need for pinyin keep whatever pinyin and tag they already
            // carry.
            if (item == null || !item.isNeedToPinyin()) {
                continue;
            }
            String pinyin = toPinyin(item.getTarget());
            item.setBaseIndexPinyin(pinyin);
            item.setBaseIndexTag(indexOf(pinyin));
        }
    }

    private void sortByPinyin(List<T> list) {
        // Sort order: nulls last, top items first, then A–Z tags before "#", then by tag, then by
        // full pinyin.
        Collections.sort(list, (a, b) -> {
            if (a == b) {
                return 0;
            }
            if (a == null || b == null) {
                return a == null ? 1 : -1;
            }
            if (a.isTop() || b.isTop()) {
                // Two top items compare equal. Collections.sort is stable, so top items keep their
                // input order.
                return a.isTop() == b.isTop() ? 0 : (a.isTop() ? -1 : 1);
            }
            String tagA = a.getBaseIndexTag() == null ? INDEX_OTHER : a.getBaseIndexTag();
            String tagB = b.getBaseIndexTag() == null ? INDEX_OTHER : b.getBaseIndexTag();
            boolean otherA = INDEX_OTHER.equals(tagA);
            boolean otherB = INDEX_OTHER.equals(tagB);
            if (otherA != otherB) {
                // "#" goes after every letter, even though '#' sorts before 'A' as a character. A
                // null tag is treated as "#".
                return otherA ? 1 : -1;
            }
            int byTag = tagA.compareTo(tagB);
            if (byTag != 0) {
                return byTag;
            }
            String pinyinA = a.getBaseIndexPinyin() == null ? "" : a.getBaseIndexPinyin();
            String pinyinB = b.getBaseIndexPinyin() == null ? "" : b.getBaseIndexPinyin();
            // A space sorts before letters, so "LI MING" comes before "LIN".
            return pinyinA.compareTo(pinyinB);
        });
    }

    /**
     * 汉字转拼音用系统 ICU 的 Han-Latin 转写（Android 10 起）；更早的系统保留原文
     */
    private static String toPinyin(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String result = null;
        // android.icu.text.Transliterator exists from API 29. On older releases the text is only
        // uppercased, so Chinese text gets the "#" tag and keeps its raw order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            result = transliterate(text);
        }
        if (result == null) {
            result = text;
        }
        // Uppercasing with Locale.ENGLISH avoids locale-specific case rules, such as the Turkish
        // dotted i.
        return result.toUpperCase(Locale.ENGLISH);
    }

    /**
     * synchronized lets only one thread at a time create or use the shared static instance.
     */
    private static synchronized String transliterate(String text) {
        if (sTransliteratorFailed) {
            return null;
        }
        try {
            if (sTransliterator == null) {
                // "Han-Latin" turns Han characters into tone-marked pinyin syllables separated by
                // spaces, and "Latin-ASCII" then strips the marks to plain letters.
                sTransliterator = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return ((android.icu.text.Transliterator) sTransliterator).transliterate(text);
        } catch (RuntimeException e) {
            // Any runtime failure, including an unavailable transform, switches transliteration
            // off for the process.
            sTransliteratorFailed = true;
            return null;
        }
    }

    private static String indexOf(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return INDEX_OTHER;
        }
        char c = pinyin.charAt(0);
        // Only an uppercase ASCII first letter becomes a tag: "ZHANG SAN" gives "Z", while "123"
        // or text starting with a symbol gives "#".
        if (c >= 'A' && c <= 'Z') {
            return String.valueOf(c);
        }
        return INDEX_OTHER;
    }

    public interface SearchSortCallback<T> {

        void onResult(List<T> list);
    }
}
