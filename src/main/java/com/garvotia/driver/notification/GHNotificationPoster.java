/*
 * Posts and cancels Android status-bar notifications for the driver app. Most notifications are
 * built by GHNotificationFactory, and every post goes through the private
 * postNotification(GHNotification). That method shows a notification only when the user has
 * notifications enabled, and logs a telemetry event only in that case. Android identifies each
 * notification by a tag and an integer id: posting again with the same pair replaces what is
 * shown, and a cancel must name the same pair. The public tag constants therefore have to match
 * the tags the notifications were posted under. Some post methods first cancel an earlier copy,
 * stop the location service or send an in-app message.
 */
package com.garvotia.driver.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.garvotia.driver.R;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.location.utils.LocationServiceAssistant;

/**
 * Helper class for posting and removing notifications in the notification bar
 */
public class GHNotificationPoster {

    /**
     * Notification id shared by the tax form's progress, completed and remove calls, so each later
     * call replaces or cancels the same entry. It is also the request code of the completed
     * notification's PendingIntent.
     */
    private static final int TAX_FORM_DOWNLOAD_ID = 1256;
    /**
     * Notification tags. Several remove methods below pass one of these with an id, and a cancel
     * only matches a notification posted under exactly that tag and id.
     */
    public static final String NOTIFICATION_AMAZON_KEY_UNLOCK =
            "com.garvotia.driver.amazon_key_unlock";
    public static final String NOTIFICATION_AUTOMATED_DELIVERY =
            "com.garvotia.driver.automated_delivery";
    public static final String NOTIFICATION_AUTO_ACCEPT_OFFER =
            "com.garvotia.driver.offer_auto_accept";
    public static final String NOTIFICATION_BLOCK_START = "com.garvotia.driver.block_start";
    public static final String NOTIFICATION_CLOCK_IN_REQUEST_CANCELLED =
            "com.garvotia.driver.availability.clock_in_request_cancelled";
    public static final String NOTIFICATION_CLOCK_OUT_PENALTY =
            "com.garvotia.driver.clockout_penalty";
    public static final String NOTIFICATION_CLOCK_OUT_REAPED =
            "com.garvotia.driver.clockout_reaped";
    public static final String NOTIFICATION_CLOCK_OUT_WARNING =
            "com.garvotia.driver.clockout_warning";
    public static final String NOTIFICATION_COURIER_NOT_MOVING_WARNING =
            "com.garvotia.driver.location.courier_not_moving";
    public static final String NOTIFICATION_HOT_SPOT_WARNING = "com.garvotia.driver.hotspot";
    public static final String NOTIFICATION_LOCATION_DISABLED_WHILE_IN_USE =
            "com.garvotia.driver.location_disabled_while_in_use";
    public static final String NOTIFICATION_MARKET_HOURS_CLOCK_OUT =
            "com.garvotia.driver.market_hours_clock_out";
    public static final String NOTIFICATION_MOCK_LOCATIONS_DISALLOWED =
            "com.garvotia.driver.mock_locations_disallowed";
    public static final String NOTIFICATION_NEW_TRIP_OFFER = "com.garvotia.driver.offer_trip";
    public static final String NOTIFICATION_NSD_CLOCK_IN = "com.garvotia.driver.nsd_clock_in";
    public static final String NOTIFICATION_ORDER_CANCELED = "com.garvotia.driver.update_order_canceled";
    public static final String NOTIFICATION_ORDER_STATUS_CHANGE = "com.garvotia.driver.update_order_status";
    public static final String NOTIFICATION_PIN_UNRESPONSIVE_EXPIRED =
            "com.garvotia.driver.pin_unresponsive_expired";
    public static final String NOTIFICATION_TRIP_CHANGE = "com.garvotia.driver.update_trips";
    public static final String NOTIFICATION_UNRECOGNIZED = "com.garvotia.driver.unrecognized";
    public static final String NOTIFICATION_UPCOMING_CATERING_DELIVERY =
            "com.garvotia.driver.location.upcoming_catering_delivery";

