/*
 * Builds the contents of the pay-for-order constraint layout: an info text, a 90 dp icon, a swipe
 * label, an "or" text and a full-width button, each placed through a ref from the shared outer
 * scope. invoke runs as a composable body. It writes contentTracker and resets outerScope before
 * any ref is created, so measurement that reads the tracker runs again against fresh refs. Each
 * constraint block and the click handler are remembered and rebuilt only when the refs, guideline
 * or listener they capture change. After the children's group closes, a remembered effect built
 * from outerScope, startState, endState and outerChannel is recorded to run once the composition
 * is applied.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.foundation.Image
import com.garvotia.cookbook.compose.components.secondaryAppearance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

import kotlin.jvm.functions.Function2

import kotlinx.coroutines.channels.Channel

/**
 * Composable body passed as a two-argument function. The fields are state and scope objects shared
 * with the surrounding layout: the tracker and compositionSource are written here, and outerScope
 * supplies the refs and guideline.
 */
internal class PayForOrderConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val outerScope: ConstraintLayoutScope,
    private val outerChannel: Channel<Any?>,
    private val startState: MutableState<Boolean>,
    private val endState: MutableState<Boolean>,
    private val listener: ComposeIntentListener?
) : Function2<Composer, Int, Unit> {

    /**
     * changed carries the caller's change bits. The composer drives every remember slot below, so
     * slot reads and writes must happen in the same order on every pass.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip only when the caller reports unchanged inputs and the composer allows skipping
        if ((changed and 3) != 2 || !composer.skipping) {
            // Writing the tracker invalidates whatever reads it, such as a measure policy that
            // reads contentTracker.value, so new content is followed by a new measurement.
            contentTracker.value = Unit
            // Only an Unknown source is switched to Content; a source already set to another value
            // is left as it is.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Reset the scope before createRefs so each pass starts ref and helper allocation over
            // rather than adding to the previous pass's set.
            outerScope.reset()
            val scope = outerScope
            // The group wraps all five children and closes at endReplaceGroup, so the effect's
            // remembered slot below sits outside it.
            composer.startReplaceGroup(1616784057)
            val (infoRef, iconRef, swipeLabelRef, orRef, buttonRef) = scope.createRefs()
            // Vertical guideline at half the width from the start edge: in a 360 dp wide layout it
            // sits at 180 dp. The icon and swipe label constraints capture it.
            val guideline = scope.createGuidelineFromStart(0.5f)
            val infoText = stringResource(R.string.got_order_swipe_driver_info, composer, 0)
            val infoStyle = CookbookTheme.getTypography(composer, CookbookTheme.stable).copyBody
            // The info constraint block captures nothing, so one shared instance is stored on the
            // first pass, when the slot is still Empty, and reused afterwards.
            var infoConstraints = composer.rememberedValue()
            if (infoConstraints === Composer.Empty) {
                infoConstraints = `GotOrderScreenKt$PayForOrderWithoutDigitalCard$1$1$1$1`.INSTANCE
                composer.updateRememberedValue(infoConstraints)
            }
            Text(
                text = infoText,
                modifier = with(scope) {
                    Modifier.testTag("payForOrderInfo")
                        .constrainAs(infoRef, infoConstraints as ConstrainScope.() -> Unit)
                },
                color = Color.Unspecified,
                fontSize = TextUnit.Unspecified,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = TextUnit.Unspecified,
                textDecoration = null,
                textAlign = null,
                lineHeight = TextUnit.Unspecified,
                overflow = TextOverflow.Clip,
                softWrap = false,
        maxLines = Int.MAX_VALUE,
                minLines = 1,
                onTextLayout = null,
                style = infoStyle,
                composer,
                0,
                0,
                65532
            )
            val iconPainter = painterResource(R.drawable.icn_uco_kiosk_and_card, composer, 6)
            // Uses `or` rather than `||` so both changed calls always run; each call consumes a
            // slot, and skipping the second would shift every later slot read.
            val iconChanged = composer.changed(guideline) or composer.changed(infoRef)
            var iconConstraints = composer.rememberedValue()
            // Rebuilds the block when the guideline or infoRef differs from the last pass, or on
            // the first pass when nothing has been remembered yet.
            if (iconChanged || iconConstraints === Composer.Empty) {
                iconConstraints = `GotOrderScreenKt$PayForOrderWithoutDigitalCard$1$1$2$1`(guideline, infoRef)
                composer.updateRememberedValue(iconConstraints)
            }
            // Fixed 90 dp square, with the painter fitted and centred inside it and no content
            // description.
            Image(
                painter = iconPainter,
                contentDescription = null,
                modifier = with(scope) {
                    Modifier.size(90.dp)
                        .testTag("payForOrderExpandedIcon")
                        .constrainAs(iconRef, iconConstraints as ConstrainScope.() -> Unit)
                },
                alignment = Alignment.Companion.Center,
                contentScale = ContentScale.Companion.Fit,
                alpha = 1.0f,
                colorFilter = null,
                composer,
                48,
                120
            )
            val swipeLabelText = stringResource(
                R.string.got_order_swipe_driver_card_label,
                composer,
                0
            )
            val swipeLabelStyle = CookbookTheme.getTypography(composer, CookbookTheme.stable).headingH3
            val swipeLabelColor = CookbookTheme.getColors(composer, CookbookTheme.stable).chromeAndIcons.inverse.dark
            // The swipe label block depends on the guideline and iconRef; a change in either one
            // rebuilds it, using the same both-calls pattern as the icon.
            val swipeLabelChanged = composer.changed(guideline) or composer.changed(iconRef)
            var swipeLabelConstraints = composer.rememberedValue()
            if (swipeLabelChanged || swipeLabelConstraints === Composer.Empty) {
                swipeLabelConstraints = `GotOrderScreenKt$PayForOrderWithoutDigitalCard$1$1$3$1`(guideline, iconRef)
                composer.updateRememberedValue(swipeLabelConstraints)
            }
            Text(
                text = swipeLabelText,
                modifier = with(scope) {
                    Modifier.testTag("payForOrderSwipeLabel")
                        .constrainAs(swipeLabelRef, swipeLabelConstraints as ConstrainScope.() -> Unit)
                },
                color = swipeLabelColor,
                fontSize = TextUnit.Unspecified,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = TextUnit.Unspecified,
                textDecoration = null,
                textAlign = null,
                lineHeight = TextUnit.Unspecified,
                overflow = TextOverflow.Clip,
                softWrap = false,
        maxLines = Int.MAX_VALUE,
                minLines = 1,
                onTextLayout = null,
                style = swipeLabelStyle,
                composer,
                0,
                0,
                65528
            )
            val orText = stringResource(R.string.got_order_or, composer, 0)
            val orStyle = CookbookTheme.getTypography(composer, CookbookTheme.stable).headingLarge
            val orColor = CookbookTheme.getColors(composer, CookbookTheme.stable).lines.normal.dark
            // The "or" text is constrained only against iconRef, so that ref is its only key.
            val orChanged = composer.changed(iconRef)
            var orConstraints = composer.rememberedValue()
            if (orChanged || orConstraints === Composer.Empty) {
                orConstraints = `GotOrderScreenKt$PayForOrderWithoutDigitalCard$1$1$4$1`(iconRef)
                composer.updateRememberedValue(orConstraints)
            }
            Text(
                text = orText,
                modifier = with(scope) {
                    Modifier.testTag("payForOrderOr")
                        .constrainAs(orRef, orConstraints as ConstrainScope.() -> Unit)
                },
                color = orColor,
                fontSize = TextUnit.Unspecified,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = TextUnit.Unspecified,
                textDecoration = null,
                textAlign = null,
                lineHeight = TextUnit.Unspecified,
                overflow = TextOverflow.Clip,
                softWrap = false,
        maxLines = Int.MAX_VALUE,
                minLines = 1,
                onTextLayout = null,
                style = orStyle,
                composer,
                0,
                0,
                65528
            )
            val secondaryAppearance =
                ButtonFlavor.Interactive.secondaryAppearance
            // The button fills the full available width and gets cookbookSpacing4 padding before
            // its constraints are applied.
            val buttonModifier =
                Modifier.fillMaxWidth(1.0f).padding(CookbookSpacingRawValues.cookbookSpacing4)
            // The button block captures only orRef, so the button's position follows the "or"
            // text.
            val buttonChanged = composer.changed(orRef)
            var buttonConstraints = composer.rememberedValue()
            if (buttonChanged || buttonConstraints === Composer.Empty) {
                buttonConstraints = `GotOrderScreenKt$PayForOrderWithoutDigitalCard$1$1$5$1`(orRef)
                composer.updateRememberedValue(buttonConstraints)
            }
            // constrainAs is only available inside the constraint layout scope, so the modifier is
            // finished within with(scope).
            val constrainedButtonModifier = with(scope) {
                buttonModifier.constrainAs(buttonRef, buttonConstraints as ConstrainScope.() -> Unit)
            }
            // changedInstance compares by identity, so passing a new listener object rebuilds the
            // click handler even if it behaves the same. A null listener is still captured as it
            // is.
            val listenerChanged = composer.changedInstance(listener)
            var onClick = composer.rememberedValue()
            if (listenerChanged || onClick === Composer.Empty) {
                onClick = `GotOrderScreenKt$PayForOrderWithoutDigitalCard$1$1$6$1`(listener)
                composer.updateRememberedValue(onClick)
            }
            // Secondary interactive appearance. The button content comes from a shared singleton
            // lambda rather than being rebuilt on each pass.
            LocalCookbookButton(
                onClick as () -> Unit,
                "TODO",
                constrainedButtonModifier,
                null,
                secondaryAppearance,
                false,
                null,
                `ComposableSingletons$GotOrderScreenKt`.`lambda$534900382`,
                composer,
                12582960,
                104
            )
            // Closes the children group opened above, before the effect slot is read.
            composer.endReplaceGroup()
            // The effect is keyed only on the identity of outerScope and outerChannel; replacing
            // only startState or endState does not rebuild it.
            val effectChanged = composer.changedInstance(outerScope) or composer.changedInstance(outerChannel)
            var effect = composer.rememberedValue()
            if (effectChanged || effect === Composer.Empty) {
                effect = PayForOrderConstraintLayoutEffect(
                    outerScope,
                    startState,
                    endState,
                    outerChannel
                )
                composer.updateRememberedValue(effect)
            }
            // Recorded on every pass that reaches here, so the effect runs after each applied
            // composition, not only the first.
            composer.recordSideEffect(effect as () -> Unit)
        } else {
            // On a skipped pass the previous children, constraints and effect stay as they were.
            composer.skipToGroupEnd()
        }
    }
}
