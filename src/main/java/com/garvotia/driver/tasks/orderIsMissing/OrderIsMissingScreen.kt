/*
 * Renders the screen shown when a driver reports an order as missing. A scaffold holds a scrolling
 * body and a fixed footer. The body has a header, a troubleshooting message and a tappable card
 * with the diner name, order number and item count, and the footer has one action button. Every
 * composable reads the same MutableState of OrderIsMissingUiState, so writing a new value to it
 * recomposes them. User actions leave the screen only as OrderIsMissingIntents passed to the
 * ComposeIntentListener, and the caller owns both the state and the listener.
 */
package com.garvotia.driver.tasks.orderIsMissing

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.primaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localbookbook.compose.FullScreenSpinner
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * uiState.value is read inside the content lambda, so when isLoading flips the Scaffold swaps
 * between the spinner and the body without rebuilding the footer.
 */
@Composable
fun OrderIsMissingScreen(
    uiState: MutableState<OrderIsMissingStates.OrderIsMissingUiState>,
    listener: ComposeIntentListener<OrderIsMissingIntents>
) {
    // The bottomBar is outside the isLoading check, so the footer button stays visible and can be
    // tapped while the spinner covers the body.
    Scaffold(
        content = {
            if (uiState.value.isLoading) {
                FullScreenSpinner()
            } else {
                // `it` is the Scaffold's inner padding. Applying it to the body keeps the
                // scrolling content from sliding under the bottom bar.
                BodyView(
                    padding = it,
                    uiState = uiState,
                    listener = listener
                )
            }
        },
        bottomBar = {
            ButtonFooter(
                uiState = uiState,
                listener = listener
            )
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(
    padding: PaddingValues,
    uiState: MutableState<OrderIsMissingStates.OrderIsMissingUiState>,
    listener: ComposeIntentListener<OrderIsMissingIntents>
) {
    // rememberScrollState keeps the scroll position across recompositions, and verticalScroll lets
    // long text scroll rather than be clipped.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(
                rememberScrollState()
            )
    ) {
        // The testTag values on this and the later texts are the handles that UI tests use to find
        // each node.
        Text(
            text = stringResource(R.string.fragment_order_is_missing_restaurant_details),
            color = CookbookTheme.colors.semantics.colorPrimary,
            style = CookbookTheme.typography.headingH3,
            textAlign = TextAlign.Left,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing3,
                    top = CookbookSpacingRawValues.cookbookSpacing6,
                    end = CookbookSpacingRawValues.cookbookSpacing3
                )
                .testTag("header")
        )
        Text(
            text = stringResource(R.string.fragment_order_is_missing_troubleshoot_body),
            color = CookbookTheme.colors.semantics.colorPrimary,
            style = CookbookTheme.typography.copyBody,
            textAlign = TextAlign.Left,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing3,
                    top = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing3,
                    bottom = CookbookSpacingRawValues.cookbookSpacing2
                )
                .testTag("message")
        )
        // The whole card is one click target and always publishes ShowOrderDetails, whatever the
        // state. Padding comes before border in the chain, so the outline is drawn inside the
        // outer gap. It uses the same roundedMedium shape as the card, so it follows the card's
        // corners.
        CookbookCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    CookbookSpacingRawValues.cookbookSpacing4
                )
                .border(
                    width = 1.dp,
                    color = CookbookTheme.colors.semantics.lineMedium,
                    shape = CookbookTheme.shapes.roundedMedium
                )
                .clickable {
                    listener.publishIntent(OrderIsMissingIntents.ShowOrderDetails)
                },
            shape = CookbookTheme.shapes.roundedMedium,
            elevation = CookbookDimensions.dimension_3,
            content = {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .padding(
                            CookbookSpacingRawValues.cookbookSpacing4
                        )
                ) {
                    // A null dinerName shows as empty text instead of failing.
                    Text(
                        text = uiState.value.dinerName ?: "",
                        color = CookbookTheme.colors.semantics.colorPrimary,
                        style = CookbookTheme.typography.headingXXLarge,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("dinerName")
                    )
                    // order_number is a format string that needs one argument. A null
                    // displayOrderId passes "" so the format still gets its argument; "4815162342"
                    // would be placed into the template as is.
                    Text(
                        text = stringResource(R.string.order_number, uiState.value.displayOrderId ?: ""),
                        color = CookbookTheme.colors.semantics.colorSecondary,
                        style = CookbookTheme.typography.copyLargeLead,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = CookbookSpacingRawValues.cookbookSpacing6)
                            .testTag("displayOrderId")
                    )
                    // The plural text is fetched through the current Context's Resources, read
                    // during composition from LocalContext.
                    val context: Context = LocalContext.current
                    // totalItems is passed twice. The first use picks the plural form and the
                    // second fills in the number. For example, 5 picks the English "other" form
                    // and shows 5, while 1 picks the "one" form.
                    Text(
                        text = context.resources.getQuantityString(
                            R.plurals.delivery_item_count,
                            uiState.value.totalItems,
                            uiState.value.totalItems
                        ),
                        fontWeight = FontWeight.Bold,
                        color = CookbookTheme.colors.semantics.colorPrimary,
                        style = CookbookTheme.typography.copyBody,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = CookbookTheme.colors.backgrounds.content.tinted,
                                shape = RectangleShape
                            )
                            .padding(
                                start = CookbookSpacingRawValues.cookbookSpacing1,
                                top = CookbookSpacingRawValues.cookbookSpacing1,
                                end = CookbookSpacingRawValues.cookbookSpacing1,
                                bottom = CookbookSpacingRawValues.cookbookSpacing1
                            )
                            .testTag("itemCount")
                    )
                }
            }
        )
    }
}

