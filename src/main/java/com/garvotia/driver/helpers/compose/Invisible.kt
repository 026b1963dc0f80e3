package com.garvotia.driver.helpers.compose

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Measures content normally but places nothing, so it keeps its size in the layout without being
 * drawn.
 */
@SuppressWarnings("ClassNaming")
internal object Invisible : LayoutModifier {

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Put all the given constraints on the node being measured.
        val placeable: Placeable = measurable.measure(constraints)

        // Keep the measured size but place nothing, so the content takes up space without being drawn.
        return layout(placeable.width, placeable.height) {
        }
    }
}
