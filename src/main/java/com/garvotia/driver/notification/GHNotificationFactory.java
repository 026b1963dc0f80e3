/*
 * Builds the app's GHNotification objects. Each public build method puts a "message" string in a
 * Bundle, asks NotificationChannelManager for a channel id, and passes both with a fixed
 * notification id to GHNotification.Builder. It then adds a tag, a tap PendingIntent and sometimes
 * an action button, progress bar or delete intent. Private helpers build the PendingIntents, and
 * most of them choose between a direct activity and the splash launch intent based on
 * shouldPresentModalActivity. The factory keeps no state beyond its two fields, so the methods can
 * be called in any order. Notifications that share an id and tag replace each other when posted.
 * PendingIntents with the same target, data and request code are one PendingIntent, so
 * FLAG_UPDATE_CURRENT gives all of them the extras of the latest build.
 */
package com.garvotia.driver.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.NotificationCompat.Action;

import com.garvotia.driver.R;
import com.garvotia.driver.home.HomeActivity;
import com.garvotia.driver.location.LocationService;
import com.garvotia.driver.offer_redesign.OfferActivity;
import com.garvotia.driver.onboarding.OnboardingActivity;
import com.garvotia.driver.startup.SplashScreenActivity;
import com.garvotia.driver.tasks.reapStreak.ReapStreakActivity;

import java.util.concurrent.atomic.AtomicReference;

public class GHNotificationFactory {

    /**
     * This id is used with the offer_trip tag but differs from TRIP_OFFER_NOTIFICATION_ID, so a
     * test offer is posted as a separate notification instead of replacing a real offer.
     */
    static final int TEST_TRIP_OFFER_NOTIFICATION_ID = 100002;
    /**
     * Shared by every offer-trip builder with tag "com.garvotia.driver.offer_trip". New,
     * in-progress, success and error states therefore replace one another in a single
     * notification.
     */
    static final int TRIP_OFFER_NOTIFICATION_ID = 2001;

    /**
     * The ids from 1237 to 1255 declared here are all distinct, so the untagged notifications
     * built below never replace one another. Only buildDriverDiagnosticNotification reads this
     * private one.
     */
    private static final int DRIVER_DIAGNOSTIC_ID = 1244;

    static final int AUTO_ACCEPT_OFFER_NOTIFICATION_ID = 1253;

    static final int BONUS_COMPLETED_ID = 1250;

    static final int CLOCK_IN_REQUEST_CANCELLED_ID = 1251;

    static final int CLOCKOUT_ID = 1252;

    static final int DISBURSEMENT_COMPLETE_NOTIFICATION_ID = 1249;

    static final int UNRESPONSIVE_DINER_ALARM_NOTIFICATION = 1248;
    static final int UPCOMING_CATERING_DELIVERY_NOTIFICAITON_ID = 1247;
    static final int NEEDS_LOCATION_PERMISSIONS_NOTIFICATION_ID = 1245;
    static final int MOCK_LOCATIONS_DISALLOWED_NOTIFICATION_ID = 1246;

    static final int LOGOUT_FAILURE_NOTIFICATION_ID = 1243;

    static final int REAP_STREAK_NOTIFICATION_ID = 1242;

    static final int PIN_UNRESPONSIVE_EXPIRED = 1254;

    static final int AUTHORIZATION_EXIPIRED_NOTIFICATION_ID = 1241;

    static final int AUTOMATED_DELIVERY_NOTIFICATION_ID = 1255;

    static final int GOOGLE_PLAY_SVCS_NOTIFICATION_ID = 1238;

    static final int CLOCK_STATUS_ERROR_NOTIFICATION_ID = 1237;

    static final int OUT_OF_BOUNDS_NOTIFICATION_ID = 1239;


    /**
     * Used for string lookups and as the owner of every Intent and PendingIntent built here.
     */
    private final Context context;
    /**
     * Each build method asks it for a channel id at build time; no id is cached in this class.
     */
    private final NotificationChannelManager notificationChannelManager;


