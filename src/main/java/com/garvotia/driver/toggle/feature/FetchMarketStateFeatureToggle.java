/*
 * Feature toggle named market_state_expiration that exposes an integer interval from its metadata.
 * It falls back to 3600 when the value is missing or not an integer.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

@FeatureAnnotation(name = "market_state_expiration")
public class FetchMarketStateFeatureToggle extends FeatureToggle {

    public FetchMarketStateFeatureToggle(IToggleRepository toggleRepository, DefaultFeatureFilter defaultFeatureFilter) {
        super(toggleRepository, defaultFeatureFilter);
    }

    public int getMarketStateExpiration() {
        String expirationStr = getMetaDataValue("interval", "invalid");
        try {
            return Integer.parseInt(expirationStr);
        } catch (NumberFormatException e) {
            return 3600;
        }
    }

    @Override
    public boolean dynamicallyInflateToggles() {
        return true;
    }
}
