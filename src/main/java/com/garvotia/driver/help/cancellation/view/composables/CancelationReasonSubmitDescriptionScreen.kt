/*
 * Renders the description step of a cancellation flow: the chosen reason and subtitle, a
 * multi-line comment field and a submit button, with each user action turned into an intent
 * published to the listener. The comment text lives in one remembered state owned by the screen
 * and passed down to CommentsTextField, which prefills it once and writes every edit back into it.
 * The back, submit and submit-and-call-care intents all carry the current comment value. The
 * isPostPickup flag chooses both the button label and which submit intent is sent. Two preview
 * functions render the screen from fixed states with a listener that ignores every intent.
 */
package com.garvotia.driver.help.cancellation.view.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.help.cancellation.intent.CancelationReasonSubmitDescriptionIntent
import com.garvotia.driver.help.cancellation.model.CancelationReasonSubmitDescriptionUiState
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun CancelationReasonSubmitDescriptionScreen(
    uiState: MutableState<CancelationReasonSubmitDescriptionUiState>, listener: ComposeIntentListener<CancelationReasonSubmitDescriptionIntent>
) {
    val state = uiState.value
    // The comment state is held here rather than inside the text field so the back and submit
    // callbacks read the same text the user typed; remember keeps it across recompositions but not
    // across a configuration change.
    val commentState = remember {
        mutableStateOf("")
    }
    // Null reason or subtitle values are shown as empty strings rather than failing.
    CancellationReasonBaseScreen(
        reason = state.reason.orEmpty(),
        reasonSubtitle = state.reasonSubtitle.orEmpty(),
        title = stringResource(R.string.cancelation_reason_what_happened_header),
        notes = stringResource(R.string.cancelation_reason_what_happened_subheader),
        onBackButtonClicked = { listener.publishIntent(CancelationReasonSubmitDescriptionIntent.Nevermind(commentState.value)) },
        extraContent = { CommentsTextField(commentState, state.displayOrderId) },
        footer = {
            LocalCookbookButton(
                onClick = {
                    if (state.isPostPickup) {
                        // After pickup, submitting also asks for a call to care, so a separate
                        // intent is published with the same comment.
                        listener.publishIntent(CancelationReasonSubmitDescriptionIntent.SubmitAndCallCare(commentState.value))
                    } else {
                        // Before pickup only the plain submit intent is sent; the button label
                        // below follows the same flag, so the text and the action stay in step.
                        listener.publishIntent(CancelationReasonSubmitDescriptionIntent.Submit(commentState.value))
                    }
                },
                buttonIdentifier = "TODO",
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("submitBtn")
                    .padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        end = CookbookSpacingRawValues.cookbookSpacing4
                    ),
                size = ButtonSize.MEDIUM,
                content = {
                    Text(
                        text = stringResource(
                            if (state.isPostPickup) {
                                // This branch must mirror the onClick choice above; changing one
                                // without the other would show a label that does not match the
                                // intent sent.
                                R.string.cancelation_reason_submit_call_care_button
                            } else R.string.cancelation_reason_submit_button
                        ),
                        color = CookbookTheme.colors.text.inverted.primary,
                        textAlign = TextAlign.Center,
                    )
                },
            )
        },
    )
}

@Composable
fun CancelationReasonSubmitDescriptionScreenDropoffPreview() {
    // This state differs from the pickup preview only in its final boolean argument.
    val state = remember {
        mutableStateOf(
            CancelationReasonSubmitDescriptionUiState(
               "I’m having vehicle issues",
               "Proof required",
               "#12345",
                true
            )
        )
    }
    // A no-op listener, so taps in the preview publish nothing.
    val listener = object : ComposeIntentListener<CancelationReasonSubmitDescriptionIntent> {
        override fun publishIntent(intent: CancelationReasonSubmitDescriptionIntent) = Unit
    }

    CancelationReasonSubmitDescriptionScreen(uiState = state, listener = listener)
}

@Composable
fun CancelationReasonSubmitDescriptionScreenPickupPreview() {
    val state = remember {
        mutableStateOf(
            CancelationReasonSubmitDescriptionUiState(
                "I’m having vehicle issues",
                "Proof required",
                "#12345",
                false
            )
        )
    }
    val listener = object : ComposeIntentListener<CancelationReasonSubmitDescriptionIntent> {
        override fun publishIntent(intent: CancelationReasonSubmitDescriptionIntent) = Unit
    }

    CancelationReasonSubmitDescriptionScreen(uiState = state, listener = listener)
}

@Composable
fun CommentsTextField(
    commentState: MutableState<String>,
    displayOrderId: String?
) {
    // Prefill an empty comment with the default text for this order
    val prefilled = remember { mutableStateOf(false) }
    // The flag is remembered per composition of this field, so the prefill step runs once even
    // though the body recomposes on every keystroke.
    if (!prefilled.value) {
        // The flag is set before the comment is written, so the state change that triggers
        // recomposition cannot run the prefill again.
        prefilled.value = true
        // If this field leaves and re-enters composition, its flag resets but the shared comment
        // is no longer empty, so the user's text is kept.
        if (commentState.value.isEmpty()) {
            // This runs only on the first composition, so the user can clear the field afterwards.
            // A null displayOrderId still yields "#" as the argument.
            commentState.value = stringResource(
                R.string.cancelation_reason_comment_default,
                "#${displayOrderId.orEmpty()}"
            )
        }
    }
    // The negative x offset pulls the field left by one spacing step, and minLines keeps at least
    // seven lines of height even for a short comment.
    TextField(
        value = commentState.value,
        onValueChange = { commentState.value = it },
        modifier =  Modifier
            .fillMaxWidth()
            .offset(
                x = -CookbookSpacingRawValues.cookbookSpacing2,
                y = 0.dp
            ),
        textStyle = CookbookTheme.typography.copyLead,
        label = {
            Text(
                text = "Comments",
                color = CookbookTheme.colors.text.normal.secondary,
                style = CookbookTheme.typography.headingH6
            )
        },
        minLines = 7,
        colors = TextFieldDefaults.textFieldColors(
            textColor = CookbookTheme.colors.text.normal.primary,
            backgroundColor = colorResource(id = R.color.cookbook_background_untinted),
        )
    )
}
