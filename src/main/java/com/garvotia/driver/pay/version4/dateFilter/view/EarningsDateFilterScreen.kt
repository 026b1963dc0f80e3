/*
 * Renders a date-range filter for earnings as a Compose screen that displays a view-model state
 * and reports user actions back only as EarningsDateFilterIntent values through the listener. The
 * screen reads the selected tab key and the checked options from state.filterData, then passes
 * them down as MutableState holders. DateRangeFilterSection draws the tab strip and a
 * single-choice option list, and DatePickerOption adds a custom-day field when a checked option
 * asks for it. Option rows change the isChecked flags of the TabOption objects in place, so the
 * screen and the option list keep their selection in those shared objects. The apply button sends
 * the current tab key and checked options.
 */
package com.garvotia.driver.pay.version4.dateFilter.view

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.garvotia.common.util.TimeHelperV2
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerMedium
import com.garvotia.cookbook.compose.foundations.SpacerXLarge
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version4.dateFilter.intent.EarningsDateFilterIntent
import com.garvotia.driver.pay.version4.dateFilter.model.EarningsFilterUiState
import com.garvotia.driver.pay.version4.dateFilter.model.FilterData
import com.garvotia.driver.pay.version4.dateFilter.model.TabOption
import com.garvotia.localbookbook.compose.DatePickerDialog
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.localbookbook.compose.SegmentedControl
import com.garvotia.localbookbook.compose.SegmentedControlListener
import com.garvotia.mvi.view.ComposeIntentListener

import java.util.concurrent.TimeUnit

/**
 * Lays out the header, the date-range section, the optional day picker and the apply button in one
 * column.
 */
