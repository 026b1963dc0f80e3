/*
 * Sealed root of intents that FeatureToggleV2Model.publish routes through an exhaustive when.
 */
package com.garvotia.driver.neon.account.screens.debug.featureToggleV2

import com.garvotia.mvi.intent.MviIntent

sealed class FeatureToggleV2Intents : MviIntent
