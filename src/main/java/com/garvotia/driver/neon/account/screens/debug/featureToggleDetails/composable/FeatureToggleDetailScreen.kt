/*
 * Shows a debug detail screen for one feature toggle and turns user edits into
 * FeatureToggleDetailIntent values sent to a ComposeIntentListener. FeatureToggleDetailScreen only
 * reads the MutableState it is given: a bordered table of TableCell pairs shows the name and v2
 * flag, plus rows that appear only when their fields are set, and getExpirationDate turns the
 * expiry into a relative message. Each metadata entry is drawn by ExistingMetadataRow, which
 * publishes UpdateMetadata on every switch toggle or keystroke. A new key and value are drafted in
 * local state and sent only when Add is pressed, while Reset sends ResetAll. Any change to the
 * table must arrive by replacing the state value after an intent.
 */
package com.garvotia.driver.neon.account.screens.debug.featureToggleDetails.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerXXSmall
import com.garvotia.cookbook.compose.foundations.SpacerXXXLarge
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.account.screens.debug.featureToggleDetails.FeatureToggleDetailIntent
import com.garvotia.driver.neon.account.screens.debug.featureToggleDetails.FeatureToggleDetailUiState
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.localbookbook.compose.LocalCookbookSwitch
import com.garvotia.mvi.view.ComposeIntentListener

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Draws one editable metadata entry with its key on the left half. A value of exactly "true" or
 * "false" gets a switch; any other value gets a text field. Every change is published at once as
 * an UpdateMetadata intent that carries the toggle name, the v2 flag, the entry key and the new
 * value.
 */
@Composable
fun ExistingMetadataRow(state: FeatureToggleDetailUiState, entry: Map.Entry<String, String>, listener: ComposeIntentListener<FeatureToggleDetailIntent>) {
    // The slot is positional because rows come from a loop without keys. Keying it on entry.key
    // keeps a row from showing another entry's value after the map changes. The field takes
    // entry.value only when the state's value changes and differs from the trimmed local text, so
    // local typing survives recomposition.
    val valueState = remember(entry.key) { mutableStateOf(entry.value) }
    // Holds the entry value seen on the previous composition, so a new value from the state can be
    // told apart from the same value being recomposed.
    val lastEntryValue = remember(entry.key) { mutableStateOf(entry.value) }
    // Example: the user types "abc " and "abc" is published; when the state comes back with "abc",
    // the trimmed local text already matches, so the trailing space the user typed is kept.
    if (lastEntryValue.value != entry.value) {
        lastEntryValue.value = entry.value
        if (valueState.value.trim() != entry.value) valueState.value = entry.value
    }
    // The key and value each take half the row width through weight(0.5f).
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = CookbookSpacingRawValues.cookbookSpacing2, top = CookbookSpacingRawValues.cookbookSpacing2),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = entry.key,
            modifier = Modifier
                .weight(0.5f),
            color = CookbookTheme.colors.text.normal.primary,
            maxLines = 2,
        )
        // The match is exact and case-sensitive, so "True" or " true" falls to the text field.
        // This also keeps toBooleanStrict below from throwing, because valueState starts from such
        // a value and the switch only ever writes checked.toString().
        if (listOf("true", "false").contains(entry.value)) {
            // The lambda is keyed on listener, state and entry, so a new state or entry makes a
            // new lambda that sees the current toggle name and isV2, instead of values captured on
            // an earlier composition.
            LocalCookbookSwitch(
                checked = valueState.value.toBooleanStrict(),
                onCheckedChange = remember(listener, state, entry) {
                    { checked ->
                        valueState.value = checked.toString()
                        // The switch publishes the raw "true"/"false" string, with no trim needed.
                        listener.publishIntent(
                            FeatureToggleDetailIntent.UpdateMetadata(
                                state.toggleName,
                                state.isV2,
                                entry.key,
                                valueState.value,
                            )
                        )
                    }
                }
            )
        } else {
            val lines = if (entry.value.startsWith("http") || entry.value.length > 25) 4 else 1
            // The field shows the untrimmed local text, while every published value is trimmed.
            TextField(
                value = valueState.value,
                onValueChange = remember(listener, state, entry) {
                    { newText ->
                        valueState.value = newText
                        // Publishes on each keystroke, so every partial edit is sent as its own
                        // UpdateMetadata intent.
                        listener.publishIntent(
                            FeatureToggleDetailIntent.UpdateMetadata(
                                state.toggleName,
                                state.isV2,
                                entry.key,
                                valueState.value.trim(),
                            )
                        )
                    }
                },
                modifier = Modifier
                    .weight(0.5f),
                textStyle = CookbookTheme.typography.copyLead,
                minLines = lines,
                maxLines = lines,
                colors = TextFieldDefaults.textFieldColors(
                    textColor = CookbookTheme.colors.text.normal.primary,
                    backgroundColor = CookbookTheme.colors.backgrounds.content.tinted,
                )
            )
        }
    }
    // Each metadata row ends with a divider, including the last one.
    Divider()
}

