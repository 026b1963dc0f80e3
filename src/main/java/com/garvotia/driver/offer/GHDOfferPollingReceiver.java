/*
 * On each broadcast it starts OfferPollingService through the application context, as a foreground
 * service from Android O onward and as an ordinary started service on older versions.
 */
package com.garvotia.driver.offer;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import dagger.android.DaggerBroadcastReceiver;

public class GHDOfferPollingReceiver extends DaggerBroadcastReceiver {

    public static final String ACTION_POLL_FOR_OFFERS = "com.garvotia.driver.poll_for_offers";

    @Override
    public void onReceive(Context context, Intent intent) {
        // DaggerBroadcastReceiver performs its dependency injection in onReceive, so this call
        // must stay first.
        super.onReceive(context, intent);

        Intent pollingIntent = new Intent(context.getApplicationContext(), OfferPollingService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getApplicationContext().startForegroundService(pollingIntent);
        } else {
            context.getApplicationContext().startService(pollingIntent);
        }
    }
}
