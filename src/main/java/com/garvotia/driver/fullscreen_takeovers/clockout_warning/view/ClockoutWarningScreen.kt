/*
 * Shows a full-screen clock-out warning with an illustration, a title and a description in a
 * scrolling column, above a footer that holds a continue button. The content is read from the
 * passed MutableState on each recomposition. showNewImage picks one of two drawables, and missing
 * text falls back to string resources. The only user action is the footer tap, which goes to the
 * listener as ContinueClickedIntent. The two previews pass fixed states and a listener that drops
 * every intent.
 */
package com.garvotia.driver.fullscreen_takeovers.clockout_warning.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.fullscreen_takeovers.clockout_warning.intent.ClockoutWarningIntent
import com.garvotia.driver.fullscreen_takeovers.clockout_warning.model.ClockoutWarningState.ClockoutWarningUiState
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localbookbook.ThemedCompose
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun ClockoutWarningScreen(
    uiState: MutableState<ClockoutWarningUiState>,
    listener: ComposeIntentListener<ClockoutWarningIntent>
) {
    ThemedCompose {
        // Scaffold keeps the footer button fixed while the body scrolls, and the body applies
        // paddingValues so its last lines are not hidden behind the footer.
        Scaffold(
            bottomBar = {
                ButtonFooter(
                    onClick = {
                        listener.publishIntent(ClockoutWarningIntent.ContinueClickedIntent)
                    }
                )
            }
        ) { paddingValues ->
            val state = uiState.value
            // The remembered scroll state keeps the position across recompositions, so a long
            // description on a small screen can still be read in full without jumping back to the
            // top.
            val scrollState = rememberScrollState()
            Column(
                Modifier
                    .fillMaxWidth(fraction = 1f)
                    .padding(paddingValues)
                    .verticalScroll(state = scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The new image is stretched edge to edge with FillWidth scaling and no padding,
                // while the old image keeps its own size, centred, with spacing4 padding on every
                // side.
                if (state.showNewImage) {
                    Image(
                        painter = painterResource(id = R.drawable.clockout_warning_new),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.clockout_warning),
                        contentDescription = null,
                        modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally)
                            .padding(all = CookbookSpacingRawValues.cookbookSpacing4),
                    )
                }

                val title: String
                val description: String
                // Server text is used only when both values are non-null, so a title and a
                // description never come from different sources; a state with title "X" and a null
                // description shows both default strings.
                if (state.title != null && state.description != null) {
                    title = state.title
                    description = state.description
                } else {
                    // grab default values from strings.xml
                    title = LocalContext.current.getString(R.string.clockout_warning_header)
                    description = LocalContext.current.getString(R.string.clockout_warning_body)
                }

                // The title gets spacing8 above it to separate it from the image, and no bottom
                // padding because the description's own spacing4 padding supplies that gap.
                Text(
                    text = title,
                    modifier = Modifier.padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        top = CookbookSpacingRawValues.cookbookSpacing8,
                        end = CookbookSpacingRawValues.cookbookSpacing4
                    ),
                    fontWeight = FontWeight.Bold,
                    style = CookbookTheme.typography.headingH1
                )

                Text(
                    text = description,
                    modifier = Modifier.padding(all = CookbookSpacingRawValues.cookbookSpacing4),
                    style = CookbookTheme.typography.copyLead
                )
            }
        }
    }
}

/**
 * The divider sits above the button at spacing3 from it, and the label fills the button width so
 * its centred alignment holds at any screen size.
 */
@Composable
private fun ButtonFooter(onClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(
            space = CookbookSpacingRawValues.cookbookSpacing3
        ),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(all = CookbookSpacingRawValues.cookbookSpacing4)
    ) {
        Divider()
        // The click is wrapped in a lambda and forwarded unchanged to the caller, which turns it
        // into the continue intent.
        LocalCookbookButton(
            onClick = { onClick() },
            buttonIdentifier = "TODO"
        ) {
            Text(
                text = stringResource(id = R.string.continue_btn),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewClockoutWarningShowNewImage() {
    // The state sets only showNewImage, is remembered so it survives preview recomposition, and
    // goes with a listener that ignores every intent.
    ClockoutWarningScreen(
        remember { mutableStateOf(ClockoutWarningUiState(showNewImage = true)) },
        object : ComposeIntentListener<ClockoutWarningIntent> {
            override fun publishIntent(intent: ClockoutWarningIntent) {
            }
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewClockoutWarningShowOldImage() {
    // Same as the preview above but with showNewImage false, so the padded, unscaled original
    // image is shown instead.
    ClockoutWarningScreen(
        remember { mutableStateOf(ClockoutWarningUiState(showNewImage = false)) },
        object : ComposeIntentListener<ClockoutWarningIntent> {
            override fun publishIntent(intent: ClockoutWarningIntent) {
            }
        }
    )
}
