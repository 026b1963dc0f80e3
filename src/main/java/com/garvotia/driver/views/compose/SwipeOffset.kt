/*
 * Returns an offset lambda that shifts content sideways by the swipe state's current offset,
 * rounded to whole pixels; a value of 2.6 becomes 3. The density is ignored.
 */
package com.garvotia.driver.views.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
internal fun SwipeOffset(
    swipeableState: SwipeableState<Int>
) = { _: Density ->
    IntOffset(
        x = swipeableState.offset.value.roundToInt(),
        y = 0
    )
}
