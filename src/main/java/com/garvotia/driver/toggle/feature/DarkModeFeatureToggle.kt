/*
 * Feature toggle annotated "dark_mode"; it passes its repository and filter to FeatureToggle and
 * returns true from dynamicallyInflateToggles.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "dark_mode")
class DarkModeFeatureToggle(repository: IToggleRepository, filter: DefaultFeatureFilter) :
  FeatureToggle(repository, filter) {
  override fun dynamicallyInflateToggles() = true
}
