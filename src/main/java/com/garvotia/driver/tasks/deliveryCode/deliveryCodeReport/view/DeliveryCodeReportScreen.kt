/*
 * Renders the delivery code report screen: a static header, the reason, a collapsible drop-off
 * photo step, an optional collapsible comments step, and a submit button in the scaffold's bottom
 * bar. Display is driven by the DeliveryCodeReportUiState held in uiState, and every user action
 * leaves as a DeliveryCodeReportIntent through listener.publishIntent. The comment text is the one
 * piece of state kept locally; it is shared by the comments field and the bottom bar and only
 * leaves with SubmitClickedIntent. Each step section turns its caret between 0 and 180 degrees and
 * swaps between its expanded content and a required/completed summary.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.intent.DeliveryCodeReportIntent
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.model.DeliveryCodeReportStepState
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.model.DeliveryCodeReportUiState
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.driver.views.compose.RemovableImageContainer
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Suspends until the caret reaches its target: EXPANDED maps to 180 degrees, any other state to 0,
 * over a 150 ms LinearOutSlowInEasing tween. Starting another animateTo on the same Animatable
 * cancels this one, so the next animation begins from the angle last reached.
 */
suspend fun animateCommentsRotation(
    commentsState: DeliveryCodeReportStepState,
    rotation: Animatable<Float, AnimationVector1D>,
    currentRotation: MutableState<Float>
) {
    val target = if (commentsState == DeliveryCodeReportStepState.EXPANDED) 180f else 0f
    rotation.animateTo(target, tween(durationMillis = 150, easing = LinearOutSlowInEasing)) {
        // Runs on every frame and copies the Animatable's current value into currentRotation, so
        // composables reading that state redraw the caret at the new angle.
        currentRotation.value = value
    }
}

/**
 * Reads uiState.value during composition, so assigning a new DeliveryCodeReportUiState recomposes
 * the whole screen. The comment text lives in a plain remember, not rememberSaveable, so it lasts
 * across recompositions but not across recreation of the composition.
 */
@Composable
fun DeliveryCodeReportScreen(
    uiState: MutableState<DeliveryCodeReportUiState>,
    listener: ComposeIntentListener<DeliveryCodeReportIntent>
) {
    val state: DeliveryCodeReportUiState = uiState.value
    val commentText = remember { mutableStateOf("") }
    val spacing = CookbookSpacingRawValues.cookbookSpacing4

    // The paddingValues handed to the content reserve room for the bottom bar, so the scrolling
    // column never sits underneath the submit button.
    Scaffold(Modifier.padding(spacing),
        bottomBar = {
            DeliveryCodeReportBottomBar(commentText, state.commentState, state.thumbnailUri, listener)
        }
    ) { paddingValues: PaddingValues ->
        Column(
            Modifier.padding(paddingValues).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.Start
        ) {
            HeaderSection()
            ReasonSection(state.reasonText)
            DropOffPhotosSection(state.dropoffPhotoState, state.thumbnailUri, listener)
            // A HIDDEN comments step is left out completely; the bottom bar then stops requiring a
            // comment.
            if (state.commentState != DeliveryCodeReportStepState.HIDDEN) {
                CommentsSection(state.commentState, commentText, listener)
            }
        }
    }
    // The loader is emitted next to the Scaffold rather than inside it, and its visibility follows
    // state.showLoading.
    FullScreenLoader(Modifier, state.showLoading)
}

/**
 * Static header with no inputs: a centred image, a title, and a centred info paragraph.
 */
@Composable
private fun HeaderSection() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painterResource(R.drawable.delivery_code_error_header),
            null,
            Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4)
                .testTag("headerImage"),
        )
        Text(stringResource(R.string.delivery_code_report_header),
            Modifier.testTag("headerText"), style = CookbookTheme.typography.headingH1)
        Text(stringResource(R.string.delivery_code_report_info),
            Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing4).testTag("infoText"),
            style = CookbookTheme.typography.copyLead, textAlign = TextAlign.Center)
    }
}

