/*
 * Provides a debug screen for defining a local override of a network response: an endpoint,
 * optional query params, an HTTP method, a response code and a body. The top-level composable
 * copies the fields of the current UI state into local string states and hands those same state
 * holders to every section, so an edit in one section is seen by the others on the next
 * recomposition. Choosing a cached endpoint from the dropdown fills all five fields at once. The
 * action section joins endpoint and params into one string and publishes an AddRule intent, and a
 * Stop intent is offered only while the UI state reports a simulation as started.
 */
package com.garvotia.driver.neon.account.screens.debug.localResponseOverride.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults
import com.garvotia.cookbook.compose.foundations.CookbookIcons
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerMedium
import com.garvotia.cookbook.compose.foundations.SpacerSmall
import com.garvotia.cookbook.compose.foundations.icons.utility.CaretDown
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.account.screens.debug.localResponseOverride.CachedEndpoint
import com.garvotia.driver.neon.account.screens.debug.localResponseOverride.LocalResponseOverrideIntent
import com.garvotia.driver.neon.account.screens.debug.localResponseOverride.LocalResponseOverrideUiState
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Each field falls back to a default when the UI state holds null: an empty string for endpoint,
 * params and body, "GET" for method and "200" for response code.
 */
@Composable
fun LocalResponseOverrideScreen(
    mutableState: MutableState<LocalResponseOverrideUiState>,
    listener: ComposeIntentListener<LocalResponseOverrideIntent>
) {
    val endpoint = remember { mutableStateOf("") }
    // The assignment runs on every recomposition of this function, not only the first. So whenever
    // the screen recomposes, for example after a new UI state arrives, the field is set back to
    // the value in that state.
    endpoint.value = mutableState.value.endpoint ?: ""


    val params = remember { mutableStateOf("") }
    params.value = mutableState.value.params ?: ""

    val method = remember {
        mutableStateOf("GET")
    }
    method.value = mutableState.value.method ?: "GET"

    val response = remember {
        mutableStateOf("200")
    }
    response.value = mutableState.value.responseCode ?: "200"

    val body = remember {
        mutableStateOf("")
    }
    body.value = mutableState.value.responseBody ?: ""

    // A single scroll state is kept across recompositions, so the inner column keeps its position
    // while fields are edited.
    val scrollState = rememberScrollState(0)
    Scaffold(modifier = Modifier
        .fillMaxWidth()
        .padding(CookbookSpacingRawValues.cookbookSpacing2)) { padding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // All sections sit in one vertically scrolling column, so a long response body scrolls
            // the whole form rather than only its own field.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
            ) {
                SpacerMedium()
                // Receives the writable field states so that picking a cached entry can overwrite
                // every field at once.
                CachedEndpointsSection(mutableState.value, endpoint, params, method, response, body)
                SpacerSmall()
                Divider()
                SpacerSmall()
                EndpointSection(endpoint)
                SpacerSmall()
                Divider()
                SpacerSmall()
                // Reads both params and endpoint so it can preview the combined string that Add
                // rule will send.
                ParamsSection(mutableState.value, params, endpoint)
                SpacerSmall()
                EndpointMethodSection(method)
                Divider()
                SpacerMedium()
                Text(
                    text = "Override",
                    style = CookbookTheme.typography.headingH1,
                )
                SpacerSmall()
                OverrideResponseCodeSection(response)
                SpacerSmall()
                OverrideResponseBodySection(body)
                SpacerSmall()
                Divider()
                SpacerSmall()
                // Receives the same state holders as the editable sections, so the published rule
                // uses whatever the fields show at click time.
                ActionBtnSection(mutableState.value, endpoint, method, params, response, body, listener)
                SpacerSmall()
            }
        }
    }
}

/**
 * The method is free text with no validation; whatever is typed, including lowercase or an empty
 * string, is published as is.
 */
