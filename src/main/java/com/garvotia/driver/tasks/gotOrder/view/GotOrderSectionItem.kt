package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepState
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepType
import com.garvotia.driver.tasks.gotOrder.model.GotOrderUiState
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * A lambda that processes an item from the list of sections in the GotOrderView. Used to determine
 * which composable(s) render that section.
 */
internal class GotOrderSectionItem(
    private val items: Array<GotOrderSection>,
    private val state: GotOrderUiState,
    private val listener: ComposeIntentListener,
    private val listState: LazyListState
) {

    /**
     * Called once per lazy list item. The index must be within the bounds of items, or the array
     * access throws.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (items[index]) {
            GotOrderSection.HEADER -> {
                // The header renders whatever showOrderSteps says. remember(listener) keeps the
                // same handler across recompositions until the listener changes.
                GotOrderHeaderSection(
                    dinerName = state.dinerName,
                    orderNumber = state.orderNumber,
                    showLogo = true,
                    true,
                    contactClicked = remember(listener) { HeaderActionHandler(listener) }
                )
            }
            GotOrderSection.ITEMS -> {
                // If ORDER_SUMMARY has no entry in orderSteps, it falls back to HIDDEN, and the
                // summary is still composed with that state.
                OrderSummarySection(
                    itemCount = state.itemCount,
                    deliveryItemMap = state.deliveryItemMap,
                    isSgo = state.isSgo,
                    dinerNames = state.sgoDinerNames,
                    dinerItemCounts = state.sgoItemCountMap,
                    orderSummaryState = state.orderSteps[GotOrderStepType.ORDER_SUMMARY] ?: GotOrderStepState.HIDDEN,
                    showChevron = true,
                    showDetailsCard = state.displayItemInfo,
                    showItems = state.displayItemDescription,
                    hiddenMessage = state.hiddenItemText,
                    onChevronClick = remember(listener) { SummaryActionHandler(listener) }
                )
            }
            GotOrderSection.PICKUP_INSTRUCTIONS -> {
                // A null or empty instruction string emits nothing, but the section still takes up
                // its slot in items.
                if (!state.orderPickupInstructions.isNullOrEmpty()) {
                    OrderPickupInstructionsSection(
                        orderPickupInstruction = state.orderPickupInstructions
                    )
                }
            }
            // the order steps and their header are only shown when the state asks for them
            else -> {
                // When showOrderSteps is false, this item emits nothing, including the step
                // header.
                if (state.showOrderSteps) {
                    // The sections handled above map to Unit here, so this when still lists every
                    // section value.
                    when (items[index]) {
                        // handled above
                        GotOrderSection.HEADER,
                        GotOrderSection.ITEMS,
                        GotOrderSection.PICKUP_INSTRUCTIONS -> Unit
                        // The step header is shown whenever showOrderSteps is true, even if every
                        // step below it is absent or HIDDEN.
                        GotOrderSection.STEP_HEADER -> {
                            Text(
                                text = stringResource(R.string.got_order_order_steps),
                                style = CookbookTheme.typography.headingH3,
                                modifier = Modifier
                                    .testTag("orderStepHeader")
                                    .padding(
                                        horizontal = CookbookSpacingRawValues.cookbookSpacing4,
                                        vertical = CookbookSpacingRawValues.cookbookSpacing2
                                    )
                            )
                        }
                        // nullable to ignore steps that are currently hidden
                        GotOrderSection.UPLOAD_RECEIPT -> {
                            // A step with no entry in orderSteps and a step set to HIDDEN are both
                            // skipped the same way.
                            state.orderSteps[GotOrderStepType.UPLOAD_RECEIPT]?.let { stepState ->
                                if (stepState != GotOrderStepState.HIDDEN) {
                                    UploadReceipt(
                                        step = stepState,
                                        thumbnailUris = state.thumbnailUris,
                                        listState = listState,
                                        actionListener = listener
                                    )
                                }
                            }
                        }
                        // nullable to ignore steps that are currently hidden
                        GotOrderSection.PLACE_ORDER -> {
                            state.orderSteps[GotOrderStepType.PLACE_ORDER]?.let { stepState ->
                                if (stepState != GotOrderStepState.HIDDEN) {
                                    PlacedOrder(
                                        step = stepState,
                                        listState = listState,
                                        actionListener = listener
                                    )
                                }
                            }
                        }
                        // nullable to ignore steps that are currently hidden
                        GotOrderSection.PAY_FOR_ORDER -> {
                            state.orderSteps[GotOrderStepType.PAY_FOR_ORDER]?.let { stepState ->
                                if (stepState != GotOrderStepState.HIDDEN) {
                                    // hasDigitalCard picks which payment composable is shown. Both
                                    // get the same step state, list state and listener.
                                    if (state.hasDigitalCard) {
                                        PayForOrderWithDigitalCard(
                                            step = stepState,
                                            listState = listState,
                                            actionListener = listener
                                        )
                                    } else {
                                        PayForOrderWithoutDigitalCard(
                                            step = stepState,
                                            listState = listState,
                                            actionListener = listener
                                        )
                                    }
                                }
                            }
                        }
                        // nullable to ignore steps that are currently hidden
                        GotOrderSection.CONFIRM_DRINK -> {
                            state.orderSteps[GotOrderStepType.CONFIRM_DRINK]?.let { stepState ->
                                if (stepState != GotOrderStepState.HIDDEN) {
                                    ConfirmDrinks(
                                        step = stepState,
                                        drinkInfoText = state.drinkInfoText,
                                        drinkCount = state.drinkCount,
                                        alcoholCount = state.alcoholCount,
                                        listState = listState,
                                        actionListener = listener
                                    )
                                }
                            }
                        }
                        // nullable to ignore steps that are currently hidden
                        GotOrderSection.CHECK_DRINK -> {
                            // The CHECK_DRINK section reads the CHECK_DRINKS step key.
                            state.orderSteps[GotOrderStepType.CHECK_DRINKS]?.let { stepState ->
                                if (stepState != GotOrderStepState.HIDDEN) {
                                    CheckDrinks(
                                        step = stepState,
                                        listState = listState,
                                        actionListener = listener
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
