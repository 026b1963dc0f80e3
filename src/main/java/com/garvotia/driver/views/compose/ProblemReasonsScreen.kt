/*
 * Shows a scrollable card with a title, a list of tappable problem-reason rows and a cancel row,
 * all read from the MutableState the caller passes in. Each tap becomes a ProblemReasonsIntent and
 * goes to the ComposeIntentListener. The screen never writes to uiState, so new content has to
 * come from the owner of that state. The preview builds a five-row state and a listener that drops
 * every intent.
 */
package com.garvotia.driver.views.compose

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.help.reason.intent.ProblemReasonsIntent
import com.garvotia.driver.help.reason.model.ProblemReasonUiState
import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.LabelAndTapIssue
import com.garvotia.localbookbook.compose.GrippyHeader
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Every read of uiState.value during composition subscribes this function, so assigning a new
 * ProblemReasonUiState to the state redraws the whole card.
 */
@Composable
fun ProblemReasonsScreen(
    uiState: MutableState<ProblemReasonUiState>,
    listener: ComposeIntentListener<ProblemReasonsIntent>,
) {
    CookbookCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(CookbookTheme.spacing.insets.square_sm),
        CookbookDimensions.dimension_0,
    ) {
        // Scrolling is set before the background and width, and the scroll position is kept by
        // rememberScrollState across recompositions. This lets a long reason list go past the card
        // height without clipping the cancel row.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(
                    color = CookbookTheme.colors.backgrounds.content.normal,
                    shape = RectangleShape,
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            GrippyHeader(
                modifier = Modifier.padding(
                    top = CookbookSpacingRawValues.cookbookSpacing4,
                ),
            )
            // The empty Modifier adds nothing, so the title keeps its natural width and is centred
            // by the column alignment.
            Text(
                modifier = Modifier,
                text = uiState.value.titleText,
                color = CookbookTheme.colors.lines.normal.light,
                style = CookbookTheme.typography.headingH3,
            )
            // This divider sits above the first reason, so the title is always separated from the
            // list, even when the list is empty.
            Divider(color = CookbookTheme.colors.lines.normal.light)
            // The index is used only to decide whether a row gets a trailing separator.
            uiState.value.labelAndTapIssues.forEachIndexed { index, issue ->
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Each row's lambda captures its own issue, so a tap sends that row's
                            // tapIssue. The cast requires every tapIssue in the list to be a
                            // CantDeliverIssue.
                            listener.publishIntent(
                                ProblemReasonsIntent.TheresAProblemActionClicked(issue.tapIssue as CantDeliverIssue)
                            )
                        },
                    text = stringResource(id = issue.stringRes),
                    color = CookbookTheme.colors.text.normal.secondary,
                    style = CookbookTheme.typography.headingH3,
                    textAlign = TextAlign.Center,
                )
                // Separator between rows only, none after the last one
                if (index < uiState.value.labelAndTapIssues.size - 1) {
                    // With five rows, dividers follow indices 0 to 3 only, giving four between-row
                    // dividers.
                    Divider(color = CookbookTheme.colors.lines.normal.light)
                }
            }
            // This divider closes the list. With the one above it and the four between rows, the
            // five-row preview draws six dividers. An empty list leaves this one directly under
            // the title divider.
            Divider(color = CookbookTheme.colors.lines.normal.light)
            // The padding comes before clickable, so the bottom spacing stays outside the tappable
            // area of the cancel row.
            Text(
                modifier = Modifier
                    .padding(
                        bottom = CookbookSpacingRawValues.cookbookSpacing4,
                    )
                    .fillMaxWidth()
                    .clickable { listener.publishIntent(ProblemReasonsIntent.CancelClicked) },
                text = uiState.value.cancelText,
                color = CookbookTheme.colors.text.normal.secondary,
                style = CookbookTheme.typography.headingH3,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Kept out of coverage reports by the annotation. It renders the screen with fixed sample text and
 * five identical rows.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
@Preview
fun previewTheresAProblemDialog() {
    // remember keeps the same MutableState across preview recompositions, as a real caller would
    // hold it.
    val uiState = remember {
        mutableStateOf(
            value = ProblemReasonUiState(
                titleText = "Title",
                cancelText = "Cancel",
                labelAndTapIssues = mutableListOf(
                    LabelAndTapIssue(
                        stringRes = R.string.problem_reason_too_many,
                        tapIssue = CantDeliverIssue.TOO_MANY,
                    ),
                    LabelAndTapIssue(
                        stringRes = R.string.problem_reason_too_many,
                        tapIssue = CantDeliverIssue.TOO_MANY,
                    ),
                    LabelAndTapIssue(
                        stringRes = R.string.problem_reason_too_many,
                        tapIssue = CantDeliverIssue.TOO_MANY,
                    ),
                    LabelAndTapIssue(
                        stringRes = R.string.problem_reason_too_many,
                        tapIssue = CantDeliverIssue.TOO_MANY,
                    ),
                    LabelAndTapIssue(
                        stringRes = R.string.problem_reason_too_many,
                        tapIssue = CantDeliverIssue.TOO_MANY,
                    ),
                ),
            ),
        )
    }
    // The listener ignores every intent, so taps in the preview do nothing.
    val listener = object : ComposeIntentListener<ProblemReasonsIntent> {
        override fun publishIntent(intent: ProblemReasonsIntent) = Unit
    }
    ProblemReasonsScreen(
        uiState = uiState,
        listener = listener,
    )
}