@Composable
fun EarningsDateFilterScreen(
    modifier: Modifier = Modifier,
    state: EarningsFilterUiState,
    listener: ComposeIntentListener<EarningsDateFilterIntent>
) {
    // Holds a tab key, not a position, because the previews set selectedTab to a string resource
    // id. The initial 0 never shows, because the next statement overwrites it from state on every
    // composition.
    val selectedTab = remember { mutableIntStateOf(0) }

    // Sync selectedTab with the state
    selectedTab.intValue = state.filterData.selectedTab

    // Update checked options state when the state changes
    val checkedOptions = remember { mutableStateOf<List<TabOption>>(emptyList()) }
    // Rebuilt from the isChecked flags on every composition, so it always matches the shared
    // TabOption objects. If the map has no entry for the selected key, it becomes an empty list,
    // and Apply then sends no options.
    checkedOptions.value = state.filterData.tabs.getOrDefault(selectedTab.intValue, emptyList()).filter { it.isChecked }

    // Decide whether to show the day date picker
    val showDayDatePicker: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Recomputed from scratch on each composition. This is the only place the flag goes back to
    // false, for example after the user switches from a picker option to a plain one.
    showDayDatePicker.value = checkedOptions.value.any { it.clickData.showDayDatePicker }

    // The order of children is the on-screen order. The picker sits between the option list and
    // the apply button only while it is shown.
    Column(
        modifier = modifier
            .padding(vertical = CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // TITLE OF SCREEN
        Text(
            text = stringResource(R.string.earnings_filter_header__date_filter),
            style = CookbookTheme.typography.headingH4,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("header"),
            textAlign = TextAlign.Center
        )

        // Separates the centred title from the date-range subheader.
        SpacerXLarge()

        // DATE RANGE FILTER
        DateRangeFilterSection(
            state = state,
            selectedTab = selectedTab.intValue,
            checkedOptions = checkedOptions,
            showDayDatePicker = showDayDatePicker,
            listener = listener
        )

        // CUSTOM DAY PICKER
        if (showDayDatePicker.value) {
            // Composed only while a checked option has showDayDatePicker set. When it leaves
            // composition, its remembered dialog flag and picked day are lost, so reopening it
            // starts again from the option's dateRangeStart or today.
            DatePickerOption(
                state = state,
                checkedOptions = checkedOptions,
                listener = listener
            )
        }

        // APPLY BUTTON
        LocalCookbookButton(
            onClick = {
                listener.publishIntent(
                    EarningsDateFilterIntent.ApplyClickedIntent(
                        selectedTab = selectedTab.intValue,
                        selectedOptions = checkedOptions.value
                    )
                )
            },
            buttonIdentifier = "TODO",
            modifier = Modifier
                .testTag("applyButton")
                .padding(
                    horizontal = CookbookSpacingRawValues.cookbookSpacing2,
                    vertical = CookbookSpacingRawValues.cookbookSpacing6
                )
        ) {
            // Label for the apply button, which sends ApplyClickedIntent with the current tab key
            // and checked options.
            Text(
                text = stringResource(R.string.earnings_filter_apply),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Draws the segmented control for the tab keys and converts between segment positions and keys in
 * both directions.
 */
@Composable
private fun EarningsFilterTabs(
    tabs: List<Int>,
    selectedTab: Int,
    listener: ComposeIntentListener<EarningsDateFilterIntent>
) {
    // Draws nothing at all when the filter data has no tabs.
    if (tabs.isEmpty()) return
    // Segment labels are the string resources named by the keys, in map iteration order. The
    // selected segment is the position of the selected key, and indexOf gives -1 when that key is
    // not among the tabs.
    SegmentedControl(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = CookbookSpacingRawValues.cookbookSpacing4,
                horizontal = CookbookSpacingRawValues.cookbookSpacing6
            ),
        options = tabs.map { stringResource(it) },
        selectedIndex = tabs.indexOf(selectedTab),
        listener = object : SegmentedControlListener {
            // The control reports a position. The intent carries the key at that position, so with
            // tabs [day, week], a tap on index 1 sends SelectTab(week).
            override fun onSegmentClicked(index: Int) {
                // Only publishes the intent. The highlighted segment moves once the view model
                // sends state with the new selectedTab.
                listener.publishIntent(EarningsDateFilterIntent.SelectTab(selectedTab = tabs[index]))
            }
        }
    )
}

/**
 * Draws the subheader, the tabs and the option list for the selected tab. A tap on an option
 * updates the shared selection state directly and also notifies the view model.
 */
@Composable
private fun DateRangeFilterSection(
    state: EarningsFilterUiState,
    selectedTab: Int,
    checkedOptions: MutableState<List<TabOption>>,
    showDayDatePicker: MutableState<Boolean>,
    listener: ComposeIntentListener<EarningsDateFilterIntent>
) {
    // Subheader for the date-range part, indented like the options below it.
    Text(
        text = stringResource(R.string.earnings_filter_subheader_date_range),
        style = CookbookTheme.typography.headingH4,
        modifier = Modifier
            .testTag("subheader")
            .padding(
                horizontal = CookbookSpacingRawValues.cookbookSpacing6
            )
    )

    // The keys of state.filterData.tabs are the tabs, so a key whose list is empty still gets a
    // segment but shows no options.
    EarningsFilterTabs(
        tabs = state.filterData.tabs.keys.toList(),
        selectedTab = selectedTab,
        listener = listener
    )

    // Gap between the segmented control and the option list.
    SpacerMedium()

    // Same lookup the screen uses for checkedOptions, with an empty list when the key is missing.
    val tabOptions = state.filterData.tabs.getOrDefault(selectedTab, emptyList())
    // Scrolls on its own, so a long list such as six weekly ranges can still be reached.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each option is one full-width tappable block holding a label row and an optional
        // subtitle.
        tabOptions.forEach { option ->
            val selected = checkedOptions.value.any { selectedOption -> selectedOption == option }
            // The whole block carries selectable with the RadioButton role, so a tap anywhere on
            // it selects the option and accessibility services announce it as a radio button. In
            // the click handler, setting isChecked on every option of the tab keeps at most one
            // checked. checkedOptions is replaced by this option alone, and the picker flag is
            // only ever raised here, never cleared.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = selected,
                        onClick = {
                            tabOptions.forEach { it.isChecked = it == option }
                            checkedOptions.value = listOf(option)
                            if (option.clickData.showDayDatePicker) {
                                // Raised at once so the picker appears on this recomposition.
                                // Clearing the flag happens only in the screen's derivation from
                                // isChecked.
                                showDayDatePicker.value = true
                            }
                            listener.publishIntent(EarningsDateFilterIntent.SelectedTabOption)
                        },
                        role = Role.RadioButton
                    )
                    .padding(
                        horizontal = CookbookSpacingRawValues.cookbookSpacing6,
                        vertical = CookbookSpacingRawValues.cookbookSpacing4
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Label on the left and radio indicator on the right, pushed apart by
                // SpaceBetween.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The test tags on this row and its subtitle include the option text, so
                    // option texts within a tab must differ for the tags to be unique.
                    Text(
                        text = option.text,
                        style = CookbookTheme.typography.headingH4,
                        modifier = Modifier.testTag("radio_button_label_${option.text}")
                    )
                    // onClick is null so the button draws state only. Taps reach the enclosing
                    // selectable block instead.
                    RadioButton(
                        selected = selected,
                        onClick = null,
                        modifier = Modifier.testTag("radio_button_${option.text}"),
                        colors = RadioButtonDefaults.colors(
                            selectedColor = CookbookTheme.colors.text.normal.secondary
                        )
                    )
                }

                // The subtitle line is left out entirely when the option has no subtitle, as with
                // every week except the one marked Current in the preview.
                option.subtitle?.let {
                    Text(
                        text = it,
                        style = CookbookTheme.typography.copyBody,
                        modifier = Modifier.testTag("radio_button_subtitle_${option.text}")
                    )
                }
            }
        }
    }
}

/**
 * Shows the chosen custom day as a read-only field and opens a date dialog limited to the last 36
 * days up to today.
 */
@Composable
private fun DatePickerOption(
    state: EarningsFilterUiState,
    checkedOptions: MutableState<List<TabOption>>,
    listener: ComposeIntentListener<EarningsDateFilterIntent>
) {
    // Retrieve the selected day from the new data structure
    val selectedDay = checkedOptions.value
        .find { it.isChecked && it.clickData.showDayDatePicker }
        ?.clickData?.dateRangeStart

    // Controls dialog visibility. It is local to this composable and is set only by taps on the
    // field and by dismissal.
    val showDatePickerDialog = remember {
        mutableStateOf(false)
    }
    // The start value is computed once, when the picker first enters composition. A later change
    // in the checked option's dateRangeStart does not move it while the picker stays shown.
    val pickedDay = remember {
        mutableLongStateOf(selectedDay ?: state.todayTimeInMillis)
    }
    // Space above the picker block.
    SpacerMedium()
    // Indented further than the option rows so the picker reads as part of the chosen option.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = CookbookSpacingRawValues.cookbookSpacing8)
            .testTag("date_picker"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header above the date field.
        Text(
            text = stringResource(R.string.earnings_filter_custom_date_select_header),
            style = CookbookTheme.typography.headingH4,
            modifier = Modifier.testTag("date_picker_title")
        )
        // Format the pickedDay to a readable date
        val formattedDay = pickedDay.longValue.let {
            // Formatted in UTC as month/day/year, so a UTC-midnight value keeps its calendar day
            // whatever the device zone. A null result shows as an empty field.
            TimeHelperV2.formatTimeInMillis(it, "UTC", "MM/dd/yyyy")
        }
        // Typing is ignored through the no-op onValueChange. Pointer input on the Initial pass
        // sees the press before the text field does.
        OutlinedTextField(
            value = formattedDay ?: "",
            onValueChange = { /* No-op */ },
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(key1 = pickedDay.longValue) {
                    // Repeats for every gesture, and the block restarts whenever pickedDay changes
                    // because it is keyed on that value.
                    awaitEachGesture {
                        // Waits for the first touch of a gesture on the Initial pass.
                        awaitFirstDown(pass = PointerEventPass.Initial)
                        // A lift opens the dialog, but a cancelled gesture such as a scroll
                        // returns null and does not.
                        waitForUpOrCancellation(PointerEventPass.Initial)?.let {
                            // Show dialog when text field is clicked
                            showDatePickerDialog.value = true
                        }
                    }
                },
            trailingIcon = {
                Icon(imageVector = Icons.Default.DateRange, contentDescription = null)
            }
        )

        // While the flag is set the dialog starts on the current picked day. The earliest
        // selectable date is today minus TimeUnit.DAYS.toMillis(36), which is 3,110,400,000 ms. A
        // null selection changes nothing, while a real one updates the field and sends
        // SetCustomDate.
        if (showDatePickerDialog.value) {
            // The dialog bounds come from state.todayTimeInMillis, so both ends move together if
            // the view model changes today.
            DatePickerDialog(
                initialDateMillis = pickedDay.longValue,
                minSelectableDate = state.todayTimeInMillis - TimeUnit.DAYS.toMillis(36),
                maxSelectableDate = state.todayTimeInMillis,
                onDateSelected = { newDateInMillis ->
                    if (newDateInMillis != null) {
                        // Changing this value also restarts the field's tap handling, because that
                        // handling is keyed on it.
                        pickedDay.longValue = newDateInMillis
                        // Pass the intent back to the view model
                        listener.publishIntent(EarningsDateFilterIntent.SetCustomDate(newDateInMillis))
                    }
                },
                onDismiss = {
                    // Hide dialog on dismiss
                    showDatePickerDialog.value = false
                }
            )
        }
    }
    // Space below the picker block, before the apply button.
    SpacerMedium()
}

/**
 * Preview with the day tab selected and Today checked, next to an empty week tab.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
fun PreviewEarningsFilterScreenWithDaySelected() {
    // Needed by the TabOption.new overload that takes a string resource for the option text.
    val context = LocalContext.current
    // Uses a listener that ignores every intent, so taps in the preview only change local state.
    EarningsDateFilterScreen(
        modifier = Modifier.background(CookbookTheme.colors.semantics.backgroundBase),
        state = EarningsFilterUiState(
            filterData = FilterData(
                tabs = mapOf(
                    R.string.earnings_filter_day to listOf(
                        TabOption.new(
                            context, R.string.earnings_filter_today,
                            clickData = TabOption.Utils.ClickData.EMPTY,
                            isChecked = true
                        ),
                        TabOption.new(
                            context,
                            R.string.earnings_filter_yesterday,
                            clickData = TabOption.Utils.ClickData.EMPTY
                        ),
                        TabOption.new(
                            context,
                            R.string.earnings_filter_custom,
                            clickData = TabOption.Utils.ClickData.EMPTY
                        ),
                    ),
                    R.string.earnings_filter_week to emptyList()
                ), selectedTab = R.string.earnings_filter_day,
            )
        ),
        listener = object : ComposeIntentListener<EarningsDateFilterIntent> {
            // Does nothing, so the preview never reaches a view model.
            override fun publishIntent(intent: EarningsDateFilterIntent) {
                // no-op
            }
        }
    )
}

/**
 * Preview with the week tab selected, showing six literal ranges with the first checked and
 * labelled Current.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
fun PreviewEarningsFilterScreenWithWeekSelected() {
    // Uses the text overload of TabOption.new, which needs no context, and an empty day tab.
    EarningsDateFilterScreen(
        modifier = Modifier.background(CookbookTheme.colors.semantics.backgroundBase),
        state = EarningsFilterUiState(
            filterData = FilterData(
                tabs = mapOf(
                    R.string.earnings_filter_day to emptyList(),
                    R.string.earnings_filter_week to listOf(
                        TabOption.new(
                            text = "June 16 - June 22",
                            clickData = TabOption.Utils.ClickData.EMPTY,
                            subtitle = "Current",
                            isChecked = true
                        ),
                        TabOption.new(
                            text = "June 9 to June 15",
                            clickData = TabOption.Utils.ClickData.EMPTY
                        ),
                        TabOption.new(
                            text = "June 2 - June 8",
                            clickData = TabOption.Utils.ClickData.EMPTY
                        ),
                        TabOption.new(
                            text = "May 23 - June 1",
                            clickData = TabOption.Utils.ClickData.EMPTY
                        ),
                        TabOption.new(
                            text = "May 16 - May 22",
                            clickData = TabOption.Utils.ClickData.EMPTY
                        ),
                        TabOption.new(
                            text = "May 7 - May 15",
                            clickData = TabOption.Utils.ClickData.EMPTY
                        )
                    )
                ), selectedTab = R.string.earnings_filter_week
            )
        ),
        listener = object : ComposeIntentListener<EarningsDateFilterIntent> {
            // Does nothing, as in the other preview.
            override fun publishIntent(intent: EarningsDateFilterIntent) {
                // no-op
            }
        }
    )
}