    /**
     * Used for string resources, the tax form builders, PendingIntent.getActivity and the
     * NotificationManagerCompat cancels.
     */
    private final Context context;
    /**
     * Posts and cancels every notification here except the three cancel-before-post calls, which
     * go through NotificationManagerCompat instead.
     */
    private final NotificationManager notificationManager;
    private final NotificationsAnalyticsHelper notificationsAnalyticsHelper;
    private final NotificationChannelManager notificationChannelManager;
    private final GHNotificationFactory notificationFactory;
    private final PushNotificationTelemetryHelper pushNotificationTelemetryHelper;
    /**
     * Only used to stop the location service before the mock-location and location-permission
     * messages go out.
     */
    private final LocationServiceAssistant locationServiceAssistant;

    /**
     * Cancels with a null tag, so it matches only a notification posted with this id and no tag.
     * One posted under a tag with the same id stays shown.
     */
    private void removeNotification(int notificationId) {
        notificationManager.cancel(null, notificationId);
    }

    /**
     * Builds a notification from caller-supplied extras on the information channel, opening
     * contentIntentClass when tapped. Unlike the factory-based methods it returns nothing, so the
     * caller cannot see the built notification.
     */
    public void postNotification(Bundle extras, String notificationTag, int notificationId,
                                 Class contentIntentClass, boolean silent) {
        String channelId = notificationChannelManager.provideInformationNotificationChannel();
        GHNotification.Builder builder = new GHNotification.Builder(context, extras, notificationId, channelId)
                .setNotificationTag(notificationTag)
                .setContentIntent(contentIntentClass);
        // Clearing the sound Uri makes the post silent. When silent is false, whatever sound the
        // builder set up is left as it is.
        if (silent) {
            builder.setSoundUri(null);
        }
        postNotification(builder.build());
    }

    /**
     * Both parts must match the original post. For example, an order-status notification for order
     * 42 is removed with tag NOTIFICATION_ORDER_STATUS_CHANGE and id 42.
     */
    private void removeNotification(String notificationTag, int notificationId) {
        notificationManager.cancel(notificationTag, notificationId);
    }

    /**
     * Single path to the system for every post in this class. When notifications are off for the
     * app, nothing is shown and no telemetry is logged, yet the built notification is still
     * returned. A non-null result is therefore no proof that anything was displayed.
     */
    private GHNotification postNotification(GHNotification notification) {
        if (notificationManager.areNotificationsEnabled()) {
            // Log event for push notification being displayed to the user.
            pushNotificationTelemetryHelper.logPushNotificationDisplayed();
            // Tag and id come from the built notification. If both equal those of a notification
            // already shown, this replaces it in place rather than adding a second one.
            notificationManager.notify(notification.getNotificationTag(), notification.getNotificationId(), notification.getNotification());
        }
        return notification;
    }

    /**
     * Holds only these injected collaborators and keeps no record of what is shown. That state
     * lives in the system NotificationManager, so a new instance can still cancel notifications
     * posted by an earlier one.
     */
    public GHNotificationPoster(Context context, NotificationManager notificationManager,
                         NotificationsAnalyticsHelper notificationsAnalyticsHelper,
                         NotificationChannelManager notificationChannelManager,
                         GHNotificationFactory notificationFactory,
                         PushNotificationTelemetryHelper pushNotificationTelemetryHelper,
                         LocationServiceAssistant locationServiceAssistant) {
        this.context = context;
        this.notificationManager = notificationManager;
        this.notificationsAnalyticsHelper = notificationsAnalyticsHelper;
        this.notificationChannelManager = notificationChannelManager;
        this.notificationFactory = notificationFactory;
        this.pushNotificationTelemetryHelper = pushNotificationTelemetryHelper;
        this.locationServiceAssistant = locationServiceAssistant;
    }

    /**
     * Cancels by id with a null tag, the counterpart of postReapStreakNotification.
     */
    public void clearReapStreakNotification() {
        removeNotification(GHNotificationFactory.REAP_STREAK_NOTIFICATION_ID);
    }

    /**
     * Each public post below follows the same pattern: ask the factory for the notification, then
     * hand it to postNotification, which may skip showing it.
     */
    public GHNotification displayBonusNotification(String tripId, boolean isBlock) {
        return postNotification(notificationFactory.buildBonusNotification(tripId, isBlock));
    }

