/*
 * Names this toggle activity_monitor through FeatureAnnotation and adds nothing beyond passing its
 * repository and default filter to FeatureToggle.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

@FeatureAnnotation(name = "activity_monitor")
public class ActivityMonitorFeatureToggle extends FeatureToggle {

    public ActivityMonitorFeatureToggle(IToggleRepository togglesRepository, DefaultFeatureFilter defaultFilter) {
        super(togglesRepository, defaultFilter);
    }
}
