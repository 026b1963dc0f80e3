/*
 * Abstract toggle type that adds no members to BaseToggle.
 */
package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseToggle

abstract class VehicleDetails : BaseToggle()
