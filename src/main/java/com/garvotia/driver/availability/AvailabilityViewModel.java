/*
 * Holds the text, color values and warning state that the availability header binds to, and tells
 * data binding which property changed on each write. updateStatus maps one of four visual states
 * to a title, subtitle and pair of colors through the notifying setters. Separately, once
 * registerContentObservers has run, the driver repository feeds Driver updates into callback,
 * which shows or hides a warning about the next allowed clock-in time. unregisterContentObservers
 * stops those updates.
 */
package com.garvotia.driver.availability;

import android.content.Context;
import android.content.res.Resources;

import androidx.databinding.BaseObservable;

import com.garvotia.common.util.TimeConverter;
import com.garvotia.data.entities.Driver;
import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.data.repos.base.EntityObserver;
import com.garvotia.data.repos.base.ObservedEntity;
import com.garvotia.driver.R;
import com.garvotia.driver.toggle.feature.ClockInPpeReminderFeatureToggle;

import org.joda.time.DateTime;

public class AvailabilityViewModel extends BaseObservable {

    /**
     * The two IN_PROGRESS states share one subtitle and set both colors to the same lighter gray.
     * AVAILABLE and UNAVAILABLE swap which side gets the darker gray.
     */
    public enum VisualState {
        AVAILABLE,
        UNAVAILABLE,
        IN_PROGRESS_TO_AVAILABLE,
        IN_PROGRESS_TO_UNAVAILABLE
    }

    public Resources resources;
    public VisualState state;

    public String title;
    public String subtitle;
    public String prop22WarningBody;
    public boolean prop22WarningVisibility;
    public boolean showPpeReminder;
    /**
     * Despite their names, availableColorId and unavailableColorId hold color values returned by
     * Resources.getColor, not resource ids.
     */
    public int availableColorId;
    public int unavailableColorId;
    /**
     * This is non-null only between registerContentObservers and unregisterContentObservers, and
     * unregister uses it to find the observer to remove.
     */
    public ObservedEntity<Driver> observer;
    public final IDriverRepository driverRepository;

    public AvailabilityViewModel(Resources resources,
                                 ClockInPpeReminderFeatureToggle clockInPpeFeatureToggle,
                                 IDriverRepository driverRepository) {
        this.resources = resources;
        this.driverRepository = driverRepository;
        // showPpeReminder starts false and becomes true only if the toggle runs this callback. It
        // has no setter and sends no change notification.
        clockInPpeFeatureToggle.apply(t -> showPpeReminder = true);
    }

    public int getAvailableColorId() {
        return availableColorId;
    }

    public String getProp22WarningBody() {
        return  prop22WarningBody;
    }

    public Boolean getProp22WarningVisibility() {
        return prop22WarningVisibility;
    }

    public boolean getShowPpeReminder() {
        return showPpeReminder;
    }

    public VisualState getState() {
        return state;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public int getUnavailableColorId() {
        return unavailableColorId;
    }

    // Numeric arguments to notifyPropertyChanged are the generated data binding property ids
    public EntityObserver<Driver> callback = driver -> {
        // The warning shows only when a driver is present, is not clocked in, and has a next
        // clock-in time, in epoch milliseconds, still ahead of now. For example, with now at
        // 1,000,000 and a timestamp of 4,600,000, a driver who is not clocked in sees the warning.
        // The same driver clocked in, or a timestamp of 900,000, takes the else branch.
        if (driver != null && driver.getNextClockInTimestamp() > DateTime.now().getMillis() && !driver.getClockedIn()) {
            // The body is formatted and its change announced before visibility turns true, so the
            // text is in place when the warning appears.
            prop22WarningBody = this.resources.getString(R.string.prop_22_clock_in_friction_warning_body, TimeConverter.mapTimestampToTime(driver.getNextClockInTimestamp()), TimeConverter.mapTimestampToShortDateSlash(driver.getNextClockInTimestamp()));
            notifyPropertyChanged(166);
            prop22WarningVisibility = true;
            notifyPropertyChanged(145);
        } else {
            // Only visibility changes here; prop22WarningBody keeps the last text it was given.
            prop22WarningVisibility = false;
            notifyPropertyChanged(145);
        }
    };

    public void registerContentObservers(Context context) {
        // Overwrites any earlier observer reference without unregistering it, so each register
        // should be matched by one unregister with the same context.
        observer = driverRepository.observe(context, callback);
    }

    public final void setAvailableColorId(int availableColorId) {
        this.availableColorId = availableColorId;
        notifyPropertyChanged(108);
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(193);
    }

    public final void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(118);
    }

    public final void setUnavailableColorId(int unavailableColorId) {
        this.unavailableColorId = unavailableColorId;
        notifyPropertyChanged(237);
    }

    public void unregisterContentObservers(Context context) {
        if (observer != null) {
            // Because of the null check, a second call, or a call before registering, does
            // nothing.
            driverRepository.unregister(context, observer.getObserver());
            observer = null;
        }
    }

    /**
     * state must not be null, because switching on a null enum throws a NullPointerException.
     * state itself is stored without a change notification, while each of the four setters
     * notifies for its own property.
     */
    public void updateStatus(VisualState state) {
        this.state = state;
        switch(state) {
            case AVAILABLE: {
                setTitle(resources.getString(R.string.slh_avail_title_avail));
                setSubtitle(resources.getString(R.string.slh_avail_subtitle_avail));
                setAvailableColorId(resources.getColor(R.color.ghd_gray));
                setUnavailableColorId(resources.getColor(R.color.ghd_gray_lighter_60));
                break;
            }
            case UNAVAILABLE: {
                setTitle(resources.getString(R.string.slh_avail_title_unavail));
                setSubtitle(resources.getString(R.string.slh_avail_subtitle_unavail));
                setAvailableColorId(resources.getColor(R.color.ghd_gray_lighter_60));
                setUnavailableColorId(resources.getColor(R.color.ghd_gray));
                break;
            }
            case IN_PROGRESS_TO_AVAILABLE: {
                setTitle(resources.getString(R.string.slh_avail_title_avail));
                setSubtitle(resources.getString(R.string.slh_avail_subtitle_in_progress));
                setAvailableColorId(resources.getColor(R.color.ghd_gray_lighter_80));
                setUnavailableColorId(resources.getColor(R.color.ghd_gray_lighter_80));
                break;
            }
            case IN_PROGRESS_TO_UNAVAILABLE: {
                setTitle(resources.getString(R.string.slh_avail_title_unavail));
                setSubtitle(resources.getString(R.string.slh_avail_subtitle_in_progress));
                setAvailableColorId(resources.getColor(R.color.ghd_gray_lighter_80));
                setUnavailableColorId(resources.getColor(R.color.ghd_gray_lighter_80));
                break;
            }
        }
    }
}
