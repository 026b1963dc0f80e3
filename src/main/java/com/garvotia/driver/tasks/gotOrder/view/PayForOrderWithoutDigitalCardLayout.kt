package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Draws the pay-for-order content inside a caller-owned ConstraintLayoutScope, rebuilding its refs
 * on each composition and reporting helper changes through onHelpersChanged.
 */
class PayForOrderWithoutDigitalCardLayout(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val listener: ComposeIntentListener
) {

    @Composable
    operator fun invoke() {
        // Writing the shared tracker on every composition tells whatever reads it that the content
        // was recomposed.
        contentTracker.value = Unit
        // Taken before reset so the helpers created below can be compared with the previous
        // composition's.
        val scopeKey = scope.helpersHashCode
        // Clears earlier refs and helpers, so the createRefs and guideline calls below start fresh
        // instead of piling up.
        scope.reset()

        with(scope) {
            val (info, icon, swipeLabel, or, button) = scope.createRefs()
            // Vertical guideline at 50% of the width; the icon and swipe label are placed against
            // it.
            val verticalHint = scope.createGuidelineFromStart(0.5f)
            Text(
                modifier = Modifier.testTag("payForOrderInfo")
                    .constrainAs(info, remember { PayForOrderInfoConstraints }),
                text = stringResource(R.string.got_order_swipe_driver_info),
                style = CookbookTheme.typography.copyBody,
            )

            Image(
                painter = painterResource(R.drawable.icn_uco_kiosk_and_card),
                modifier = Modifier.size(90.dp).testTag("payForOrderExpandedIcon")
                    .constrainAs(icon, remember(verticalHint, info) {
                        // Keyed on the refs it uses, so the constraint block is rebuilt only when
                        // those refs change.
                        PayForOrderIconConstraints(verticalHint, info)
                    }),
                contentDescription = null,
            )

            Text(
                modifier = Modifier.testTag("payForOrderSwipeLabel")
                    .constrainAs(swipeLabel, remember(verticalHint, icon) {
                        PayForOrderSwipeLabelConstraints(verticalHint, icon)
                    }),
                text = stringResource(R.string.got_order_swipe_driver_card_label),
                style = CookbookTheme.typography.headingH3,
                color = CookbookTheme.colors.text.normal.primary
            )

            Text(
                modifier = Modifier.testTag("payForOrderOr")
                    .constrainAs(or, remember(icon) {
                        PayForOrderOrConstraints(icon)
                    }),
                text = stringResource(R.string.got_order_or),
                style = CookbookTheme.typography.headingLarge,
                color = CookbookTheme.colors.lines.normal.dark,
            )

            val secondaryAppearance = ButtonFlavor.Interactive.secondaryAppearance
            val buttonModifier = Modifier.fillMaxWidth(1f).padding(CookbookSpacingRawValues.cookbookSpacing4)
            val buttonConstraints = remember(or) { PayForOrderButtonConstraints(or) }
            // Keyed on listener so the click intent keeps targeting the current listener.
            val buttonIntent = remember(listener) { PayForOrderButtonClick(listener) }
            LocalCookbookButton(
                buttonIntent,
                "TODO",
                buttonModifier.constrainAs(button, buttonConstraints),
                appearance = secondaryAppearance
            ) {
            }
        }

        // A changed hash means the guidelines or other helpers differ from last time.
        if (scope.helpersHashCode != scopeKey) {
            // Deferred until composition is applied, so the caller's state is not changed
            // mid-composition.
            SideEffect { onHelpersChanged() }
        }
    }
}
