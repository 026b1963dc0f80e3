/*
 * Declares a feature toggle named by its annotation, passing the repository and filter straight to
 * FeatureToggle and answering true on every dynamicallyInflateToggles call.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "disable_google_analytics")
class DisableGoogleAnalyticsToggle(repository: IToggleRepository, filter: DefaultFeatureFilter) :
        FeatureToggle(repository, filter) {

    override fun dynamicallyInflateToggles(): Boolean = true
}
