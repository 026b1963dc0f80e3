/*
 * Lays out the auto-accept offer card inside a ConstraintLayout scope as a composable lambda
 * object that is called with a Composer and change flags. When not skipped, it writes
 * contentTracker, marks the composition source as content, resets the scope and creates six
 * references. It then places the icon, title, details row, actions row, dismiss icon and amount,
 * each tied to a sibling or the parent. After that group it remembers an
 * OfferCardConstraintSideEffect built from scope, start, end and channel, and records it to run
 * once the composition is applied.
 */
package com.garvotia.driver.autoaccept

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

import kotlinx.coroutines.channels.Channel

class OfferCardConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val offer: AutoAcceptBannerState.OfferDetails,
    private val onCloseButtonClicked: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed are masked first, so skipping happens only when they equal 2
        // and the composer is skipping: changed = 6 gives 6 and 3 = 2 and may skip, while changed
        // = 0 always recomposes.
        if (changed and 0b11 != 2 || !composer.skipping) {
            // OfferCardConstraintMeasurePolicy reads this same state, which ties this content pass
            // to measurement.
            contentTracker.value = Unit
            // Only Unknown is upgraded; any other source already set is left as it is.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Clearing the scope before createRefs lets this pass start from fresh references
            // rather than ones left from the last composition.
            scope.reset()
            // Must stay paired with endReplaceGroup below, or the composer's group structure is
            // unbalanced.
            composer.startReplaceGroup(1273209543)
            with(scope) {
                val (autoacceptIcon, titleText, offerDetails, container, amountText, dismissIcon) = scope.createRefs()
                Icon(
                    painterResource(id = R.drawable.icn_auto_accept),
                    contentDescription = "Auto accept icon",
                    modifier = Modifier
                        .testTag("Auto accept icon")
                        .size(24.dp)
                        .constrainAs(autoacceptIcon, OfferCardIconConstraint),
                    tint = CookbookTheme.colors.semantics.colorPrimary
                )
                // The title starts 8dp after the icon and ends 8dp before the amount;
                // fillToConstraints makes its width exactly that gap, so a wider amount leaves a
                // narrower title.
                Text(
                    text = offer.title,
                    modifier = Modifier.constrainAs(titleText) {
                        top.linkTo(autoacceptIcon.top)
                        start.linkTo(autoacceptIcon.end, margin = 8.dp)
                        end.linkTo(amountText.start, margin = 8.dp)
                        width = Dimension.fillToConstraints
                    },
                    color = CookbookTheme.colors.semantics.colorPrimary,
                    style = CookbookTheme.typography.headingH5
                )
                // The details row sits 4dp below the icon and shares the title's horizontal span,
                // so both columns line up.
                FlowRow(
                    modifier = Modifier.constrainAs(offerDetails) {
                        top.linkTo(autoacceptIcon.bottom, 4.dp)
                        start.linkTo(autoacceptIcon.end, margin = 8.dp)
                        end.linkTo(amountText.start, margin = 8.dp)
                        width = Dimension.fillToConstraints
                    },
                    horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing1),
                    content = OfferCardDetailsRowContent(offer),
                )
                // The actions row runs from the details' start to the amount's end, which makes it
                // wider than the rows above because it reaches under the amount.
                FlowRow(
                    modifier = Modifier.constrainAs(container) {
                        top.linkTo(offerDetails.bottom, 4.dp)
                        start.linkTo(offerDetails.start)
                        end.linkTo(amountText.end)
                        width = Dimension.fillToConstraints
                    },
                    horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
                    verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
                    content = OfferCardActionsRowContent(offer),
                )
                // The click uses a new interaction source and a null indication, so a tap shows no
                // indication and only calls onCloseButtonClicked.
                Icon(
                    painterResource(id = R.drawable.cookbook_icon_circle_x),
                    contentDescription = "Dismiss card icon",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(
                            MutableInteractionSource(),
                            null
                        ) { onCloseButtonClicked.invoke() }
                        .constrainAs(dismissIcon, OfferCardCloseButtonConstraint),
                    tint = CookbookTheme.colors.semantics.colorSecondary
                )
                // The amount is pinned to the parent's top-end, and the title and details rows end
                // at its start, so its width sets theirs.
                Text(
                    text = offer.amount,
                    modifier = Modifier.constrainAs(amountText) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                    style = CookbookTheme.typography.headingLarge,
                    color = CookbookTheme.colors.semantics.colorCelebration
                )
            }
            composer.endReplaceGroup()
            // The side effect is remembered and only recreated when the scope or channel instance changes.
            val sideEffectInvalid = composer.changedInstance(scope) or composer.changedInstance(channel)
            var sideEffect = composer.rememberedValue()
            // Empty is returned on the first composition, before any value has been remembered.
            if (sideEffectInvalid || sideEffect === Composer.Empty) {
                sideEffect = OfferCardConstraintSideEffect(
                    scope,
                    start,
                    end,
                    channel
                )
                composer.updateRememberedValue(sideEffect)
            }
            // rememberedValue is untyped, so the cast is needed; the recorded effect runs after
            // the composition is applied, not during this call.
            @Suppress("UNCHECKED_CAST")
            composer.recordSideEffect(sideEffect as () -> Unit)
        } else {
            // Reuses the previous output of this group without running the layout code.
            composer.skipToGroupEnd()
        }
    }
}
