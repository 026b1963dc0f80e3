/*
 * Renders a bordered card summarizing healthcare subsidy progress from a single
 * HealthcareSubsidyData value: a tinted panel showing the remaining-hours text beside a
 * proof-of-insurance status element, then one progress row per subsidy level, then a full-width
 * details button. HealthcareSubsidyCard holds no state of its own. It reads everything from
 * `state` and reports taps only through its two callbacks, so the caller owns the data and
 * recomposes the card with new values. The insurance status selects one of three helpers: a
 * spinner, an underlined tappable text, or a colored icon chip. SubsidyLevelRow turns completed
 * and required hours into a ratio. That ratio drives both the progress bar and the horizontal
 * position of the completed-hours label, whose width is measured after layout so the label stays
 * inside the row. Five previews render the card, one for each proof-of-insurance status.
 */
package com.garvotia.driver.pay.version4.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerLarge
import com.garvotia.cookbook.compose.foundations.SpacerSmall
import com.garvotia.cookbook.compose.foundations.SpacerXSmall
import com.garvotia.cookbook.compose.foundations.SpacerXXSmall
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version4.model.HealthcareSubsidyData
import com.garvotia.driver.pay.version4.model.ProofOfHealthInsuranceStatus
import com.garvotia.driver.pay.version4.model.SubsidyLevelData
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.localbookbook.compose.ProgressBar

/**
 * Stateless card. `modifier` is applied to the outer Column before the card's own width, border
 * and padding, so callers can add outer spacing or a background behind the border.
 */
