/*
 * Stores one MarketState as JSON under a single SharedPreferences key and reads it back, returning
 * a default UNKNOWN state when nothing is saved.
 */
package com.garvotia.driver.marketstate;

import android.content.SharedPreferences;

/**
 * Handle setting and getting the market state from our
 * preferences
 */

public class MarketStatePreferences {
    private static final String CURRENT_MARKET_STATE = "current_market_state";
    public SharedPreferences preferences;

    public MarketStatePreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public MarketState getMarketState() {
        String marketState = preferences.getString(CURRENT_MARKET_STATE, null);
        if (marketState == null) {
            return new MarketState();
        }
        return MarketState.fromJson(marketState);
    }

    public void setMarketState(MarketState marketState) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later getMarketState sees the new value.
        preferences.edit().putString(CURRENT_MARKET_STATE, marketState.toJson()).apply();
    }
}
