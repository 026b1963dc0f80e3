/*
 * Feature toggle registered under the annotation name chat_phase2. It adds no members of its own,
 * so its behaviour comes from FeatureToggle.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

@FeatureAnnotation(name = "chat_phase2")
public class AllowChatFeatureToggle extends FeatureToggle {

    public AllowChatFeatureToggle(IToggleRepository toggleRepository, DefaultFeatureFilter defaultFeatureFilter) {
        super(toggleRepository, defaultFeatureFilter);
    }

}