@Composable
fun EndpointMethodSection(method: MutableState<String>) {
    Text(
        text = "Method:",
        style = CookbookTheme.typography.copyLargeLead,
    )
    TextField(value = method.value,
        onValueChange = {
            method.value = it
        },
        textStyle = CookbookTheme.typography.copyBody,
        placeholder = { Text("GET") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        singleLine = false,
        maxLines = 1,
        minLines = 1,
        colors = TextFieldDefaults.textFieldColors(
            textColor = CookbookTheme.colors.text.normal.primary,
            backgroundColor = CookbookTheme.colors.backgrounds.content.tinted,
        ),
        modifier = Modifier.fillMaxWidth())
}

/**
 * Draws a dropdown whose first entry is a fixed "<Custom>" label followed by one entry per cached
 * endpoint. The list is rebuilt on every recomposition from the UI state, while the open flag and
 * the selected index are remembered across recompositions.
 */
@Composable
fun CachedEndpointsSection(
    state: LocalResponseOverrideUiState,
    endpointState: MutableState<String>,
    paramsState: MutableState<String>,
    method: MutableState<String>,
    overrideResponseCode: MutableState<String>,
    overrideResponseBody: MutableState<String>
) {
    val isMenuExpanded = remember { mutableStateOf(false) }
    // Starts at 0, so the header shows "<Custom>" until a cached entry is picked.
    val selectedIndex = remember { mutableIntStateOf(0) }
    val suggestions = mutableListOf("<Custom>")
    // When cachedEndpoints is null the menu holds only "<Custom>".
    state.cachedEndpoints?.forEach { suggestions.add(it.endpoint) }
    Box(
        modifier = Modifier
            .background(CookbookTheme.colors.backgrounds.content.tinted, shape = RectangleShape)
            .padding(CookbookSpacingRawValues.cookbookSpacing2),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    isMenuExpanded.value = true
                }) {
            // The header shows the label at the remembered index, which points into the list as
            // rebuilt on this pass.
            Text(suggestions[selectedIndex.intValue])
            CookbookIcons.Utility.CaretDown.Icon(
                overrideContentDescription = "down arrow",
                tint = CookbookTheme.colors.text.normal.primary
            )
        }
        DropdownMenu(
            expanded = isMenuExpanded.value,
            onDismissRequest = {
                isMenuExpanded.value = false
            },
        ) {
            // Menu positions match list positions: position 2 maps to cachedEndpoints[1], because
            // the custom entry shifts every cached entry down by one.
            suggestions.forEachIndexed { index, item ->
                DropdownMenuItem(
                    onClick = {
                        isMenuExpanded.value = false
                        selectedIndex.intValue = index
                        // Index 0 is the custom entry, cached endpoints follow it
                        if (index > 0) {
                            // Choosing "<Custom>" skips this branch, so it only changes the header
                            // label and leaves every field with its current value.
                            state.cachedEndpoints?.get(index - 1)?.let {
                                loadFromCache(
                                    it,
                                    endpointState,
                                    paramsState,
                                    method,
                                    overrideResponseCode,
                                    overrideResponseBody
                                )
                            }
                        }
                    }
                ) {
                    Text(
                        text = item,
                        style = CookbookTheme.typography.copyBody,
                    )
                }
            }
        }
    }
}

/**
 * Splits a cached endpoint string back into the separate endpoint and params fields and copies its
 * method, response code and body. It is the inverse of getEndpointWithParamsText: "/a?b=1" becomes
 * "/a" and "b=1", which join back to "/a?b=1".
 */
private fun loadFromCache(
    selected: CachedEndpoint,
    endpoint: MutableState<String>,
    paramsState: MutableState<String>,
    method: MutableState<String>,
    overrideResponseCode: MutableState<String>,
    overrideResponseBody: MutableState<String>,
) {
    // Takes only the text before the first "?". With no "?", the whole string is kept as the
    // endpoint.
    endpoint.value = selected.endpoint.split("?")[0]
    // Limiting the split to 2 keeps any later "?" inside the params. For "/q?x=?&y=1" the params
    // become "x=?&y=1".
    val params = if (selected.endpoint.contains("?")) {
        // Keeps all the text after the first "?". For "/orders?id=5" this is "id=5".
        selected.endpoint.split("?", limit = 2)[1]
    } else {
        ""
    }
    paramsState.value = params
    method.value = selected.method
    overrideResponseCode.value = selected.responseCode
    overrideResponseBody.value = selected.responseBody
}

