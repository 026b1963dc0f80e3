@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.driver.R

/**
 * Composable content for the digital card payment block; each invoke lays out five children on the
 * shared ConstraintLayout scope.
 */
class PayForOrderWithDigitalCardContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Writing the state on every invoke lets observers of contentTracker tell that this
        // content was recomposed.
        contentTracker.value = Unit // Mark the content as recomposed
        // Read before reset, so the value can be compared with the helpers this pass creates.
        val helpersHashCode = scope.helpersHashCode
        // Clears refs and helpers from the previous pass, so createRefs and the guideline start
        // fresh each time.
        scope.reset()
        val constraintLayoutContent = @Composable {
            // Organize layout references
            val constraintRefs = scope.createRefs()
            // The five names take refs in order; each must be used by exactly one child below.
            val (payForOrderWithCardInfoText,
                payForOrderWithCardExpandedIcon,
                payForOrderWithCardDebit,
                payForOrderWithCardOr,
                payForOrderWithCardSwipe) = constraintRefs

            // Set up constraint grid line
            val centerGuideline = scope.createGuidelineFromStart(.50f)

            // Anchored to the parent's top-left; every other child hangs off this text directly or
            // through the icon.
            Text(
                stringResource(R.string.got_order_digital_wallet_info),
                modifier = with(scope) { Modifier.testTag("payForOrderWithCardInfoText").constrainAs(payForOrderWithCardInfoText, ParentStartTopConstraint) },
                style = CookbookTheme.typography.copyBody
            )
            // The icon sits left of the 50% guideline and the debit text sits right of it,
            // splitting the row in half.
            Image(
                painter = painterResource(R.drawable.icn_uco_digital_wallet),
                contentDescription = null,
                modifier = with(scope) {
                    Modifier.testTag("payForOrderWithCardExpandedIcon")
                        .constrainAs(payForOrderWithCardExpandedIcon, InfoTextConstraint(centerGuideline, payForOrderWithCardInfoText))
                }
            )
            Text(
                buildAnnotatedString {
                    append(LocalContext.current.getString(R.string.got_order_debit))
                    append("\n")
                    // Only the PIN line gets the body text color; the debit line keeps the heading
                    // color set on the Text.
                    withStyle(
                        SpanStyle(
                            color = CookbookTheme.colors.text.normal.primary
                        )
                    ) {
                        append(LocalContext.current.getString(R.string.got_order_pin))
                    }
                },
                modifier = with(scope) {
                    Modifier.testTag("payForOrderWithCardDebit")
                        .constrainAs(payForOrderWithCardDebit, IconConstraint(centerGuideline, payForOrderWithCardExpandedIcon))
                },
                color = CookbookTheme.colors.text.normal.primary,
                style = CookbookTheme.typography.headingH3
            )
            // Centered across the whole parent and placed below the icon, so it ignores the
            // guideline.
            Text(
                stringResource(R.string.got_order_or),
                modifier = with(scope) {
                    Modifier.testTag("payForOrderWithCardOr")
                        .constrainAs(payForOrderWithCardOr, IconBelowConstraint(payForOrderWithCardExpandedIcon))
                },
                color = CookbookTheme.colors.lines.normal.dark,
                style = CookbookTheme.typography.headingLarge
            )
            Text(
                stringResource(R.string.got_order_swipe_driver_card),
                modifier = with(scope) {
                    Modifier.testTag("payForOrderWithCardSwipe")
                        .constrainAs(payForOrderWithCardSwipe, OrTextConstraint(payForOrderWithCardOr))
                },
                color = CookbookTheme.colors.text.normal.primary,
                style = CookbookTheme.typography.headingH3
            )

            // Invalidate layout when helpers changed
            if (scope.helpersHashCode != helpersHashCode) {
                // SideEffect runs onHelpersChanged only after this composition is applied, not
                // while it is still running.
                SideEffect(onHelpersChanged)
            }
        }

        // Runs the content at once within this invoke, so refs and helpers are created on the same
        // scope pass.
        constraintLayoutContent.invoke()
    }
}
