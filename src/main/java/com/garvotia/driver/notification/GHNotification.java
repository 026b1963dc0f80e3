/*
 * Assembles Android notifications from a Bundle of extras and wraps each result with the tag and
 * id it belongs to. Callers create a Builder with a context, extras, id and channel, chain its
 * setters and add methods, and then call build for a full alerting notification or
 * buildSilentUpdate for a stripped-down one. The Builder only stores choices, and all
 * NotificationCompat work happens in the two build methods. The resulting GHNotification is a
 * read-only holder.
 */
package com.garvotia.driver.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.app.NotificationCompat;

import com.garvotia.driver.R;

public class GHNotification {
    /**
     * This is null unless setNotificationTag was called on the Builder.
     */
    private String notificationTag;
    private Notification notification;
    private int notificationId;

    /**
     * Options are read only in build or buildSilentUpdate, so setters may be called in any order
     * before building.
     */
    public static class Builder {
        private NotificationCompat.Action action;
        private boolean addIndeterminateProgress;
        private boolean addProgress;
        private boolean alertOnlyOnce;
        private Context context;
        private PendingIntent deleteIntent;
        private Bundle extras;
        private int notificationId;
        private String notificationTag;
        private String notificationChannel;
        private PendingIntent pendingIntent;
        private int progressCompleted = 0;
        private int progressTotal = 0;
        /**
         * Zero means no picture, and build then uses big-text style instead of big-picture style.
         */
        private int imageResource = 0;
        private Uri soundUri;

        /**
         * extras must be non-null, because setContentIntent(Class), build and buildSilentUpdate
         * all read from it.
         */
        public Builder(Context context, Bundle extras, int notificationId, String notificationChannel) {
            this.context = context;
            this.extras = extras;
            this.notificationId = notificationId;
            // Every builder starts with the app's bundled raw sound, so build plays it and
            // vibrates unless setSoundUri(null) is called.
            this.soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notification_sound);
            this.notificationChannel = notificationChannel;
        }

        /**
         * Wraps an activity launch for cls in a PendingIntent and stores it, forwarding the
         * deeplink Parcelable if the extras contain one. CLEAR_TOP clears activities above an
         * existing instance of the target so that instance comes forward.
         */
        public Builder setContentIntent(Class cls) {
            Intent intent = new Intent(this.context, cls).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (this.extras.containsKey("deeplink")) {
                intent.putExtra("deeplink", (Parcelable) this.extras.getParcelable("deeplink"));
            }
            // Every call uses request code 1000, so PendingIntents for the same target class
            // match. FLAG_UPDATE_CURRENT then replaces the extras of the earlier one instead of
            // creating a second. Newer Android versions require an explicit mutability flag.
            setContentIntent(PendingIntent.getActivity(this.context, 1000, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            return this;
        }

        /**
         * Shows a bar with no set amount. If addProgress is also called, the determinate bar wins,
         * because build applies it second.
         */
        public Builder addIndeterminateProgress() {
            this.addIndeterminateProgress = true;
            return this;
        }

        public Builder addBigPictureStyle(int imageResource) {
            this.imageResource = imageResource;
            return this;
        }

        /**
         * For example, addProgress(3, 10) shows a bar three tenths full. The values go to
         * NotificationCompat without any range check.
         */
        public Builder addProgress(int progressCompleted, int progressTotal) {
            this.addProgress = true;
            this.progressCompleted = progressCompleted;
            this.progressTotal = progressTotal;
            return this;
        }

        /**
         * Requires a content intent and otherwise throws a RuntimeException at the end. It
         * produces a max-priority, auto-cancelling notification titled with the full app name and
         * showing the message extra, which is null if the Bundle has no "message" key.
         */
        public GHNotification build() {
            if (this.pendingIntent != null) {
                Bitmap launcherIcon = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_launcher);
                String appName = this.context.getString(R.string.app_name_full);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, this.notificationChannel);
                builder.setSmallIcon(R.drawable.ic_notify);
                builder.setLargeIcon(launcherIcon);
                builder.setColor(this.context.getResources().getColor(R.color.cookbook_text_secondary));
                builder.setPriority(NotificationCompat.PRIORITY_MAX);
                builder.setContentTitle(appName);
                builder.setContentText(this.extras.getString("message"));
                builder.setContentIntent(this.pendingIntent);
                builder.setAutoCancel(true);
                builder.setOnlyAlertOnce(this.alertOnlyOnce);
                // With no image, the message is repeated as expandable big text. With an image,
                // the decoded bitmap becomes both the big picture and the large icon, replacing
                // the launcher icon set above.
                if (this.imageResource == 0) {
                    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                    bigTextStyle.bigText(this.extras.getString("message"));
                    bigTextStyle.setBigContentTitle(appName);
                    builder.setStyle(bigTextStyle);
                } else {
                    Bitmap picture = BitmapFactory.decodeResource(this.context.getResources(), this.imageResource);
                    builder.setLargeIcon(picture);
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                    bigPictureStyle.bigPicture(picture);
                    builder.setStyle(bigPictureStyle);
                }
                PendingIntent deleteIntent = this.deleteIntent;
                if (deleteIntent != null) {
                    builder.setDeleteIntent(deleteIntent);
                }
                NotificationCompat.Action action = this.action;
                if (action != null) {
                    builder.addAction(action);
                }
                if (this.addIndeterminateProgress) {
                    // Because indeterminate is true, the max and progress arguments do not set an
                    // amount.
                    builder.setProgress(0, 10, true);
                }
                if (this.addProgress) {
                    // NotificationCompat takes the maximum first, so progressTotal goes before
                    // progressCompleted.
                    builder.setProgress(this.progressTotal, this.progressCompleted, false);
                }
                Uri soundUri = this.soundUri;
                if (soundUri != null) {
                    builder.setSound(soundUri);
                    // The pattern alternates off and on durations in milliseconds: it starts at
                    // once, then gives three 125 ms pulses separated by 100 ms pauses.
                    builder.setVibrate(new long[]{0, 125, 100, 125, 100, 125});
                }
                return new GHNotification(this.notificationTag, this.notificationId, builder.build(), 0);
            }
            throw new RuntimeException("GHNotificationBuilder: Must supply a pending intent or call setContentIntent with a target Activity.");
        }

