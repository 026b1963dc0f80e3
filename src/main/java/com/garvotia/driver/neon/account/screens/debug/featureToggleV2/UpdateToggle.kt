/*
 * Intent that asks for the named toggle to be switched to the given on or off value.
 */
package com.garvotia.driver.neon.account.screens.debug.featureToggleV2

data class UpdateToggle(val name: String, val isOn: Boolean) : FeatureToggleV2Intents()
