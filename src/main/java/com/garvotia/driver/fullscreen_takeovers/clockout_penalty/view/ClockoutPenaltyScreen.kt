/*
 * Shows a full-screen clockout penalty notice in Compose, reading a MutableState of
 * ClockoutPenaltyUiState and sending ContinueClickedIntent through a ComposeIntentListener when
 * the footer button is tapped. The body picks one of two drawables by showNewImage. It uses the
 * state's title and description only when both are non-null, otherwise it formats localized
 * strings with the expiration time or a localized later-time text. Because uiState.value is read
 * inside the Column content, a state change recomposes the body. The footer sits in the Scaffold
 * bottomBar, so it stays in place while the body scrolls.
 */
package com.garvotia.driver.fullscreen_takeovers.clockout_penalty.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.fullscreen_takeovers.clockout_penalty.intent.ClockoutPenaltyIntent
import com.garvotia.driver.fullscreen_takeovers.clockout_penalty.model.ClockoutPenaltyState
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * The caller owns uiState and handles the published intent; the only state kept here is the
 * remembered scroll position.
 */
@Composable
fun ClockoutPenaltyScreen(
    uiState: MutableState<ClockoutPenaltyState.ClockoutPenaltyUiState>,
    listener: ComposeIntentListener<ClockoutPenaltyIntent>,
) {
    // Scaffold's content padding includes the bottomBar height, and applying it to the Column
    // keeps the last text from sitting under the footer.
    Scaffold(bottomBar = {
        ButtonFooter(onClick = {
            listener.publishIntent(ClockoutPenaltyIntent.ContinueClickedIntent)
        })
    }) { padding ->
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(padding)
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                val uiStateValue = uiState.value
                val expirationVal = if (!uiStateValue.expirationTime.isNullOrEmpty()) {
                    // Reached only for a non-null, non-empty value, so both null and an empty
                    // string take the resource branch below.
                    uiStateValue.expirationTime
                } else {
                    // For example, a null expirationTime makes this later-time text the format
                    // argument for both the header and the body strings.
                    stringResource(R.string.clock_penalty_later_time)
                }
                val showNewImage = uiStateValue.showNewImage
                if (showNewImage) {
                    // The new artwork is stretched to the full width, and FillWidth scales its
                    // height to keep the aspect ratio, with no padding.
                    Image(
                        painter = painterResource(id = R.drawable.clockout_penalty_new),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                } else {
                    // The older artwork keeps its intrinsic size, centered, with spacing-4 padding
                    // on all sides.
                    Image(
                        painter = painterResource(id = R.drawable.clockout_penalty),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(CookbookSpacingRawValues.cookbookSpacing4)
                    )
                }
                val title: String
                val description: String
                // Without both a title and a description, fall back to the localized texts built from the expiration time
                if (uiStateValue.title == null || uiStateValue.description == null) {
                    // LocalContext is read only in this branch, so the context is needed only when
                    // the fallback texts are built.
                    val context = LocalContext.current
                    // For example, with expirationTime "18:00" and a null title, the header string
                    // is formatted with "18:00".
                    title = context.getString(R.string.clockout_penalty_header, expirationVal)
                    description = context.getString(R.string.clockout_penalty_body, expirationVal)
                } else {
                    // Both values are known to be non-null from the check above; a title given
                    // without a description is dropped in favour of the fallback pair.
                    title = uiStateValue.title
                    description = uiStateValue.description
                }
                Text(
                    text = title,
                    modifier = Modifier.padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        top = CookbookSpacingRawValues.cookbookSpacing8,
                        end = CookbookSpacingRawValues.cookbookSpacing4,
                    ),
                    fontWeight = FontWeight.Bold,
                    style = CookbookTheme.typography.headingH1
                )
                Text(
                    text = description,
                    modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
                    style = CookbookTheme.typography.copyLead
                )
            })
    }
}

/**
 * Footer layout puts a divider above a full-width continue button, spaced apart by spacing-3.
 */
@Composable
private fun ButtonFooter(onClick: () -> Unit) {
    Column(modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3),
        horizontalAlignment = Alignment.Start,
        content = {
            Divider()
            LocalCookbookButton(onClick = { onClick() }, buttonIdentifier = "TODO") {
                // fillMaxWidth with TextAlign.Center centers the label across the whole button.
                Text(
                    stringResource(R.string.continue_btn),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
        })
}

/**
 * Preview of the older image; every other state field takes its constructor default.
 */
@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun previewClockoutPenaltyShowNewImageOff() {
    // remember keeps the same state object across preview recompositions instead of creating a new
    // one each time.
    val state = remember {
        mutableStateOf(
            ClockoutPenaltyState.ClockoutPenaltyUiState(showNewImage = false)
        )
    }

    // The listener does nothing, so tapping Continue in the preview has no effect.
    ClockoutPenaltyScreen(state, object : ComposeIntentListener<ClockoutPenaltyIntent> {
        override fun publishIntent(intent: ClockoutPenaltyIntent) {}
    })
}

/**
 * Preview of the full-width new image, otherwise set up the same way as the preview above.
 */
@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun previewClockoutPenaltyShowNewImageOn() {
    val state = remember {
        mutableStateOf(
            ClockoutPenaltyState.ClockoutPenaltyUiState(showNewImage = true)
        )
    }

    ClockoutPenaltyScreen(state, object : ComposeIntentListener<ClockoutPenaltyIntent> {
        override fun publishIntent(intent: ClockoutPenaltyIntent) {}
    })
}
