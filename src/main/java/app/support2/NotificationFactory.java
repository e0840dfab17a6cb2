/*
 * Builds ready-to-post notifications from a title, body, channel id, optional subtext and tap
 * intent, through one shared instance. Both builders set the same title, icon, color, high
 * priority, content intent and auto-cancel. The normal one expands to show the whole body. The
 * silent one uses the decorated custom-view style and does not re-alert when an update replaces
 * one already showing. The $default helpers fill in the standard icon and color before delegating.
 */
package app.support2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationFactory {
    /**
     * Single shared instance; the private constructor stops any other from being created.
     */
    public static final NotificationFactory instance = new NotificationFactory();

    private NotificationFactory() {
    }

    /**
     * Bit 64 of mask replaces smallIcon and bit 128 replaces color with the standard resources.
     * For example, mask 192 replaces both and mask 64 replaces only the icon. obj is not read.
     */
    public static Notification buildNotification$default(NotificationFactory notificationFactory, Context context, String title, String body, String channelId, String subText, PendingIntent pendingIntent, int smallIcon, int color, int mask, Object obj) {
        if ((mask & 64) != 0) {
            smallIcon = DrawableIds.notificationIcon;
        }
        if ((mask & 128) != 0) {
            color = ColorIds.notificationColor;
        }
        return notificationFactory.buildNotification(context, title, body, channelId, subText, pendingIntent, smallIcon, color);
    }

    /**
     * Same default handling as buildNotification$default, then delegates to
     * buildSilentNotification.
     */
    public static Notification buildSilentNotification$default(NotificationFactory notificationFactory, Context context, String title, String body, String channelId, String subText, PendingIntent pendingIntent, int smallIcon, int color, int mask, Object obj) {
        if ((mask & 64) != 0) {
            smallIcon = DrawableIds.notificationIcon;
        }
        if ((mask & 128) != 0) {
            color = ColorIds.notificationColor;
        }
        return notificationFactory.buildSilentNotification(context, title, body, channelId, subText, pendingIntent, smallIcon, color);
    }

    public final Notification buildNotification(Context context, String title, String body, String channelId, String subText, PendingIntent intent, int smallIcon, int color) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(intent, "intent");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContentTitle(title);
        builder.setContentText(body);
        // BigTextStyle repeats the body so the expanded view shows all of it rather than a single
        // truncated line.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        // A null subText leaves the subtext unset.
        if (subText != null) {
            builder.setSubText(subText);
        }
        builder.setSmallIcon(smallIcon);
        // color must be a color resource id; ContextCompat.getColor resolves it and throws
        // Resources.NotFoundException for an id that does not exist.
        builder.setColor(ContextCompat.getColor(context, color));
        // High priority makes older Android versions show it as heads-up.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setContentIntent(intent);
        // Tapping the notification both fires the intent and dismisses the notification.
        builder.setAutoCancel(true);
        Notification notificationBuild = builder.build();
        Intrinsics.checkNotNullExpressionValue(notificationBuild, "with(...)");
        return notificationBuild;
    }

    public final Notification buildSilentNotification(Context context, String title, String body, String channelId, String subText, PendingIntent intent, int smallIcon, int color) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(intent, "intent");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContentTitle(title);
        builder.setContentText(body);
        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        if (subText != null) {
            builder.setSubText(subText);
        }
        // If this notification is already showing, posting an update does not repeat sound or
        // vibration.
        builder.setOnlyAlertOnce(true);
        builder.setSmallIcon(smallIcon);
        builder.setColor(ContextCompat.getColor(context, color));
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setContentIntent(intent);
        builder.setAutoCancel(true);
        Notification notificationBuild = builder.build();
        Intrinsics.checkNotNullExpressionValue(notificationBuild, "with(...)");
        return notificationBuild;
    }
}
