/*
 * Drives the connection bar UI through data binding. The constructor seeds the
 * ConnectionBarManager with current connectivity. start registers this object as a preference
 * listener and registers a connectivity receiver on the application context; stop undoes both, so
 * the two calls must be paired. When the manager writes its status key, onSharedPreferenceChanged
 * maps the stored code to a ConnectionState, logging any transition. updateState then sets the
 * error text, visibility and color and notifies bound views, and resume recomputes the state on
 * demand.
 */
package com.garvotia.driver;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.ColorInt;
import androidx.annotation.VisibleForTesting;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garvotia.driver.analytics.SetupAnalyticsHelper;
import com.garvotia.driver.model.DriverProperties;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class ConnectionBarViewModel extends BaseObservable implements SharedPreferences.OnSharedPreferenceChangeListener {

    public enum ConnectionState {
        CONNECTED,
        RETRYING,
        OFFLINE
    }

    public final Resources resources;
    public final DriverProperties driverProperties;
    public SetupAnalyticsHelper tracker;
    /**
     * Starts as CONNECTED, so a first transition to CONNECTED is not logged.
     */
    public ConnectionState mState = ConnectionState.CONNECTED;
    public boolean errorVisible;
    public String errorText;
    public int textColor;
    public final ConnectionBarManager connectionBarManager;
    public ConnectivityStatusChangeReceiver connectivityStatusChangeReceiver;

    public ConnectionBarViewModel(Context context, Resources resources, ConnectionBarManager connectionBarManager, DriverProperties driverProperties, SetupAnalyticsHelper tracker) {
        this.resources = resources;
        this.connectionBarManager = connectionBarManager;
        this.driverProperties = driverProperties;
        this.tracker = tracker;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean connected = activeNetwork != null && activeNetwork.isConnected();
            // Writing the availability also recomputes and stores the bar status. This object's
            // own listener is not registered until start, so it picks up the status only on a
            // later resume or preference change.
            this.connectionBarManager.updateNetworkAvailability(connected);
        }
    }

    @VisibleForTesting
    public ConnectionState determineConnectionState(boolean clockedIn, int connectionBarStatus, boolean connectionStatus, boolean wasLastLocationPatchSuccessful, boolean wasLastTripPollSuccessful, long lastUpdateTimeMillis) {
        ConnectionState newState;

        // Only the stored status code decides the state; an unrecognised code falls through the
        // default label to CONNECTED. The other arguments feed only the log line.
        switch (connectionBarStatus) {
            case ConnectionBarManager.RETRYING:
                newState = ConnectionState.RETRYING;
                break;
            case ConnectionBarManager.OFFLINE:
                newState = ConnectionState.OFFLINE;
                break;
            default:
            case ConnectionBarManager.ONLINE:
                newState = ConnectionState.CONNECTED;
                break;
        }

        // Compared with the current state before updateState runs, so a log entry is sent only on
        // a real transition.
        if (mState != newState) {
            // The timestamp is rendered in UTC; a zero value renders as the Unix epoch.
            String state = "Connection State Changed: " + newState
                    + " ClockedIn: " + clockedIn
                    + " ConnectionStatus: " + connectionStatus
                    + " LastLocationPatchSuccess: " + wasLastLocationPatchSuccessful
                    + " LastTripPollSuccess: " + wasLastTripPollSuccessful
                    + " LastUpdateTime: " + new DateTime(lastUpdateTimeMillis).withZone(DateTimeZone.UTC).toString();
            tracker.logConnectionStateChanged(state);
        }

        return newState;
    }

    @Bindable
    public String getErrorText() {
        return errorText;
    }

    @Bindable
    public boolean getIsErrorVisible() {
        return errorVisible;
    }

    @Bindable
    public boolean getShowRedSpinner() {
        // The red spinner shows only in the OFFLINE state; RETRYING shows the warning text without
        // it.
        return mState == ConnectionState.OFFLINE;
    }

    @ColorInt
    @Bindable
    public int getTextColor() {
        return textColor;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the status key triggers a refresh. Writes to the other keys are ignored because
        // each manager event ends by rewriting the status.
        switch (key) {
            case ConnectionBarManager.KEY_CONNECTION_BAR_STATUS:
                boolean connectionStatus = connectionBarManager.getNetworkIsAvailable();
                boolean wasLastLocationPatchSuccessful = connectionBarManager.getWasLastLocationPatchSuccessful();
                boolean wasLastTripPollSuccessful = connectionBarManager.getWasLastTripPollSuccessful();
                long lastUpdateTimeMillis = connectionBarManager.getLastUpdateTimeMillis();
                // The status is read through the manager's cache, which setConnectionBarStatus
                // updates before the preference write that fired this callback.
                ConnectionState newState = determineConnectionState(driverProperties.isClockedIn(), connectionBarManager.getConnectionBarStatus(), connectionStatus, wasLastLocationPatchSuccessful, wasLastTripPollSuccessful, lastUpdateTimeMillis);
                updateState(newState);
                break;
        }
    }

    public void resume(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connectivity is checked directly here and not written back to the manager; it feeds only
        // the log line or the fallback branch.
        boolean connected = false;
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            connected = activeNetwork != null && activeNetwork.isConnected();
        }
        boolean wasLastLocationPatchSuccessful = connectionBarManager.getWasLastLocationPatchSuccessful();
        boolean wasLastTripPollSuccessful = connectionBarManager.getWasLastTripPollSuccessful();
        long lastUpdateTimeMillis = connectionBarManager.getLastUpdateTimeMillis();
        // With no recorded update (never succeeded, or clocked out), the stored status is
        // bypassed. For example, after onClockOut the bar shows OFFLINE with no active network and
        // CONNECTED with one, and no transition is logged.
        if (lastUpdateTimeMillis > 0) {
            boolean clockedIn = driverProperties.isClockedIn();
            final int connectionStatus = connectionBarManager.getConnectionBarStatus();
            ConnectionState newState = determineConnectionState(clockedIn, connectionStatus, connected, wasLastLocationPatchSuccessful, wasLastTripPollSuccessful, lastUpdateTimeMillis);
            updateState(newState);
        }
        else {
            updateState(connected ? ConnectionState.CONNECTED : ConnectionState.OFFLINE);
        }
    }

    public void start(Context context) {
        connectionBarManager.registerOnSharedPreferenceChangeListener(this);

        connectivityStatusChangeReceiver = new ConnectivityStatusChangeReceiver();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        Context appContext = context.getApplicationContext();
        // Registered on the application context, which is the same context stop unregisters from,
        // so the two calls match.
        appContext.registerReceiver(connectivityStatusChangeReceiver, intentFilter);
    }

    public void stop(Context context) {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is swallowed so stop can run more than once.
        try {
            Context appContext = context.getApplicationContext();
            appContext.unregisterReceiver(connectivityStatusChangeReceiver);
        } catch (IllegalArgumentException ignored) {
        } // receiver was not registered

        connectionBarManager.unregisterOnSharedPreferenceChangeListener(this);
    }

    public void updateState(ConnectionState newState) {
        // Every field the getters read is reset for each state, so no text or color carries over
        // from the previous state.
        this.mState = newState;
        switch (mState) {
            case CONNECTED:
                errorVisible = false;
                errorText = "";
                textColor = resources.getColor(R.color.ghd_gray_lighter_60);
                break;
            case RETRYING:
                errorVisible = true;
                errorText = resources.getString(R.string.connection_warning);
                textColor = resources.getColor(R.color.ghd_gray_lighter_60);
                break;
            case OFFLINE:
                errorVisible = true;
                errorText = resources.getString(R.string.connection_error);
                textColor = resources.getColor(R.color.ghd_red);
                break;
        }
        // Each call passes a data-binding field id to BaseObservable.notifyPropertyChanged, so
        // bound views re-read the matching getters.
        notifyPropertyChanged(96);
        notifyPropertyChanged(149);
        notifyPropertyChanged(101);
        notifyPropertyChanged(205);
    }
}
