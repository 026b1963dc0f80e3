/*
 * Shows a card in which the user picks one entry from a list of reassign options, or backs out
 * with a separate option. Each row shows a `Reassign`'s `orderName`. Tapping a row publishes a
 * `ReassignIntent` carrying that `Reassign`, and the bottom option publishes `NeverMindIntent`.
 * The screen never changes its own state; it reads `uiState.value` and reports clicks to the
 * listener. A preview function feeds it three sample entries and a listener that does nothing.
 */
package com.garvotia.driver.help.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.help.intent.ProblemChooseDinerIntent
import com.garvotia.driver.help.model.ProblemChooseDinerUiState
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Reading `uiState.value` during composition subscribes this composable to the state, so replacing
 * the value with a new list makes it recompose.
 */
@Composable
fun ProblemChooseDinerScreen(
    uiState: MutableState<ProblemChooseDinerUiState>,
    listener: ComposeIntentListener<ProblemChooseDinerIntent>
) {
    CookbookCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(CookbookTheme.spacing.insets.square_sm),
        elevation = CookbookDimensions.dimension_0
    ) {
        // The column scrolls inside the card, so a long list stays reachable. The background is
        // drawn behind the scrolled content with a rounded shape.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(
                    CookbookTheme.colors.backgrounds.content.normal,
                    shape = CookbookTheme.shapes.roundedMedium
                ),
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing4),
                text = stringResource(id = R.string.problem_title_cant_deliver_which),
                color = CookbookTheme.colors.text.normal.primary,
                style = CookbookTheme.typography.headingH3
            )
            Divider(color = CookbookTheme.colors.text.normal.primary)
            // The index is used only to decide where the dividers between rows go.
            uiState.value.reassigns.forEachIndexed { i, reassign ->
                val onClick = remember(listener, reassign) {
                    {
                        listener.publishIntent(
                            ProblemChooseDinerIntent.ReassignIntent(reassign)
                        )
                    }
                }
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = onClick
                        ),
                    text = reassign.orderName,
                    color = CookbookTheme.colors.text.normal.secondary,
                    style = CookbookTheme.typography.headingH3,
                    textAlign = TextAlign.Center
                )
                // A light divider is drawn only between rows. With three entries, i = 0 and i = 1
                // get a divider and i = 2 does not. An empty list draws no rows, so the two
                // primary-coloured dividers appear with nothing between them.
                if (i < uiState.value.reassigns.size - 1) {
                    Divider(color = CookbookTheme.colors.lines.normal.light)
                }
            }
            Divider(color = CookbookTheme.colors.text.normal.primary)
            // This lambda is keyed only on the listener, because `NeverMindIntent` carries no
            // per-row data.
            val onNeverMindClick = remember(listener) {
                {
                    listener.publishIntent(ProblemChooseDinerIntent.NeverMindIntent)
                }
            }
            // The padding comes before `clickable` in the modifier chain, so the bottom spacing
            // sits outside the tappable area.
            Text(
                modifier = Modifier
                    .padding(bottom = CookbookSpacingRawValues.cookbookSpacing4)
                    .fillMaxWidth()
                    .clickable(
                        onClick = onNeverMindClick
                    ),
                text = stringResource(id = R.string.problem_title_nevermind),
                color = CookbookTheme.colors.text.normal.secondary,
                style = CookbookTheme.typography.headingH3,
                textAlign = TextAlign.Center
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun previewProblemChooseDinerScreen() {
    // `remember` keeps the same state object across preview recompositions. The first two
    // `Reassign` arguments are empty because the screen only displays `orderName`.
    val uiState = remember {
        mutableStateOf(
            ProblemChooseDinerUiState(
                reassigns = listOf(
                    Reassign(
                        "",
                        "",
                        orderName = "Jim"
                    ),
                    Reassign(
                        "",
                        "",
                        orderName = "Janet"
                    ),
                    Reassign(
                        "",
                        "",
                        orderName = "Jacob"
                    )
                )
            )
        )
    }
    // The anonymous listener ignores every intent, so taps in the preview have no effect.
    ProblemChooseDinerScreen(
        uiState,
        object : ComposeIntentListener<ProblemChooseDinerIntent> {
            override fun publishIntent(intent: ProblemChooseDinerIntent) {
            }
        }
    )
}
