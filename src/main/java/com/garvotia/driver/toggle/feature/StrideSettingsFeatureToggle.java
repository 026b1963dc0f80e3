/*
 * Feature toggle marked with the name "stride_setting" that adds no behaviour of its own; its
 * injected constructor passes the repository and filter straight to FeatureToggle.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Inject;

@FeatureAnnotation(name = "stride_setting")
public class StrideSettingsFeatureToggle extends FeatureToggle {

    @Inject
    public StrideSettingsFeatureToggle(IToggleRepository repository, DefaultFeatureFilter filter) {
        super(repository, filter);
    }

}
