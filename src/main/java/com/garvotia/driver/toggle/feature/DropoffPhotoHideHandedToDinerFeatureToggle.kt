/*
 * Declares the drop_off_photo_hide_handed_to_diner toggle on top of FeatureToggle. It passes its
 * repository and filter straight through and answers true to dynamicallyInflateToggles.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "drop_off_photo_hide_handed_to_diner")
open class DropoffPhotoHideHandedToDinerFeatureToggle(repository: IToggleRepository,
                                                      filter: DefaultFeatureFilter) : FeatureToggle(repository, filter) {

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
