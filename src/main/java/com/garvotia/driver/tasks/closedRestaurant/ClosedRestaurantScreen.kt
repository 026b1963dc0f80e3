/*
 * Builds the closed-restaurant report form in Compose: a scrollable body with a reason dropdown, a
 * photo picker and a comments field, plus a submit button pinned in the bottom bar. Every
 * composable reads the same MutableState of ClosedRestaurantUiState and reports user actions only
 * by publishing ClosedRestaurantIntents to the shared listener. The screen never changes that
 * state itself, apart from the comments field's local text copy, so whatever handles the intents
 * must write a new state value for the thumbnails, loader, error and button flags to change.
 */
package com.garvotia.driver.tasks.closedRestaurant

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.primaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.driver.views.compose.RemovableImageContainer
import com.garvotia.localbookbook.compose.DropDown
import com.garvotia.localbookbook.compose.DropDownListener
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Entry point of the form; the same uiState and listener go to both the footer and the body so
 * they stay in step.
 */
@Composable
fun ClosedRestaurantScreen(
    uiState: MutableState<ClosedRestaurantStates.ClosedRestaurantUiState>,
    listener: ComposeIntentListener<ClosedRestaurantIntents>
) {
    // The footer sits in the Scaffold bottomBar, so the submit button stays visible while the body
    // scrolls, and the body receives the Scaffold's inner padding so it does not run under that
    // bar.
    Scaffold(
        modifier = Modifier,
        bottomBar = { ButtonFooter(uiState, listener) },
        content = { padding -> BodyView(padding, uiState, listener) }
    )
}

