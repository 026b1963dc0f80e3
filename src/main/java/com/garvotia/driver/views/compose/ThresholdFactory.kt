/*
 * Supplies a threshold factory that ignores both anchors and returns FractionalThreshold(1f), the
 * full distance between anchors.
 */
package com.garvotia.driver.views.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig

@OptIn(ExperimentalMaterialApi::class)
internal fun ThresholdFactory(): (Int, Int) -> ThresholdConfig = { _: Int, _: Int ->
    FractionalThreshold(1f)
}
