/*
 * Shows a confirmation card for a reported problem, built from a ProblemConfirmationUiState held
 * in a MutableState, and turns taps into intents sent to a ComposeIntentListener. The screen reads
 * uiState.value on each composition, so assigning a new state value redraws the header, message,
 * confirm label and loader. The keep label publishes KeepIntent and the confirm label publishes
 * RejectIntent. Beyond its scroll position the screen holds no state of its own. Two previews
 * drive it with remembered state and listeners that do nothing, one of them with a header.
 */
package com.garvotia.driver.help.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.help.intent.ProblemConfirmationIntent
import com.garvotia.driver.help.model.ProblemConfirmationUiState
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun ProblemConfirmationScreen(
    uiState: MutableState<ProblemConfirmationUiState>,
    listener: ComposeIntentListener<ProblemConfirmationIntent>,
) {
    // Reading value here subscribes this composable to the MutableState, so replacing the
    // ProblemConfirmationUiState recomposes the whole card.
    val state = uiState.value
    CookbookCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                CookbookTheme.spacing.insets.square_sm
            ),
        corners = CookbookDimensions.dimension_0
    ) {
        // verticalScroll lets long text scroll inside the card, and because background comes
        // before padding, the content colour fills the padded area as well.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(CookbookTheme.colors.backgrounds.content.normal)
                .padding(CookbookSpacingRawValues.cookbookSpacing4),
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // headerText is nullable. When it is null no header Text is emitted, and otherwise run
            // passes the resource id as this.
            state.headerText?.run {
                Text(
                    text = stringResource(id = this),
                    color = CookbookTheme.colors.text.normal.primary,
                    style = CookbookTheme.typography.headingH3
                )
            }
            // Unlike the optional header, messageText is always shown and is passed straight to
            // stringResource as a resource id.
            Text(
                text = stringResource(id = state.messageText),
                color = CookbookTheme.colors.text.normal.primary,
                style = CookbookTheme.typography.headingH4
            )

            Divider(color = CookbookTheme.colors.text.normal.primary)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // The left label always comes from this fixed resource, while the right label's
                // text depends on state.
                val keepToRejectText = stringResource(id = R.string.problem_title_keep)
                Text(
                    text = keepToRejectText,
                    color = CookbookTheme.colors.semantics.colorAlert,
                    style = CookbookTheme.typography.headingH4,
                    modifier = Modifier.clickable {
                        listener.publishIntent(
                            ProblemConfirmationIntent.KeepIntent
                        )
                    }
                )

                // The label text comes from state.confirmText, but tapping it publishes
                // RejectIntent.
                Text(
                    text = stringResource(id = state.confirmText),
                    color = CookbookTheme.colors.semantics.colorAlert,
                    style = CookbookTheme.typography.headingH4,
                    modifier = Modifier.clickable {
                        listener.publishIntent(
                            ProblemConfirmationIntent.RejectIntent
                        )
                    }
                )
            }
        }

        // The loader is composed after the column inside the card, and state.isLoading decides
        // whether it shows.
        FullScreenLoader(
            isLoading = state.isLoading
        )
    }
}

@Preview
@Composable
fun previewProblemConfirmationScreen() {
    // remember keeps the same MutableState across preview recompositions, and the default
    // constructor values drive this preview.
    val uiState = remember { mutableStateOf(ProblemConfirmationUiState()) }
    // The listener does nothing, so taps in the preview go nowhere.
    val listener = object : ComposeIntentListener<ProblemConfirmationIntent> {
        override fun publishIntent(intent: ProblemConfirmationIntent) {}
    }
    ProblemConfirmationScreen(uiState, listener)
}

@Preview
@Composable
fun previewProblemConfirmationScreenWithHeader() {
    val uiState =
        remember {
            // This state supplies a headerText, so the header branch renders on top of the default
            // content.
            mutableStateOf(
                ProblemConfirmationUiState(headerText = R.string.problem_message_check_connection)
            )
        }
    val listener = object : ComposeIntentListener<ProblemConfirmationIntent> {
        override fun publishIntent(intent: ProblemConfirmationIntent) {}
    }
    ProblemConfirmationScreen(uiState, listener)
}
