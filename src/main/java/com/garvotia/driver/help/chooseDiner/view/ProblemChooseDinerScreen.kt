/*
 * Shows a card that asks which order can't be delivered, with one tappable row per entry in the
 * state's reassigns list and a "never mind" action at the bottom. Tapping a row publishes
 * ReassignIntent carrying that row's Reassign, and tapping the bottom text publishes
 * NeverMindIntent. The composable keeps no state of its own apart from scroll position, and all
 * user actions leave through the listener. The list is read from uiState.value during composition,
 * so assigning a new value redraws the rows.
 */
package com.garvotia.driver.help.chooseDiner.view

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.help.chooseDiner.intent.ProblemChooseDinerIntent
import com.garvotia.driver.help.chooseDiner.model.ProblemChooseDinerUiState
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun ProblemChooseDinerScreen(
    uiState: MutableState<ProblemChooseDinerUiState>,
    listener: ComposeIntentListener<ProblemChooseDinerIntent>
) {

    CookbookCard(modifier = Modifier
        .fillMaxWidth()
        .padding(CookbookTheme.spacing.insets.square_sm), CookbookDimensions.dimension_0) {
        // The Column scrolls vertically so every row stays reachable when the list is taller than
        // the card, and spacedBy adds cookbookSpacing4 between every child, dividers included.
        Column(
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(
                    color = CookbookTheme.colors.backgrounds.content.normal,
                    shape = CookbookTheme.shapes.roundedMedium,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.problem_title_cant_deliver_which),
                modifier = Modifier
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing4),
                color = CookbookTheme.colors.text.normal.primary,
                style = CookbookTheme.typography.headingH3,
            )

            // The primary-coloured divider here and the one after the list frame the rows, setting
            // them apart from the lighter separators between entries.
            Divider(color = CookbookTheme.colors.text.normal.primary)

            // Each row is a full-width clickable Text, so a tap anywhere across the row picks that
            // entry, and the intent captures the Reassign object itself rather than its index. An
            // empty list draws no rows and leaves the two framing dividers next to each other.
            uiState.value.reassigns.forEachIndexed { index, reassign ->
                Text(
                    text = reassign.orderName,
                    color = CookbookTheme.colors.cta.interactive,
                    style = CookbookTheme.typography.headingH3,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { listener.publishIntent(ProblemChooseDinerIntent.ReassignIntent(reassign)) },
                )
                // Separator between entries, not after the last one
                if (index < uiState.value.reassigns.size - 1) {
                    // With three entries, size - 1 is 2, so separators are drawn after index 0 and
                    // index 1 but not after index 2.
                    Divider(color = CookbookTheme.colors.lines.normal.light)
                }
            }

            Divider(color = CookbookTheme.colors.text.normal.primary)

            Text(
                text = stringResource(id = R.string.problem_title_nevermind),
                color = CookbookTheme.colors.cta.interactive,
                style = CookbookTheme.typography.headingH3,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(bottom = CookbookSpacingRawValues.cookbookSpacing4)
                    .fillMaxWidth()
                    .clickable {
                        // NeverMindIntent carries no data, unlike ReassignIntent, which needs the
                        // chosen entry.
                        listener.publishIntent(ProblemChooseDinerIntent.NeverMindIntent)
                    },
            )

        }
    }

}

/**
 * Preview that is kept out of the coverage report, built from three Reassign values and held in
 * remember so the state survives recomposition.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun previewProblemChooseDinerScreen() {
    val uiState = remember {
        mutableStateOf(
            ProblemChooseDinerUiState(listOf(Reassign("", "", "Jim"), Reassign("", "", "Janet"), Reassign("", "", "Jacob")))
        )
    }
    ProblemChooseDinerScreen(
        uiState,
        listener = object: ComposeIntentListener<ProblemChooseDinerIntent> {
            // The listener ignores every intent, so taps in the preview have no effect.
            override fun publishIntent(intent: ProblemChooseDinerIntent) {
            }
        },
    )
}
