/*
 * Lays out the active digital card screen inside a ConstraintLayout scope as a reusable composable
 * content lambda. The screen shows a header, an info line, the card artwork with the masked card
 * number drawn over it, and a GPay badge. Each composition rebuilds the scope's references and
 * constraints. After composition it snapshots the resulting constraint set: the first snapshot
 * seeds the shared `start` and `end` states, and later snapshots go to `channel`. It shares
 * `scope`, `channel`, `start` and `end` with `InactiveCardSetCapture`, which captures snapshots
 * the same way.
 */
package com.garvotia.driver.neon.account.driverCard.digitalCard.view

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import kotlinx.coroutines.channels.Channel

internal class ActiveCardConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val last4: String
) : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only an unset source is switched to Content, so a source already recorded elsewhere is
        // left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the constraints from the previous pass before they are declared again below, so
        // recomposition does not stack old constraints on top of new ones.
        scope.reset()
        with(scope) {
            // Creates one reference for each of the five children, in the order they are declared
            // below.
            val (header, info, cardImage, cardNumber, gpayLogo) = scope.createRefs()
            Text(
                modifier = Modifier
                    .testTag("activeHeader")
                    .constrainAs(header) {
                        // Header, info and card image form a vertical chain from the parent's top,
                        // each placed below the one before it.
                        top.linkTo(parent.top, margin = CookbookSpacingRawValues.cookbookSpacing2)
                    },
                text = stringResource(id = R.string.driver_card_digital_card_active_header),
                style = CookbookTheme.typography.headingH5,
            )
            Text(
                modifier = Modifier
                    .testTag("activeInfo")
                    .constrainAs(info) {
                        top.linkTo(header.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
                    },
                text = stringResource(id = R.string.driver_card_digital_card_active_info),
                style = CookbookTheme.typography.copyBody,
            )
            Image(
                modifier = Modifier
                    .testTag("activeCard")
                    .constrainAs(cardImage) {
                        top.linkTo(info.bottom, margin = CookbookSpacingRawValues.cookbookSpacing6)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The width stretches between the parent's start and end, and the height
                        // then follows from the ratio. For example, a card 344dp wide is 344 × 28
                        // / 43 = 224dp tall.
                        width = Dimension.fillToConstraints
                        height = Dimension.ratio("43:28")
                    },
                painter = painterResource(id = R.drawable.active_driver_card),
                contentDescription = null,
            )
            Text(
                modifier = Modifier
                    .testTag("cardNumber")
                    .constrainAs(cardNumber) {
                        // Linking both top and bottom to the card centres the number vertically on
                        // the artwork, inset 28dp from the card's left edge.
                        top.linkTo(cardImage.top)
                        bottom.linkTo(cardImage.bottom)
                        start.linkTo(cardImage.start, margin = 28.dp)
                    },
                text = "•••• •••• •••• $last4",
                color = Color.White,
                fontSize = 24.sp,
                fontFamily = FontFamily.Monospace,
            )
            Image(
                modifier = Modifier
                    .testTag("gpayLogo")
                    .constrainAs(gpayLogo) {
                        // The badge sits below the card and is centred horizontally between the
                        // parent's edges.
                        top.linkTo(cardImage.bottom, margin = CookbookSpacingRawValues.cookbookSpacing4)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                painter = painterResource(id = R.drawable.gpay_added),
                contentDescription = null,
            )
        }
        // SideEffect runs only after a composition has been applied, so the snapshot reflects the
        // constraints declared above. Cloning the container keeps later `scope.reset()` calls from
        // altering a set that was already captured.
        SideEffect {
            // First pass seeds both states; later passes push the new set through the channel
            val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
            if (start.value != null && end.value != null) {
                // `trySend` does not suspend, and its result is not checked here.
                channel.trySend(rawConstraintSet)
            } else {
                start.value = rawConstraintSet
                end.value = start.value
            }
        }
    }
}
