/*
 * Renders the step where a driver describes why they are cancelling, inside a shared base layout
 * with a multi-line comment field and one submit button. The screen owns the comment text as
 * remembered state and passes it down to the text field, which may seed it once with default text
 * for the order. Back and submit taps are turned into intents carrying the current comment and
 * sent through the listener; typing only updates the local state. The post-pickup flag in the UI
 * state picks both the button label and which submit intent is sent. Two previews render the
 * screen with a listener that ignores every intent.
 */
package com.garvotia.driver.help.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.help.intent.CancelationReasonSubmitDescriptionIntent
import com.garvotia.driver.help.model.CancelationReasonSubmitDescriptionUiState
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun CancelationReasonSubmitDescriptionScreen(
    uiState: MutableState<CancelationReasonSubmitDescriptionUiState>,
    listener: ComposeIntentListener<CancelationReasonSubmitDescriptionIntent>
) {
    // Read from the state holder during composition, so assigning a new value to uiState
    // recomposes the screen with the new reason, order id and flag.
    val data = uiState.value
    // Starts empty on purpose: CommentsTextField only fills in its default text when it finds this
    // state empty.
    val comment = remember {
        mutableStateOf("")
    }
    // Null reason or subtitle values are shown as empty strings.
    CancellationReasonBaseScreen(
        reason = data.reason ?: "",
        reasonSubtitle = data.reasonSubtitle ?: "",
        title = stringResource(id = R.string.cancelation_reason_what_happened_header),
        notes = stringResource(
            id = R.string.cancelation_reason_what_happened_subheader
        ),
        onBackButtonClicked = {
            listener.publishIntent(
                CancelationReasonSubmitDescriptionIntent.Nevermind(
                    comment.value
                )
            )
        },
        extraContent = {
            CommentsTextField(comment, data.displayOrderId)
        },
        ctaContent = {
            CookbookButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("submitBtn")
                    .padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        end = CookbookSpacingRawValues.cookbookSpacing4
                    ),
                onClick = {
                    if (data.isPostPickup) {
                        // A post-pickup cancellation sends the comment with a request to call
                        // care.
                        listener.publishIntent(
                            CancelationReasonSubmitDescriptionIntent.SubmitAndCallCare(comment.value)
                        )
                    } else {
                        // Before pickup, only the comment is submitted.
                        listener.publishIntent(
                            CancelationReasonSubmitDescriptionIntent.Submit(comment.value)
                        )
                    }
                },
                size = ButtonSize.MEDIUM
            ) {
                // Uses the same flag as onClick, so the label always matches the intent the tap
                // sends.
                Text(
                    text = if (data.isPostPickup) stringResource(id = R.string.cancelation_reason_submit_call_care_button) else stringResource(
                        id = R.string.cancelation_reason_submit_button
                    ),
                    textAlign = TextAlign.Center,
                    color = CookbookTheme.colors.onLight
                )
            }
        }
    )
}

/**
 * Binds an editable field to caller-owned state; every keystroke writes straight into
 * commentState, so the caller reads the latest text when it builds an intent.
 */
@Composable
fun CommentsTextField(commentState: MutableState<String>, orderId: String?) {
    // Pre-fill an empty comment with the default text for this order
    val defaultComment = stringResource(
        id = R.string.cancelation_reason_comment_default,
        "#" + orderId.orEmpty()
    )
    // Example: orderId "12345" gives the format argument "#12345" for the default string.
    LaunchedEffect(Unit) {
        // This runs once when the field enters composition, so if the driver deletes all the text,
        // it stays empty. A null orderId yields just "#" as the format argument.
        if (commentState.value.isEmpty()) {
            // Writing the state recomposes the field, so the default text appears as editable
            // content rather than a hint.
            commentState.value = defaultComment
        }
    }

    // The negative offset shifts the field left without changing its measured width, and minLines
    // keeps it at least seven lines tall even when empty.
    TextField(
        modifier = Modifier
            .fillMaxWidth()
            .offset(x = -(CookbookSpacingRawValues.cookbookSpacing2)),
        value = commentState.value,
        onValueChange = {
            commentState.value = it
        },
        textStyle = CookbookTheme.typography.copyLead,
        label = {},
        minLines = 7,
        colors = TextFieldDefaults.textFieldColors(
            textColor = CookbookTheme.colors.onLight,
            backgroundColor = colorResource(id = R.color.cookbook_background_untinted)
        )
    )
}

/**
 * Differs from the pickup preview only in the final constructor argument; the empty listener means
 * button taps do nothing here.
 */
@Preview
@Composable
fun CancelationReasonSubmitDescriptionScreenDropoffPreview() {
    val state = CancelationReasonSubmitDescriptionUiState(
        "I’m having vehicle issues",
        "Proof required",
        "#12345",
        true
    )
    // Remembered so the preview keeps the same state holder across recompositions.
    val data =
        remember {
            mutableStateOf(state)
        }
    CancelationReasonSubmitDescriptionScreen(
        uiState = data,
        listener = object : ComposeIntentListener<CancelationReasonSubmitDescriptionIntent> {
            override fun publishIntent(
                intent: CancelationReasonSubmitDescriptionIntent
            ) {
            }
        }
    )
}

/**
 * Renders the other flag value, so the other button label is shown.
 */
@Preview
@Composable
fun CancelationReasonSubmitDescriptionScreenPickupPreview() {
    val state = CancelationReasonSubmitDescriptionUiState(
        "I’m having vehicle issues",
        "Proof required",
        "#12345",
        false
    )
    val data =
        remember {
            mutableStateOf(state)
        }
    CancelationReasonSubmitDescriptionScreen(
        uiState = data,
        listener = object : ComposeIntentListener<CancelationReasonSubmitDescriptionIntent> {
            override fun publishIntent(
                intent: CancelationReasonSubmitDescriptionIntent
            ) {
            }
        }
    )
}