/**
 * Params are entered as one raw string without the leading "?", for example "param=value"; the "?"
 * is added when the two strings are joined.
 */
@Composable
fun ParamsSection(
    state: LocalResponseOverrideUiState,
    params: MutableState<String>,
    endpoint: MutableState<String>
) {
    Text(
        text = "Any params?",
        style = CookbookTheme.typography.copyLargeLead,
    )
    TextField(value = params.value,
        onValueChange = {
            params.value = it
        },
        textStyle = CookbookTheme.typography.copyBody,
        placeholder = { Text("param=value") },
        singleLine = false,
        maxLines = 1,
        minLines = 1,
        colors = TextFieldDefaults.textFieldColors(
            textColor = CookbookTheme.colors.text.normal.primary,
            backgroundColor = CookbookTheme.colors.backgrounds.content.tinted,
        ),
        modifier = Modifier.fillMaxWidth())
    SpacerSmall()
    val endpointText = getEndpointWithParamsText(endpoint, params)
    // The preview is hidden only when endpoint and params are both empty. With an empty endpoint
    // and params "a=1" it still shows "?a=1".
    if (endpointText.isNotEmpty()) {
        Text(
            text = "Will override response for:",
            style = CookbookTheme.typography.copyLargeLead,
        )
        Text(
            text = endpointText,
            style = CookbookTheme.typography.copyBody,
        )
    }
}

/**
 * The endpoint is expected without the query part, which the params section supplies.
 */
@Composable
fun EndpointSection(other: MutableState<String>) {
    Text(
        text = "Endpoint",
        style = CookbookTheme.typography.headingH1,
    )
    TextField(value = other.value,
        onValueChange = {
            other.value = it
        },
        textStyle = CookbookTheme.typography.copyBody,
        placeholder = { Text("/endpoint") },
        singleLine = false,
        maxLines = 1,
        minLines = 1,
        colors = TextFieldDefaults.textFieldColors(
            textColor = CookbookTheme.colors.text.normal.primary,
            backgroundColor = CookbookTheme.colors.backgrounds.content.tinted,
        ),
        modifier = Modifier.fillMaxWidth())
}

/**
 * Renders the buttons that turn the form into intents for the listener. The button column always
 * holds Add rule, and Stop is added only while a simulation is running.
 */
@Composable
fun ActionBtnSection(
    state: LocalResponseOverrideUiState,
    endpoint: MutableState<String>,
    method: MutableState<String>,
    params: MutableState<String>,
    overrideResponseCode: MutableState<String>,
    overrideResponseBody: MutableState<String>,
    listener: ComposeIntentListener<LocalResponseOverrideIntent>
) {
    Column(
        modifier = Modifier
            .background(CookbookTheme.colors.backgrounds.content.tinted, shape = RectangleShape)
            .padding(top = CookbookSpacingRawValues.cookbookSpacing2, bottom = CookbookSpacingRawValues.cookbookSpacing2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Values are read inside the click handler, not at composition, so the intent carries the
        // field contents at the moment of the click.
        LocalCookbookButton(
            onClick = {
                listener.publishIntent(
                    LocalResponseOverrideIntent.AddRule(
                        getEndpointWithParamsText(endpoint, params),
                        method.value,
                        overrideResponseCode.value,
                        overrideResponseBody.value
                    )
                )
            },
            buttonIdentifier = "TODO",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = CookbookSpacingRawValues.cookbookSpacing2, end = CookbookSpacingRawValues.cookbookSpacing2),
            size = ButtonSize.SMALL,
        ) {
            Text("Add rule")
        }
        // Depends on the UI state, not on local fields, so the Stop button appears or disappears
        // only when a new UI state is supplied.
        if (state.isSimulationStarted) {
            SpacerSmall()
            LocalCookbookButton(
                onClick = {
                    listener.publishIntent(
                        LocalResponseOverrideIntent.Stop
                    )
                },
                buttonIdentifier = "TODO",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = CookbookSpacingRawValues.cookbookSpacing2, end = CookbookSpacingRawValues.cookbookSpacing2),
                size = ButtonSize.SMALL,
                appearance = CookbookButtonDefaults.secondaryColors(),
            ) {
                Text("Stop")
            }
        }
    }
}

