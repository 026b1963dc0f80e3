/*
 * Defines the feature toggle annotated with the name "pay_rate", which passes its repository and
 * default filter unchanged to FeatureToggle.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

@FeatureAnnotation(name = "pay_rate")
public class PayRateInfoFeatureToggle extends FeatureToggle {
    public PayRateInfoFeatureToggle(IToggleRepository toggleRepository, DefaultFeatureFilter filter) {
        super(toggleRepository, filter);
    }

    @Override
    public boolean dynamicallyInflateToggles(){
        return true;
    }
}
