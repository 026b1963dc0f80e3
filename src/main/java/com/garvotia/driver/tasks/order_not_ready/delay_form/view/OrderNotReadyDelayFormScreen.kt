/*
 * Builds a Compose form where the user picks a cause and an expected delay from two radio lists
 * and then submits both choices as one intent. OrderNotReadyDelayFormScreen creates two saveable
 * string states, one per group. It passes the same MutableState objects to the radio groups and to
 * the bottom bar, so a tap in either list at once changes whether the submit button is enabled.
 * Each group stores the chosen option's displayed label text rather than an index. The bottom bar
 * sends those two strings in a SubmitDelayFormIntent through the supplied listener.
 */
package com.garvotia.driver.tasks.order_not_ready.delay_form.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.order_not_ready.delay_form.intent.OrderNotReadyDelayFormIntent
import com.garvotia.driver.tasks.order_not_ready.delay_form.model.OrderNotReadyDelayFormUiState
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Renders the four cause options as one single-choice list whose selection lives in the caller's
 * state as the chosen label string, so the submitted value is whatever text the string resource
 * resolves to.
 */
@Composable
private fun CauseRadioGroup(
    causeRadioGroupState: MutableState<String>
) {
    val context = LocalContext.current

    // Labels are resolved from resources on every recomposition, and the list order here is the
    // on-screen order from top to bottom.
    val causesList = listOf(
        context.getString(R.string.fragment_order_not_ready_delay_cause_busy_restaurant_option),
        context.getString(R.string.fragment_order_not_ready_delay_cause_order_not_started_option),
        context.getString(R.string.fragment_order_not_ready_delay_cause_order_still_prepared_option),
        context.getString(R.string.fragment_order_not_ready_delay_cause_something_else_option)
    )

    // Destructuring a MutableState yields its current value and a setter, so
    // onCauseSelected(cause) writes into the shared state and recomposes every reader of it,
    // including the bottom bar.
    val (selectedCause, onCauseSelected) = causeRadioGroupState

    // selectableGroup marks the column as one radio group for accessibility services, which pairs
    // with Role.RadioButton on each row.
    Column(
        modifier = Modifier
            .selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2)
    ) {
        // Selection is by string equality: tapping the second row stores its resolved text, and on
        // the next recomposition only that row compares equal to the stored value.
        causesList.forEach { cause ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = (cause == selectedCause),
                        onClick = { onCauseSelected(cause) },
                        role = Role.RadioButton
                    )
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing2),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The whole row handles selection, so the button itself has no click handler
                RadioButton(
                    selected = (cause == selectedCause),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = CookbookTheme.colors.text.normal.primary,
                        unselectedColor = CookbookTheme.colors.text.normal.primary
                    ),
                    onClick = null
                )
                // The test tag is the label followed by " tag", so UI tests find an option by its
                // localized text.
                Text(
                    text = cause,
                    style = CookbookTheme.typography.copyBody,
                    modifier = Modifier
                        .testTag(cause + " tag")
                        .padding(start = CookbookSpacingRawValues.cookbookSpacing4)
                )
            }
        }
    }
}

/**
 * Same pattern as the cause group, with five delay options written into the delay state. The label
 * the user sees is the value later submitted.
 */
@Composable
private fun DelayRadioGroup(
    delayRadioGroupState: MutableState<String>
) {
    val context = LocalContext.current

    val causesList = listOf(
        context.getString(R.string.fragment_order_not_ready_delay_time_10_20_option),
        context.getString(R.string.fragment_order_not_ready_delay_time_20_30_option),
        context.getString(R.string.fragment_order_not_ready_delay_time_30_45_option),
        context.getString(R.string.fragment_order_not_ready_delay_time_an_hour_option),
        context.getString(R.string.fragment_order_not_ready_delay_time_i_do_not_know_option)
    )

    // Reading the value here subscribes this composable to the delay state, and the setter is the
    // only place the group writes to it.
    val (selectedDelay, onDelaySelected) = delayRadioGroupState

    Column(
        modifier = Modifier
            .selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2)
    ) {
        // Each delay label becomes a full-width tappable row, and the row holding the stored text
        // shows as selected.
        causesList.forEach { delay ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = (delay == selectedDelay),
                        onClick = { onDelaySelected(delay) },
                        role = Role.RadioButton
                    )
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing2),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The whole row handles selection, so the button itself has no click handler
                RadioButton(
                    selected = (delay == selectedDelay),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = CookbookTheme.colors.text.normal.primary,
                        unselectedColor = CookbookTheme.colors.text.normal.primary
                    ),
                    onClick = null
                )
                // The tag is the label plus " tag", matching the scheme used by the cause group.
                Text(
                    text = delay,
                    style = CookbookTheme.typography.copyBody,
                    modifier = Modifier
                        .testTag(delay + " tag")
                        .padding(start = CookbookSpacingRawValues.cookbookSpacing4)
                )
            }
        }
    }
}