@Composable
fun HealthcareSubsidyCard(
    modifier: Modifier = Modifier,
    state: HealthcareSubsidyData,
    onSubmitProofOfHealthInsuranceClicked: () -> Unit,
    onViewDetailsClicked: () -> Unit,
) {
    // The border is applied before the padding, so the 1dp outline sits at the card's outer edge
    // and the content is inset inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                shape = CookbookTheme.shapes.roundedMedium,
                color = CookbookTheme.colors.semantics.lineMedium,
                width = 1.dp,
            )
            .padding(
                horizontal = CookbookSpacingRawValues.cookbookSpacing4,
                vertical = CookbookSpacingRawValues.cookbookSpacing6,
            ),
    ) {
        // The test tags throughout this file are fixed strings that UI tests locate elements by,
        // so renaming one breaks those lookups.
        Text(
            text = stringResource(R.string.earnings_dashboard_healthcare_subsidy_title),
            modifier = Modifier.testTag("healthcare_subsidy_title"),
            style = CookbookTheme.typography.headingH3,
        )
        SpacerLarge()
        // `height(IntrinsicSize.Min)` gives the Row a definite height equal to its tallest child's
        // minimum intrinsic height. This lets both half-width columns use fillMaxHeight, so they
        // end up the same height whichever side has taller content.
        Row(
            modifier = Modifier
                .background(
                    shape = CookbookTheme.shapes.roundedMedium,
                    color = CookbookTheme.colors.semantics.tintPrimary,
                )
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both side columns take weight 0.5f, so they split whatever width the fixed 2dp
            // divider leaves over into equal halves.
            Column(
                modifier = Modifier
                    .weight(0.5f)
                    .fillMaxHeight()
                    .padding(vertical = CookbookSpacingRawValues.cookbookSpacing4),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // `remainingHours` is shown verbatim as a preformatted string, for example
                    // "14h left" or "N/A" in the previews. No number formatting happens here.
                    Text(
                        text = state.remainingHours,
                        modifier = Modifier.testTag("healthcare_subsidy_required_hours"),
                        style = CookbookTheme.typography.headingH4,
                    )
                }
                SpacerSmall()
                Text(
                    text = stringResource(R.string.earnings_dashboard_healthcare_subsidy_active_hours),
                    modifier = Modifier.testTag("healthcare_subsidy_required_hours_label"),
                    style = CookbookTheme.typography.headingH6,
                )
            }
            // Sized to a fixed height and 2dp width, the Divider acts as a vertical separator. Its
            // length is independent of the Row's height, and the Row's vertical centering places
            // it midway.
            Divider(
                modifier = Modifier
                    .height(CookbookSpacingRawValues.cookbookSpacing8)
                    .width(2.dp)
                    .background(
                        shape = CookbookTheme.shapes.roundedMedium,
                        color = CookbookTheme.colors.semantics.lineDark,
                    ),
            )
            Column(
                modifier = Modifier
                    .weight(0.5f)
                    .fillMaxHeight()
                    .padding(vertical = CookbookSpacingRawValues.cookbookSpacing4),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // LOADING shows a spinner. NOT_SUBMITTED and ACTION_NEEDED both show tappable text
                // that calls the same submit callback and differ only in label. SUBMITTED and
                // ACCEPTED show a non-interactive chip that differs only in color, icon and label.
                when (state.proofOfHealthInsuranceStatus) {
                    ProofOfHealthInsuranceStatus.LOADING -> {
                        ProofOfHealthInsuranceLoading()
                    }

                    ProofOfHealthInsuranceStatus.NOT_SUBMITTED -> {
                        ProofOfInsuranceButton(
                            text = R.string.earnings_dashboard_healthcare_subsidy_submit_here,
                            onClick = onSubmitProofOfHealthInsuranceClicked,
                        )
                    }

                    ProofOfHealthInsuranceStatus.ACTION_NEEDED -> {
                        ProofOfInsuranceButton(
                            text = R.string.earnings_dashboard_healthcare_subsidy_action_needed,
                            onClick = onSubmitProofOfHealthInsuranceClicked,
                        )
                    }

                    ProofOfHealthInsuranceStatus.SUBMITTED -> {
                        ProofOfInsuranceChip(
                            color = CookbookTheme.colors.semantics.lineDark,
                            icon = R.drawable.cookbook_icon_clock_back,
                            text = R.string.earnings_dashboard_healthcare_subsidy_submitted,
                        )
                    }

                    ProofOfHealthInsuranceStatus.ACCEPTED -> {
                        ProofOfInsuranceChip(
                            color = CookbookTheme.colors.semantics.tintCelebration,
                            icon = R.drawable.cookbook_icon_circle_check,
                            text = R.string.earnings_dashboard_healthcare_subsidy_accepted,
                        )
                    }
                }
                SpacerSmall()
                Text(
                    text = stringResource(R.string.earnings_dashboard_healthcare_subsidy_proof_of_insurance),
                    modifier = Modifier.testTag("healthcare_subsidy_proof_of_insurance_label"),
                    style = CookbookTheme.typography.headingH6,
                )
            }
        }
        SpacerLarge()
        // Emits one SubsidyLevelRow per entry, in list order, with nothing between rows beyond
        // each row's own spacing. An empty list leaves only the two large spacers between the
        // panel and the button.
        for (subsidyLevelData in state.subsidyLevels) {
            SubsidyLevelRow(data = subsidyLevelData)
        }
        SpacerLarge()
        LocalCookbookButton(
            modifier = Modifier
                .testTag("healthcare_subsidy_view_details_button")
                .fillMaxWidth(),
            buttonIdentifier = "TODO",
            onClick = onViewDetailsClicked,
            appearance = ButtonFlavor.Interactive.secondaryAppearance,
        ) {
            // Positional arguments map to Text's text, modifier and color parameters, so the label
            // uses the emphasis color.
            Text(stringResource(R.string.earnings_dashboard_healthcare_subsidy_view_details), Modifier.testTag("healthcare_subsidy_view_details_button_label"), CookbookTheme.colors.semantics.colorEmphasis)
        }
    }
}

/**
 * Preview with the status spinner and both levels partly done.
 */