/**
 * i.e returns /test/test/das-1234?test=baba which means the endpoint is "/test/test/das-1234" and there is one param pair
 */
private fun getEndpointWithParamsText(
    endpoint: MutableState<String>,
    params: MutableState<String>
): String {
    // Adds "?" only for non-empty params: "/a" with "" gives "/a", and "/a" with "b=1" gives
    // "/a?b=1". The endpoint is used as typed, so a "?" already inside it is kept.
    return endpoint.value + (if (params.value.isEmpty()) "" else "?${params.value}")
}

/**
 * Keeps the response code as a string of ASCII-digit-style characters matched by \d; it is never
 * parsed, so values such as "007" or "99999" pass through unchanged.
 */
@Composable
fun OverrideResponseCodeSection(overrideResponseCode: MutableState<String>) {
    Text(
        text = "Response code:",
        style = CookbookTheme.typography.copyLargeLead,
    )
    // Remembered so the pattern is compiled once rather than on every recomposition.
    val digitRegex = remember {
        Regex("^\\d+$")
    }
    TextField(value = overrideResponseCode.value,
        onValueChange = {
            if (it.isEmpty() || it.matches(digitRegex)) {
                overrideResponseCode.value = it
            }
        },
        maxLines = 1,
        minLines = 1,
        textStyle = CookbookTheme.typography.copyBody,
        placeholder = { Text("200") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = false,
        colors = TextFieldDefaults.textFieldColors(
            textColor = CookbookTheme.colors.text.normal.primary,
            backgroundColor = CookbookTheme.colors.backgrounds.content.tinted,
        ),
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * The media type line is only a label; the body text is stored and published without any JSON
 * check.
 */
@Composable
fun OverrideResponseBodySection(overrideResponseBody: MutableState<String>) {
    Text(
        text = "Response body:",
        style = CookbookTheme.typography.copyLargeLead,
    )
    Text(
        text = "[application/json; charset=utf-8]",
        style = CookbookTheme.typography.copyBody
    )
    // Shows at least 5 lines and grows up to 150 before scrolling inside the field.
    TextField(value = overrideResponseBody.value,
        onValueChange = {
            overrideResponseBody.value = it
        },
        textStyle = CookbookTheme.typography.copyBody,
        placeholder = { Text("{}") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        minLines = 5,
        maxLines = 150,
        singleLine = false,
        colors = TextFieldDefaults.textFieldColors(
            textColor = CookbookTheme.colors.text.normal.primary,
            backgroundColor = CookbookTheme.colors.backgrounds.content.tinted,
        ),
        modifier = Modifier.fillMaxWidth())
}

/**
 * Previews the screen with isSimulationStarted set to true, so the Stop button is visible. Every
 * other field is left at its null default, so the form shows "GET", "200" and empty strings.
 */
@ExcludeFromJacocoGeneratedReport
@Preview()
@Composable
internal fun LocalResponseOverrideScreenPreview() {
    val state = remember { mutableStateOf(
        LocalResponseOverrideUiState(
            isSimulationStarted = true
        ))
    }
    LocalResponseOverrideScreen(
        state, object : ComposeIntentListener<LocalResponseOverrideIntent> {
            override fun publishIntent(intent: LocalResponseOverrideIntent) {
            }
        })
}
