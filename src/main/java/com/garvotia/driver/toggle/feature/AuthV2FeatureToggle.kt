/*
 * Feature toggle annotated with the name "auth_2" that passes its repository and filter to
 * FeatureToggle and returns true from dynamicallyInflateToggles.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "auth_2")
class AuthV2FeatureToggle(repository: IToggleRepository, filter: DefaultFeatureFilter) :
  FeatureToggle(repository, filter) {
  override fun dynamicallyInflateToggles() = true
}
