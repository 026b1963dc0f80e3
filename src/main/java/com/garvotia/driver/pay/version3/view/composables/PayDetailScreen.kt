/*
 * Draws the pay detail screen for one date range: a header with the period label and an optional
 * filter selector, a divider, then either an empty-state message or a lazy list of earning cells
 * grouped by day. PayDetailsScreen reads every value from a MutableState of DetailFragmentState,
 * so assigning a new state value recomposes the whole tree. It keeps its own filterActive flag and
 * hands that same MutableState to both the header selector and the picker below the content, which
 * lets the two share the expanded state. Click intents from clickable cells and the picker go out
 * through one ComposeIntentListener.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.SpacerSmall
import com.garvotia.cookbook.compose.foundations.SpacerXLarge
import com.garvotia.cookbook.compose.foundations.SpacerXXXLarge
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version3.intent.PayDetailIntents
import com.garvotia.driver.pay.version3.model.EarningCellModel
import com.garvotia.driver.pay.version3.model.EarningRowModel
import com.garvotia.driver.pay.version3.model.PaymentStates
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Puts the "viewing" label and the state's monthLabel in a left column and the filter selector in
 * a right column; SpaceBetween pushes the two columns to opposite edges of the padded row.
 */
@Composable
fun PayDetailPeriod(filterActive: MutableState<Boolean>, state: PaymentStates.DetailFragmentState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(CookbookSpacingRawValues.cookbookSpacing6),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.viewing_date_range),
                modifier = Modifier.testTag("viewing_label"),
                style = CookbookTheme.typography.copyLead
            )
            Text(
                text = state.monthLabel,
                style = CookbookTheme.typography.headingH2
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With no filter resource ids the right column is still laid out but stays empty, so
            // no selector appears.
            if (state.filterResIds.isNotEmpty()) {
                PayDetailFilterSelector(
                    expanded = filterActive,
                    state = state,
                    modifier = Modifier.testTag("pay_detail_current_filter")
                )
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
fun PayDetailPeriodPreview() {
    val testDetailFragmentState = getTestDetailFragmentState()
    // The flag is seeded from the sample state, which has filterActive set to true, so the preview
    // opens with the filter expanded.
    val filterActive = remember { mutableStateOf(testDetailFragmentState.filterActive) }
    PayDetailPeriod(
        filterActive = filterActive,
        state = testDetailFragmentState
    )
}

/**
 * Shown instead of the list when the current state has no detail rows; the header and info text
 * are centred horizontally between extra-large spacers.
 */
@Composable
fun PayDetailsEmptyList() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(CookbookSpacingRawValues.cookbookSpacing2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SpacerXXXLarge()
        Text(
            text = stringResource(id = R.string.pay_details_filter_no_records_header),
            modifier = Modifier.testTag("pay_details_filter_no_records_header"),
            color = CookbookTheme.colors.text.normal.primary,
            style = CookbookTheme.typography.headingH2
        )
        SpacerXLarge()
        Text(
            text = stringResource(id = R.string.pay_details_filter_no_records_info),
            modifier = Modifier.testTag("pay_details_filter_no_records_info"),
            color = CookbookTheme.colors.text.normal.primary,
            textAlign = TextAlign.Center,
            style = CookbookTheme.typography.copyLargeLead
        )
        SpacerXXXLarge()
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
fun PayDetailsEmptyListPreview() {
    PayDetailsEmptyList()
}

/**
 * Each EarningRowModel becomes one LazyColumn item, and every cell in its details list is emitted
 * as a Row inside that item, so the laziness works per day group rather than per cell.
 */
@Composable
fun PayDetailsList(
    state: PaymentStates.DetailFragmentState,
    onClickListener: ComposeIntentListener<PayDetailIntents>
) {
    // The same fixed width is used for the month text, the day text and the fallback spacer, so
    // the earning column starts at the same x position whether or not a date is drawn.
    val monthWidth = 32.dp
    LazyColumn {
        // The month and day check depends only on rowModel, so the date is repeated beside every
        // cell of a group; the sample's "Jan" and "23" group with two cells shows the date twice.
        items(state.details) { rowModel ->
            for (detailRow in rowModel.details) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = CookbookSpacingRawValues.cookbookSpacing1, bottom = CookbookSpacingRawValues.cookbookSpacing1),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier
                            .padding(start = CookbookSpacingRawValues.cookbookSpacing4, end = CookbookSpacingRawValues.cookbookSpacing6),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The date is drawn only when both month and day are non-empty; if either
                        // one is empty, the spacer keeps the alignment.
                        if (rowModel.month.isNotEmpty() && rowModel.day.isNotEmpty()) {
                            Text(
                                text = rowModel.month,
                                modifier = Modifier.width(monthWidth),
                                style = CookbookTheme.typography.copyBody
                            )
                            Text(
                                text = rowModel.day,
                                modifier = Modifier.width(monthWidth),
                                style = CookbookTheme.typography.copyLargeLead
                            )
                        } else {
                            Spacer(modifier = Modifier.width(monthWidth))
                        }
                    }
                    Column(
                        modifier = Modifier
                            .padding(end = CookbookSpacingRawValues.cookbookSpacing6),
                        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing1),
                        horizontalAlignment = Alignment.Start
                    ) {

                        // Only clickable cells receive the intent listener; a non-clickable cell
                        // is drawn by EarningCell without it, so it has no path to publish an
                        // intent.
                        if (detailRow.isClickable) {
                            ClickableEarningCell(
                                model = detailRow,
                                intentListener = onClickListener
                            )
                        } else {
                            EarningCell(model = detailRow)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Top-level screen that the caller drives by replacing mutableState.value; the other composables
 * here get plain snapshots of that value.
 */
@Composable
fun PayDetailsScreen(
    mutableState: MutableState<PaymentStates.DetailFragmentState>,
    onClickListener: ComposeIntentListener<PayDetailIntents>
) {
    // remember has no keys, so this flag takes filterActive only from the state present at first
    // composition, and later state values do not reset it; after that only the selector and picker
    // that share it change it.
    val filterActive = remember { mutableStateOf(mutableState.value.filterActive) }

    Scaffold(modifier = Modifier.fillMaxWidth(), content = {
        Column {
            // weight(1f) lets the content column take the height left over in the outer column,
            // which keeps room for the picker placed after it; padding(it) applies the Scaffold's
            // inner padding to the content only.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .padding(it)
            ) {

                PayDetailPeriod(
                    filterActive = filterActive,
                    state = mutableState.value
                )
                Divider()
                SpacerSmall()
                // An empty details list chooses the empty-state message; any non-empty list, even
                // one whose rows have no cells, goes to PayDetailsList.
                if (mutableState.value.details.isEmpty()) {
                    PayDetailsEmptyList()
                } else {
                    PayDetailsList(
                        state = mutableState.value,
                        onClickListener = onClickListener
                    )
                }
            }
            // The picker sits outside the weighted column and below it, and it is drawn only when
            // there are filter ids to choose from, which matches the condition the header uses for
            // its selector.
            if (mutableState.value.filterResIds.isNotEmpty()) {
                PayDetailFilterPicker(
                    expanded = filterActive,
                    state = mutableState.value,
                    onFilterClickListener = onClickListener
                )
            }
        }

    })
}

/**
 * Preview state is remembered once, so the preview shows the static sample without any intent
 * handling.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
fun PayDetailsScreenPreview() {
    val testDetailFragmentState = getTestDetailFragmentState()
    val mutableState = remember { mutableStateOf(testDetailFragmentState) }
    PayDetailsScreen(
        mutableState = mutableState,
        onClickListener = object : ComposeIntentListener<PayDetailIntents> {
            // The listener is a no-op, so clicks in the preview publish nothing.
            override fun publishIntent(intent: PayDetailIntents) {
            }
        })
}

/**
 * Sample state for the previews: currentFilter is the first entry of filterResIds, and details
 * holds one day group with two cells, which exercises the list branch rather than the empty state.
 */
@ExcludeFromJacocoGeneratedReport
private fun getTestDetailFragmentState() = PaymentStates.DetailFragmentState(
    monthLabel = "Jan 22 - Jan 28",
    currentFilter = R.string.pay_detail_filter_all,
    filterActive = true,
    filterResIds = listOf(
        R.string.pay_detail_filter_all,
        R.string.pay_detail_filter_complete,
        R.string.pay_detail_filter_canceled,
        R.string.pay_detail_filter_missed,
        R.string.pay_detail_filter_rejected,
        R.string.pay_detail_filter_contribution,
        R.string.pay_detail_filter_bonus_v2
    ),
    details =
    listOf(
        EarningRowModel(
            month = "Jan",
            day = "23",
            details =
            listOf(
                EarningCellModel(
                    deliveryId = "",
                    title = "General Chang",
                    time = "6:59 AM",
                    details = "You accepted and completed this offer.",
                    tip = "0",
                    message = "\$63.00",
                    bannerBackground = R.color.cookbook_green_50,
                    bannerTextColor = R.color.cookbook_bottom_nav_text,
                    isCancelled = true,
                ),
                EarningCellModel(
                    deliveryId = "",
                    title = "General Chang 2",
                    time = "3:59 AM",
                    details = "You accepted and completed this offer.",
                    tip = "0",
                    message = "\$33.00",
                    bannerBackground = R.color.cookbook_green_50,
                    bannerTextColor = R.color.cookbook_bottom_nav_text,
                    isCancelled = true,
                )
            )
        )
    )
)
