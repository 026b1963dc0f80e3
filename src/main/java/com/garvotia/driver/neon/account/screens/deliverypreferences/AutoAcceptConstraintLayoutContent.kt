/*
 * Lays out the auto-accept preference section inside a ConstraintLayout scope. The section has a
 * status line with a switch pinned to its right, a "how it works" header and subtitle, and three
 * rows, each a round dot beside a line of text. Every child gets a reference from the scope, and
 * its constraint lambda is remembered on the refs it reads. The bullet texts form a vertical
 * chain: each text sits below the previous one, and each dot aligns its top with its own text.
 * After composition, a SideEffect wraps the scope in a ConstraintSetForInlineDsl and hands it on,
 * either by seeding startState/endState or by sending it through channel.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.driver.R
import com.garvotia.localbookbook.compose.LocalCookbookSwitch

import kotlinx.coroutines.channels.Channel

@Composable
internal fun AutoAcceptConstraintLayoutContent(contentTracker: MutableState<Unit>, compositionSource: Ref<CompositionSource>, scope: ConstraintLayoutScope, channel: Channel<ConstraintSet>, startState: MutableState<ConstraintSet?>, endState: MutableState<ConstraintSet?>, statusText: AnnotatedString, state: AutoAcceptState, listener: AutoAcceptClickListener) {
    // Assigned on every composition; AutoAcceptMeasurePolicy reads this same state while
    // measuring, which ties its measure pass to recompositions of this content.
    contentTracker.value = Unit
    // Records Content as the source only while nothing has been recorded yet; any other value
    // already stored is left untouched.
    if (compositionSource.value === CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    // Clears what the scope built in the previous composition, so the createRefs calls below start
    // over and hand back a matching set of refs each time.
    scope.reset()
    // Each destructured component creates one ref from the scope, so this call yields four refs.
    val (statusTextRef, toggleRef, descriptionHeaderRef, descriptionSubtitleRef) = scope.createRefs()
    // Seven more refs, covering the three dots and their texts.
    val (bullet1Ref, bullet1TextRef, bullet2Ref, bullet2TextRef, bullet3Ref, bullet3TextRef, unusedRef) = scope.createRefs()
    val cookbookTheme = CookbookTheme
    val cookbookDimensions = CookbookDimensions
    val shape = CircleShape
    with(scope) {
        // Remembered on toggleRef, so the same lambda is reused while the ref is unchanged. Ending
        // at the toggle's start keeps the status text to the left of the switch.
        val constraintBlock: ConstrainScope.() -> Unit = remember(toggleRef) {
            {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(toggleRef.start)
            }
        }
        Text(text = statusText,
            modifier = Modifier
                .testTag("statusText")
                .constrainAs(statusTextRef, constrainBlock = constraintBlock),
            textAlign = TextAlign.Start,
            style = cookbookTheme.typography.copyBody)

        val isAutoAcceptEnabled = state.isAutoAcceptEnabled
        // Remembered on both listener and state, so a new state instance produces a new lambda
        // that reports that state together with the checked value.
        val onToggle: (Boolean) -> Unit = remember(key1 = listener, key2 = state) {
            { isChecked: Boolean -> listener.onAutoAcceptToggled(state, isChecked) }
        }
        // Linking both top and bottom to the status text centres the switch vertically on that
        // line, while its end is pinned to the parent's end.
        val constraintBlock2: ConstrainScope.() -> Unit = remember(statusTextRef) {
            {
                top.linkTo(statusTextRef.top)
                bottom.linkTo(statusTextRef.bottom)
                end.linkTo(parent.end)
            }
        }
        LocalCookbookSwitch(isAutoAcceptEnabled, onToggle, Modifier
            .testTag("toggle")
            .constrainAs(toggleRef, constrainBlock = constraintBlock2))

        val headerText = stringResource(R.string.auto_accept_preference_how_it_works)
        // The header starts below the status text, not below the switch.
        val constraintBlock3: ConstrainScope.() -> Unit = remember(statusTextRef) {
            {
                top.linkTo(statusTextRef.bottom)
                start.linkTo(parent.start)
            }
        }
        Text(text = headerText,
            modifier = Modifier
                .testTag("descriptionHeader")
                .constrainAs(descriptionHeaderRef, constrainBlock = constraintBlock3),
            textAlign = TextAlign.Start,
            style = cookbookTheme.typography.headingH6)
        val subtitleText = stringResource(R.string.auto_accept_preference_how_it_works_subtitle)
        // The subtitle sits directly below the header, at the parent's start.
        val constraintBlock4: ConstrainScope.() -> Unit = remember(descriptionHeaderRef) {
            {
                top.linkTo(descriptionHeaderRef.bottom)
                start.linkTo(parent.start)
            }
        }
        Text(text = subtitleText,
            modifier = Modifier
                .testTag("descriptionSubtitle")
                .constrainAs(descriptionSubtitleRef, constrainBlock = constraintBlock4),
            textAlign = TextAlign.Start,
            style = cookbookTheme.typography.copyBody)
        // The dot's top matches the top of its text, and its start matches the subtitle's start.
        // This forward reference works because every ref was created before any child.
        val constraintBlock5: ConstrainScope.() -> Unit = remember(bullet1TextRef, descriptionSubtitleRef) {
            {
                top.linkTo(bullet1TextRef.top)
                start.linkTo(descriptionSubtitleRef.start)
            }
        }
        // Square, sized from dimension_4.elevation, and clipped to a circle. Because the clip
        // already rounds the dot, the rectangle background shows only as a filled circle.
        Box(modifier = Modifier
            .testTag("bullet1")
            .constrainAs(bullet1Ref, constrainBlock = constraintBlock5)
            .size(cookbookDimensions.dimension_4.elevation)
            .aspectRatio(1.0f)
            .clip(shape)
            .background(color = cookbookTheme.colors.text.normal.primary, shape = RectangleShape))
        val point1Text = stringResource(R.string.auto_accept_preference_how_it_works_point1)
        // The first text goes under the subtitle and to the right of its dot; rows two and three
        // follow the same pattern.
        val constraintBlock6: ConstrainScope.() -> Unit = remember(descriptionSubtitleRef, bullet1Ref) {
            {
                top.linkTo(descriptionSubtitleRef.bottom)
                start.linkTo(bullet1Ref.end)
            }
        }
        Text(text = point1Text,
            modifier = Modifier
                .testTag("bullet1text")
                .constrainAs(bullet1TextRef, constrainBlock = constraintBlock6),
            textAlign = TextAlign.Start,
            style = cookbookTheme.typography.copyBody)
        val constraintBlock7: ConstrainScope.() -> Unit = remember(bullet2TextRef, descriptionSubtitleRef) {
            {
                top.linkTo(bullet2TextRef.top)
                start.linkTo(descriptionSubtitleRef.start)
            }
        }
        Box(modifier = Modifier
            .testTag("bullet2")
            .constrainAs(bullet2Ref, constrainBlock = constraintBlock7)
            .size(cookbookDimensions.dimension_4.elevation)
            .aspectRatio(1.0f)
            .clip(shape)
            .background(color = cookbookTheme.colors.text.normal.primary, shape = RectangleShape))
        val point2Text = stringResource(R.string.auto_accept_preference_how_it_works_point2)
        // Links below the first text instead of below the subtitle, which is what chains the rows
        // downward.
        val constraintBlock8: ConstrainScope.() -> Unit = remember(bullet1TextRef, bullet2Ref) {
            {
                top.linkTo(bullet1TextRef.bottom)
                start.linkTo(bullet2Ref.end)
            }
        }
        Text(text = point2Text,
            modifier = Modifier
                .testTag("bullet2text")
                .constrainAs(bullet2TextRef, constrainBlock = constraintBlock8),
            textAlign = TextAlign.Start,
            style = cookbookTheme.typography.copyBody)
        val constraintBlock9: ConstrainScope.() -> Unit = remember(bullet3TextRef, descriptionSubtitleRef) {
            {
                top.linkTo(bullet3TextRef.top)
                start.linkTo(descriptionSubtitleRef.start)
            }
        }
        Box(modifier = Modifier
            .testTag("bullet3")
            .constrainAs(bullet3Ref, constrainBlock = constraintBlock9)
            .size(cookbookDimensions.dimension_4.elevation)
            .aspectRatio(1.0f)
            .clip(shape)
            .background(color = cookbookTheme.colors.text.normal.primary, shape = RectangleShape))
        val point3Text = stringResource(R.string.auto_accept_preference_how_it_works_point3)
        // Third link in the chain: this text sits below the second text.
        val constraintBlock10: ConstrainScope.() -> Unit = remember(bullet2TextRef, bullet3Ref) {
            {
                top.linkTo(bullet2TextRef.bottom)
                start.linkTo(bullet3Ref.end)
            }
        }
        Text(text = point3Text,
            modifier = Modifier
                .testTag("bullet3text")
                .constrainAs(bullet3TextRef, constrainBlock = constraintBlock10),
            textAlign = TextAlign.Start,
            style = cookbookTheme.typography.copyBody)
    }
    // Publishes the freshly built constraints: the first set seeds both states, later ones go to the channel
    val updateConstraintSets: () -> Unit = remember(key1 = scope, key2 = channel) {
        {
            // Wraps the scope, which holds the constraint lambdas registered through constrainAs
            // in this composition.
            val newConstraintSet = ConstraintSetForInlineDsl(scope)
            // If either state is still null, both are set to the same set, so start and end begin
            // identical.
            if (startState.value == null || endState.value == null) {
                startState.value = newConstraintSet
                endState.value = newConstraintSet
            } else {
                // trySend returns without suspending, so it can be called from inside the side
                // effect; the set is consumed elsewhere through channel.
                channel.trySend(newConstraintSet)
            }
        }
    }
    // SideEffect runs after each successful composition, so every constrainAs call above has
    // already registered its constraints when the set is built.
    SideEffect(effect = updateConstraintSets)
}
