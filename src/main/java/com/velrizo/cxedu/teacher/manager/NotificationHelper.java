/*
 * Deletes the named notification channel only while it holds no active notifications. It counts
 * this app's status-bar notifications whose channel id matches, and deletes only on a count of
 * zero.
 */
package com.velrizo.cxedu.teacher.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.util.List;

/**
 * 删除没有现存通知的指定通知渠道
 */
public class NotificationHelper {

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void deleteNoNumberNotification(NotificationManager notificationManager, String notificationChannelId) {
        List<NotificationChannel> channels = notificationManager.getNotificationChannels();
        if (channels.isEmpty()) {
            return;
        }

        for (NotificationChannel channel : channels) {
            if (channel.getId() != null) {
                if (channel.getId().equals(notificationChannelId)) {
                    // Only an exact count of zero deletes the channel. The -1 returned for a null
                    // manager or an empty id leaves the channel in place.
                    if (getNotificationNumbers(notificationManager, channel.getId()) == 0) {
                        notificationManager.deleteNotificationChannel(channel.getId());
                    }
                }
            }
        }
    }

    /**
     * 获取通道中现存通知条数
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static int getNotificationNumbers(NotificationManager notificationManager, String cid) {
        int number = 0;
        if (notificationManager == null || TextUtils.isEmpty(cid)) {
            // -1 marks invalid input and stays distinct from a real count of zero.
            return -1;
        }
        // Example: three active notifications, two on channel cid and one on another channel, give
        // 2.
        StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
        for (StatusBarNotification sbnPoint : activeNotifications) {
            Notification notification = sbnPoint.getNotification();
            if (notification != null && cid.equals(notification.getChannelId())) {
                number++;
            }
        }
        return number;
    }
}