    public GHNotification modifyOfferNotificationAcceptOfferExpiredError(String tripId) {
        return postNotification(notificationFactory.buildOfferExpiredErrorNotification(tripId));
    }

    public GHNotification modifyOfferNotificationAcceptOfferMultipleOfferError(boolean isRush, String tripId) {
        return postNotification(notificationFactory.buildOfferAcceptMultipleOrderErrorNotification(isRush, tripId));
    }

    public GHNotification modifyOfferNotificationAcceptOfferServerError(String tripId) {
        return postNotification(notificationFactory.buildOfferAcceptServerErrorNotification(tripId));
    }

    public GHNotification modifyOfferNotificationAcceptOfferSuccess(String tripId) {
        return postNotification(notificationFactory.buildAcceptOfferSuccessNotification(tripId));
    }

    public GHNotification postAuthorizationExpiredNotification() {
        return postNotification(notificationFactory.buildAuthorizationExpiredNotification());
    }

    public GHNotification postAutomatedDeliverySuccessfulNotification(String orderId) {
        // Cancels any earlier automated-delivery notification with this id and no tag before
        // posting the new one. This cancel runs even when notifications are disabled, so the old
        // one disappears although the new one may not be shown.
        NotificationManagerCompat.from(context).cancel(GHNotificationFactory.AUTOMATED_DELIVERY_NOTIFICATION_ID);
        return postNotification(notificationFactory.buildAutomatedDeliverySuccessfulNotification(orderId));
    }

    public GHNotification postClockInRequestCancelledNotification() {
        // The in-app message carries only a "message" string taken from string resources.
        Bundle cancelClockInNotificationBundle = new Bundle();
        cancelClockInNotificationBundle.putString(
                "message",
                context.getString(R.string.clock_in_request_cancelled_message));

        // Sent before the system notification and outside the areNotificationsEnabled check in
        // postNotification, so it goes out whether or not system notifications are allowed.
        PushNotificationReceiver.Companion.sendInAppNotification(
                NOTIFICATION_CLOCK_IN_REQUEST_CANCELLED,
                cancelClockInNotificationBundle,
                context,
                true
        );
        // The system notification comes second, and its content comes from the factory, not from
        // the bundle above.
        return postNotification(notificationFactory.buildClockInRequestCancelledNotification());
    }

    public GHNotification postClockStatusErrorNotification() {
        return postNotification(notificationFactory.buildClockStatusErrorNotification());
    }

    public GHNotification postCourierClockoutNotification(String message) {
        // Removes the previous clock-out notification (this id, no tag) first, so a new message
        // does not sit beside an older one posted that way.
        NotificationManagerCompat.from(context).cancel(GHNotificationFactory.CLOCKOUT_ID);
        return postNotification(notificationFactory.buildCourierClockoutNotification(message));
    }

    public GHNotification postDisbursementCompleteNotification(boolean isRefresh) {
        return postNotification(notificationFactory.buildDisbursementCompleteNotification(isRefresh));
    }

    public GHNotification postDriverDiagnostic(long tripId) {
        return postNotification(notificationFactory.buildDriverDiagnosticNotification(tripId));
    }

    public GHNotification postLogoutFailureNotification() {
        return postNotification(notificationFactory.buildLogoutFailureNofification());
    }

    public GHNotification postMockLocationsDisallowedNotification() {
        // Turn off the location service if it is no longer needed.
        locationServiceAssistant.stopLocationServiceIfNoLongerNeeded();

        // Same sequence as the clock-in cancellation: a "message" extra for the in-app
        // notification, then the factory-built system notification. Here the location service has
        // already been asked to stop.
        Bundle mockLocationsAreDisabledBundle = new Bundle();
        mockLocationsAreDisabledBundle.putString(
                "message",
                context.getString(R.string.mock_providers_disallowed_body)
        );

        PushNotificationReceiver.Companion.sendInAppNotification(
                NOTIFICATION_MOCK_LOCATIONS_DISALLOWED,
                mockLocationsAreDisabledBundle,
                context,
                true
        );

        return postNotification(notificationFactory.buildMockLocationsDisallowedNotification());
    }

