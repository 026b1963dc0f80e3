/*
 * Abstract toggle type that adds nothing to BaseToggle's behavior.
 */
package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseToggle

abstract class DriverSafetyUnassignment : BaseToggle()
