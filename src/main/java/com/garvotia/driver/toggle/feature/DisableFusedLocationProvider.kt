/*
 * Feature toggle annotated "disable_fused_location_provider_toggle"; it passes its repository and
 * filter to FeatureToggle and returns true from dynamicallyInflateToggles.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "disable_fused_location_provider_toggle")
class DisableFusedLocationProvider(repository: IToggleRepository, filter: DefaultFeatureFilter) :
  FeatureToggle(repository, filter) {
  override fun dynamicallyInflateToggles() = true
}