/**
 * Builds the full screen from the current UiState value. Every row reads mutableState.value
 * directly, so replacing that value recomposes the table and the metadata list.
 */
@Composable
fun FeatureToggleDetailScreen(mutableState: MutableState<FeatureToggleDetailUiState>, listener: ComposeIntentListener<FeatureToggleDetailIntent>) {
    // Draft key and value for the Add action. They live only in this composition and are not part
    // of the UiState, and nothing shown here clears them after Add.
    val keyState = remember { mutableStateOf("") }
    val valueState = remember { mutableStateOf("") }

    // The Scaffold padding is applied to the scrolling Column, not the Box, so the bottom button
    // bar is placed inside the Box without that padding.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(CookbookSpacingRawValues.cookbookSpacing2)
                .background(
                    color = CookbookTheme.colors.backgrounds.content.normal,
                    shape = RectangleShape,
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Only this column scrolls. The button row below is a sibling in the same Box aligned
            // to the bottom, so it stays fixed over the column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .align(Alignment.TopStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Every table row uses a 0.3 / 0.7 split between label cell and value cell.
                Row(
                    modifier = Modifier
                        .background(
                            color = CookbookTheme.colors.backgrounds.content.tinted,
                            shape = RectangleShape,
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    TableCell("Name", 0.3f)
                    TableCell(mutableState.value.toggleName, 0.7f)
                }
                Row(
                    modifier = Modifier
                        .background(
                            color = CookbookTheme.colors.backgrounds.content.tinted,
                            shape = RectangleShape,
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    TableCell("Is v2", 0.3f)
                    TableCell(mutableState.value.isV2.toString(), 0.7f)
                }
                // The TOCO, expiration and purpose rows exist only for v2 toggles, and each also
                // needs its own field to be set.
                if (mutableState.value.isV2) {
                    // isV2AssignedTOCO is a nullable Boolean: null hides the row, true shows
                    // "Assigned" and false shows "Not assigned".
                    if (mutableState.value.isV2AssignedTOCO != null) {
                        Row(
                            modifier = Modifier
                                .background(
                                    color = CookbookTheme.colors.backgrounds.content.tinted,
                                    shape = RectangleShape,
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            TableCell("TOCO", 0.3f)
                            TableCell(if (mutableState.value.isV2AssignedTOCO == true) "Assigned" else "Not assigned", 0.7f)
                        }
                    }
                    // The non-empty check guards getExpirationDate, because LocalDate.parse throws
                    // on text that does not match MM/dd/yyyy, and an empty string never matches.
                    if (mutableState.value.v2Expires.isNotEmpty()) {
                        val expirationDate = getExpirationDate(state = mutableState.value)
                        // The result contains a newline only when expiry is within 30 days, so the
                        // cells reserve two lines in that case. TableCell allows one more line
                        // than its minimum.
                        val minLines = if (expirationDate.contains("\n")) 2 else 1
                        Row(
                            modifier = Modifier
                                .background(
                                    color = CookbookTheme.colors.backgrounds.content.tinted,
                                    shape = RectangleShape,
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The label gets the same minLines as the value so both cells in the
                            // row line up in height.
                            TableCell("Expiration", 0.3f, minLines)
                            TableCell(expirationDate, 0.7f, minLines)
                        }
                    }
                    if (mutableState.value.v2Purpose.isNotEmpty()) {
                        Row(
                            modifier = Modifier
                                .background(
                                    color = CookbookTheme.colors.backgrounds.content.tinted,
                                    shape = RectangleShape,
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Purpose text may be long, so both cells get at least three lines and
                            // at most four.
                            TableCell("Purpose", 0.3f, 3)
                            TableCell(mutableState.value.v2Purpose, 0.7f, 3)
                        }
                    }
                }
                if (mutableState.value.className.isNotEmpty()) {
                    Row(
                        modifier = Modifier
                            .background(
                                color = CookbookTheme.colors.backgrounds.content.tinted,
                                shape = RectangleShape,
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        val className = mutableState.value.className
                        // Break the line after the package so the simple class name starts on its own line
                        val index = className.lastIndexOf(".")
                        val modifiedClassName = className.replaceRange(index, index + 1, ".\n")
                        // Two minimum lines are reserved to fit the package part and the simple
                        // name after the split.
                        TableCell("Class", 0.3f, 2)
                        TableCell(modifiedClassName, 0.7f, 2)
                    }
                }
                if (mutableState.value.key.isNotEmpty()) {
                    Row(
                        modifier = Modifier
                            .background(
                                color = CookbookTheme.colors.backgrounds.content.tinted,
                                shape = RectangleShape,
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        TableCell("Key", 0.3f, 2)
                        TableCell(mutableState.value.key, 0.7f, 2)
                    }
                }
                if (mutableState.value.tag.isNotEmpty()) {
                    Row(
                        modifier = Modifier
                            .background(
                                color = CookbookTheme.colors.backgrounds.content.tinted,
                                shape = RectangleShape,
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        TableCell("Tag", 0.3f)
                        TableCell(mutableState.value.tag, 0.7f)
                    }
                }
                // The metadata section is a separate bordered column placed under the fixed table
                // rows.
                SpacerXXSmall()
                Column(
                    modifier = Modifier
                        .background(
                            color = CookbookTheme.colors.backgrounds.content.tinted,
                            shape = RectangleShape,
                        )
                        .border(
                            width = 1.dp,
                            color = CookbookTheme.colors.text.inverted.secondary,
                            shape = RectangleShape,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        "Metadata",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = CookbookSpacingRawValues.cookbookSpacing2,
                                top = CookbookSpacingRawValues.cookbookSpacing2,
                                bottom = CookbookSpacingRawValues.cookbookSpacing2,
                            ),
                        color = CookbookTheme.colors.text.normal.primary,
                        style = CookbookTheme.typography.headingH6,
                    )
                    Divider()
                    // Typing here only updates the draft key and value; nothing is published until
                    // Add is pressed.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = CookbookSpacingRawValues.cookbookSpacing2, bottom = CookbookSpacingRawValues.cookbookSpacing2),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        TextField(
                            value = keyState.value,
                            onValueChange = { newText ->
                                keyState.value = newText
                            },
                            modifier = Modifier
                                .weight(0.5f)
                                .padding(start = CookbookSpacingRawValues.cookbookSpacing2, end = CookbookSpacingRawValues.cookbookSpacing2),
                            textStyle = CookbookTheme.typography.copyLead,
                            label = { Text("Key") },
                            maxLines = 1,
                            colors = TextFieldDefaults.textFieldColors(
                                textColor = CookbookTheme.colors.text.normal.primary,
                                backgroundColor = CookbookTheme.colors.backgrounds.content.tinted,
                            )
                        )
                        TextField(
                            value = valueState.value,
                            onValueChange = { newText ->
                                valueState.value = newText
                            },
                            modifier = Modifier
                                .weight(0.5f),
                            textStyle = CookbookTheme.typography.copyLead,
                            label = { Text("Value") },
                            maxLines = 1,
                            colors = TextFieldDefaults.textFieldColors(
                                textColor = CookbookTheme.colors.text.normal.primary,
                                backgroundColor = CookbookTheme.colors.backgrounds.content.tinted,
                            )
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = CookbookSpacingRawValues.cookbookSpacing2, bottom = CookbookSpacingRawValues.cookbookSpacing2),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            "^ Note: Click the 'Add' button after filling new values",
                            modifier = Modifier
                                .fillMaxWidth(),
                            color = CookbookTheme.colors.text.normal.secondary,
                            style = CookbookTheme.typography.copyCaption,
                        )
                    }
                    Divider()
                    // Rows follow the map's iteration order, which for a hash map is not sorted by
                    // key.
                    for (entry in mutableState.value.metadata.entries) {
                        // Rows are called in a plain loop, so each row's remembered slots depend
                        // on its position. The key passed to remember in ExistingMetadataRow
                        // resets them when a different entry lands in that position.
                        ExistingMetadataRow(
                            mutableState.value,
                            entry,
                            listener,
                        )
                    }
                    // The two large spacers add space after the last metadata row so it can be
                    // scrolled above the button bar that overlays the bottom of the Box.
                    SpacerXXXLarge()
                    SpacerXXXLarge()
                }
            }
            // The button bar is pinned to the bottom of the Box and splits its width evenly
            // between Add and Reset.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(
                        color = CookbookTheme.colors.backgrounds.content.tinted,
                        shape = RectangleShape,
                    )
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing2, bottom = CookbookSpacingRawValues.cookbookSpacing2),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The click lambda is remembered only on listener and mutableState. It reads
                // mutableState.value, keyState and valueState when clicked, because those are
                // state holders captured by reference, so every click sends the current draft.
                LocalCookbookButton(
                    onClick = remember(listener, mutableState) {
                        {
                            // Add sends the trimmed draft key and value together with the toggle
                            // name and v2 flag. Empty drafts are sent as they are; nothing here
                            // rejects them.
                            listener.publishIntent(
                                FeatureToggleDetailIntent.Add(
                                    mutableState.value.toggleName,
                                    mutableState.value.isV2,
                                    keyState.value.trim(),
                                    valueState.value.trim(),
                                )
                            )
                        }
                    },
                    buttonIdentifier = "TODO",
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("add")
                        .weight(0.5f)
                        .padding(start = CookbookSpacingRawValues.cookbookSpacing4, end = CookbookSpacingRawValues.cookbookSpacing2),
                    size = ButtonSize.SMALL,
                ) {
                    Text("Add")
                }
                LocalCookbookButton(
                    onClick = remember(listener, mutableState) {
                        {
                            // ResetAll carries only the toggle name and the v2 flag, and no
                            // metadata key.
                            listener.publishIntent(
                                FeatureToggleDetailIntent.ResetAll(
                                    mutableState.value.toggleName,
                                    mutableState.value.isV2
                                )
                            )
                        }
                    },
                    buttonIdentifier = "TODO",
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("reset")
                        .weight(0.5f)
                        .padding(start = CookbookSpacingRawValues.cookbookSpacing2, end = CookbookSpacingRawValues.cookbookSpacing4),
                    size = ButtonSize.SMALL,
                    appearance = CookbookButtonDefaults.secondaryColors()
                ) {
                    Text("Reset")
                }
            }
        }
    }
}

