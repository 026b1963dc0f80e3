/*
 * Reads the poll interval for clock in restrictions, in minutes, from the metadata of the config
 * named by the annotation. It falls back to 60 when the stored text is not a whole number.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;

/**
 * Provides the poll interval for clock in restrictions, in minutes.
 */
@ConfigAnnotation(name = "clock_in_restrictions_poll_interval")
public class ClockInRestrictionsConfig extends Config {
    private static final String INTERVAL_META_DATA = "interval_minutes";
    private static final long DEFAULT_INTERVAL_MINUTES = 60L;

    public ClockInRestrictionsConfig(IToggleRepository iToggleRepository) {
        super(iToggleRepository);
    }

    public long getClockInRestrictionsPollInterval() {
        long pollInterval;
        try {
            // The default goes into getMetaDataValue as the text 60. Text that Long.parseLong
            // rejects, such as 1.5 or 30m, gives 60, while 0 or -5 parse and are returned
            // unchanged.
            pollInterval = Long.parseLong(getMetaDataValue(INTERVAL_META_DATA, String.valueOf(DEFAULT_INTERVAL_MINUTES)));
        } catch(NumberFormatException numberFormatException) {
            pollInterval = DEFAULT_INTERVAL_MINUTES;
        }
        return pollInterval;
    }
}