@ExcludeFromJacocoGeneratedReport(reason = "Preview")
@Preview
@Composable
fun PreviewHealthSubsidyCard() {
    HealthcareSubsidyCard(
        modifier = Modifier
            .background(color = CookbookTheme.colors.semantics.backgroundBase, shape = RectangleShape)
            .padding(CookbookSpacingRawValues.cookbookSpacing2),
        state = HealthcareSubsidyData(
            remainingHours = "14h left",
            proofOfHealthInsuranceStatus = ProofOfHealthInsuranceStatus.LOADING,
            subsidyLevels = listOf(
                SubsidyLevelData(1, 180, 194, true),
                SubsidyLevelData(2, 140, 353, false),
            ),
        ),
        onSubmitProofOfHealthInsuranceClicked = {},
        onViewDetailsClicked = {},
    )
}

/**
 * Preview with both levels at their required hours and the SUBMITTED chip.
 */
@ExcludeFromJacocoGeneratedReport(reason = "Preview")
@Preview
@Composable
fun PreviewHealthSubsidyCardBothLevelsCompleted() {
    HealthcareSubsidyCard(
        modifier = Modifier
            .background(color = CookbookTheme.colors.semantics.backgroundBase, shape = RectangleShape)
            .padding(CookbookSpacingRawValues.cookbookSpacing2),
        state = HealthcareSubsidyData(
            remainingHours = "0h left",
            proofOfHealthInsuranceStatus = ProofOfHealthInsuranceStatus.SUBMITTED,
            subsidyLevels = listOf(
                SubsidyLevelData(1, 194, 194, true),
                SubsidyLevelData(2, 353, 353, false),
            ),
        ),
        onSubmitProofOfHealthInsuranceClicked = {},
        onViewDetailsClicked = {},
    )
}

/**
 * Same data as the previous preview, but with the ACCEPTED chip.
 */
@ExcludeFromJacocoGeneratedReport(reason = "Preview")
@Preview
@Composable
fun PreviewHealthSubsidyCardBothLevelsCompletedAndPOIAccepted() {
    HealthcareSubsidyCard(
        modifier = Modifier
            .background(color = CookbookTheme.colors.semantics.backgroundBase, shape = RectangleShape)
            .padding(CookbookSpacingRawValues.cookbookSpacing2),
        state = HealthcareSubsidyData(
            remainingHours = "0h left",
            proofOfHealthInsuranceStatus = ProofOfHealthInsuranceStatus.ACCEPTED,
            subsidyLevels = listOf(
                SubsidyLevelData(1, 194, 194, true),
                SubsidyLevelData(2, 353, 353, false),
            ),
        ),
        onSubmitProofOfHealthInsuranceClicked = {},
        onViewDetailsClicked = {},
    )
}

/**
 * Preview with the first level complete, the second partway, and the ACTION_NEEDED link.
 */
@ExcludeFromJacocoGeneratedReport(reason = "Preview")
@Preview
@Composable
fun PreviewHealthSubsidyCardFirstLevelCompleted() {
    HealthcareSubsidyCard(
        modifier = Modifier
            .background(color = CookbookTheme.colors.semantics.backgroundBase, shape = RectangleShape)
            .padding(CookbookSpacingRawValues.cookbookSpacing2),
        state = HealthcareSubsidyData(
            remainingHours = "153h left",
            proofOfHealthInsuranceStatus = ProofOfHealthInsuranceStatus.ACTION_NEEDED,
            subsidyLevels = listOf(
                SubsidyLevelData(1, 194, 194, true),
                SubsidyLevelData(2, 200, 353, false),
            ),
        ),
        onSubmitProofOfHealthInsuranceClicked = {},
        onViewDetailsClicked = {},
    )
}

/**
 * Preview with zero completed hours on both levels and the NOT_SUBMITTED link.
 */