/**
 * Preview of a non-v2 toggle: the v2-only rows stay hidden even though isV2AssignedTOCO is set.
 * The metadata holds two boolean strings and one plain string, so both the switch row and the
 * text-field row appear.
 */
@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
fun FeatureToggleDetailScreenPreviewV1() {
    FeatureToggleDetailScreen(
        mutableState = remember {
            mutableStateOf(
                FeatureToggleDetailUiState(
                    toggleName = "compliance",
                    className = "com.garvotia.driver.toggle.config.ComplianceConfig",
                    key = "DEFAULT",
                    tag = "DEFAULT",
                    metadata = hashMapOf(
                        "disable_auto_accept" to "false",
                        "offer_details" to "true",
                        "abracadabra" to "test",
                    ),
                    isV2 = false,
                    isV2AssignedTOCO = false,
                    v2Expires = "",
                    v2Purpose = "",
                )
            )
        },
        listener = object : ComposeIntentListener<FeatureToggleDetailIntent> {
            // The preview listener drops every intent, so edits change only local field state and
            // the table never updates.
            override fun publishIntent(intent: FeatureToggleDetailIntent) {
                // no-op
            }
        }
    )
}

/**
 * Preview of a v2 toggle with expiry and purpose filled in. Key and tag are empty, so those rows
 * are hidden.
 */