/**
 * Places the reason title at the top left, the flag image under it, and the bold reason text to
 * the right of the flag, both top-aligned to the title's bottom edge.
 */
@Composable
private fun ReasonSection(reasonString: String) {
    ConstraintLayout(Modifier.fillMaxWidth()) {
        val (header, flag, code) = createRefs()
        Text(stringResource(R.string.delivery_code_report_reason),
            Modifier.testTag("reasonHeader").constrainAs(header) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }, style = CookbookTheme.typography.headingH4)
        Image(
            painterResource(R.drawable.delivery_code_reason_flag),
            null,
            Modifier.testTag("reasonFlag").constrainAs(flag) {
                top.linkTo(header.bottom)
                start.linkTo(parent.start)
            },
        )
        Text(reasonString, Modifier.testTag("reasonCodeText").constrainAs(code) {
                top.linkTo(header.bottom)
                start.linkTo(flag.end)
            }, style = CookbookTheme.typography.copyBody,
            fontWeight = FontWeight.Bold)
    }
}

/**
 * Enables submit only when a photo URI exists and either the comment is non-empty or the comments
 * step is HIDDEN. For example, with a photo and an empty comment, COLLAPSED keeps the button
 * disabled, while HIDDEN enables it and submits an empty string. A whitespace-only comment counts
 * as provided.
 */