        /**
         * Performs no pending-intent check, so a null content intent is accepted. It sets no large
         * icon, style, sound, vibration, delete intent, auto-cancel or alert-once setting.
         */
        public GHNotification buildSilentUpdate() {
            String appName = this.context.getString(R.string.app_name_full);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, this.notificationChannel);
            builder.setSmallIcon(R.drawable.ic_notify);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            builder.setContentTitle(appName);
            builder.setContentIntent(this.pendingIntent);
            builder.setContentText(this.extras.getString("message"));
            if (this.addIndeterminateProgress) {
                builder.setProgress(0, 10, true);
            }
            if (this.addProgress) {
                builder.setProgress(this.progressTotal, this.progressCompleted, false);
            }
            NotificationCompat.Action action = this.action;
            if (action != null) {
                builder.addAction(action);
            }
            return new GHNotification(this.notificationTag, this.notificationId, builder.build(), 0);
        }

        public Builder setAction(NotificationCompat.Action action) {
            this.action = action;
            return this;
        }

        public Builder setAlertOnlyOnce(boolean alertOnlyOnce) {
            this.alertOnlyOnce = alertOnlyOnce;
            return this;
        }

        /**
         * build throws if this is never set, either directly or through setContentIntent(Class).
         */
        public Builder setContentIntent(PendingIntent pendingIntent) {
            this.pendingIntent = pendingIntent;
            return this;
        }

        public Builder setDeleteIntent(PendingIntent deleteIntent) {
            this.deleteIntent = deleteIntent;
            return this;
        }

        public Builder setNotificationTag(String notificationTag) {
            this.notificationTag = notificationTag;
            return this;
        }

        /**
         * Null turns off both the sound and the vibration pattern in build; buildSilentUpdate
         * never reads this field.
         */
        public Builder setSoundUri(Uri soundUri) {
            this.soundUri = soundUri;
            return this;
        }
    }

    /**
     * This is the key under which setContentIntent(Class) copies the deeplink Parcelable from the
     * extras into the launch intent.
     */
    public static final String EXTRA_DEEPLINK = "deeplink";

    // The last argument is ignored.
    public GHNotification(String notificationTag, int notificationId, Notification notification, int unused) {
        this(notificationTag, notificationId, notification);
    }

    /**
     * This constructor is reachable only through the public four-argument constructor.
     */
    private GHNotification(String notificationTag, int notificationId, Notification notification) {
        this.notificationTag = notificationTag;
        this.notification = notification;
        this.notificationId = notificationId;
    }

    public Notification getNotification() {
        return this.notification;
    }

    public int getNotificationId() {
        return this.notificationId;
    }

    public String getNotificationTag() {
        return this.notificationTag;
    }
}
