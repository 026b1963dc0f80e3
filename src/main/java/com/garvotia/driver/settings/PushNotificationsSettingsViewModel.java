/*
 * Holds the push notification preferences fetched from the driver service and exposes enabled,
 * pending and spinning as observable data-binding properties. A load stores the listener and sets
 * pending and spinning. On the service's reply it saves the preferences, hands their list to the
 * listener and resets the flags. Enabled ends true only when a non-null result arrives. A single
 * toggle edits the matching stored preference, posts the whole set back, reports progress through
 * a per-call callback and logs the outcome to the tracker. Posting needs an earlier successful
 * load.
 */
package com.garvotia.driver.settings;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.garvotia.common.notifications.PushNotificationPreference;
import com.garvotia.common.notifications.PushNotificationPreferences;
import com.garvotia.common.util.Continuation;
import com.garvotia.driver.analytics.PushNotificationPreferencesAnalyticsHelper;
import com.garvotia.services.domain.driver.IDriverService;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

public class PushNotificationsSettingsViewModel extends BaseObservable {

    /**
     * Starts true, so enabled reads true before the first load reply arrives. It becomes false
     * after a failed load or a failed post.
     */
    private boolean enabled = true;
    private boolean pending;
    private boolean spinning;
    private IDriverService driverService;

    private PushNotificationPreferences pushNotificationPreferences;
    private PushNotificationPreferencesAnalyticsHelper tracker;

    public interface OnPushNotificationPreferencesAvailableListener {
        void onPushNotificationPreferencesAvailable(List<PushNotificationPreference> pushNotificationPreferences);
    }

    public interface OnPushNotificationPreferenceStateChangedListener {
        void onPushNotificationPreferenceStateChanged(boolean pending, boolean enabled);
    }

    /**
     * Only the most recent listener is kept. Each load call replaces it, so a reply to an earlier
     * load is delivered to the newest listener.
     */
    private PushNotificationsSettingsViewModel.OnPushNotificationPreferencesAvailableListener onPushNotificationPreferencesAvailableListener;

    public PushNotificationsSettingsViewModel(PushNotificationPreferencesAnalyticsHelper tracker, IDriverService driverService) {
        this.tracker = tracker;
        this.driverService = driverService;
    }

    /**
     * Returns the first preference whose name equals the given one, after setting its enabled flag
     * in place. Returns null when the name is null or empty, when nothing is loaded, or when no
     * entry matches. If names are duplicated, only the first match changes.
     */
    private PushNotificationPreference findAndUpdatePreference(String name, boolean enabled) {
        if (name != null && !name.isEmpty() && pushNotificationPreferences != null && pushNotificationPreferences.getPreferences() != null) {
            for (PushNotificationPreference pushNotificationPreference : pushNotificationPreferences.getPreferences()) {
                if (name.equals(pushNotificationPreference.getName())) {
                    pushNotificationPreference.setEnabled(enabled);
                    return pushNotificationPreference;
                }
            }
        }

        return null;
    }

    private void updatePushNotificationsPreferences(PushNotificationPreferences pushNotificationPreferences, boolean isEnabled) {
        this.pushNotificationPreferences = pushNotificationPreferences;
        // The listener is skipped when the reply or its list is null, so a failed load leaves the
        // current list on screen while the flags below are still reset.
        if (onPushNotificationPreferencesAvailableListener != null && pushNotificationPreferences != null && pushNotificationPreferences.getPreferences() != null) {
            onPushNotificationPreferencesAvailableListener.onPushNotificationPreferencesAvailable(pushNotificationPreferences.getPreferences());
        }
        // Example: a successful reply carrying a null preferences object gives isEnabled true but
        // enabled false. A failed load passes false and null, which also gives false.
        setEnabled(isEnabled && pushNotificationPreferences != null);
        setSpinning(false);
        setPending(false);
    }

    public void getPushNotificationPreferences(PushNotificationsSettingsViewModel.OnPushNotificationPreferencesAvailableListener onPushNotificationPreferencesAvailableListener) {
        this.onPushNotificationPreferencesAvailableListener = onPushNotificationPreferencesAvailableListener;
        setPending(true);
        setSpinning(true);
        // Both outcomes go through updatePushNotificationsPreferences, so pending and spinning are
        // cleared whether the call returns or throws.
        driverService.getNotificationPreferences(new Continuation<PushNotificationPreferences>() {
            @Override public void resume(PushNotificationPreferences pushNotificationPreferences) {
                updatePushNotificationsPreferences(pushNotificationPreferences, true);
            }

            @Override
            public void resumeWithException(@NotNull Throwable throwable) {
                updatePushNotificationsPreferences(null, false);
            }

            @NotNull
            @Override public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }
        });
    }

    public boolean isEnabled() { return enabled; }

    public boolean isPending() {
        return pending;
    }

    public boolean isSpinning() {
        return spinning;
    }

    public void postPushNotificationPreference(String name, boolean isChecked, @NonNull PushNotificationsSettingsViewModel.OnPushNotificationPreferenceStateChangedListener onPushNotificationPreferenceStateChangedListener) {
        // The local preference is changed before the request is sent, and the posted body is the
        // whole stored set including this change. An unknown name, or a set that is not loaded
        // yet, makes the whole call do nothing and invoke no callback.
        PushNotificationPreference pushNotificationPreference = findAndUpdatePreference(name, isChecked);
        if (pushNotificationPreference != null) {
            onPushNotificationPreferenceStateChangedListener.onPushNotificationPreferenceStateChanged(true, false);
            setPending(true);
            setSpinning(true);
            // The continuation captures the changed preference, so the tracker logs its name and
            // its enabled value as read when the reply arrives.
            driverService.postNotificationPreferences(pushNotificationPreferences, new Continuation<Boolean>() {
                @Override public void resume(Boolean success) {
                    // On success only the row callback re-enables its control. A false result
                    // keeps the row disabled and also sets the screen-wide enabled flag to false.
                    if (success) {
                        tracker.logPushNotificationCategoryUpdateSuccess(pushNotificationPreference.getName(), pushNotificationPreference.isEnabled());
                        onPushNotificationPreferenceStateChangedListener.onPushNotificationPreferenceStateChanged(false, true);
                    } else {
                        tracker.logPushNotificationCategoryUpdateFailure(pushNotificationPreference.getName(), pushNotificationPreference.isEnabled());
                        onPushNotificationPreferenceStateChangedListener.onPushNotificationPreferenceStateChanged(false, false);
                        setEnabled(false);
                    }
                    setPending(false);
                    setSpinning(false);
                }

                @Override
                public void resumeWithException(@NotNull Throwable throwable) {
                    // A thrown error is handled the same way as a false result: the failure is
                    // logged, the row stays disabled and enabled becomes false.
                    tracker.logPushNotificationCategoryUpdateFailure(pushNotificationPreference.getName(), pushNotificationPreference.isEnabled());
                    onPushNotificationPreferenceStateChangedListener.onPushNotificationPreferenceStateChanged(false, false);
                    setPending(false);
                    setSpinning(false);
                    setEnabled(false);
                }

                @NotNull
                @Override public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }
            });
        }
    }

    /**
     * Each setter notifies observers even when the value is unchanged.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // data-binding id of the "enabled" property
        notifyPropertyChanged(21);
    }

    public void setPending(boolean pending) {
        this.pending = pending;
        // data-binding id of the "pending" property
        notifyPropertyChanged(51);
    }

    public void setSpinning(boolean spinning) {
        this.spinning = spinning;
        // data-binding id of the "spinning" property
        notifyPropertyChanged(70);
    }
}