    public GHNotification postNeedsLocationPermissionsNotification() {
        // Turn off the location service if it is no longer needed.
        locationServiceAssistant.stopLocationServiceIfNoLongerNeeded();

        // The location service is stopped before either message is sent. The in-app message then
        // goes out regardless of whether system notifications are enabled.
        Bundle locationPermissionsNeededBundle = new Bundle();
        locationPermissionsNeededBundle.putString(
                "message",
                context.getString(R.string.location_permission_disabled_while_in_use)
        );

        PushNotificationReceiver.Companion.sendInAppNotification(
                NOTIFICATION_LOCATION_DISABLED_WHILE_IN_USE,
                locationPermissionsNeededBundle,
                context,
                true
        );

        return postNotification(notificationFactory.buildRequestLocationPermissionsNotification());
    }

    /**
     * isRush and isSilent are only passed on to the factory, and this class does not change the
     * sound itself.
     */
    public GHNotification postNewAutoAcceptedOfferNotification(boolean isRush, boolean isSilent) {
        return postNotification(notificationFactory.buildAutoAcceptOfferNotification(isRush, isSilent));
    }

    public GHNotification postNewTripOfferNotification(boolean isRush, boolean isSilent) {
        return postNotification(notificationFactory.buildNewTripOfferNotification(isRush, isSilent));
    }

    /**
     * The extras bundle goes straight to the factory. It is removed later with
     * removeNonScheduledClockInNotification by its tag and id 0.
     */
    public GHNotification postNonScheduledClockInNotification(Bundle extras, boolean showLockScreen) {
        return postNotification(notificationFactory.buildNonScheduledClockInNotification(extras, showLockScreen));
    }

    public GHNotification postOutOfBoundsNotification() {
        // Log an analytics event for the out-of-bounds notification
        notificationsAnalyticsHelper.logOutOfBoundsNotification();

        // The analytics event was logged before the enabled check, so it counts attempts even when
        // the notification is not shown.
        return postNotification(notificationFactory.buildOutOfRegionBoundsNotification());
    }

    public GHNotification postPinUnresponsiveExpiredNotification(String pinId) {
        // Cancels any earlier PIN-expired notification with this id and no tag before posting,
        // even when notifications are disabled.
        NotificationManagerCompat.from(context).cancel(GHNotificationFactory.PIN_UNRESPONSIVE_EXPIRED);
        return postNotification(notificationFactory.buildPinUnresponsiveExpiredNotification(pinId));
    }

    public GHNotification postPlaySvcsUpdateNotification() {
        return postNotification(notificationFactory.buildPlaySvcsUpdateNotification());
    }

    public GHNotification postReapStreakNotification(boolean isRefresh) {
        return postNotification(notificationFactory.buildReapStreakNotification(isRefresh));
    }

    public GHNotification postTestTripOfferNotification(String tripId) {
        return postNotification(notificationFactory.buildTestTripOfferNotification(tripId));
    }

    /** The tax form's download, under way (from the tax screen's host): an indeterminate progress until updateTaxFormDownloadNotification. */
    public GHNotification postTaxFormDownloadNotification(String message) {
        // Built directly with GHNotification.Builder rather than the factory, with no tag set.
        // Tapping it while the progress runs opens DeliveriesActivity.
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        return postNotification(new GHNotification.Builder(context, bundle, TAX_FORM_DOWNLOAD_ID,
                notificationChannelManager.provideInformationNotificationChannel())
                .setContentIntent(com.garvotia.driver.tasks.DeliveriesActivity.class).addIndeterminateProgress().build());
    }

