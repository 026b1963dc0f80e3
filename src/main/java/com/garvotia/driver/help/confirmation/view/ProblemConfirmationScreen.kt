/*
 * Renders a problem confirmation card from a ProblemConfirmationUiState held in a MutableState. It
 * shows an optional header, a message, a divider and two tappable text actions. The screen only
 * reads the state and never writes it. Taps leave the screen only as KeepIntent or RejectIntent
 * published to the ComposeIntentListener, and the caller decides what follows. A FullScreenLoader
 * inside the card follows state.isLoading, and two previews render the screen with default state
 * and with a header, using listeners that ignore every intent.
 */
package com.garvotia.driver.help.confirmation.view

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.help.confirmation.intent.ProblemConfirmationIntent
import com.garvotia.driver.help.confirmation.model.ProblemConfirmationUiState
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun ProblemConfirmationScreen(
    uiState: MutableState<ProblemConfirmationUiState>,
    listener: ComposeIntentListener<ProblemConfirmationIntent>
) {
    // Reading value here ties this composable to the MutableState, so replacing the state value
    // makes the whole card recompose with the new texts and loading flag.
    val state = uiState.value
    CookbookCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(CookbookTheme.spacing.insets.square_sm),
        elevation = CookbookDimensions.dimension_0,
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .background(CookbookTheme.colors.backgrounds.content.normal, RectangleShape)
                    .padding(CookbookSpacingRawValues.cookbookSpacing4)
            ) {
                // headerText is a nullable string resource id. When it is null, no header Text is
                // emitted, and spacedBy then puts its gap only between the message, divider and
                // action row.
                state.headerText?.let {
                    Text(
                        text = stringResource(it),
                        color = CookbookTheme.colors.text.normal.primary,
                        style = CookbookTheme.typography.headingH3
                    )
                }
                // messageText is used without a null check, so the state must always carry a
                // string resource id for the message.
                Text(
                    text = stringResource(state.messageText),
                    color = CookbookTheme.colors.text.normal.primary,
                    style = CookbookTheme.typography.headingH4
                )
                // The divider uses the primary text color, so it stays consistent with the header
                // and message if the theme changes that color.
                Divider(
                    color = CookbookTheme.colors.text.normal.primary
                )
                // SpaceEvenly spreads the two actions with equal gaps at both edges and between
                // them. The keep action is always the first action and the confirm action the
                // second.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // The keep label is a fixed resource, while the label of the other action
                    // comes from state.confirmText.
                    Text(
                        text = stringResource(R.string.problem_title_keep),
                        modifier = Modifier.clickable(
                            onClick = remember(listener) {
                                {
                                    listener.publishIntent(ProblemConfirmationIntent.KeepIntent)
                                }
                            }
                        ),
                        color = CookbookTheme.colors.semantics.colorPrimary,
                        style = CookbookTheme.typography.headingH4,
                    )
                    Text(
                        text = stringResource(state.confirmText),
                        modifier = Modifier.clickable(
                            onClick = remember(listener) {
                                {
                                    // Although its label is state.confirmText, tapping this action
                                    // publishes RejectIntent.
                                    listener.publishIntent(ProblemConfirmationIntent.RejectIntent)
                                }
                            }
                        ),
                        color = CookbookTheme.colors.semantics.colorPrimary,
                        style = CookbookTheme.typography.headingH4
                    )
                }
            }


            FullScreenLoader(enabled = state.isLoading)
        }
    )
}

/**
 * Previews the card at 360 by 800 dp using only the default values of ProblemConfirmationUiState.
 */
@Preview(
    "Problem Confirmation Screen",
    showBackground = true,
    backgroundColor = 0xffffff,
    widthDp = 360,
    heightDp = 800
)
@Composable
fun previewProblemConfirmationScreen() {
    // remember keeps the same MutableState across preview recompositions instead of creating a new
    // one each time.
    val state = remember { mutableStateOf(ProblemConfirmationUiState()) }
    // Every intent is dropped, so taps in the preview have no effect.
    val listener = object : ComposeIntentListener<ProblemConfirmationIntent> {
        override fun publishIntent(intent: ProblemConfirmationIntent) {
            /** no-op on purpose */
        }
    }
    ProblemConfirmationScreen(
        uiState = state,
        listener = listener
    )
}

/**
 * Previews the same screen with headerText set, so the branch that emits the H3 header is shown.
 */
@Preview(
    "Problem Confirmation Screen with header",
    showBackground = true,
    backgroundColor = 0xffffff,
    widthDp = 360,
    heightDp = 800
)
@Composable
fun previewProblemConfirmationScreenWithHeader() {
    // Only headerText is overridden, and every other field keeps its default value.
    val state = remember {
        mutableStateOf(
            ProblemConfirmationUiState(
                headerText = R.string.problem_message_check_connection
            )
        )
    }
    val listener = object : ComposeIntentListener<ProblemConfirmationIntent> {
        override fun publishIntent(intent: ProblemConfirmationIntent) {
            /** no-op on purpose */
        }
    }
    ProblemConfirmationScreen(
        uiState = state,
        listener = listener
    )
}