@ExcludeFromJacocoGeneratedReport(reason = "Preview")
@Preview
@Composable
fun PreviewHealthSubsidyCardNoData() {
    HealthcareSubsidyCard(
        modifier = Modifier
            .background(color = CookbookTheme.colors.semantics.backgroundBase, shape = RectangleShape)
            .padding(CookbookSpacingRawValues.cookbookSpacing2),
        state = HealthcareSubsidyData(
            remainingHours = "N/A",
            proofOfHealthInsuranceStatus = ProofOfHealthInsuranceStatus.NOT_SUBMITTED,
            subsidyLevels = listOf(
                SubsidyLevelData(1, 0, 194, true),
                SubsidyLevelData(2, 0, 353, false),
            ),
        ),
        onSubmitProofOfHealthInsuranceClicked = {},
        onViewDetailsClicked = {},
    )
}

/**
 * Draws one level: a title, the completed-hours label positioned along the row at the progress
 * point, a progress bar, and a right-aligned hours summary. The same `progress` value feeds both
 * the label offset and the bar, so the two stay aligned.
 */
@Composable
private fun SubsidyLevelRow(
    modifier: Modifier = Modifier,
    data: SubsidyLevelData,
) {
    // Converting to Float before dividing avoids integer division; 180 / 194 gives about 0.928
    // instead of 0. With requiredHours of 0 the Float division yields Infinity or NaN rather than
    // throwing. Completed hours above required give a value above 1, which is not clamped here.
    val progress = (data.completedHours.toFloat() / data.requiredHours)
    // Density is read here because converting the Dp maxWidth to pixels must use the same units as
    // `layout.size.width` and IntOffset, which are both in pixels.
    val density = LocalDensity.current
    val index = data.index
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.earnings_dashboard_healthcare_subsidy_level, index),
            modifier = Modifier.testTag("healthcare_subsidy_level_title_$index"),
            style = CookbookTheme.typography.headingH6,
        )
        SpacerXSmall()
        // BoxWithConstraints exposes the incoming `maxWidth`, which is the full row width because
        // of fillMaxWidth. The label is positioned against that width.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth(),) {
            // Holds the label's last measured pixel width. It starts at 0, so the first layout
            // centers on the raw progress point, and it is corrected once onGloballyPositioned
            // reports the real width. The remember call has no keys, so the width survives changes
            // to progress.
            val textWidthPx = remember {
                mutableIntStateOf(0)
            }
            // Recomputed on each recomposition of this scope, and it serves as a key for the
            // offset state below.
            val maxWidthPx = with(density) { maxWidth.toPx() }
            // Centers the label over the progress position while keeping it inside the row
            val textOffset by remember(progress, maxWidthPx) {
                // Worked example with maxWidth 300px, label width 40px and progress 0.928: 278.4 −
                // 20 = 258.4, which lies in 0..260, giving 258. Progress 0 gives −20, clamped to
                // 0, and progress 1 gives 280, clamped to 260. Because textOffset is a delegated
                // property read inside the offset lambda, a change in measured width is picked up
                // during placement.
                derivedStateOf {
                    (progress * maxWidthPx - textWidthPx.intValue / 2)
                        .coerceIn(0f..(maxWidthPx - textWidthPx.intValue))
                        .toInt()
                }
            }
            // The label turns the celebration color once the level is complete; otherwise it uses
            // the secondary text color.
            val hoursStartedColor = if (data.isComplete) {
                CookbookTheme.colors.semantics.colorCelebration
            } else {
                CookbookTheme.colors.text.normal.secondary
            }
            // onGloballyPositioned comes before offset, so it reports the label's measured size,
            // which the offset does not change. Writing that width into textWidthPx invalidates
            // the derived offset, which then moves the label.
            Text(
                modifier = Modifier
                    .testTag("healthcare_subsidy_level_completed_hours_$index")
                    .onGloballyPositioned { layout ->
                        textWidthPx.intValue = layout.size.width
                    }
                    .offset { IntOffset(textOffset, 0) },
                text = data.completedHours.toString(),
                color = hoursStartedColor,
                textAlign = TextAlign.End,
                style = CookbookTheme.typography.headingH4,
            )
        }
        // Complete levels use the celebration color. Incomplete levels use the emphasis color or
        // the plum tint, depending on `usePrimaryColor`.
        val progressBarColor = if (data.isComplete) {
            CookbookTheme.colors.semantics.colorCelebration
        } else {
            if (data.usePrimaryColor) {
                CookbookTheme.colors.semantics.colorEmphasis
            } else {
                CookbookTheme.colors.semantics.onTintPlum
            }
        }
        SpacerXSmall()
        // The same progress ratio is passed to the bar, and the chosen color is drawn at 70%
        // alpha.
        ProgressBar(
            modifier = Modifier.testTag("healthcare_subsidy_level_progress_$index"),
            progress = progress,
            color = progressBarColor.copy(alpha = 0.7f),
        )
        SpacerXSmall()
        // Fills the width with End alignment, so the summary sits flush right under the bar.
        Text(
            modifier = Modifier
                .testTag("healthcare_subsidy_level_required_hours_$index")
                .fillMaxWidth(),
            text = if (data.isComplete) {
                // Complete levels show a fixed message with no numbers.
                stringResource(
                    R.string.earnings_dashboard_healthcare_subsidy_level_hours_completed,
                )
            } else {
                // Incomplete levels format completed and required hours into the string resource,
                // in that order.
                stringResource(
                    R.string.earnings_dashboard_healthcare_subsidy_level_hours_required,
                    data.completedHours,
                    data.requiredHours,
                )
            },
            color = CookbookTheme.colors.text.normal.secondary,
            textAlign = TextAlign.End,
            style = CookbookTheme.typography.headingH6,
        )
    }
}

