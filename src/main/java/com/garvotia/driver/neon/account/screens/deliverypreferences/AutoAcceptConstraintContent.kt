/*
 * Builds the auto-accept preference content inside a ConstraintLayoutScope supplied by the caller:
 * a status text paired with a switch, a heading, a subtitle, and three bullet points, each made of
 * a circular marker and a text. Every recomposition writes the tracker state, reads the scope's
 * helpers hash, resets the scope, creates fresh references, and then attaches each child with
 * constrainAs. The constrainAs lambdas name sibling references, so all references must exist
 * before the first child is emitted. The switch reports changes through the handler built from the
 * listener and the current state. When the helpers hash differs after the children are
 * constrained, onHelpersChanged is registered as a SideEffect, so it runs only once that
 * composition has been applied.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.driver.R
import com.garvotia.localbookbook.compose.LocalCookbookSwitch

/**
 * Content of the auto-accept screen's ConstraintLayout, laid out again on every recomposition.
 */
@Composable
internal fun AutoAcceptConstraintContent(
    contentTracker: MutableState<Any?>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    statusText: AnnotatedString,
    state: AutoAcceptState,
    listener: AutoAcceptClickListener
) {
    // Mark the content as recomposed so that ConstraintLayout measures it again
    contentTracker.value = Unit
    // Order matters here: the hash is read before reset() clears the scope, so it holds the value
    // left by the previous pass. The references are then created anew, so no reference from an
    // earlier pass is reused.
    scope.apply {
        // Helpers are items such as barriers, guidelines or chains created through the scope.
        // Their combined hash changes when the set built during a pass differs, which is what the
        // check at the end detects.
        val helpersHashCode = scope.helpersHashCode // Record current helpers
        reset()

        // create refs
        val (statusTextRef, toggleRef, headerRef, subtitleRef) = createRefs()
        // The bullet references link to one another. Each marker is constrained against its own
        // text and the subtitle. The first text is constrained against the subtitle and its
        // marker, and each later text against the previous text and its own marker. Removing or
        // reordering a bullet therefore means updating the constraint arguments of the bullet
        // after it.
        val (bullet1Ref, bullet1TextRef, bullet2Ref, bullet2TextRef, bullet3Ref, bullet3TextRef, _) = createRefs()

        /**
         * Auto-accept status text at the top of the screen
         */
        Text(
            statusText,
            Modifier
                .testTag("statusText")
                .constrainAs(statusTextRef) { StatusTextConstraint(toggleRef) }
            , textAlign = TextAlign.Start
            , style = CookbookTheme.typography.copyBody
        )

        /**
         * Toggle switch next to the status text
         */
        LocalCookbookSwitch(
            checked = state.isAutoAcceptEnabled,
            onCheckedChange = ToggleChangeHandler(listener, state),
            Modifier
                .testTag("toggle")
                .constrainAs(toggleRef) { ToggleConstraint(statusTextRef) }
        )

        /**
         * Header of the how-it-works description
         */
        Text(
            text = stringResource(id = R.string.auto_accept_preference_how_it_works),
            Modifier
                .testTag("descriptionHeader")
                .constrainAs(headerRef) { HeaderConstraint(statusTextRef) }
                , textAlign = TextAlign.Start
                , style = CookbookTheme.typography.headingH6
        )

        /**
         * Description subtitle below the header
         */
        Text(
            text = stringResource(id = R.string.auto_accept_preference_how_it_works_subtitle),
            Modifier
                .testTag("descriptionSubtitle")
                .constrainAs(subtitleRef) { SubtitleConstraint(headerRef) },
            textAlign = TextAlign.Start,
            style = CookbookTheme.typography.copyBody
        )

        /**
         * First bullet entry marker, UI only.
         */
        Box(
            modifier = Modifier
                .testTag("bullet1")
                .constrainAs(bullet1Ref) { Bullet1Constraint(bullet1TextRef, subtitleRef) }
                .size(CookbookDimensions.dimension_4.elevation)
                .aspectRatio(1f)
                .clip(shape = CircleShape)
                .background(CookbookTheme.colors.text.normal.primary, shape = RectangleShape)
        )

        /**
         * First bullet entry text
         */
        Text(
            text = stringResource(id = R.string.auto_accept_preference_how_it_works_point1),
            Modifier
                .testTag("bullet1text")
                .constrainAs(bullet1TextRef) { Bullet1TextConstraint(subtitleRef, bullet1Ref) },
            textAlign = TextAlign.Start,
            style = CookbookTheme.typography.copyBody
        )

        /**
         * Second bullet entry marker, UI only.
         */
        Box(
            modifier = Modifier
                .testTag("bullet2")
                .constrainAs(bullet2Ref) { Bullet2Constraint(bullet2TextRef, subtitleRef) }
                .size(CookbookDimensions.dimension_4.elevation)
                .aspectRatio(1f)
                .clip(shape = CircleShape)
                .background(CookbookTheme.colors.text.normal.primary, shape = RectangleShape)
        )

        /**
         * Second bullet entry text
         */
        Text(
            text = stringResource(id = R.string.auto_accept_preference_how_it_works_point2),
            Modifier
                .testTag("bullet2text")
                .constrainAs(bullet2TextRef) { Bullet2TextConstraint(bullet1TextRef, bullet2Ref) },
            textAlign = TextAlign.Start,
            style = CookbookTheme.typography.copyBody
        )

        /**
         * Third bullet entry marker, UI only.
         */
        Box(
            modifier = Modifier
                .testTag("bullet3")
                .constrainAs(bullet3Ref) { Bullet3Constraint(bullet3TextRef, subtitleRef) }
                .size(CookbookDimensions.dimension_4.elevation)
                .aspectRatio(1f)
                .clip(shape = CircleShape)
                .background(CookbookTheme.colors.text.normal.primary, shape = RectangleShape)
        )

        /**
         * Third bullet entry text
         */
        Text(
            text = stringResource(id = R.string.auto_accept_preference_how_it_works_point3),
            Modifier
                .testTag("bullet3text")
                .constrainAs(bullet3TextRef) { Bullet3TextConstraint(bullet2TextRef, bullet3Ref) },
            textAlign = TextAlign.Start,
            style = CookbookTheme.typography.copyBody
        )

        // Report changed helpers once the composition is applied
        if (helpersHashCode != scope.helpersHashCode) {
            // SideEffect defers the callback until the composition succeeds, so a discarded
            // composition never reports. When the hash is unchanged nothing is scheduled, so the
            // callback fires only on passes where the helper set changed.
            SideEffect(onHelpersChanged)
        }
    }
}
