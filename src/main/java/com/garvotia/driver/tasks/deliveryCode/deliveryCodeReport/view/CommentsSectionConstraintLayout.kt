/*
 * Composes the comments step header inside a ConstraintLayoutScope supplied by the caller, then
 * records the constraints it produced. Each pass resets the scope, creates refs for the header
 * text and caret image, and attaches constraint lambdas through constrainAs. After composition
 * commits, a SideEffect clones the scope's container into a RawConstraintSet: the first set goes
 * into start and end, and later ones go to the channel.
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
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import kotlinx.coroutines.channels.Channel

/**
 * start and end stay null until the first SideEffect has run, which is how that effect tells the
 * first pass from later ones.
 */
@Composable
fun CommentsSectionConstraintLayoutContent(
    it: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    currentRotation: MutableState<Float>
) {
    it.value = Unit
    if (compositionSource.value == CompositionSource.Unknown)
        compositionSource.value = CompositionSource.Content
    // Clears the previous pass's refs and constraints so they don't pile up across recompositions.
    scope.reset()
    val (stepStateText, commentsStepImage) = scope.createRefs()
    val stepStateTextRef = stepStateText
    val commentsStepImageRef = commentsStepImage
    // Keyed on the caret ref, the header spans from the parent's start to the caret's start minus
    // a spacing2 gap, so a long title shrinks instead of running under the caret.
    val stepStateTextRef2 = remember(commentsStepImageRef) { { it: ConstrainScope -> it.top.linkTo(it.parent.top); it.start.linkTo(it.parent.start); it.end.linkTo(commentsStepImageRef.start, margin = CookbookSpacingRawValues.cookbookSpacing2); it.width = Dimension.fillToConstraints } }
    Text(stringResource(R.string.delivery_code_report_comments), with(scope) { Modifier.testTag("commentsStepHeader").constrainAs(stepStateTextRef, stepStateTextRef2) }, style = CookbookTheme.typography.headingH4)
    val painter = painterResource(R.drawable.caret_down)
    // The caret is pinned to the parent's end and centred vertically by linking both its top and
    // bottom to the parent.
    val it2 = remember { { it: ConstrainScope -> it.top.linkTo(it.parent.top); it.bottom.linkTo(it.parent.bottom); it.end.linkTo(it.parent.end) } }
    Image(painter, null, with(scope) { Modifier.constrainAs(commentsStepImageRef, it2) }.rotate(currentRotation.value))
    // The first pass stores the constraint set; later passes send it to the channel.
    val end2: () -> Unit = remember(scope, channel) {
        val channel2 = channel
        return@remember {
            val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
            // trySend does not suspend, so a set the channel cannot take right away is dropped
            // rather than queued.
            if (start.value != null && end.value != null) {
                channel2.trySend(rawConstraintSet)
            } else {
                // Both states now hold the same instance, so this null check passes from the next
                // pass on.
                start.value = rawConstraintSet
                end.value = start.value
            }
        }
    }
    SideEffect(end2)
}