/**
 * Fixed 24dp spinner with a 3dp stroke, shown while the insurance status is loading. The caller's
 * modifier is applied first, then the size and test tag.
 */
@Composable
fun ProofOfHealthInsuranceLoading(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier
            .size(24.dp)
            .testTag("healthcare_subsidy_proof_of_insurance_loading"),
        color = CookbookTheme.colors.semantics.tintPrimary,
        strokeWidth = 3.dp,
    )
}

/**
 * Renders an underlined emphasis-colored text that runs `onClick` when tapped. Both NOT_SUBMITTED
 * and ACTION_NEEDED use it, so both carry the same test tag.
 */
@Composable
fun ProofOfInsuranceButton(
    modifier: Modifier = Modifier,
    @StringRes text: Int,
    onClick: () -> Unit,
) {
    // clickable is added after testTag on the same modifier chain, so tests that find this tag can
    // also perform the click.
    Text(
        modifier = modifier
            .testTag("healthcare_subsidy_proof_of_insurance_button")
            .clickable(onClick = onClick),
        text = stringResource(text),
        color = CookbookTheme.colors.semantics.colorEmphasis,
        textDecoration = TextDecoration.Underline,
        style = CookbookTheme.typography.headingH4,
    )
}

/**
 * Renders a rounded, colored pill with an icon and a label for statuses that need no action.
 */
@Composable
fun ProofOfInsuranceChip(
    modifier: Modifier = Modifier,
    color: Color,
    @DrawableRes icon: Int,
    @StringRes text: Int,
) {
    // The background comes before the padding, so the chip color fills the padded area behind the
    // icon and text.
    Row(
        modifier = modifier
            .background(
                shape = CookbookTheme.shapes.roundedLarge,
                color = color,
            )
            .padding(
                horizontal = CookbookSpacingRawValues.cookbookSpacing2,
                vertical = CookbookSpacingRawValues.cookbookSpacing1,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services,
        // leaving the adjacent text to convey the status.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.testTag("healthcare_subsidy_proof_of_insurance_icon"),
        )
        SpacerXXSmall()
        Text(
            modifier = Modifier.testTag("healthcare_subsidy_proof_of_insurance_status"),
            text = stringResource(text),
            style = CookbookTheme.typography.headingH4,
        )
    }
}
