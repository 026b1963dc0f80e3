/*
 * Renders the read-only order details shown during a dropoff: a scrollable column with a header
 * for the diner and order, followed by an order summary. The screen takes a MutableState of
 * DropoffOrderDetailsUiState and copies its fields into the reused gotOrder header and summary
 * composables. The four previews build fixed states covering a single diner, a group (SGO) order,
 * hidden item counts and hidden item descriptions.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffOrderDetailsState.DropoffOrderDetailsUiState
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepState
import com.garvotia.driver.tasks.gotOrder.view.GotOrderHeaderSection
import com.garvotia.driver.tasks.gotOrder.view.OrderSummarySection

/**
 * Reads the state only and never writes back to uiState, so any changes must come from whoever
 * owns the MutableState.
 */
@Composable
fun DropoffOrderDetailsScreen(
    uiState: MutableState<DropoffOrderDetailsUiState>,
) {
    // Reading value here subscribes this composable to uiState, so assigning a new
    // DropoffOrderDetailsUiState recomposes the screen with the new snapshot.
    val state = uiState.value

    // The padding modifier keeps a bottom gap of cookbookSpacing4 outside the Scaffold.
    Scaffold(
        modifier = Modifier.padding(bottom = CookbookSpacingRawValues.cookbookSpacing4),
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The two false flags are passed positionally, so their order must match
                // GotOrderHeaderSection's parameter list.
                GotOrderHeaderSection(
                    state.dinerName,
                    state.orderNumber,
                    false,
                    false,
                    state.sequence,
                )

                // apply lets the state's properties be named unqualified below; its return value
                // is unused.
                state.apply {
                    // Several names differ between the state and the parameters: sgoItemCountMap
                    // goes to dinerItemCounts, displayItemCount to showDetailsCard,
                    // displayItemDescription to showItems and hiddenItemText to hiddenMessage. The
                    // summary is fixed as EXPANDED with no chevron, so the driver cannot collapse
                    // it here.
                    OrderSummarySection(
                        itemCount = itemCount,
                        deliveryItemMap = deliveryItemMap,
                        isSgo = isSgo,
                        dinerItemCounts = sgoItemCountMap,
                        orderSummaryState = GotOrderStepState.EXPANDED,
                        showChevron = false,
                        showDetailsCard = displayItemCount,
                        showItems = displayItemDescription,
                        hiddenMessage = hiddenItemText,
                    )
                }
            }
        }
    )
}

/**
 * Single-diner preview with two items under one key; fields that are not set keep the state class
 * defaults.
 */
@Composable
@Preview(group = "Loaded Preview")
fun previewDropoffOrderDetailsScreen() {
    // remember keeps the same MutableState across preview recompositions instead of building a new
    // one each time.
    val state = remember {
        mutableStateOf(
            DropoffOrderDetailsUiState(
                dinerName = "Diner",
                orderNumber = "1234",
                itemCount = 2,
                deliveryItemMap = mapOf(
                    ""
                            to mutableListOf(
                        DeliveryItem(
                            1,
                            "",
                            null,
                            "coffee",
                            1,
                            1,
                            "",
                            "diner",
                            null
                        ),
                        DeliveryItem(
                            1,
                            "",
                            null,
                            "beer",
                            1,
                            1,
                            "",
                            "diner",
                            null
                        )
                    )
                ))
        )
    }
    DropoffOrderDetailsScreen(state)
}

/**
 * Group-order preview with isSgo set and item counts keyed "1" and "2". These keys match the last
 * constructor argument of each DeliveryItem.
 */
@Composable
@Preview(group = "Loaded Preview SGO")
fun previewDropoffOrderDetailsScreenForSgo() {
    val state = remember {
        mutableStateOf(
            DropoffOrderDetailsUiState(
                dinerName = "Diner",
                orderNumber = "1234",
                itemCount = 2,
                isSgo = true,
                deliveryItemMap = mapOf(
                    ""
                            to mutableListOf(
                        DeliveryItem(
                            1,
                            "",
                            null,
                            "coffee",
                            1,
                            1,
                            "",
                            "diner 1",
                            "1"
                        ),
                        DeliveryItem(
                            1,
                            "",
                            null,
                            "beer",
                            1,
                            1,
                            "",
                            "diner 1",
                            "1"
                        )
                    ),
                    ""
                            to mutableListOf(
                        DeliveryItem(
                            1,
                            "",
                            null,
                            "coffee",
                            1,
                            1,
                            "",
                            "diner 2",
                            "2"
                        ),
                        DeliveryItem(
                            1,
                            "",
                            null,
                            "beer",
                            1,
                            1,
                            "",
                            "diner 2",
                            "2"
                        )
                    )
                ),
                sgoItemCountMap = mapOf(
                    "1" to 2,
                    "2" to 2
                )
            )
        )
    }
    DropoffOrderDetailsScreen(state)
}

/**
 * Shows the case where counts are withheld: itemCount 0, an empty item list and displayItemCount
 * false, with the explanatory text passed as hiddenMessage.
 */
@Composable
@Preview(group = "Loaded Preview with hidden item text", name = "Items count & details hidden")
fun previewDropoffOrderDetailsScreenWithoutCounts() {
    val state = remember {
        mutableStateOf(
            DropoffOrderDetailsUiState(
                dinerName = "Diner",
                orderNumber = "1234",
                itemCount = 0,
                displayItemCount = false,
                hiddenItemText = "Item count and details have not been provided by the merchant.",
                deliveryItemMap = mapOf(
                    ""
                            to mutableListOf<DeliveryItem>()
                )
            )
        )
    }
    DropoffOrderDetailsScreen(state)
}

/**
 * Keeps the count visible (itemCount 2, displayItemCount true) but sets displayItemDescription
 * false, so showItems is false while the list is empty.
 */
@Composable
@Preview(group = "Loaded Preview with hidden item text", name = "Description hidden")
fun previewDropoffOrderDetailsScreenWithoutDescriptions() {
    val state = remember {
        mutableStateOf(
            DropoffOrderDetailsUiState(
                dinerName = "Diner",
                orderNumber = "1234",
                itemCount = 2,
                displayItemCount = true,
                displayItemDescription = false,
                hiddenItemText = "Item details have not been provided by the merchant.",
                deliveryItemMap = mapOf(
                    ""
                            to mutableListOf<DeliveryItem>()
                )
            )
        )
    }
    DropoffOrderDetailsScreen(state)
}
