/*
 * Feature toggle named location_age_threshold that reads an integer seconds value from its
 * metadata.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import org.apache.commons.lang3.math.NumberUtils;

@FeatureAnnotation(name = "location_age_threshold")
public class LocationAgeFeatureToggle extends FeatureToggle {

    public LocationAgeFeatureToggle(IToggleRepository toggleRepository, DefaultFeatureFilter defaultFeatureFilter) {
        super(toggleRepository, defaultFeatureFilter);
    }

    public int getLocationAgeThresholdValue() {
        String threshold = getMetaDataValue("seconds", "unknown");
        // NumberUtils.toInt returns -1 for null or unparsable text, and the "unknown" default also
        // ends up there. For example, "45" gives 45 and "4.5" gives -1.
        return NumberUtils.toInt(threshold, -1);
    }
}
