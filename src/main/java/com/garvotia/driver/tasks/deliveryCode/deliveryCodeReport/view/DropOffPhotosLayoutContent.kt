/*
 * Composes the drop-off photo step inside a ConstraintLayout scope. It shows an expanded editor or
 * a collapsed status row, chosen from dropoffPhotoState and whether thumbnailUri is null. Each
 * composition writes contentTracker, records the content as the composition source, resets the
 * scope and creates fresh refs before constraining the children. After composition, a SideEffect
 * clones the scope's container into a RawConstraintSet. The first set fills both start and end,
 * and every later set is offered on channel instead.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.compose.ui.node.Ref
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.driver.R
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.model.DeliveryCodeReportStepState
import com.garvotia.driver.views.compose.RemovableImageContainer
import com.garvotia.mvi.view.ComposeIntentListener
import kotlinx.coroutines.channels.Channel

/**
 * Holds everything one composition pass needs: shared layout states, the scope to build
 * constraints in, and the step's display inputs and click listener.
 */
@Suppress("FunctionName")
internal class DropOffPhotosLayoutContent(
    val contentTracker: MutableState<Unit>,

    val compositionSource: Ref<CompositionSource>,

    //the receiver scope class of the ConstraintLayout block
    val scope: ConstraintLayoutScope,

    val channel: Channel<RawConstraintSet>,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val dropoffPhotoState: DeliveryCodeReportStepState,
    val thumbnailUri: Uri?,
    val listener: ComposeIntentListener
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

        // Calling reset first clears the refs and constraints of the previous pass, so each
        // composition starts from an empty set and stale links cannot pile up.
        with(scope) {

            //clear from previous run
            reset()

            // Only one branch below uses each ref: removableThumbnail is constrained when
            // expanded, and the image and text refs are constrained otherwise.
            val (dropoffPhotoImage,
                dropoffPhotoText,
                removableThumbnail
            ) = createRefs()

            // EXPANDED shows the info text and the photo picker, and any other state shows only an
            // icon and a status label.
            if (dropoffPhotoState == DeliveryCodeReportStepState.EXPANDED) {

                Column(
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .constrainAs(removableThumbnail) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                ) {
                    Text(
                        text = stringResource(R.string.delivery_code_report_dropoff_photo_info),
                        modifier = Modifier.testTag("dropoffPhotoStepInfo"),
                        style = CookbookTheme.typography.copyBody
                    )
                    // With maxCount 1 the list holds at most the single thumbnail: it is empty
                    // when thumbnailUri is null and has one entry otherwise.
                    RemovableImageContainer(
                        maxCount = 1,
                        thumbnailUris = if (thumbnailUri == null) emptyList() else listOf(thumbnailUri),
                        removeOnClick = listener::onIntent,
                        addOnClick = { listener.onAdd() }
                    )
                }
            } else {
                // The presence of a photo picks the pair; for example, a null uri gives the
                // exclamation icon with the required text, and a non-null uri gives the check icon
                // with the completed text.
                val (drawableId, textId) = when (thumbnailUri) {
                    null -> Pair(
                        R.drawable.ic_circle_exclamation,
                        R.string.delivery_code_report_required
                    )

                    else -> Pair(
                        R.drawable.ic_circle_check,
                        R.string.delivery_code_report_completed
                    )
                }
                // The icon is pinned to the parent's top-start corner, and its null
                // contentDescription leaves the status wording to the text beside it.
                Image(
                    painter = painterResource(drawableId),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag("dropoffPhotoStepStateImage")
                        .constrainAs(
                            dropoffPhotoImage
                        ) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        }
                )

                Text(
                    text = stringResource(textId),
                    modifier = Modifier
                        .testTag("dropoffPhotoStepStateText")
                        .constrainAs(dropoffPhotoText) {
                            // Only a horizontal link is set here, 8dp after the icon's end, and
                            // there is no top or bottom link.
                            start.linkTo(
                                dropoffPhotoImage.end,
                                margin = 8.dp
                            )
                        },
                    color = CookbookTheme.colors.semantics.colorPrimary,
                    fontWeight = FontWeight.Bold,
                    style = CookbookTheme.typography.copyBody
                )
            }

            //Publish the resulting constraint set after composition
            SideEffect {
                // Cloning takes a snapshot, so the reset on the next composition does not alter a
                // set that has already been handed out.
                val set = RawConstraintSet(containerObject.clone())
                // If either state is still null, both get the same instance. For example, the
                // first pass sets start and end to set A, and a second pass sends set B to the
                // channel.
                if (start.value == null || end.value == null) {
                    start.value = set
                    end.value = start.value
                } else {
                    // trySend does not suspend, and its result is ignored, so a set offered to a
                    // full or closed channel is dropped.
                    channel.trySend(set)
                }
            }
        }
    }
}