/**
 * Reads both shared states on each recomposition to decide whether submitting is allowed, and
 * turns a click into a SubmitDelayFormIntent carrying the two selected labels.
 */
@Composable
fun OrderNotReadyDelayFormBottomBar(
    causeRadioGroupState: MutableState<String>,
    delayRadioGroupState: MutableState<String>,
    listener: ComposeIntentListener<OrderNotReadyDelayFormIntent>
) {
    Column {
        Divider()

        // Submitting requires both a cause and a delay to be picked
        val enableSubmit = causeRadioGroupState.value != "" && delayRadioGroupState.value != ""

        // The click lambda reads the state values when the click happens, so the intent carries
        // the latest selections. It can only fire while both states are non-empty.
        LocalCookbookButton(
            onClick = {
                listener.publishIntent(
                    OrderNotReadyDelayFormIntent.SubmitDelayFormIntent(
                        causeRadioGroupState.value,
                        delayRadioGroupState.value
                    )
                )
            },
            buttonIdentifier = "TODO",
            modifier = Modifier
                .testTag("submitButton")
                .padding(vertical = CookbookSpacingRawValues.cookbookSpacing4),
            enabled = enableSubmit
        ) {
            // fillMaxWidth together with centered alignment keeps the label centered across the
            // full button width.
            Text(
                text = stringResource(R.string.fragment_order_not_ready_submit),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Hosts the form, owning the two selection states and laying out a scrolling content column above
 * a fixed bottom bar.
 */
@Composable
fun OrderNotReadyDelayFormScreen(
    uiState: MutableState<OrderNotReadyDelayFormUiState>,
    listener: ComposeIntentListener<OrderNotReadyDelayFormIntent>
) {

    // rememberSaveable keeps the selections across configuration changes because plain Strings are
    // saveable by default. Both states start as an empty string, which the bottom bar treats as
    // not yet chosen.
    val causeRadioGroupState: MutableState<String> = rememberSaveable { mutableStateOf("") }
    val delayRadioGroupState: MutableState<String> = rememberSaveable { mutableStateOf("") }

    // Placing the submit bar in the Scaffold's bottomBar keeps it outside the scrolling column, so
    // it stays visible while the lists scroll.
    Scaffold(
        modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
        bottomBar = {
            OrderNotReadyDelayFormBottomBar(
                causeRadioGroupState = causeRadioGroupState,
                delayRadioGroupState = delayRadioGroupState,
                listener = listener
            )
        }
    ) { paddingValues ->
        val verticalArrangement = Arrangement.spacedBy(
            CookbookSpacingRawValues.cookbookSpacing6
        )

        // paddingValues is applied before verticalScroll so the scrollable area stops above the
        // bottom bar instead of running under it.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = verticalArrangement
        ) {
            Text(
                text = stringResource(R.string.fragment_order_not_ready_body),
                modifier = Modifier.testTag("orderNotReadyBody"),
                style = CookbookTheme.typography.copyBody
            )
            Text(
                text = stringResource(R.string.fragment_order_not_ready_delay_cause_header),
                modifier = Modifier.testTag("causeHeader"),
                style = CookbookTheme.typography.headingH3
            )
            // The cause group receives the same state object the bottom bar reads, which is how a
            // selection here reaches the submit check.
            CauseRadioGroup(
                causeRadioGroupState = causeRadioGroupState
            )
            Text(
                text = stringResource(id = R.string.fragment_order_not_ready_delay_time_header),
                modifier = Modifier.testTag("delayHeader"),
                style = CookbookTheme.typography.headingH3
            )
            // The delay group shares its state the same way, so both groups feed the same enable
            // check.
            DelayRadioGroup(
                delayRadioGroupState = delayRadioGroupState
            )
        }
    }
}

/**
 * Renders the screen with a default UI state and a listener that ignores intents, so it needs no
 * intent pipeline. The annotation keeps it out of the coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewOrderNotReadyDelayFormScreen() {
    val uiState = remember {
        mutableStateOf(OrderNotReadyDelayFormUiState())
    }

    OrderNotReadyDelayFormScreen(
        uiState = uiState,
        listener = object: ComposeIntentListener<OrderNotReadyDelayFormIntent> {
            // Intents are dropped here, so tapping submit in this setup has no effect.
            override fun publishIntent(intent: OrderNotReadyDelayFormIntent) {
            }
        }
    )
}
