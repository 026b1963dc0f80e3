/*
 * Renders the screen shown once an order-not-ready delay form has been submitted: a heading and
 * body text in a scrolling column, with two full-width buttons pinned in the bottom bar. Its
 * content comes from the caller's MutableState, which is read during composition, so any outside
 * write to it recomposes the screen. The screen has no logic of its own. Each button only
 * publishes an intent through the listener, and the listener decides what happens next. The
 * preview supplies a fixed state and a listener that ignores every intent.
 */
package com.garvotia.driver.tasks.order_not_ready.submit.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.order_not_ready.submit.intent.OrderNotReadySubmitFormIntent
import com.garvotia.driver.tasks.order_not_ready.submit.model.OrderNotReadySubmitFormUiState
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Because the state arrives as a MutableState rather than a plain value, reading uiState.value
 * below subscribes this composable to later changes made by the owner.
 */
@Composable
fun OrderNotReadySubmitFormScreen(
    uiState: MutableState<OrderNotReadySubmitFormUiState>,
    listener: ComposeIntentListener<OrderNotReadySubmitFormIntent>
) {
    val modelValue = uiState.value
    // The buttons sit in bottomBar rather than in the scrolling column, so they stay visible
    // however long the body text grows.
    Scaffold(
        Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
        bottomBar = {
            Column {
                // The primary button publishes WaitForOrder. The test tags "waitButton" and
                // "rejectButton" are how UI tests locate the two buttons.
                LocalCookbookButton(
                    modifier = Modifier
                        .testTag("waitButton")
                        .padding(top = CookbookSpacingRawValues.cookbookSpacing4),
                    onClick = {
                        listener.publishIntent(OrderNotReadySubmitFormIntent.WaitForOrder)
                    },
                    buttonIdentifier = "TODO",
                ) {
                    Text(
                        text = stringResource(R.string.fragment_order_not_ready_delay_form_submited_wait_for_order),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                }
                // The secondary appearance sets this button apart from the wait button. It
                // publishes ShowRejectOrderWarning, so tapping it rejects nothing here; the next
                // step belongs to whoever receives the intent.
                LocalCookbookButton(
                    appearance = ButtonFlavor.Interactive.secondaryAppearance,
                    modifier = Modifier
                        .testTag("rejectButton")
                        .padding(top = CookbookSpacingRawValues.cookbookSpacing4),
                    onClick = {
                        listener.publishIntent(OrderNotReadySubmitFormIntent.ShowRejectOrderWarning)
                    },
                    buttonIdentifier = "TODO",
                ) {
                    Text(
                        text = stringResource(R.string.fragment_order_not_ready_delay_form_submited_reject_order),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                }
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(it)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing6)
            ) {
                // The surrounding column applies the Scaffold's inner padding, which reserves room
                // for the bottom bar so the text is not drawn beneath the buttons.
                Text(
                    text = stringResource(id = R.string.fragment_order_not_ready_delay_form_submited_header),
                    modifier = Modifier.testTag("headerText"),
                    style = CookbookTheme.typography.headingH3
                )
                // Only null triggers the fallback. Any non-null bodyText, including an empty
                // string, is shown exactly as given.
                Text(
                    modifier = Modifier.testTag("bodyText"),
                    // Falls back to the default body copy when the state has none
                    text = modelValue.bodyText
                        ?: LocalContext.current.getString(R.string.fragment_order_not_ready_delay_form_submited_body),
                    style = CookbookTheme.typography.copyBody
                )
            }
        }
    )
}

/**
 * The annotation keeps this preview-only function out of the coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun previewOrderNotReadySubmitFormScreen() {
    // remember keeps the same state object across recompositions of the preview, so the screen is
    // not handed a new state each time.
    val uiState = remember {
        mutableStateOf(
            OrderNotReadySubmitFormUiState(
                bodyText = "body text"
            )
        )
    }
    OrderNotReadySubmitFormScreen(
        uiState = uiState,
        listener = object : ComposeIntentListener<OrderNotReadySubmitFormIntent> {
            // The empty body means taps on either button in the preview do nothing.
            override fun publishIntent(intent: OrderNotReadySubmitFormIntent) {
            }
        },
    )
}
