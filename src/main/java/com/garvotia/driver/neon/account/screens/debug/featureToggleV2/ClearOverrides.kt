/*
 * Stateless intent asking the model to drop every stored toggle override.
 */
package com.garvotia.driver.neon.account.screens.debug.featureToggleV2

internal object ClearOverrides : FeatureToggleV2Intents()
