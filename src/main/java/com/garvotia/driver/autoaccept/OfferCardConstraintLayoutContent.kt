/*
 * Builds the offer card's six children inside a ConstraintLayoutScope supplied by the caller, each
 * time the instance is invoked as a composable. Invoke marks the shared tracker, records the
 * scope's helper hash and resets the scope. It then creates references, attaches each child with a
 * remembered constraint block, and reports changed helpers through onHelpersChanged after
 * composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garvotia.driver.autoaccept

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

/**
 * ConstraintLayout content for the offer card.
 */
class OfferCardConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val offer: AutoAcceptBannerState.OfferDetails,
    private val onCloseButtonClicked: () -> Unit,
) {
    /**
     * Generates the layout and content of the offer card.
     */
    @Composable
    operator fun invoke() {
        // Writing the tracker on every invocation records a state change that any reader of
        // contentTracker can use to notice that this content was recomposed.
        contentTracker.value = Unit
        with(scope) {
            // Read before reset() so that the comparison at the end can tell whether this pass
            // produced different helpers than the previous one.
            val loadTracker = helpersHashCode
            // Clears the scope's previous definitions so this pass defines its references and
            // constraints anew.
            reset()

            // The references depend on one another below: amount's constraints use close, title
            // and tags use icon and amount, and actions use tags and amount.
            val (icon, title, tags, actions, amount, close) = createRefs()

            // Its constraint block is remembered without keys, so it is created once and then
            // reused across recompositions.
            Icon(
                painter = painterResource(id = R.drawable.icn_auto_accept),
                contentDescription = "Auto accept icon",
                modifier = Modifier
                    .testTag("Auto accept icon")
                    .size(24.dp)
                    .constrainAs(icon, remember { ConstrainTopAndStart }),
                tint = CookbookTheme.colors.semantics.colorPrimary,
            )
            // The remember keys rebuild this constraint block only when the icon or amount
            // reference changes.
            Text(
                modifier = Modifier
                    .constrainAs(title, remember(icon, amount) { ConstrainTitleAndAmount(icon, amount) }),
                text = offer.title,
                color = CookbookTheme.colors.semantics.colorPrimary,
                style = CookbookTheme.typography.headingH5,
            )
            FlowRow(
                modifier = Modifier
                    .constrainAs(tags, remember(icon, amount) { OfferCardTitleConstraints(icon, amount) }),
                horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing1),
                content = { OfferCardMetadataContent(offer) }
            )
            // Unlike the metadata row, this row also spaces wrapped lines vertically, and it uses
            // the larger spacing step on both axes.
            FlowRow(
                modifier = Modifier
                    .constrainAs(actions, remember(tags, amount) { OfferCardMetaRowConstraints(tags, amount) }),
                horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
                verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
                content = { OfferCardTagsContent(offer) }
            )
            // With indication = null, a tap shows no press feedback and only calls
            // onCloseButtonClicked.
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = onCloseButtonClicked
                    )
                    .constrainAs(close, remember { OfferCardFrameConstraints }),
                painter = painterResource(id = R.drawable.cookbook_icon_circle_x),
                contentDescription = "Dismiss card icon",
                tint = CookbookTheme.colors.semantics.colorSecondary,
            )
            // Positioned relative to the close icon, so its constraint block is rebuilt only when
            // that reference changes.
            Text(
                modifier = Modifier
                    .constrainAs(amount, remember(close) { OfferCardCenterConstraints(close) }),
                text = offer.amount,
                color = CookbookTheme.colors.semantics.colorCelebration,
                style = CookbookTheme.typography.headingLarge,
            )

            // Helper changes update state, so they are reported after composition.
            if (loadTracker != helpersHashCode) {
                // SideEffect runs onHelpersChanged once the current composition has been applied,
                // not while it is still running.
                SideEffect(onHelpersChanged)
            }
        }
    }
}
