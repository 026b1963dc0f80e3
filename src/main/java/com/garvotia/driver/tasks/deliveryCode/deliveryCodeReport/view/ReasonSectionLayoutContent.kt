/*
 * Composes the reason section inside a ConstraintLayout scope: a heading, a flag image, and the
 * reason text to the flag's right. Like the drop-off step, each composition writes contentTracker,
 * records the content source, resets the scope and creates refs before constraining the children.
 * After composition, ReasonSectionLayoutSetter receives the scope together with start, end and
 * channel, and publishes the resulting constraint set.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.driver.R
import kotlinx.coroutines.channels.Channel

@Suppress("FunctionName")
internal class ReasonSectionLayoutContent(
    val contentTracker: MutableState<Unit>,

    val compositionSource: Ref<CompositionSource>,

    //the receiver scope class of the ConstraintLayout block
    val scope: ConstraintLayoutScope,

    val channel: Channel<RawConstraintSet>,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val reasonString: String
) {
    @Composable
    operator fun invoke() {

        //Signal that the content has been composed
        contentTracker.value = Unit
        // The source only moves from Unknown to Content, so a value other than Unknown that was
        // set earlier is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Calling reset clears the refs and constraints left by the previous pass before the three
        // new refs are created.
        with(scope) {

            //clear from previous run
            reset()

            val (reasonHeader,
                reasonFlagImage,
                reasonCodeText
            ) = createRefs()

            // The heading takes its top-start link to the parent from the shared
            // ReasonSectionTopStartConstraint block.
            Text(
                text = stringResource(R.string.delivery_code_report_reason),
                modifier = Modifier
                    .testTag("reasonHeader")
                    .constrainAs(reasonHeader, ReasonSectionTopStartConstraint),
                style = CookbookTheme.typography.headingH4
            )

            Image(
                painter = painterResource(R.drawable.delivery_code_reason_flag),
                contentDescription = null,
                modifier = Modifier
                    .testTag("reasonFlag")
                    .constrainAs(reasonFlagImage) {
                        // The flag sits directly under the heading, against the parent's start
                        // edge.
                        top.linkTo(reasonHeader.bottom)
                        start.linkTo(parent.start)
                    }
            )

            // The reason text is shown exactly as passed in. Its top links to the heading's
            // bottom, just like the flag's, so both share one top line, with the text starting
            // 16dp after the flag.
            Text(
                text = reasonString,
                modifier = Modifier
                    .testTag("reasonCodeText")
                    .constrainAs(reasonCodeText) {
                        top.linkTo(reasonHeader.bottom)
                        start.linkTo(reasonFlagImage.end, margin = 16.dp)
                    },
                fontWeight = FontWeight.Bold,
                style = CookbookTheme.typography.copyBody
            )

            //Publish the resulting constraint set after composition
            SideEffect {
                // Here this is the ConstraintLayoutScope from the enclosing with(scope), so the
                // setter clones the same container the children were just constrained in.
                with(ReasonSectionLayoutSetter(this, start, end, channel)) { invoke() }
            }
        }
    }
}
