/*
 * Intent that carries one toggle's name to ask for that toggle's details.
 */
package com.garvotia.driver.neon.account.screens.debug.featureToggleV2

data class ShowToggleDetails(val name: String): FeatureToggleV2Intents()