@Composable
fun DeliveryCodeReportBottomBar(
    comment: MutableState<String>,
    commentSectionState: DeliveryCodeReportStepState,
    uri: Uri?,
    listener: ComposeIntentListener<DeliveryCodeReportIntent>
) {
    val modifier = Modifier.testTag("submitButton")
    // A comment is only required while the comments step is shown
    val commentProvided = comment.value.isNotEmpty() || commentSectionState == DeliveryCodeReportStepState.HIDDEN
    val enabled = commentProvided && uri != null
    // The lambda reads comment.value when clicked, so it always sends the latest text without
    // being recreated on every keystroke; it is rebuilt only if listener or the state object
    // changes.
    val onClick = remember(listener, comment) {
        { listener.publishIntent(DeliveryCodeReportIntent.SubmitClickedIntent(comment.value)) }
    }
    LocalCookbookButton(
        onClick,
        "TODO",
        modifier = modifier,
        enabled = enabled,
    ) {
        Text(stringResource(R.string.delivery_code_report_submit), Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
    }
}

/**
 * Shows the drop-off photo step: a clickable header with a rotating caret, then either the photo
 * picker when EXPANDED or a required/completed summary otherwise. Expanding and collapsing are not
 * decided here; the click only publishes a toggle intent, and the next uiState decides.
 */
@Composable
private fun DropOffPhotosSection(
    dropoffPhotoState: DeliveryCodeReportStepState,
    thumbnailUri: Uri?,
    listener: ComposeIntentListener<DeliveryCodeReportIntent>
) {
    var currentRotation by remember { mutableStateOf(0f) }
    // Created once from the initial angle of 0; later angles come only from animateTo below.
    val rotationAnimatable = remember { Animatable(currentRotation) }
    // Keyed on the step state, so a change cancels the running animation and starts a new one from
    // the current angle. No spec is given here, so animateTo uses its default spring rather than
    // the tween used by animateCommentsRotation.
    LaunchedEffect(dropoffPhotoState) {
        val angle = when(dropoffPhotoState) {
            DeliveryCodeReportStepState.EXPANDED -> 180f
            DeliveryCodeReportStepState.HIDDEN,
            DeliveryCodeReportStepState.COLLAPSED -> 0f
        }
        rotationAnimatable.animateTo(angle) { currentRotation = value }
    }
    Column {
        ConstraintLayout(
            Modifier.clickable { listener.publishIntent(DeliveryCodeReportIntent.ToggleDropoffPhotos) }.fillMaxWidth()
        ) {
            val (header, caret) = createRefs()
            Text(stringResource(R.string.delivery_code_report_dropoff_photo),
                Modifier.testTag("dropoffPhotoStepHeader").constrainAs(header) {
                    start.linkTo(parent.start)
                    // Linking to both the caret's top and bottom centres the title vertically on
                    // the caret.
                    top.linkTo(caret.top)
                    bottom.linkTo(caret.bottom)
                }, style = CookbookTheme.typography.headingH4)
            Image(
                painterResource(R.drawable.caret_down),
                null,
                Modifier.constrainAs(caret) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }.rotate(currentRotation),
            )
        }
        // Animates height changes over 150 ms when the content switches between the expanded
        // picker and the one-line summary.
        ConstraintLayout(Modifier.animateContentSize(tween(150, easing = LinearOutSlowInEasing))) {
            // content is constrained only in the expanded branch, and stateImage and stateText
            // only in the other; whichever refs a pass doesn't use stay unconstrained.
            val (stateImage, stateText, content) = createRefs()
            if (dropoffPhotoState == DeliveryCodeReportStepState.EXPANDED) {
                Column(Modifier.fillMaxWidth().constrainAs(content) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }) {
                    Text(stringResource(R.string.delivery_code_report_dropoff_photo_info),
                        Modifier.testTag("dropoffPhotoStepInfo"), style = CookbookTheme.typography.copyBody)
                    // The step holds at most one photo: a null URI gives an empty list, and any
                    // other gives a single-item list.
                    val dropoffPhotos = thumbnailUri?.let { listOf(it) }.orEmpty()
                    // The first callback publishes RemovePhotoIntent with the item it receives;
                    // the second publishes OpenCameraIntent.
                    RemovableImageContainer(
                        Modifier,
                        1,
                        dropoffPhotos,
                        { listener.publishIntent(DeliveryCodeReportIntent.RemovePhotoIntent(it)) },
                        { listener.publishIntent(DeliveryCodeReportIntent.OpenCameraIntent) },
                    )
                }
            } else {
                val iconRes: Int
                val textRes: Int
                // This branch covers both COLLAPSED and HIDDEN, so the summary appears in either
                // state: no URI shows the exclamation icon with "required", and any URI shows the
                // check icon with "completed".
                if (thumbnailUri == null) {
                    iconRes = R.drawable.ic_circle_exclamation
                    textRes = R.string.delivery_code_report_required
                } else {
                    iconRes = R.drawable.ic_circle_check
                    textRes = R.string.delivery_code_report_completed
                }
                Image(
                    painterResource(iconRes),
                    null,
                    Modifier.testTag("dropoffPhotoStepStateImage").constrainAs(stateImage) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                )
                Text(stringResource(textRes),
                    Modifier.testTag("dropoffPhotoStepStateText").constrainAs(stateText) {
                        start.linkTo(stateImage.end)
                        top.linkTo(stateImage.top)
                        bottom.linkTo(stateImage.bottom)
                    },
                    color = CookbookTheme.colors.text.normal.primary,
                    fontWeight = FontWeight.Bold,
                    style = CookbookTheme.typography.copyBody)
            }
        }
    }
}

/**
 * Follows the same layout and caret logic as the photo step, but the expanded content is a text
 * field that edits the comment state shared with the bottom bar. The summary is chosen by whether
 * that text is empty.
 */
