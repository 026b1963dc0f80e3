/*
 * Declares the drop_off_photo_hand_to_diner_photo flag as an open FeatureToggle subclass whose
 * only addition is returning true from dynamicallyInflateToggles.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "drop_off_photo_hand_to_diner_photo")
open class DropoffPhotoHandToDinerPhotoFeatureToggle(repository: IToggleRepository,
                                                     filter: DefaultFeatureFilter
) : FeatureToggle(repository, filter) {
    override fun dynamicallyInflateToggles() = true
}
