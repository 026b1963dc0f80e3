/*
 * Pairs a navigation action with the license it concerns, if any.
 */
package com.garvotia.driver.neon.account.alcoholLicense.model

import com.garvotia.api.alcohol.models.AlcoholStateLicense

data class NavData(
    val navAction: NavAction,
    val license: AlcoholStateLicense? = null
)
