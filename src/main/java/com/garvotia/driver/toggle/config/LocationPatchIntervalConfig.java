/*
 * Exposes the "interval" metadata of the location_patch_interval toggle as an int multiplied by
 * 1000, with 30000 returned when the text does not parse as an integer.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;

@ConfigAnnotation(name = "location_patch_interval")
public class LocationPatchIntervalConfig extends Config {

    private static final int DEFAULT_LOCATION_PATCH_INTERVAL = 30000;

    public LocationPatchIntervalConfig(IToggleRepository repository) {
        super(repository);
    }

    public int getLocationPatchInterval() {
        // The "invalid" fallback never parses, so whenever it comes back the catch branch returns
        // the default; for example "45" gives 45000.
        String interval = getMetaDataValue("interval", "invalid");

        try {
            return 1000 * Integer.parseInt(interval);
        } catch (NumberFormatException e) {
            return DEFAULT_LOCATION_PATCH_INTERVAL;
        }
    }
}