@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
fun FeatureToggleDetailScreenPreviewV2() {
    FeatureToggleDetailScreen(
        mutableState = remember {
            // The expiry row shown here depends on the current date, because getExpirationDate
            // compares against LocalDate.now().
            mutableStateOf(
                FeatureToggleDetailUiState(
                    toggleName = "compliance",
                    className = "com.garvotia.driver.toggle.config.ComplianceConfig",
                    key = "",
                    tag = "",
                    metadata = hashMapOf(
                        "disable_auto_accept" to "false",
                        "offer_details" to "true",
                        "abracadabra" to "test",
                    ),
                    isV2 = true,
                    isV2AssignedTOCO = false,
                    v2Expires = "07/14/2024",
                    v2Purpose = "Controls whether or not to enable ... something."
                )
            )
        },
        listener = object : ComposeIntentListener<FeatureToggleDetailIntent> {
            // The preview listener drops every intent, so edits change only local field state and
            // the table never updates.
            override fun publishIntent(intent: FeatureToggleDetailIntent) {
                // no-op
            }
        }
    )
}

/**
 * Draws one bordered table cell that takes its share of the row through weight. It allows one line
 * beyond minLines, for example 2 to 3, and draws overflow rather than ellipsizing it.
 */
@Composable
fun RowScope.TableCell(text: String, weight: Float, minLines: Int = 1) {
    Text(
        text = text,
        modifier = Modifier
            .border(
                width = 1.dp,
                color = CookbookTheme.colors.text.inverted.secondary,
                shape = RectangleShape,
            )
            .weight(weight)
            .padding(CookbookSpacingRawValues.cookbookSpacing2),
        color = CookbookTheme.colors.text.normal.primary,
        style = CookbookTheme.typography.headingH6,
        overflow = TextOverflow.Visible,
        minLines = minLines,
        maxLines = minLines + 1,
    )
}

