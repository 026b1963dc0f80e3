/*
 * Returns a new modifier at 70% opacity and does not chain the modifier passed in.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

internal object DeliveryStepRowAlpha : (Modifier) -> Modifier {
    override fun invoke(thisConditional: Modifier): Modifier =
        Modifier.alpha(0.7f)
}
