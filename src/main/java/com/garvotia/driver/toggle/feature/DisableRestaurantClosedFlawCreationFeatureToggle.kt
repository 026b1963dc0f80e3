/*
 * Open feature toggle annotated "disable_restaurant_closed_flaw_creation"; it passes its
 * repository and filter to FeatureToggle, returns true from dynamicallyInflateToggles, and may be
 * subclassed.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "disable_restaurant_closed_flaw_creation")
open class DisableRestaurantClosedFlawCreationFeatureToggle(repository: IToggleRepository, filter: DefaultFeatureFilter) :
  FeatureToggle(repository, filter) {
  override fun dynamicallyInflateToggles() = true
}