/**
 * Formats v2Expires for display. A date before today gets " - Expired" appended. A date within 30
 * days gets a second line with the day count, and a date further away is returned unchanged. The
 * text must match MM/dd/yyyy, or parse throws.
 */
private fun getExpirationDate(state: FeatureToggleDetailUiState): String {
    val date = LocalDate.parse(state.v2Expires, DateTimeFormatter.ofPattern("MM/dd/yyyy"))
    val now = LocalDate.now()
    // A date equal to today is not after-now, so it goes to the else branch.
    return when {
        now.isAfter(date) -> { "${state.v2Expires} - Expired" }
        else -> {
            var soon = state.v2Expires
            // Finds the smallest i from 1 to 30 such that today plus i days is past the expiry.
            // Expiry four days away first matches at i=5, giving "Less than 5 days". Expiry today
            // matches at i=1, giving "Less than 1 day".
            for (i in 1..30) {
                // Expiry exactly 30 days away never matches, since today plus 30 is not after it,
                // so the plain date is returned. Expiry 29 days away matches at i=30.
                if (now.plusDays(i.toLong()).isAfter(date)) {
                    soon = "${state.v2Expires}\nLess than $i ${if (i == 1) "day" else "days"} until expired"
                    break
                }
            }
            // Without a match, soon keeps the plain date with no newline, which makes the caller
            // use single-line cells.
            soon
        }
    }
}
