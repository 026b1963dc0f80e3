/*
 * Reads the pay_history feature's "weeks" metadata as a count of weeks and shows historical pay
 * data only when that count is positive.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

@FeatureAnnotation(name = "pay_history")
public class PayHistoryFeatureToggle extends FeatureToggle {
    private static final int DEFAULT_RANGE_LIMIT_WEEKS = 0;
    private static final String KEY_WEEKS = "weeks";

    public PayHistoryFeatureToggle(IToggleRepository toggleRepository, DefaultFeatureFilter defaultFeatureFilter) {
        super(toggleRepository, defaultFeatureFilter);
    }

    public int getRangeLimitInWeeks() {
        // The fallback "invalid" never parses, so a non-numeric value yields 0; "-3" parses to -3,
        // but showHistoricalData still returns false.
        String metaDataValue = getMetaDataValue("weeks", "invalid");
        try {
            return Integer.parseInt(metaDataValue);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean showHistoricalData() {
        return getRangeLimitInWeeks() > 0;
    }
}
