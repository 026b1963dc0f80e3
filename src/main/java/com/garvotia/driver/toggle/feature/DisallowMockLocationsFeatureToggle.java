/*
 * Declares the toggle registered as disallow_mock_locations, a FeatureToggle built from a toggle
 * repository and a default filter, which answers yes when asked whether its toggles inflate
 * dynamically.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

@FeatureAnnotation(name = "disallow_mock_locations")
public class DisallowMockLocationsFeatureToggle extends FeatureToggle {

    public DisallowMockLocationsFeatureToggle(IToggleRepository repository, DefaultFeatureFilter defaultFilterValue) {
        super(repository, defaultFilterValue);
    }

    /**
     * Returns true unconditionally, so no repository or filter state can change this answer.
     */
    @Override
    public boolean dynamicallyInflateToggles() {
        return true;
    }
}
