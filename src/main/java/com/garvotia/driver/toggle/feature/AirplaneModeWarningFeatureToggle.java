/*
 * Feature toggle bound to the airplane_mode_warning name through its annotation; it passes the
 * repository and filter straight to FeatureToggle.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

@FeatureAnnotation(name = "airplane_mode_warning")
public class AirplaneModeWarningFeatureToggle extends FeatureToggle {
    public AirplaneModeWarningFeatureToggle(IToggleRepository repository, DefaultFeatureFilter defaultFeatureFilter) {
        super(repository, defaultFeatureFilter);
    }

    /**
     * Overridden to return true; what dynamic inflation does is decided by FeatureToggle.
     */
    @Override
    public boolean dynamicallyInflateToggles() {
        return true;
    }
}