    public GHNotificationFactory(Context context, NotificationChannelManager notificationChannelManager) {
        this.context = context;
        this.notificationChannelManager = notificationChannelManager;
    }

    /**
     * Opens the Play Store listing of LocationService.GOOGLE_PLAY_SVCS_PACKAGE through a market:
     * URI. Request code 1001 is used by no other PendingIntent here, so this one is never merged
     * with another.
     */
    public GHNotification buildPlaySvcsUpdateNotification(){
        Bundle messageBundle = new Bundle();
        messageBundle.putString("message", context.getString(R.string.update_google_play_svcs));

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                + LocationService.GOOGLE_PLAY_SVCS_PACKAGE));
        PendingIntent targetActivity = PendingIntent.getActivity(context, 1001, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = notificationChannelManager.provideInformationNotificationChannel();
        return new GHNotification.Builder(context, messageBundle, GOOGLE_PLAY_SVCS_NOTIFICATION_ID, channelId)
                .setContentIntent(targetActivity)
                .build();
    }

    /**
     * The fixed error text is paired with HomeActivity, which is passed to the builder as a class
     * rather than as a PendingIntent.
     */
    public GHNotification buildClockStatusErrorNotification(){
        Bundle messageBundle = new Bundle();
        messageBundle.putString("message", context.getString(R.string.clock_in_out_error));

        String channelId = notificationChannelManager.provideInformationNotificationChannel();
        return new GHNotification.Builder(context, messageBundle, CLOCK_STATUS_ERROR_NOTIFICATION_ID, channelId)
                .setContentIntent(HomeActivity.class)
                .build();
    }

    /**
     * Uses id 0 with its own tag, so repeated clock-in prompts replace each other but no other
     * notification. A tap opens HomeActivity or SplashScreenActivity by class. The take-offers
     * button carries the caller's bundle as extras through buildClockInIntent.
     */
    public GHNotification buildNonScheduledClockInNotification(Bundle messageBundle, boolean shouldPresentModalActivity) {
        String channelId = notificationChannelManager.provideInformationNotificationChannel();
        return new GHNotification.Builder(context, messageBundle, 0, channelId)
                .setNotificationTag("com.garvotia.driver.nsd_clock_in")
                .setContentIntent(getTargetActivityDeliveries(shouldPresentModalActivity))
                .setAction(buildClockInAction(messageBundle, shouldPresentModalActivity))
                .build();
    }

    /**
     * A tap here runs the same clock-in PendingIntent that the non-scheduled clock-in button uses.
     * The caller's bundle supplies the text and is also copied into that intent's extras when
     * shouldPresentModalActivity is true.
     */
    public GHNotification buildUpcomingCateringDeliveryNotification(Bundle messageBundle, boolean shouldPresentModalActivity) {
        PendingIntent clockinIntent = buildClockInIntent(messageBundle, shouldPresentModalActivity);
        String channelId = notificationChannelManager.provideInformationNotificationChannel();
        return new GHNotification.Builder(context, messageBundle, UPCOMING_CATERING_DELIVERY_NOTIFICAITON_ID, channelId)
                .setContentIntent(clockinIntent)
                .setNotificationTag("com.garvotia.driver.location.upcoming_catering_delivery")
                .build();
    }

    /**
     * isOrder only switches the wording: true gives new_order_text and false gives new_offer_text.
     * This posts on the trip-offer channel, whereas the later offer states that replace it use the
     * silent trip-offer channel.
     */
    public GHNotification buildNewTripOfferNotification(boolean isOrder, boolean shouldPresentModalActivity) {
        Bundle messageBundle = new Bundle();
        int stringId = isOrder ? R.string.new_order_text : R.string.new_offer_text;
        messageBundle.putString("message", context.getString(stringId));

        String channelId = notificationChannelManager.provideTripOfferNotificationChannel();
        return new GHNotification.Builder(context, messageBundle, TRIP_OFFER_NOTIFICATION_ID, channelId)
                .setContentIntent(buildOffersIntent(shouldPresentModalActivity))
                .setNotificationTag("com.garvotia.driver.offer_trip")
                .build();
    }

    /**
     * Shown while an accept is pending; bundled offers read confirming_offer and others read
     * accepting_offer. Because the id and tag match the new-offer notification, this state with
     * its indeterminate progress bar takes over the same slot through buildSilentUpdate.
     */
    public GHNotification buildInProgressTripOfferNotification(boolean isBundledOffer, boolean shouldPresentModalActivity) {
        Bundle messageBundle = new Bundle();
        int stringId = isBundledOffer ? R.string.confirming_offer : R.string.accepting_offer;
        messageBundle.putString("message", context.getString(stringId));

        String channelId = notificationChannelManager.provideTripOfferSilentNotificationChannel();
        return new GHNotification.Builder(context, messageBundle, TRIP_OFFER_NOTIFICATION_ID, channelId)
                .setContentIntent(buildOffersIntent(shouldPresentModalActivity))
                .setNotificationTag("com.garvotia.driver.offer_trip")
                .addIndeterminateProgress()
                .buildSilentUpdate();
    }

    /**
     * Ends the accept flow in the shared offer slot, showing the caller's text with HomeActivity
     * as the tap target.
     */
    public GHNotification buildAcceptOfferSuccessNotification(String message) {
        Bundle messageBundle = new Bundle();
        messageBundle.putString("message", message);
        String channelId = notificationChannelManager.provideTripOfferSilentNotificationChannel();
        return new GHNotification.Builder(context, messageBundle, TRIP_OFFER_NOTIFICATION_ID, channelId)
                .setContentIntent(HomeActivity.class)
                .setNotificationTag("com.garvotia.driver.offer_trip")
                .buildSilentUpdate();
    }

    /**
     * Adds a view-offers button whose label depends on isEmployee. The button always opens
     * OfferActivity, because buildViewOfferAction passes true to buildOffersIntent.
     */
    public GHNotification buildOfferAcceptMultipleOrderErrorNotification(boolean isEmployee, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        String channelId = notificationChannelManager.provideTripOfferSilentNotificationChannel();
        return new GHNotification.Builder(context, bundle, TRIP_OFFER_NOTIFICATION_ID, channelId)
                .setContentIntent(HomeActivity.class)
                .setNotificationTag("com.garvotia.driver.offer_trip")
                .setAction(buildViewOfferAction(isEmployee))
                .buildSilentUpdate();
    }

    /**
     * This has the same shape as the expired-offer builder below; only the caller's message tells
     * the two apart.
     */
    public GHNotification buildOfferAcceptServerErrorNotification(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        String channelId = notificationChannelManager.provideTripOfferSilentNotificationChannel();
        return new GHNotification.Builder(context, bundle, TRIP_OFFER_NOTIFICATION_ID, channelId)
                .setContentIntent(HomeActivity.class)
                .setNotificationTag("com.garvotia.driver.offer_trip")
                .buildSilentUpdate();
    }

    /**
     * Replaces whichever offer state is currently shown under the shared id and tag.
     */
    public GHNotification buildOfferExpiredErrorNotification(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        String channelId = notificationChannelManager.provideTripOfferSilentNotificationChannel();
        return new GHNotification.Builder(context, bundle, TRIP_OFFER_NOTIFICATION_ID, channelId)
                .setContentIntent(HomeActivity.class)
                .setNotificationTag("com.garvotia.driver.offer_trip")
                .buildSilentUpdate();
    }

    /**
     * Posts the caller's text on the information channel. With the fixed CLOCKOUT_ID, a newer
     * clock-out message replaces an older one.
     */
    public GHNotification buildCourierClockoutNotification(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        String channelId = notificationChannelManager.provideInformationNotificationChannel();
        return new GHNotification.Builder(context, bundle, CLOCKOUT_ID, channelId)
                .setContentIntent(HomeActivity.class)
                .build();
    }

    /**
     * Posts the caller's text under one fixed id, so each new timer message replaces the last.
     */
    public GHNotification buildUnresponsiveDinerTimerNotification(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        String channelId = notificationChannelManager.provideInformationNotificationChannel();
        return new GHNotification.Builder(context, bundle, UNRESPONSIVE_DINER_ALARM_NOTIFICATION, channelId)
                .setContentIntent(HomeActivity.class)
                .build();
    }

    /**
     * Builds a HomeActivity intent with package: data and request code 1000.
     * buildMockLocationsDisallowedNotification builds an equal intent, so both notifications share
     * one PendingIntent, which carries no extras to overwrite.
     */
    public GHNotification buildClockInRequestCancelledNotification() {
        Bundle bundle = new Bundle();
        bundle.putString("message", context.getString(R.string.clock_in_request_cancelled_message));

        Intent targetIntent = new Intent(context, HomeActivity.class);
        targetIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        PendingIntent targetActivity = PendingIntent.getActivity(context, 1000, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = notificationChannelManager.provideInformationNotificationChannel();
        return new GHNotification.Builder(context, bundle, CLOCK_IN_REQUEST_CANCELLED_ID, channelId)
                .setContentIntent(targetActivity)
                .build();
    }

    /**
     * The fixed text is paired with a tap intent from getAutomatedDeliveryIntent that carries the
     * deliveryId.
     */
    public GHNotification buildAutomatedDeliverySuccessfulNotification(String deliveryId) {
        Bundle bundle = new Bundle();
        bundle.putString("message", context.getString(R.string.dropoff_details_marked_as_delivered_notification));
        String channelId = notificationChannelManager.provideInformationNotificationChannel();
        return new GHNotification.Builder(context, bundle, AUTOMATED_DELIVERY_NOTIFICATION_ID, channelId)
                .setContentIntent(getAutomatedDeliveryIntent(deliveryId))
                .build();
    }

    /**
     * The tap intent comes from getPinUnresponsiveIntent, which carries the deliveryId under its
     * own request code.
     */
    public GHNotification buildPinUnresponsiveExpiredNotification(String deliveryId){
        Bundle bundle = new Bundle();
        bundle.putString("message", context.getString(R.string.delivery_code_unresponsive_expired_notification_body));

        String channelId = notificationChannelManager.provideInformationNotificationChannel();
        return new GHNotification.Builder(context, bundle, PIN_UNRESPONSIVE_EXPIRED, channelId)
                .setContentIntent(getPinUnresponsiveIntent(deliveryId))
                .build();
    }

    /**
     * isAutoClockout true picks the auto-clockout text and false picks the below-threshold text.
     * Either way, a tap opens ReapStreakActivity's launch intent with request code 0.
     */
    public GHNotification buildReapStreakNotification(boolean isAutoClockout) {
        Bundle bundle = new Bundle();
        int notificationBody = isAutoClockout ? R.string.reap_streak_notification_auto_clockout : R.string.reap_streak_message_below_threshold;
        bundle.putString("message", context.getString(notificationBody));

        String channelId = notificationChannelManager.provideInformationNotificationChannel();
        return new GHNotification.Builder(context, bundle, REAP_STREAK_NOTIFICATION_ID, channelId)
                .setContentIntent(PendingIntent.getActivity(context, 0,
                        ReapStreakActivity.getLaunchIntent(context),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                )
                .build();
    }

    /**
     * The text is a literal string, not a resource. FLAG_ACTIVITY_NEW_TASK with
     * FLAG_ACTIVITY_CLEAR_TOP brings OnboardingActivity forward and clears the activities above an
     * existing instance in its task.
     */
    public GHNotification buildAuthorizationExpiredNotification() {
        Bundle messageBundle = new Bundle();
        messageBundle.putString("message",
                "Your session has either expired or you have logged in from more than one device. Please sign in.");
        Intent loginIntent = new Intent(context, OnboardingActivity.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, loginIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = notificationChannelManager.provideInformationNotificationChannel();
        return new GHNotification.Builder(context, messageBundle, AUTHORIZATION_EXIPIRED_NOTIFICATION_ID, channelId)
                .setContentIntent(contentIntent)
                .build();
    }

    /**
     * The tap intent equals the one in buildClockInRequestCancelledNotification, so both resolve
     * to the same PendingIntent.
     */
    public GHNotification buildMockLocationsDisallowedNotification() {
        Bundle bundle = new Bundle();
        bundle.putString("message", context.getString(R.string.mock_providers_disallowed_body));

        Intent targetIntent = new Intent(context, HomeActivity.class);
        targetIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        PendingIntent targetActivity = PendingIntent.getActivity(context, 1000, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = notificationChannelManager.provideInformationNotificationChannel();
        return new GHNotification.Builder(context, bundle, MOCK_LOCATIONS_DISALLOWED_NOTIFICATION_ID, channelId)
                .setContentIntent(targetActivity)
                .build();
    }

    /**
     * time fills the format argument of the test-push string, so each diagnostic push reads
     * differently. The fixed id keeps only the latest one on screen.
     */
    public GHNotification buildDriverDiagnosticNotification(long time) {
        Bundle bundle = new Bundle();
        bundle.putString("message", context.getString(R.string.settings_debug_test_push_notification_copy, time));

        String channelId = notificationChannelManager.provideInformationNotificationChannel();
        return new GHNotification.Builder(context, bundle, DRIVER_DIAGNOSTIC_ID, channelId)
                .setContentIntent(HomeActivity.class)
                .build();
    }

    /**
     * Shows the logout-failure text with HomeActivity as the tap target.
     */
    public GHNotification buildLogoutFailureNofification() {
        Bundle bundle = new Bundle();
        bundle.putString("message", context.getString(R.string.logout_failure_dialog_body));

        String channelId = notificationChannelManager.provideInformationNotificationChannel();
        return new GHNotification.Builder(context, bundle, LOGOUT_FAILURE_NOTIFICATION_ID, channelId)
                .setContentIntent(HomeActivity.class)
                .build();
    }

    /**
     * The caller chooses the channel, so a test can post to any channel. A tap always targets
     * OfferActivity through buildOffersIntent(true).
     */
    public GHNotification buildTestTripOfferNotification(String channelId) {
        Bundle bundle = new Bundle();
        bundle.putString("message", context.getString(R.string.new_offer_text));

        return new GHNotification.Builder(context, bundle, TEST_TRIP_OFFER_NOTIFICATION_ID, channelId)
                .setContentIntent(buildOffersIntent(true))
                .setNotificationTag("com.garvotia.driver.offer_trip")
                .build();
    }

    /**
     * Opens the system app-details settings screen for this package. Its action differs from the
     * code-1000 HomeActivity intents, so it gets its own PendingIntent even though the request
     * code is the same.
     */
    public GHNotification buildRequestLocationPermissionsNotification() {
        Bundle bundle = new Bundle();
        bundle.putString("message", context.getString(R.string.location_permission_disabled_while_in_use));

        Intent permissionsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        permissionsIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        PendingIntent targetActivity = PendingIntent.getActivity(context, 1000, permissionsIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = notificationChannelManager.provideInformationNotificationChannel();
        return new GHNotification.Builder(context, bundle, NEEDS_LOCATION_PERMISSIONS_NOTIFICATION_ID, channelId)
                .setContentIntent(targetActivity)
                .build();
    }

    /**
     * Has its own offer_auto_accept tag and id, so it appears beside the offer_trip notification
     * instead of replacing it. It adds a big-picture style from the group drawable.
     */
    public GHNotification buildAutoAcceptOfferNotification(boolean isEmployee, boolean shouldPresentModalActivity) {
        Bundle bundle = new Bundle();
        bundle.putString("message", context.getString(R.string.auto_accepted_offer_notification_text));

        String channelId = notificationChannelManager.provideTripOfferNotificationChannel();
        return new GHNotification.Builder(context, bundle, AUTO_ACCEPT_OFFER_NOTIFICATION_ID, channelId)
                .setContentIntent(buildOffersIntent(shouldPresentModalActivity))
                .addBigPictureStyle(R.drawable.group)
                .setNotificationTag("com.garvotia.driver.offer_auto_accept")
                .build();
    }

    /**
     * A tap opens HomeActivity with show_region_map; SINGLE_TOP and CLEAR_TOP reuse a running
     * HomeActivity instead of stacking a new one. This intent matches the other HomeActivity
     * intents with request code 0 and no data, so whichever of them was built last supplies the
     * extras.
     */
    public GHNotification buildOutOfRegionBoundsNotification() {
        Bundle bundle = new Bundle();
        bundle.putString("message", context.getString(R.string.oob_notification));
        Intent openRegionMapIntent = new Intent(context, HomeActivity.class);
        openRegionMapIntent.putExtra("show_region_map", true);
        openRegionMapIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent regionMapContentIntent = PendingIntent.getActivity(context, 0, openRegionMapIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Broadcast sent when the user dismisses the notification
        Intent ackIntent = new Intent("com.garvotia.driver.ACKED_OOB_NOTIF");
        // The broadcast names only an action. With FLAG_IMMUTABLE alone, a repeated build returns
        // any existing matching PendingIntent unchanged.
        PendingIntent disabledIntent = PendingIntent.getBroadcast(context, 0, ackIntent, PendingIntent.FLAG_IMMUTABLE);

        String channelId = notificationChannelManager.provideInformationNotificationChannel();
        return new GHNotification.Builder(context, bundle, OUT_OF_BOUNDS_NOTIFICATION_ID, channelId)
                .setContentIntent(regionMapContentIntent)
                .setDeleteIntent(disabledIntent)
                .setAlertOnlyOnce(true)
                .build();
    }

    /**
     * Posts on the bonus channel rather than the information channel.
     */
    public GHNotification buildBonusNotification(String message, boolean shouldPresentModalActivity) {
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        String channelId = notificationChannelManager.provideBonusNotificationChannel();
        return new GHNotification.Builder(context, bundle, BONUS_COMPLETED_ID, channelId)
                .setContentIntent(getBonusEarnedIntent(shouldPresentModalActivity))
                .build();
    }

    /**
     * processingSuccessful true shows the processed text and false shows the failed text. Both
     * cases open HomeActivity with show_cashout_page.
     */
    public GHNotification buildDisbursementCompleteNotification(boolean processingSuccessful) {
        Bundle bundle = new Bundle();

        if (processingSuccessful) {
            bundle.putString("message", context.getString(R.string.cash_out_successfully_processed));
        } else {
            bundle.putString("message", context.getString(R.string.cash_out_request_failed));
        }

        Intent cashoutIntent = new Intent(context, HomeActivity.class);
        cashoutIntent.putExtra("show_cashout_page", true);
        cashoutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with HomeActivity and no data gives the same PendingIntent as the bonus,
        // region-map and modal clock-in intents, so the latest of them sets the extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, cashoutIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = notificationChannelManager.provideInformationNotificationChannel();
        return new GHNotification.Builder(context, bundle, DISBURSEMENT_COMPLETE_NOTIFICATION_ID, channelId)
                .setContentIntent(pendingIntent)
                .build();
    }

    /**
     * isEmployee only swaps the button label.
     */
    private Action buildViewOfferAction(boolean isEmployee) {
        String viewOffersText = isEmployee ?
                context.getString(R.string.employee_button_view_offers) :
                context.getString(R.string.button_view_offers);
        PendingIntent pendingIntent = buildOffersIntent(true);
        return new Action(0, viewOffersText, pendingIntent);
    }

    /**
     * The button reuses the PendingIntent built by buildClockInIntent, the same one the catering
     * notification uses as its tap target.
     */
    private Action buildClockInAction(Bundle messageBundle, boolean shouldPresentModalActivity) {
        return new Action(0, context.getString(R.string.take_offers),
                buildClockInIntent(messageBundle, shouldPresentModalActivity));
    }

    /**
     * In the modal case this targets HomeActivity through getTargetActivityDeliveries(true) and
     * adds show_availability_clock_in plus every key of the caller's bundle, including its
     * message. Otherwise it uses the splash launch intent without those extras.
     */
    private PendingIntent buildClockInIntent(Bundle messageBundle, boolean shouldPresentModalActivity) {
        Intent intent;
        if (shouldPresentModalActivity) {
            intent = new Intent(context, getTargetActivityDeliveries(shouldPresentModalActivity));
            intent.putExtra("show_availability_clock_in", true);
            intent.putExtras(messageBundle);
            // SINGLE_TOP with CLEAR_TOP delivers the intent to a running HomeActivity instead of
            // creating a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent = SplashScreenActivity.buildLaunchIntent(context);
        }

        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The AtomicReference only holds whichever intent the branch picks. Request code 1000 with
     * OfferActivity does not collide with the code-1000 HomeActivity intents because the target
     * class differs.
     */
    private PendingIntent buildOffersIntent(boolean shouldPresentModalActivity) {
        AtomicReference<Intent> intentAtomicReference = new AtomicReference<>();
        if (shouldPresentModalActivity) {
            Intent intent = new Intent(context, OfferActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentAtomicReference.set(intent);
        } else {
            intentAtomicReference.set(SplashScreenActivity.buildLaunchIntent(context));
        }

        return PendingIntent.getActivity(context, 1000, intentAtomicReference.get(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * true maps to HomeActivity and false to SplashScreenActivity. It returns a raw Class so the
     * result can feed both Intent construction and the builder's class-based setContentIntent.
     */
    private Class getTargetActivityDeliveries(boolean shouldPresentModalActivity) {
        if (shouldPresentModalActivity) {
            return HomeActivity.class;
        } else {
            return SplashScreenActivity.class;
        }
    }

    /**
     * Bonus extras ride on the shared HomeActivity / code 0 PendingIntent. A later build with
     * another extra, such as clock-in, replaces "show_earnings" for taps on this
     * notification.
     */
    public PendingIntent getBonusEarnedIntent(boolean shouldPresentModalActivity) {
        Intent intent;
        if (shouldPresentModalActivity) {
            intent = new Intent(context, HomeActivity.class);
            intent.putExtra("show_earnings", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent = SplashScreenActivity.buildLaunchIntent(context);
        }

        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Targets SplashScreenActivity with the tapped flag and the delivery id under
     * extra_delivery_id. Two calls build equal intents with request code 0, so the later call
     * replaces the deliveryId held by the earlier PendingIntent.
     */
    public PendingIntent getAutomatedDeliveryIntent(String deliveryId) {
        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.putExtra("automated_delivery_notification_tapped", true);
        intent.putExtra("extra_delivery_id", deliveryId);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Using PIN_UNRESPONSIVE_EXPIRED as the request code keeps this PendingIntent apart from the
     * code-0 HomeActivity ones, so their builds never overwrite show_pin_unresponsive or
     * deliveryId. A second call to this method still replaces the first call's deliveryId.
     */
    public PendingIntent getPinUnresponsiveIntent(String deliveryId) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("show_pin_unresponsive", true);
        intent.putExtra("deliveryId", deliveryId);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(context, PIN_UNRESPONSIVE_EXPIRED, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
