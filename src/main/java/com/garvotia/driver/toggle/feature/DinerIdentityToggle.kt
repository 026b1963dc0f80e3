/*
 * Declares the update_diner_identity feature toggle and makes it usable wherever
 * AlcoholDeliveryService expects an IToggle, answering isFeatureOn from the inherited isOn without
 * overriding dynamicallyInflateToggles.
 */
package com.garvotia.driver.toggle.feature

import android.content.Context

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter
import com.garvotia.services.domain.AlcoholDeliveryService

@FeatureAnnotation(name = "update_diner_identity")
class DinerIdentityToggle(repository: IToggleRepository, filter: DefaultFeatureFilter) :
    FeatureToggle(repository, filter), AlcoholDeliveryService.IToggle
{
    // Adapts the toggle to AlcoholDeliveryService.IToggle; isOn needs no context.
    override suspend fun isFeatureOn(context: Context): Boolean = isOn()
}
