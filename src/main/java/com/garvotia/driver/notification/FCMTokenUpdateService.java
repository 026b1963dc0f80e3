/*
 * Runs on an IntentService worker thread to send the device's current FCM token to the driver
 * record on the server. sendFCMToken starts the service with a private action. onHandleIntent
 * checks that action and whether FCMTokenManager knows a token yet. If it does, it builds a patch
 * from the cached driver properties and queues it on the single-threaded request queue; if not, it
 * only logs an analytics event. Failures go to Crashlytics with the driver id and token, and
 * success does nothing.
 */
package com.garvotia.driver.notification;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.network.DriverPatchRequestCreator;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.network.RequestQueueType;

import dagger.android.DaggerIntentService;

import javax.inject.Inject;

import org.json.JSONObject;

public class FCMTokenUpdateService extends DaggerIntentService {

    /**
     * Only intents with this action are handled; a null intent or any other action does nothing.
     */
    private static final String ACTION_SEND_TOKEN = "com.garvotia.driver.notification.ACTION_SEND_TOKEN";

    @Inject
    public RequestController requestController;
    @Inject
    public Resources resources;
    @Inject
    public DriverCache driverCache;
    @Inject
    public NotificationsAnalyticsHelper notificationsAnalyticsHelper;

    public FCMTokenUpdateService() {
        super("FCMTokenUpdateService");
    }

    /**
     * Can be called from any Context; the work itself runs later on the service's worker thread.
     */
    public static void sendFCMToken(Context context) {
        Intent intent = new Intent(context, FCMTokenUpdateService.class);
        intent.setAction(ACTION_SEND_TOKEN);
        context.startService(intent);
    }

    /**
     * Sends the FCM Token to the server
     */
    private void sendFCMTokenToServer(String token) {
        // Built from the cached driver properties, which also supply the id that is logged on
        // failure.
        DriverPatchRequestCreator.DriverPatchPayload payload = new DriverPatchRequestCreator.DriverPatchPayload(driverCache.getDriverProperties());
        payload.setDeviceToken(token);

        FCMRegistrationRequestCreator requestCreator = new FCMRegistrationRequestCreator(payload);
        Response.Listener<JSONObject> successListener = response -> {
            // no-op
        };

        // Writes the driver id and token as Crashlytics log lines before recording the error, so
        // the report shows which registration failed.
        Response.ErrorListener errorListener = (VolleyError error) -> {
            error.getMessage();
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.log("DriverId = " + payload.getId());
            crashlytics.log("Driver Token = " + payload.getDeviceToken());
            crashlytics.recordException(error);
        };
        requestController.addRequest(requestCreator, successListener, errorListener, RequestQueueType.SINGLE_THREADED_QUEUE);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_SEND_TOKEN.equals(action)) {
                // If the token is not known yet, only record the invalid update request
                if (!FCMTokenManager.tokenUnknown(getApplicationContext())) {
                    sendFCMTokenToServer(FCMTokenManager.getToken(getApplicationContext()));
                } else {
                    notificationsAnalyticsHelper.logInvalidFcmTokenUpdateRequest();
                }
            }
        }
    }
}
