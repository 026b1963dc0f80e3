/*
 * Builds the header row inside a caller-supplied ConstraintLayoutScope: a title text ending at a
 * caret image that is rotated by currentRotation. Each composition writes the tracker, resets the
 * scope, creates fresh references and declares both children. A SideEffect then hands the scope's
 * constraints to ConstraintSetPublisher, which fills the start and end states or sends to the
 * channel.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.driver.R
import kotlinx.coroutines.channels.Channel

// Header row of the drop-off photo step: title text and a rotating caret.
@Composable
internal fun DropOffPhotoHeaderContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    currentRotation: MutableState<Float>
) {
    contentTracker.value = Unit
    // Only an Unknown source is switched to Content; any other value is left as it is.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the references from the previous composition so that createRefs below starts afresh
    // each time.
    scope.reset()
    with(scope) {
        // The two references are destructured in order: the first for the title, the second for
        // the caret.
        val (header, caret) = createRefs()
        Text(
            text = stringResource(R.string.delivery_code_report_dropoff_photo),
            modifier = Modifier
                .testTag("dropoffPhotoStepHeader")
                .constrainAs(header) {
                    top.linkTo(parent.top)
                    // The this qualifier is needed because this function's start and end
                    // parameters, both MutableState, would otherwise shadow the ConstrainScope
                    // anchors.
                    this.start.linkTo(parent.start)
                    // Ending the title at the caret's start keeps the text from running under the
                    // caret.
                    this.end.linkTo(caret.start)
                },
            style = CookbookTheme.typography.headingH4
        )
        // The rotation is read from state here, so a new currentRotation value recomposes the
        // caret at that angle.
        Image(
            painter = painterResource(R.drawable.caret_down),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(caret, CaretImageConstraints)
                .rotate(currentRotation.value)
        )
    }
    // SideEffect runs the publisher after each successful composition. Because remember is keyed
    // only on scope and channel, one publisher is reused and keeps the start and end states it was
    // first given.
    SideEffect(remember(scope, channel) { ConstraintSetPublisher(scope, start, end, channel) })
}