/**
 * Draws the divider and the single action button that sit under the body in the bottom bar.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ButtonFooter(
    uiState: MutableState<OrderIsMissingStates.OrderIsMissingUiState>,
    listener: ComposeIntentListener<OrderIsMissingIntents>
) {
    Column(
        modifier = Modifier
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            modifier = Modifier.padding(
                bottom = CookbookSpacingRawValues.cookbookSpacing3
            )
        )
        // The intent is chosen at tap time from the current uiState.value, so it reflects the
        // latest state, not the state at first composition. Auto-cancel eligibility outranks chat.
        // If isAutoCancelEligible and allowChatCare are both true, the result is
        // ShowAutoCancelReasons. If only allowChatCare is true, it is ChatCare. If both are false,
        // it is ContactCare.
        LocalCookbookButton(
            onClick = {
                val intent = if (uiState.value.isAutoCancelEligible) {
                    OrderIsMissingIntents.ShowAutoCancelReasons
                } else if (uiState.value.allowChatCare) {
                    OrderIsMissingIntents.ChatCare
                } else {
                    OrderIsMissingIntents.ContactCare
                }
                listener.publishIntent(intent)
            },
            buttonIdentifier = "TODO",
            appearance = ButtonFlavor.Interactive.primaryAppearance,
            modifier = Modifier
                .padding(
                    start = 36.dp,
                    end = 36.dp,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4
                )
                .testTag("actionButton")
        ) {
            // The label comes from StillMissingButtonText and is the same whichever of the three
            // intents the tap will send.
            StillMissingButtonText()
        }
    }
}

/**
 * A design-time preview that renders the full screen from fixed sample data.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showSystemUi = true)
@Composable
fun PreviewClosedRestaurantScreen() {
    // remember keeps this state object across preview recompositions. The first constructor
    // argument is passed by position, and the rest are named.
    val uiState = remember {
        mutableStateOf(
            OrderIsMissingStates.OrderIsMissingUiState(
                true,
                dinerName = "Jane D.",
                displayOrderId = "4815162342",
                totalItems = 5
            )
        )
    }
    // The listener's publishIntent has an empty body, so taps in the preview have no effect.
    OrderIsMissingScreen(
        uiState = uiState,
        listener = object : ComposeIntentListener<OrderIsMissingIntents> {
            override fun publishIntent(intent: OrderIsMissingIntents) {
            }
        }
    )
}
