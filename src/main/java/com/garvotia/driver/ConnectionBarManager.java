/*
 * Tracks the driver's connection health and reduces it to one of three stored status codes. Each
 * input is held in a nullable field that is loaded lazily from SharedPreferences: network
 * availability, whether the last location patch succeeded, whether the last trip poll succeeded,
 * and the time of the last successful update. Setters write each input to both the field and the
 * preferences. The event methods record an input and then call updateConnectionBarStatus, which
 * recomputes the status and writes it to preferences, where registered change listeners see it.
 */
package com.garvotia.driver;

import android.content.SharedPreferences;

import com.garvotia.driver.model.DriverProperties;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class ConnectionBarManager {

    /**
     * Preference key for the computed status; the view model's listener reacts only to this key,
     * so it must match the key setConnectionBarStatus writes.
     */
    public static final String KEY_CONNECTION_BAR_STATUS = "connection_bar_status";

    public static final int ONLINE = 1;

    public static final int RETRYING = 2;

    public static final int OFFLINE = 3;

    public SharedPreferences sharedPreferences;

    public final DriverProperties driverProperties;

    /**
     * Boxed caches where null means not yet read. Each getter loads its value from preferences
     * once, and later reads come from memory. Setters update the cache and the preferences
     * together.
     */
    public Integer connectionBarStatus;

    public Long lastUpdateTimeMillis;

    public Boolean networkIsAvailable;

    public Boolean wasLastLocationPatchSuccessful;

    public Boolean wasLastTripPollSuccessful;

    public ConnectionBarManager(SharedPreferences sharedPreferences, DriverProperties driverProperties) {
        this.sharedPreferences = sharedPreferences;
        this.driverProperties = driverProperties;
    }

    public int getConnectionBarStatus() {
        if (connectionBarStatus == null) {
            // Defaults to ONLINE when the key has never been written.
            connectionBarStatus = sharedPreferences.getInt(KEY_CONNECTION_BAR_STATUS, ONLINE);
        }
        return connectionBarStatus;
    }

    public long getLastUpdateTimeMillis() {
        if (lastUpdateTimeMillis == null) {
            // Zero means no successful update has been recorded, or the driver clocked out;
            // isOffline treats zero as having no timestamp.
            lastUpdateTimeMillis = sharedPreferences.getLong("last_updated_time", 0);
        }
        return lastUpdateTimeMillis;
    }

    public boolean getNetworkIsAvailable() {
        if (networkIsAvailable == null) {
            // Assumes the network is available until told otherwise.
            networkIsAvailable = sharedPreferences.getBoolean("connection_status", true);
        }
        return networkIsAvailable;
    }

    public boolean getWasLastLocationPatchSuccessful() {
        if (wasLastLocationPatchSuccessful == null) {
            // Both success flags default to true, so a fresh install starts with no failure
            // recorded.
            wasLastLocationPatchSuccessful = sharedPreferences.getBoolean("was_last_location_poll_successful", true);
        }
        return wasLastLocationPatchSuccessful;
    }

    public boolean getWasLastTripPollSuccessful() {
        if (wasLastTripPollSuccessful == null) {
            wasLastTripPollSuccessful = sharedPreferences.getBoolean("was_last_trip_poll_successful", true);
        }
        return wasLastTripPollSuccessful;
    }

    public boolean isOffline() {
        // Offline if the network is down, or if a clocked-in driver's last recorded update is more
        // than 150 s old. Example: last update at 1,000,000 ms and now 1,160,000 ms gives 160,000
        // > 150,000, so offline. A zero timestamp never triggers the time branch.
        return !getNetworkIsAvailable() || (
                    driverProperties.isClockedIn()
                        && getLastUpdateTimeMillis() != 0
                        && DateTime.now(DateTimeZone.UTC).getMillis() - getLastUpdateTimeMillis() > 150000L
        );
    }

    public boolean isRetrying() {
        // Retrying needs a clocked-in driver, at least one failed request, and more than 90 s
        // since the last success. With a zero timestamp the difference equals the current epoch
        // time, so a failure alone qualifies.
        return driverProperties.isClockedIn()
                && (!getWasLastTripPollSuccessful() || !getWasLastLocationPatchSuccessful())
                && DateTime.now(DateTimeZone.UTC).getMillis() - getLastUpdateTimeMillis() > 90000L;
    }

    public void onClockOut() {
        // Zeroing the timestamp turns off the stale-update branch of isOffline and makes the view
        // model's resume fall back to raw connectivity.
        setLastUpdatedTimeMillis(0L);
    }

    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener){
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public final void setConnectionBarStatus(int newConnectionBarStatus) {
        connectionBarStatus = newConnectionBarStatus;
        // apply updates the in-memory preferences at once and writes to disk asynchronously;
        // listeners registered on these preferences are notified of the change.
        sharedPreferences.edit().putInt(KEY_CONNECTION_BAR_STATUS, newConnectionBarStatus).apply();
    }

    public void setLastLocationUpdateFailed() {
        // A failure leaves the timestamp untouched, so the bar moves to RETRYING only once 90 s
        // have passed since the last success.
        setWasLastLocationPatchSuccessful(false);
        updateConnectionBarStatus();
    }

    public void setLastLocationUpdateSucceeded() {
        // The timestamp is set before the status is recomputed, so the staleness checks see the
        // fresh time.
        setLastUpdatedTimeMillis(DateTime.now(DateTimeZone.UTC).getMillis());
        setWasLastLocationPatchSuccessful(true);
        updateConnectionBarStatus();
    }

    public void setLastOfferPollFailed() {
        setWasLastTripPollSuccessful(false);
        updateConnectionBarStatus();
    }

    public void setLastOfferPollSucceeded() {
        setLastUpdatedTimeMillis(DateTime.now(DateTimeZone.UTC).getMillis());
        setWasLastTripPollSuccessful(true);
        updateConnectionBarStatus();
    }

    public final void setLastUpdatedTimeMillis(long lastUpdatedTimeMillis) {
        this.lastUpdateTimeMillis = lastUpdatedTimeMillis;
        sharedPreferences.edit().putLong("last_updated_time", lastUpdatedTimeMillis).apply();
    }

    public final void setWasLastLocationPatchSuccessful(boolean wasLastLocationPatchSuccessful) {
        this.wasLastLocationPatchSuccessful = wasLastLocationPatchSuccessful;
        sharedPreferences.edit().putBoolean("was_last_location_poll_successful", wasLastLocationPatchSuccessful).apply();
    }

    public final void setWasLastTripPollSuccessful(boolean wasLastTripPollSuccessful) {
        this.wasLastTripPollSuccessful = wasLastTripPollSuccessful;
        sharedPreferences.edit().putBoolean("was_last_trip_poll_successful",wasLastTripPollSuccessful).apply();
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener){
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public void updateConnectionBarStatus() {
        // The order gives OFFLINE priority over RETRYING; ONLINE is the fallback when neither
        // check holds.
        if (isOffline()) {
            setConnectionBarStatus(OFFLINE);
        }
        else if (isRetrying()) {
            setConnectionBarStatus(RETRYING);
        }
        else {
            setConnectionBarStatus(ONLINE);
        }
    }

    public void updateNetworkAvailability(boolean networkIsAvailable) {
        // Called from the connectivity receiver and the view model constructor. It recomputes the
        // status at once, so a lost network shows OFFLINE without waiting for a request to fail.
        this.networkIsAvailable = networkIsAvailable;
        sharedPreferences.edit().putBoolean("connection_status", networkIsAvailable).apply();
        updateConnectionBarStatus();
    }
}
