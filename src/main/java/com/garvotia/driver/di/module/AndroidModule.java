/*
 * Turns a Context into Android framework objects through static provider methods. The methods keep
 * no state and share nothing, so each call repeats its lookup or construction. Six of them fetch a
 * system service by name and cast the result; two of those six go through the application context,
 * and the other four use the passed context directly.
 */
package com.garvotia.driver.di.module;

import android.accounts.AccountManager;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.lang.ref.WeakReference;

public class AndroidModule {

    public static Resources provideResources(Context context) {
        return context.getResources();
    }

    /**
     * A weak reference lets the context be garbage-collected. After that, get() returns null, so
     * anyone holding this reference must check the result before using it.
     */
    public static WeakReference<Context> provideContextRef(Context context) {
        return new WeakReference<>(context);
    }

    /**
     * The inflater is tied to the passed context, so the views it inflates use that context's
     * theme.
     */
    public static LayoutInflater provideLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    /**
     * Fetches the service from the application context, whatever kind of context the caller passes
     * in.
     */
    public static WifiManager provideWiFiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Each call builds a new client with only the location services API added. build() does not
     * connect the client, so the caller must connect it before making location requests through
     * it.
     */
    public static GoogleApiClient providesGoogleApiClient(Context context) {
        return new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * Like the Wi-Fi lookup, this goes through the application context rather than the context
     * passed in.
     */
    public static PowerManager providePowerManager(Context context) {
        return (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
    }

    public static ContentResolver provideContentResoler(Context context) {
        return context.getContentResolver();
    }

    /**
     * Uses the passed context directly, unlike the Wi-Fi and power lookups.
     */
    public static InputMethodManager provideIMM(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static AudioManager provideAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static LocationManager provideLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static AccountManager provideAccountManager(Context context) {
        return AccountManager.get(context);
    }

    public static NotificationManager provideNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
