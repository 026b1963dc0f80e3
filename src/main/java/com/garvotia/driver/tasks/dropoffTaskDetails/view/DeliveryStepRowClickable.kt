/*
 * Returns a fresh clickable modifier whose clicks run the given callback through
 * DeliveryStepRowOnClickAction, without chaining the incoming modifier.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

internal class DeliveryStepRowClickable(
    private val onClick: () -> Unit,
) : (Modifier) -> Modifier {
    override fun invoke(thisConditional: Modifier): Modifier =
        Modifier.clickable(
            onClick = DeliveryStepRowOnClickAction(onClick)
        )

}
