/*
 * Measures the time between a stored clock-out start time and a later event and reports it in
 * whole minutes to MarketStateAnalyticsHelper. The start time lives in AppSharedPreferences, so
 * setMarketStateClockOutStartTimeMillis must come before handleEventLogging, and going unavailable
 * discards it.
 */
package com.garvotia.driver.marketstate;

import com.garvotia.driver.analytics.MarketStateAnalyticsHelper;
import com.garvotia.driver.preferences.AppSharedPreferences;

public class MarketStateFrictionEventHandler {
    public AppSharedPreferences appSharedPreferences;
    public MarketStateAnalyticsHelper tracker;

    public MarketStateFrictionEventHandler(AppSharedPreferences appSharedPreferences, MarketStateAnalyticsHelper tracker) {
        this.appSharedPreferences = appSharedPreferences;
        this.tracker = tracker;
    }

    public void clearMarketStateClockOutStartTimeMillis(){
        appSharedPreferences.clearMarketStateClockOutStartTimeMillis();
    }

    public void handleAvailabilityUpdates(boolean isAvailable) {
        if (!isAvailable) {
            clearMarketStateClockOutStartTimeMillis();
        }
    }

    public void handleEventLogging(){
        long marketStateClockOutStartTimeMillis = appSharedPreferences.getMarketStateClockOutStartTimeMillis();
        // Zero means no start time is stored, so nothing is logged; clearing after logging means
        // each start time is reported once.
        if (marketStateClockOutStartTimeMillis != 0L) {
            // Integer division truncates: 150000 ms elapsed gives 150 seconds, then 2 minutes.
            tracker.logMarketStateClockOutFrictionToOffer((int) ((System.currentTimeMillis() - marketStateClockOutStartTimeMillis) / 1000 / 60));
            appSharedPreferences.clearMarketStateClockOutStartTimeMillis();
        }
    }

    public void setMarketStateClockOutStartTimeMillis(){
        appSharedPreferences.setMarketStateClockOutStartTimeMillis();
    }
}
