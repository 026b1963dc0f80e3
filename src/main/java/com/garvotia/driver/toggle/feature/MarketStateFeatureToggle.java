/*
 * Declares the feature toggle tied to the name market_state_with_normal and passes the given
 * repository and default filter straight to FeatureToggle's constructor.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

@FeatureAnnotation(name = "market_state_with_normal")
public class MarketStateFeatureToggle extends FeatureToggle {

  /**
   * Constructor Used to create feature toggle
   */
  public MarketStateFeatureToggle(IToggleRepository iToggleRepository, DefaultFeatureFilter defaultFeatureFilter) {
    super(iToggleRepository, defaultFeatureFilter);
  }

  /**
   * Answers true in every case, so this toggle always reports dynamic inflation.
   */
  @Override
  public boolean dynamicallyInflateToggles() {
    return true;
  }
}
