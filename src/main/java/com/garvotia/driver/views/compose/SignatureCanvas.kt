/*
 * Captures a handwritten signature and keeps a copy of it in the caller's Picture. The
 * pointer-input handler writes the touch phase and finger position into remembered state, and the
 * Canvas draw block reads that state to extend a single Path. Every frame, drawWithCache records
 * the canvas content into signaturePicture and then draws that picture on screen, so the caller's
 * Picture always holds the current stroke. The listener hears signatureStarted on the first touch
 * after creation or after a clear, and clearSignatureClicked when the clear button resets the
 * path.
 */
package com.garvotia.driver.views.compose

import android.graphics.Picture
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localbookbook.compose.LocalCookbookButton

@Composable
fun SignatureCanvas(
    modifier: Modifier = Modifier,
    signaturePicture: MutableState<Picture>,
    listener: SignatureCanvasListener
) {
    // The Path is changed in place while drawing and is only replaced by the clear button, so a
    // redraw never loses earlier strokes.
    val path = remember { mutableStateOf(Path()) }
    // The gesture handler writes motionEvent and currentPosition, and the draw block reads them.
    // Because the reads happen in the draw phase, each write invalidates the canvas and triggers a
    // redraw.
    val motionEvent = remember { mutableStateOf(MotionEvent.Idle) }
    val currentPosition = remember { mutableStateOf(Offset.Unspecified) }
    // Only the draw block uses previousPosition, as the control point and anchor of the next curve
    // segment.
    val previousPosition = remember { mutableStateOf(Offset.Unspecified) }
    // This flag makes listener.signatureStarted fire once per signature rather than on every
    // touch.
    val signatureStarted = remember { mutableStateOf(false) }

    val drawPathColor = CookbookTheme.colors.semantics.colorPrimary
    val dividerColor = CookbookTheme.colors.lines.normal.light

    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {
        val (canvas, closeIcon, divider, clearButton) = createRefs()

        Canvas(
            modifier = Modifier
                .border(1.dp, CookbookTheme.colors.lines.normal.light, CookbookTheme.shapes.roundedMedium)
                .clipToBounds()
                .constrainAs(canvas) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    // The ratio is width to height, so a 340px-wide canvas is 200px tall.
                    height = Dimension.ratio("17:10")
                }
                .pointerInput(Unit) {
                    awaitEachGesture {
                        val down = this.awaitFirstDown()
                        motionEvent.value = MotionEvent.Down
                        currentPosition.value = down.position
                        if (!signatureStarted.value) {
                            signatureStarted.value = true
                            listener.signatureStarted()
                        }
                        // A null result means the pointer was lifted or the event was consumed
                        // before the touch slop was crossed. In that case the gesture is handled
                        // as a tap, going from Down straight to Up with no drag.
                        val up = this.awaitTouchSlopOrCancellation(down.id) { change, _ -> change.consume() }
                        if (up == null) {
                            motionEvent.value = MotionEvent.Up
                        } else {
                            // The drag callback runs for each movement until the pointer lifts.
                            // Consuming each change keeps parent layouts from also handling the
                            // movement.
                            drag(up.id) { change ->
                                motionEvent.value = MotionEvent.Move
                                currentPosition.value = change.position
                                change.consume()
                            }
                            motionEvent.value = MotionEvent.Up
                        }
                    }
                }
                .drawWithCache {
                    // The size is read when the cache is built and turned into whole pixels,
                    // because beginRecording takes integer dimensions.
                    val width = this.size.width.toInt()
                    val height = this.size.height.toInt()
                    onDrawWithContent {
                        // Record the content into the picture, then draw the picture on screen
                        val pictureCanvas = androidx.compose.ui.graphics.Canvas(
                            signaturePicture.value.beginRecording(width, height)
                        )
                        // This draws the Canvas lambda below onto the picture's canvas instead of
                        // the screen.
                        draw(this, this.layoutDirection, pictureCanvas, this.size) {
                            this@onDrawWithContent.drawContent()
                        }
                        // Recording must end before the picture is drawn. Because it is recorded
                        // again on every frame, the Picture always matches the whole current path.
                        signaturePicture.value.endRecording()
                        drawIntoCanvas { canvas ->
                            canvas.nativeCanvas.drawPicture(signaturePicture.value)
                        }
                    }
                }
        ) {
            // Each draw pass handles only the phase and position that are current at draw time.
            when (motionEvent.value) {
                MotionEvent.Down -> {
                    path.value.moveTo(currentPosition.value.x, currentPosition.value.y)
                    previousPosition.value = currentPosition.value
                }

                // The previous point becomes the control point, and the curve ends at the midpoint
                // between the two points. For example, with previous (10,10) and current (20,30)
                // the curve bends toward (10,10) and ends at (15,20). The next segment starts from
                // that midpoint, which smooths the stroke.
                MotionEvent.Move -> {
                    (path.value as AndroidPath).internalPath.quadTo(
                        previousPosition.value.x,
                        previousPosition.value.y,
                        (currentPosition.value.x + previousPosition.value.x) / 2,
                        (currentPosition.value.y + previousPosition.value.y) / 2
                    )
                    previousPosition.value = currentPosition.value
                }

                // A straight line to the lift point fills the gap left after the last midpoint.
                // Resetting the positions and returning to Idle stops later redraws from adding to
                // the path again.
                MotionEvent.Up -> {
                    (path.value as AndroidPath).lineTo(currentPosition.value.x, currentPosition.value.y)
                    currentPosition.value = Offset.Unspecified
                    previousPosition.value = currentPosition.value
                    motionEvent.value = MotionEvent.Idle
                }
                else -> Unit
            }

            // The whole accumulated path is redrawn on every frame with a round-capped,
            // round-joined 4dp stroke.
            drawPath(
                path = path.value,
                color = drawPathColor,
                style = Stroke(
                    width = 4.dp.toPx(),
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round
                )
            )
        }

        // The divider sits spacing-4 in from the canvas sides and bottom, and the close icon and
        // clear button are anchored above it.
        Divider(
            modifier = Modifier.constrainAs(divider) {
                start.linkTo(
                    anchor = canvas.start,
                    margin = CookbookSpacingRawValues.cookbookSpacing4
                )
                end.linkTo(
                    anchor = canvas.end,
                    margin = CookbookSpacingRawValues.cookbookSpacing4
                )
                bottom.linkTo(
                    anchor = canvas.bottom,
                    margin = CookbookSpacingRawValues.cookbookSpacing4
                )
                width = Dimension.fillToConstraints
            },
            color = dividerColor
        )

        // The icon is decorative, so it has no content description and no click handling.
        Image(
            painter = painterResource(R.drawable.ic_x),
            contentDescription = null,
            modifier = Modifier.constrainAs(closeIcon) {
                start.linkTo(
                    anchor = divider.start,
                    margin = CookbookSpacingRawValues.cookbookSpacing2
                )
                bottom.linkTo(
                    anchor = divider.top,
                    margin = CookbookSpacingRawValues.cookbookSpacing2
                )
            }
        )

        // Swapping in a new Path changes state that the draw block reads, so the canvas redraws
        // empty and the Picture is recorded again as blank. Resetting signatureStarted lets the
        // next touch notify the listener again.
        LocalCookbookButton(
            onClick = {
                // clear button logic.
                path.value = Path()
                listener.clearSignatureClicked()
                signatureStarted.value = false
            },
            buttonIdentifier = "TODO",
            modifier = Modifier.constrainAs(clearButton) {
                end.linkTo(
                    anchor = divider.end,
                    margin = CookbookSpacingRawValues.cookbookSpacing2
                )
                bottom.linkTo(anchor = divider.top)
            },
            appearance = ButtonFlavor.Interactive.tertiaryAppearance
        ) {
            Text(
                stringResource(id = R.string.alcohol_signature_clear)
            )
        }
    }
}

/**
 * This preview supplies a new Picture and a listener that does nothing, so the canvas can be
 * rendered on its own.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun previewSignatureCanvas() {
    SignatureCanvas(
        signaturePicture = remember { mutableStateOf(Picture()) },
        listener = object : SignatureCanvasListener {
            override fun clearSignatureClicked() {
                // preview
            }

            override fun signatureStarted() {
                // preview
            }
        }
    )
}
