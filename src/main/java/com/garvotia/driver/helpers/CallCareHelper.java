/*
 * Looks up the delivery support phone number and shows call dialogs for reaching it. The number
 * comes from the delivery_support_phone_number string resource and is formatted through
 * PhoneNumberHelper for display. Each dialog method hands DialogHelper.showCallDialog a title, a
 * number and a callback. When that callback runs, it logs the dispatch call with the analytics
 * tracker, sends a call_care_attempt telemetry event and then calls the caller's DialCallback, in
 * that order.
 */
package com.garvotia.driver.helpers;

import android.app.Activity;
import android.content.res.Resources;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;

import java.util.concurrent.atomic.AtomicReference;

public class CallCareHelper {

    private final Resources resources;
    private final PhoneNumberHelper phoneNumberHelper;
    private PhoneCallAnalyticsHelper tracker;
    private DeliveryTelemetryHelper deliveryTelemetryHelper;

    /**
     * The callback is invoked without a null check, so this overload needs a non-null
     * DialCallback. Only the overload that takes showDialog accepts null.
     */
    public void showCallDeliverySupportDialog(Activity activity, String dispatchSource, String dispatchDetail, boolean dispatching, DialogHelper.DialCallback callback) {
        DialogHelper.showCallDialog(activity, activity.getString(R.string.delivery_support), resources.getString(R.string.delivery_support_phone_number), () -> {
            tracker.logDispatchCall(dispatchSource, dispatchDetail, dispatching);
            deliveryTelemetryHelper.sendTelemetryEvent("call_care_attempt", 1.0, dispatchDetail);
            callback.onCall();
        });
    }

    /**
     * Follows the same flow as the other overload, but also passes showDialog through to
     * DialogHelper and skips the callback when it is null.
     */
    public void showCallDeliverySupportDialog(Activity activity, boolean showDialog, String dispatchSource, String dispatchDetail, boolean dispatching, DialogHelper.DialCallback callback) {
        DialogHelper.showCallDialog(activity, showDialog, activity.getString(R.string.delivery_support), resources.getString(R.string.delivery_support_phone_number), () -> {
            tracker.logDispatchCall(dispatchSource, dispatchDetail, dispatching);
            // Sends the value 1.0 with dispatchDetail attached. All three dialog methods use the
            // same event name and value.
            deliveryTelemetryHelper.sendTelemetryEvent("call_care_attempt", 1.0, dispatchDetail);
            if (callback != null) {
                callback.onCall();
            }
        });
    }

    public CallCareHelper(Resources resources, PhoneNumberHelper phoneNumberHelper, PhoneCallAnalyticsHelper tracker, DeliveryTelemetryHelper deliveryTelemetryHelper) {
        this.resources = resources;
        this.phoneNumberHelper = phoneNumberHelper;
        this.tracker = tracker;
        this.deliveryTelemetryHelper = deliveryTelemetryHelper;
    }

    /**
     * Reads the same string resource as getDeliverySupportPhoneNumber, so both methods return the
     * same number.
     */
    public String getCustomerCarePhoneNumber() {
        AtomicReference<String> result = new AtomicReference<>();
        result.set(resources.getString(R.string.delivery_support_phone_number));
        return result.get();
    }

    /**
     * Formats the raw resource string with formatPhoneUS. The undecorated getters return the
     * string exactly as stored in resources.
     */
    public String getCustomerCarePhoneNumberDecorated() {
        return phoneNumberHelper.formatPhoneUS(getCustomerCarePhoneNumber());
    }

    public String getDeliverySupportPhoneNumber() {
        return resources.getString(R.string.delivery_support_phone_number);
    }

    public String getDeliverySupportPhoneNumberDecorated() {
        return phoneNumberHelper.formatPhoneUS(resources.getString(R.string.delivery_support_phone_number));
    }

    public void showCallDropoffPhotoSupportDialog(Activity activity, String dispatchSource, String dispatchDetail, boolean dispatching, DialogHelper.DialCallback callback) {
        // Passes a literal number string rather than the string resource, so changing the resource
        // does not change this dialog. As in the first overload, the callback must be non-null.
        DialogHelper.showCallDialog(activity, activity.getString(R.string.delivery_support), "555-555-0100", () -> {
            tracker.logDispatchCall(dispatchSource, dispatchDetail, dispatching);
            deliveryTelemetryHelper.sendTelemetryEvent("call_care_attempt", 1.0, dispatchDetail);
            callback.onCall();
        });
    }

}
