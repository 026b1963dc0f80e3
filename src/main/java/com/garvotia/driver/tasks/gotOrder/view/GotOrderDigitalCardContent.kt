/*
 * Fills a ConstraintLayoutScope with the digital card section: an info text, a wallet icon, a
 * two-line debit and PIN text, an "or" separator and a swipe hint. It writes contentTracker, which
 * GotOrderDigitalCardMeasurePolicy reads while measuring, so every pass here also makes that
 * measurement run again. Each pass resets the scope, creates fresh refs and a centre guideline,
 * and gives each child a remembered constraint block that is rebuilt only when the refs it uses
 * change. After composition, a remembered GotOrderDigitalCardSideEffect receives the scope, the
 * start and end states and the channel.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.driver.R
import kotlinx.coroutines.channels.Channel

/**
 * Constraint layout content of the "pay for order with digital card" section:
 * info text, wallet icon, debit/PIN text, "or" separator and swipe hint.
 */
internal class GotOrderDigitalCardContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing Unit still counts as a state write, so readers of contentTracker are told the
        // content has changed on every invocation.
        contentTracker.value = Unit
        // Only an Unknown source becomes Content here; a source already set to something else
        // stays as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the refs and helpers from the previous pass, so the createRefs call below
        // rebuilds the same five refs instead of adding more.
        scope.reset()
        with(scope) {
            // The five refs are bound by position, one for each child composed below in the same
            // order.
            val (information, expandedIcon, debit, textOr, swipe) = createRefs()
            // Placed at 0.5 of the width from the start edge; the icon and debit constraints use
            // it to split the row into halves.
            val guideline = createGuidelineFromStart(0.5f)

            Text(
                text = stringResource(id = R.string.got_order_digital_wallet_info),
                modifier = Modifier
                    .testTag("payForOrderWithCardInfoText")
                    .constrainAs(
                        ref = information,
                        constrainBlock = remember { PayForOrderCardInfoConstraint }
                    ),
                style = CookbookTheme.typography.copyBody,
            )

            // The icon's constraints depend on the guideline and the info text ref, so a new block
            // is built only when either of them changes.
            Image(
                modifier = Modifier
                    .testTag("payForOrderWithCardExpandedIcon")
                    .constrainAs(
                        ref = expandedIcon,
                        constrainBlock = remember(guideline, information) {
                            PayForOrderExpandedIconConstraint(
                                guideline = guideline,
                                information = information
                            )
                        }
                    ),
                painter = painterResource(id = R.drawable.icn_uco_digital_wallet),
                contentDescription = null,
            )

            // Builds "debit", a newline, then "PIN" inside a span with the primary text colour;
            // the single Text below then shows both lines.
            val text = with(AnnotatedString.Builder()) {
                val context = LocalContext.current
                append(context.getString(R.string.got_order_debit))
                append("\n")
                withStyle(
                    style = SpanStyle(color = CookbookTheme.colors.text.normal.primary)
                ) {
                    append(context.getString(R.string.got_order_pin))
                }
                toAnnotatedString()
            }

            // The span colour and this Text colour are both primary, so the two lines look the
            // same while keeping their separate styling hooks.
            Text(
                modifier = Modifier
                    .testTag("payForOrderWithCardDebit")
                    .constrainAs(
                        ref = debit,
                        constrainBlock = remember(guideline, expandedIcon) {
                            PayForOrderDebitConstraint(
                                guideline = guideline,
                                expandedIcon = expandedIcon
                            )
                        }
                    ),
                text = text,
                style = CookbookTheme.typography.headingH3,
                color = CookbookTheme.colors.text.normal.primary
            )

            // Placed only against the wallet icon, with no guideline, so it moves whenever the
            // icon moves.
            Text(
                modifier = Modifier
                    .testTag("payForOrderWithCardOr")
                    .constrainAs(
                        ref = textOr,
                        constrainBlock = remember(expandedIcon) {
                            PayForOrderOrConstraint(
                                expandedIcon = expandedIcon
                            )
                        }
                    ),
                text = stringResource(id = R.string.got_order_or),
                style = CookbookTheme.typography.headingLarge,
                color = CookbookTheme.colors.lines.normal.dark
            )

            // Keyed only on textOr, so the swipe hint always sits relative to the separator.
            Text(
                modifier = Modifier
                    .testTag("payForOrderWithCardSwipe")
                    .constrainAs(
                        ref = swipe,
                        constrainBlock = remember(textOr) {
                            PayForOrderSwipeConstraint(
                                textOr = textOr
                            )
                        }
                    ),
                text = stringResource(id = R.string.got_order_swipe_driver_card),
                style = CookbookTheme.typography.headingH3,
                color = CookbookTheme.colors.text.normal.primary
            )
        }
        // SideEffect runs after every successful composition; the effect object is recreated only
        // when scope or channel changes, keeping the start and end states it received then.
        SideEffect(
            effect = remember(scope, channel) {
                GotOrderDigitalCardSideEffect(
                    scope = scope,
                    start = start,
                    end = end,
                    channel = channel
                )
            }
        )
    }
}
