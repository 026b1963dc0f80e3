/*
 * Feature toggle named distance_threshold that reads a numeric meters value from its metadata and
 * returns it as a double.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

@FeatureAnnotation(name = "distance_threshold")
public class DistanceThresholdAnalyticFeatureToggle extends FeatureToggle {

    /**
     * Sentinel that getThreshold() returns when no meters value can be parsed.
     */
    public static final Double DEFAULT_THRESHOLD_METERS = -1.0;

    public DistanceThresholdAnalyticFeatureToggle(IToggleRepository toggleRepository, DefaultFeatureFilter defaultFeatureFilter) {
        super(toggleRepository, defaultFeatureFilter);
    }

    public double getThreshold() {
        String thresholdStr = getMetaDataValue("meters", "invalid");
        try {
            return Double.parseDouble(thresholdStr);
        } catch (Exception e) {
            return DEFAULT_THRESHOLD_METERS;
        }
    }

    @Override
    public boolean dynamicallyInflateToggles() {
        return true;
    }
}
