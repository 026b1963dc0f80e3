package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.helpers.conditional
import kotlinx.coroutines.channels.Channel

/**
 * Content of one delivery step row in a ConstraintLayout scope; it also publishes the scope's
 * constraint set after composition.
 */
internal class DeliveryStepRowContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val deliveryStepData: DeliveryStepData,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source becomes Content; any other value already set is kept.
        if (compositionSource.value === androidx.constraintlayout.compose.CompositionSource.Unknown) {
            // Content is deprecated in the library, and this suppression silences that warning.
            @Suppress("DEPRECATION")
            androidx.constraintlayout.compose.CompositionSource.Content.also { compositionSource.value = it }
        }
        scope.run {
            // Reset the scope so references from an earlier composition start over before the card
            // declares new ones.
            reset()
            CookbookCard(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(CookbookSpacingRawValues.cookbookSpacing2)
                    .border(
                        1.dp,
                        CookbookTheme.colors.border,
                        CookbookTheme.shapes.roundedMedium
                    )
                    .conditional(
                        deliveryStepData.state != DeliveryStepState.SUCCESS,
                        remember(onClick) { DeliveryStepRowClickable(onClick) }
                    )
            ) {
                DeliveryStepRowBody(deliveryStepData)
            }
        }
        // SideEffect runs after each successful composition, once the body has declared its
        // constraints. Only scope and channel key the remembered callback, so different start or
        // end values passed later are not used.
        SideEffect(remember(scope, channel) { DeliveryStepRowSetConstraintSet(scope, start, end, channel) })
    }
}