/**
 * Lays out the form fields top to bottom and shows the loader over them while the state reports
 * loading.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(padding: PaddingValues, uiState: MutableState<ClosedRestaurantStates.ClosedRestaurantUiState>, listener: ComposeIntentListener<ClosedRestaurantIntents>) {
    // Scaffold padding is applied first, then the scroll, then an extra bottom padding inside the
    // scrolled content. The extra padding lets the last fields scroll above the on-screen
    // keyboard.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                bottom = with(LocalDensity.current) {
                    // The keyboard inset is read in pixels for the current density and turned into
                    // dp inside the density scope. When the keyboard is hidden it is 0, so no
                    // extra space is added.
                    WindowInsets.ime.getBottom(LocalDensity.current).toDp()
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.closed_restaurant_more_info_needed),
            style = CookbookTheme.typography.copyBody,
            color = CookbookTheme.colors.text.normal.primary,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(
                    top = CookbookSpacingRawValues.cookbookSpacing6,
                    bottom = CookbookSpacingRawValues.cookbookSpacing6,
                    start = 36.dp,
                    end = 36.dp
                )
                .testTag("header")
        )

        Text(
            text = stringResource(id = R.string.closed_restaurant_reason_label),
            style = CookbookTheme.typography.headingH4,
            color = CookbookTheme.colors.text.normal.primary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(
                    start = 36.dp,
                    end = 36.dp,
                    bottom = CookbookSpacingRawValues.cookbookSpacing3
                )
                .testTag("reasonLabel")
        )

        // Only the listener is passed, so the dropdown is not driven by any selected-reason value
        // from uiState.
        ClosedRestaurantReasonPickerView(listener)

        Text(
            text = stringResource(id = R.string.closed_restaurant_please_take_photo),
            style = CookbookTheme.typography.copyBody,
            color = CookbookTheme.colors.text.normal.primary,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(
                    top = CookbookSpacingRawValues.cookbookSpacing6,
                    start = 36.dp,
                    end = 36.dp
                )
                .testTag("photoLabel")
        )

        // Thumbnails come straight from uiState, so a photo appears or disappears only after the
        // intent handler publishes a new state. The remove lambda ignores its argument, so
        // RemovePhotoIntent carries no information about which thumbnail was tapped.
        RemovableImageContainer(
            modifier = Modifier
                .padding(
                    start = 36.dp,
                    end = 36.dp,
                    bottom = 36.dp
                )
                .testTag("removableImageContainer"),
            1,
            thumbnailUris = uiState.value.thumbnails,
            removeOnClick = { _ -> listener.publishIntent(ClosedRestaurantIntents.RemovePhotoIntent) },
            addOnClick = { listener.publishIntent(ClosedRestaurantIntents.AddNewPhotoIntent) }
        )

        Text(
            text = stringResource(id = R.string.closed_restaurant_comments_label),
            style = CookbookTheme.typography.headingH4,
            color = CookbookTheme.colors.text.normal.primary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(
                    start = 36.dp,
                    end = 36.dp,
                    bottom = CookbookSpacingRawValues.cookbookSpacing3
                )
                .testTag("comments")
        )

        // Receives the whole state because it needs both the stored comment text and the error
        // flag.
        CommentsView(uiState, listener)
    }
    // Emitted as a sibling of the scrolling column, not inside it, so it does not scroll with the
    // form.
    FullScreenLoader(enabled = uiState.value.isLoading)
}

/**
 * Turns the reasons string-array resource into dropdown items and forwards the user's choice as an
 * intent.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ClosedRestaurantReasonPickerView(listener: ComposeIntentListener<ClosedRestaurantIntents>) {
    // The array is read from the current context's resources on each recomposition, so the list
    // follows the active locale.
    val reasons = LocalContext.current.resources.getStringArray(R.array.closed_restaurant_reasons).toList()

    DropDown(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(start = 36.dp, end = 36.dp)
            .testTag("dropdownMenu")
            .border(
                width = 1.dp,
                color = CookbookTheme.colors.semantics.lineMedium,
                shape = RectangleShape
            ),
        items = reasons,
        listener = object : DropDownListener {
            // Both the position and the text of the chosen item are forwarded. For example,
            // picking the second entry sends index 1 with that entry's string.
            override fun onDropDownItemSelected(index: Int, value: String) {
                listener.publishIntent(
                    ClosedRestaurantIntents.ReasonSelectedIntent(
                        index,
                        value
                    )
                )
            }
        }
    )
}

/**
 * Submit button for the bottom bar.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ButtonFooter(uiState: MutableState<ClosedRestaurantStates.ClosedRestaurantUiState>, listener: ComposeIntentListener<ClosedRestaurantIntents>) {
    // SubmitIntent carries no data, so the reason, photo and comments must already have reached
    // the handler through the earlier intents. The button is clickable only while
    // enableSubmitButton is true in the current state.
    LocalCookbookButton(
        onClick = { listener.publishIntent(ClosedRestaurantIntents.SubmitIntent) },
        buttonIdentifier = "TODO",
        modifier = Modifier
            .padding(
                start = 36.dp,
                end = 36.dp,
                bottom = CookbookSpacingRawValues.cookbookSpacing4
            )
            .testTag("submit"),
        appearance = ButtonFlavor.Interactive.primaryAppearance,
        enabled = uiState.value.enableSubmitButton,
        content = {
            Icon(
                painter = painterResource(R.drawable.checkmark_black_16dp),
                contentDescription = stringResource(R.string.incentive_apply_update_btn_desc)
            )
            Text(stringResource(R.string.closed_restaurant_btn_submit), Modifier.padding(start = CookbookSpacingRawValues.cookbookSpacing2))
        }
    )
}

/**
 * Multi-line comment input that keeps its own text state and forwards each accepted edit.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun CommentsView(
    uiState: MutableState<ClosedRestaurantStates.ClosedRestaurantUiState>,
    listener: ComposeIntentListener<ClosedRestaurantIntents>
) {
    // When the error flag is set, the placeholder slot shows the inline error text instead of the
    // normal hint. A Material placeholder is only visible while the field is empty.
    val labelText =
        if (uiState.value.showCommentsError) stringResource(R.string.closed_restaurant_comments_inline_error) else stringResource(R.string.closed_restaurant_comments_placeholder)
    // The remembered copy is seeded from uiState.comments only on first composition. Later changes
    // to uiState.comments do not reset what the field shows.
    val outlinedTextState = remember { mutableStateOf(uiState.value.comments) }
    val focusManager = LocalFocusManager.current

    OutlinedTextField(
        value = outlinedTextState.value,
        onValueChange = {
            if (it.length <= 2000) {
                // An edit that would make the text longer than 2000 characters is dropped as a
                // whole, and the field keeps its previous text. For example, pasting 10 characters
                // onto 1995 existing ones changes nothing. Text of exactly 2000 characters is
                // accepted.
                outlinedTextState.value = it
                // Only accepted text is published, so the handler never receives a comment over
                // the limit.
                listener.publishIntent(ClosedRestaurantIntents.OnCommentsUpdatedIntent(it))
            }
        },
        modifier = Modifier
            .height(130.dp)
            .fillMaxWidth()
            .padding(
                start = 36.dp,
                end = 36.dp,
                bottom = 36.dp
            )
            .testTag("editComments"),
        textStyle = CookbookTheme.typography.copyBody,
        isError = uiState.value.showCommentsError,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
            }
        ),
        placeholder = {
            Text(
                text = labelText,
                style = CookbookTheme.typography.copyBody
            )
        }
    )
}

/**
 * Design-time preview with a default state and a listener that discards every intent.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewClosedRestaurantScreen() {
    ClosedRestaurantScreen(
        uiState = remember { mutableStateOf(ClosedRestaurantStates.ClosedRestaurantUiState()) },
        listener = object : ComposeIntentListener<ClosedRestaurantIntents> {
            // Empty on purpose, so taps in the preview do nothing.
            override fun publishIntent(intent: ClosedRestaurantIntents) {
            }
        }
    )
}
