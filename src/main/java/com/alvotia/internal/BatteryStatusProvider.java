/*
 * Captures the latest battery-changed broadcast once, at construction, and defers building battery
 * details until batteryInfo is first read. The intent is assigned before the lazy initializer is
 * created with this provider, so the initializer can rely on the intent being set.
 */
package com.alvotia.internal;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BatteryStatusProvider {
    public final Intent batteryIntent;
    public final Lazy batteryInfo;

    public BatteryStatusProvider(Context context) {
        // Sticky broadcast: registering with a null receiver returns the last battery intent
        this.batteryIntent = ReceiverRegistrar.registerReceiverCompat(context, null, new IntentFilter("android.intent.action.BATTERY_CHANGED"), null);
        this.batteryInfo = LazyKt.lazy(new BatteryInfoInitializer(this));
    }
}
