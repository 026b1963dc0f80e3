/*
 * Draws a 207 dp cropped picture with a rounded, danger-colored border, plus a 65 dp
 * danger-colored circle holding a white X icon near the parent's top-end corner. Both sit inside a
 * ConstraintLayout content scope. Each run of invoke sets the shared tracking state and resets the
 * scope. It then declares both children with the ConstrainStart and ConstrainEnd objects, and
 * finally registers a SideEffect. That effect snapshots the scope's constraints and either seeds
 * the shared start and end states or sends the snapshot through the channel.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import kotlinx.coroutines.channels.Channel

/**
 * The start and end states take the first constraint snapshot and the channel takes every later
 * one. The caller shares these states and the channel with whatever consumes them.
 */
internal class DontUseBedScannerImageConstraintLayout(
    private val contentTracker: MutableState<Any?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content, so a source that is already set is left as
        // it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the scope's state from the previous pass before the references and constraints
        // below are declared again.
        scope.reset()
        with(scope) {
            // The image reference is anchored top-start and the scannerImage reference is anchored
            // top-end, both against the parent.
            val (image, scannerImage) = createRefs()
            // The border is applied before the clip and uses a spacing6 corner radius, while the
            // clip uses spacing8. The test tag is the drawable's integer resource id turned into a
            // string.
            Image(
                painter = painterResource(id = R.drawable.snp_dont_use_bed_scanner),
                contentDescription = null,
                modifier = Modifier
                    .size(207.dp)
                    .border(
                        CookbookSpacingRawValues.cookbookSpacing2,
                        colorResource(id = R.color.cookbook_danger_normal),
                        RoundedCornerShape(CookbookSpacingRawValues.cookbookSpacing6)
                    )
                    .clip(RoundedCornerShape(CookbookSpacingRawValues.cookbookSpacing8))
                    .constrainAs(image, DontUseBedScannerImageConstrainStart)
                    .testTag(R.drawable.snp_dont_use_bed_scanner.toString()),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
                colorFilter = null
            )
            // The offset is spacing4 on x and minus spacing4 on y, so the circle shifts right and
            // up from its top-end anchor. Clipping to CircleShape before the rectangular
            // background is what makes the fill round.
            Box(
                modifier = Modifier
                    .offset(
                        CookbookSpacingRawValues.cookbookSpacing4,
                        -CookbookSpacingRawValues.cookbookSpacing4
                    )
                    .constrainAs(scannerImage, DontUseBedScannerImageConstrainEnd)
                    .size(65.dp)
                    .clip(CircleShape)
                    .background(
                        colorResource(id = R.color.cookbook_danger_normal),
                        RectangleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // SrcIn keeps the icon's alpha but paints every visible pixel white.
                Image(
                    painter = painterResource(id = R.drawable.cookbook_icon_x),
                    contentDescription = null,
                    modifier = Modifier.size(CookbookSpacingRawValues.cookbookSpacing12),
                    colorFilter = BlendModeColorFilter(
                        colorResource(id = R.color.cookbook_white),
                        BlendMode.SrcIn
                    )
                )
            }
        }
        // SideEffect runs only after a successful composition, so the snapshot sees the
        // constraints declared above. The remember call is keyed only on scope and channel.
        // Swapping the start or end states alone therefore keeps the old action and its old
        // states.
        SideEffect(
            remember(scope, channel) {
                DontUseBedScannerImageConstraintLayoutAction(scope, start, end, channel)
            }
        )
    }
}