@Composable
private fun CommentsSection(
    commentsState: DeliveryCodeReportStepState,
    comment: MutableState<String>,
    listener: ComposeIntentListener<DeliveryCodeReportIntent>
) {
    var currentRotation by remember { mutableStateOf(0f) }
    val rotationAnimatable = remember { Animatable(currentRotation) }
    // As in the photo step, a change of state cancels any running caret animation and springs from
    // the current angle toward 180 or 0.
    LaunchedEffect(commentsState) {
        val angle = when(commentsState) {
            DeliveryCodeReportStepState.EXPANDED -> 180f
            DeliveryCodeReportStepState.HIDDEN,
            DeliveryCodeReportStepState.COLLAPSED -> 0f
        }
        rotationAnimatable.animateTo(angle) { currentRotation = value }
    }
    val commentsScrollState = rememberScrollState()
    // Keep the end of the comment in view as the text grows
    LaunchedEffect(commentsScrollState.maxValue) {
        // The effect is keyed on maxValue, so it runs only when the content's scrollable extent
        // changes. For example, if value is 0 and maxValue grows to 40, it scrolls by 40 to reach
        // the new bottom. If the user had scrolled up, the next growth jumps back to the end.
        val scrollDifference = commentsScrollState.maxValue - commentsScrollState.value
        commentsScrollState.scrollBy(scrollDifference.toFloat())
    }
    Column {
        // Only this header gets a spacing4 top padding, which adds extra separation from the photo
        // step above.
        ConstraintLayout(
            Modifier.clickable { listener.publishIntent(DeliveryCodeReportIntent.ToggleComments) }
                .fillMaxWidth()
                .padding(
                    top = CookbookSpacingRawValues.cookbookSpacing4,
                )
        ) {
            val (header, caret) = createRefs()
            Text(stringResource(R.string.delivery_code_report_comments),
                Modifier.testTag("commentsStepHeader").constrainAs(header) {
                    start.linkTo(parent.start)
                    top.linkTo(caret.top)
                    bottom.linkTo(caret.bottom)
                }, style = CookbookTheme.typography.headingH4)
            Image(
                painterResource(R.drawable.caret_down),
                null,
                Modifier.constrainAs(caret) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }.rotate(currentRotation),
            )
        }
        ConstraintLayout(Modifier.animateContentSize(tween(150, easing = LinearOutSlowInEasing))) {
            val (stateImage, stateText, content) = createRefs()
            if (commentsState == DeliveryCodeReportStepState.EXPANDED) {
                Column(Modifier.fillMaxWidth().constrainAs(content) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }) {
                    // The field has a fixed 100 dp height inside its own vertical scroll, so long
                    // text scrolls within it. Every edit writes comment.value, which updates the
                    // field and re-evaluates the bottom bar's enabled state.
                    TextField(comment.value,
                        { newValue: String -> comment.value = newValue },
                        Modifier.testTag("commentsField").fillMaxWidth().height(100.dp)
                            .verticalScroll(commentsScrollState),
                        placeholder = {
                            Text(stringResource(R.string.delivery_code_report_comments_placeholder))
                        },
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                        ))
                }
            } else {
                val iconRes: Int
                val textRes: Int
                // Uses isEmpty rather than isBlank, so a comment made only of spaces is shown as
                // completed.
                if (comment.value.isEmpty()) {
                    iconRes = R.drawable.ic_circle_exclamation
                    textRes = R.string.delivery_code_report_required
                } else {
                    iconRes = R.drawable.ic_circle_check
                    textRes = R.string.delivery_code_report_completed
                }
                Image(
                    painterResource(iconRes),
                    null,
                    Modifier.testTag("commentsStepImage").constrainAs(stateImage) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                )
                Text(stringResource(textRes),
                    Modifier.testTag("commentsStepStateText").constrainAs(stateText) {
                        start.linkTo(stateImage.end)
                        top.linkTo(stateImage.top)
                        bottom.linkTo(stateImage.bottom)
                    },
                    color = CookbookTheme.colors.text.normal.primary,
                    fontWeight = FontWeight.Bold,
                    style = CookbookTheme.typography.copyBody)
            }
        }
    }
}

/**
 * Renders the screen with a fresh UiState where only reasonText is set; the listener discards
 * every intent, so toggles and submit do nothing here.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun previewReportScreen() {
    DeliveryCodeReportScreen(
        remember {
            mutableStateOf(
                DeliveryCodeReportUiState(
                    reasonText = "It's something else")
            )
        },
        listener = object : ComposeIntentListener<DeliveryCodeReportIntent> {
            override fun publishIntent(intent: DeliveryCodeReportIntent) {
            }
        }
    )
}
