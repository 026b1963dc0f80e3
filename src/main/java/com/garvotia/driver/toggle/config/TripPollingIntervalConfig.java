/*
 * Reads the trip polling interval from toggle metadata and converts it to milliseconds, falling
 * back to a fixed default.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;

@ConfigAnnotation(name = "trips_polling_interval")
public class TripPollingIntervalConfig extends Config {

    private static final long DEFAULT_TRIP_POLLING_INTERVAL = 30000L;

    public TripPollingIntervalConfig(IToggleRepository toggleRepository) {
        super(toggleRepository);
    }

    /** The configured interval is in seconds; the result is in milliseconds. */
    public long getTripPollingInterval() {
        // If the "invalid" default comes back, it cannot parse and lands in the catch. For
        // example, "45" yields 45000, while "abc" or " 45" yields the 30000 default.
        String timeInSeconds = getMetaDataValue("interval", "invalid");
        try {
            return Long.parseLong(timeInSeconds) * 1000L;
        } catch (NumberFormatException e) {
            return DEFAULT_TRIP_POLLING_INTERVAL;
        }
    }
}