    /** The tax form's download, done: tapping it opens the saved form. */
    public GHNotification updateTaxFormDownloadNotification(Uri downloadedFormUri, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        // ACTION_VIEW with the PDF MIME type lets an installed PDF viewer handle the file.
        // FLAG_GRANT_READ_URI_PERMISSION gives that app read access to the Uri, which it needs
        // when the Uri is a content Uri.
        Intent viewIntent = new Intent(Intent.ACTION_VIEW).setDataAndType(downloadedFormUri, "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Uses the same id as the progress notification, so the posted result replaces it.
        // FLAG_UPDATE_CURRENT makes an existing PendingIntent with the same request code take this
        // Uri. FLAG_IMMUTABLE stops other apps from altering the intent.
        return postNotification(new GHNotification.Builder(context, bundle, TAX_FORM_DOWNLOAD_ID,
                notificationChannelManager.provideInformationNotificationChannel())
                .setContentIntent(PendingIntent.getActivity(context, TAX_FORM_DOWNLOAD_ID, viewIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    public void removeTaxFormDownloadNotification() {
        // Cancels whichever tax form state is showing, progress or done, since both use
        // TAX_FORM_DOWNLOAD_ID. The cancel uses a null tag.
        removeNotification(TAX_FORM_DOWNLOAD_ID);
    }

    public GHNotification postUnresponsiveDinerTimerNotification(String message) {
        return postNotification(notificationFactory.buildUnresponsiveDinerTimerNotification(message));
    }

    public GHNotification postUpcomingCateringDeliveryNotification(Bundle extras, boolean showLockScreen) {
        return postNotification(notificationFactory.buildUpcomingCateringDeliveryNotification(extras, showLockScreen));
    }

    public void removeAuthorizationExpiredNotification() {
        removeNotification(GHNotificationFactory.AUTHORIZATION_EXIPIRED_NOTIFICATION_ID);
    }

    public void removeAutoAcceptedOfferNotification() {
        // Needs both the tag and the factory's id. A cancel by id alone would miss this
        // notification.
        removeNotification(NOTIFICATION_AUTO_ACCEPT_OFFER, GHNotificationFactory.AUTO_ACCEPT_OFFER_NOTIFICATION_ID);
    }

    public void removeCanceledOrderNotification(int orderId) {
        // The order id doubles as the notification id. For example, order 7 is cancelled with tag
        // NOTIFICATION_ORDER_CANCELED and id 7.
        removeNotification(NOTIFICATION_ORDER_CANCELED, orderId);
    }

    public void removeClockStatusErrorNotification() {
        removeNotification(GHNotificationFactory.CLOCK_STATUS_ERROR_NOTIFICATION_ID);
    }

    public void removeDefaultNotification(String notificationTag) {
        // Remove the notification posted with this tag and id 0
        removeNotification(notificationTag, 0);
    }

    public void removeLogoutFailureNotification() {
        removeNotification(GHNotificationFactory.LOGOUT_FAILURE_NOTIFICATION_ID);
    }

    public void removeNewTripOfferNotification() {
        removeNotification(NOTIFICATION_NEW_TRIP_OFFER, GHNotificationFactory.TRIP_OFFER_NOTIFICATION_ID);
    }

    public void removeNonScheduledClockInNotification() {
        // The non-scheduled clock-in notification is cancelled by its tag with id 0.
        removeNotification(NOTIFICATION_NSD_CLOCK_IN, 0);
    }

    public void removeOrderStatusNotification(int orderId) {
        removeNotification(NOTIFICATION_ORDER_STATUS_CHANGE, orderId);
    }

    public void removeOutOfBoundsNotification() {
        removeNotification(GHNotificationFactory.OUT_OF_BOUNDS_NOTIFICATION_ID);
    }

    public void removePlaySvcsUpdateNotification() {
        removeNotification(GHNotificationFactory.GOOGLE_PLAY_SVCS_NOTIFICATION_ID);
    }

    public void removeRequestLocationPermissionsNotification() {
        removeNotification(GHNotificationFactory.NEEDS_LOCATION_PERMISSIONS_NOTIFICATION_ID);
    }

    public void removeTripsChangedNotification(int tripId) {
        // The trip id is the notification id under NOTIFICATION_TRIP_CHANGE, so each trip's change
        // notification is cancelled separately.
        removeNotification(NOTIFICATION_TRIP_CHANGE, tripId);
    }

    /**
     * Posts the in-progress offer variant through the same enabled check. Whether it replaces the
     * new-offer notification depends on the tag and id the factory gives it.
     */
    public GHNotification updateTripOfferNotification(boolean isRush, boolean isSilent) {
        return postNotification(notificationFactory.buildInProgressTripOfferNotification(isRush, isSilent));
    }
}
