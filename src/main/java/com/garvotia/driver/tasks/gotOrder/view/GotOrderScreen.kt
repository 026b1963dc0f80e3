/*
 * Renders the got-order screen from one GotOrderUiState and passes user actions to the supplied
 * listener as GotOrderIntent values; the composables here only read the state and never write it.
 * GotOrderScreen picks the bottom action (checkout error button, primary button or swipe button)
 * and the body (network error, server error or the section list) from the state's flags and
 * checkoutErrorState. It also animates the list to the current step. MainView emits one lazy item
 * per GotOrderSection, so each section's ordinal is also its list index, and the scroll code
 * relies on that. Each step composable wraps its body in GotOrderStep with the shared list state
 * and listener, and the previews build sample states by hand.
 */
package com.garvotia.driver.tasks.gotOrder.view

import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.primaryAppearance
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.gotOrder.intent.GotOrderIntent
import com.garvotia.driver.tasks.gotOrder.model.CheckoutErrorState
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepState
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepType
import com.garvotia.driver.tasks.gotOrder.model.GotOrderUiState
import com.garvotia.driver.views.compose.ComposeSwipeButton
import com.garvotia.driver.views.compose.CookbookButtonWithLoading
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.driver.views.compose.RemovableImageContainer
import com.garvotia.driver.views.compose.TheresAProblem
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener
import java.util.EnumMap

/**
 * Entry point for the screen: it reads the current state, drives scrolling to the active step,
 * lays out the bottom action area and the body inside a Scaffold, and draws the full screen loader
 * last. Every branch below reads the same snapshot taken from uiState.
 */
@Composable
fun GotOrderScreen(
    uiState: MutableState<GotOrderUiState>,
    listener: ComposeIntentListener<GotOrderIntent>,
) {
    // Reading uiState.value here subscribes this composable to the state, so any new
    // GotOrderUiState assigned to it recomposes the whole screen.
    val state = uiState.value

    // Created once and shared by the LaunchedEffect and MainView, so the scroll below moves the
    // same list that MainView renders.
    val listState = rememberLazyListState()
    // The effect is keyed only on currentStepType. It runs on first composition and again each
    // time the step type changes; a change to shouldScrollToStep alone does not restart it, so the
    // flag counts only as it stood when the step type changed.
    LaunchedEffect(state.currentStepType) {
        if (state.shouldScrollToStep) {
            when (state.currentStepType) {
                // Item index equals section ordinal because MainView emits every section in entry
                // order, even hidden ones. For example, moving to UPLOAD_RECEIPT animates to item
                // GotOrderSection.UPLOAD_RECEIPT.ordinal.
                GotOrderStepType.PLACE_ORDER -> listState.animateScrollToItem(GotOrderSection.PLACE_ORDER.ordinal)
                GotOrderStepType.PAY_FOR_ORDER -> listState.animateScrollToItem(GotOrderSection.PAY_FOR_ORDER.ordinal)
                GotOrderStepType.UPLOAD_RECEIPT -> listState.animateScrollToItem(GotOrderSection.UPLOAD_RECEIPT.ordinal)
                // The step type CHECK_DRINKS maps to the section CHECK_DRINK, and the two names
                // differ, so renaming either side means updating this pairing.
                GotOrderStepType.CHECK_DRINKS -> listState.animateScrollToItem(GotOrderSection.CHECK_DRINK.ordinal)
                GotOrderStepType.CONFIRM_DRINK -> listState.animateScrollToItem(GotOrderSection.CONFIRM_DRINK.ordinal)
                // These two step types have no list item of their own to scroll to, so the list is
                // left where it is.
                GotOrderStepType.ORDER_SUMMARY, GotOrderStepType.GOT_ORDER -> {
                    // do nothing
                }
            }
        }
    }
    // Only the body depends on checkoutErrorState; the bottom bar is always built, and its own
    // flags decide what it holds.
    Scaffold(
        bottomBar = {
            Column(
                verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
                horizontalAlignment = Alignment.Start,
                modifier =
                    Modifier
                        .padding(
                            start = CookbookSpacingRawValues.cookbookSpacing4,
                            end = CookbookSpacingRawValues.cookbookSpacing4,
                            bottom = CookbookSpacingRawValues.cookbookSpacing4,
                        ),
            ) {
                // Separates the scrolling body from the fixed action area; its bottom padding
                // gives the gap before the first button.
                Divider(
                    modifier = Modifier.padding(bottom = CookbookSpacingRawValues.cookbookSpacing2),
                )
                // The primary button wins over the swipe button. If shouldShowPrimaryButton is
                // true, shouldShowSwipeButton is never read.
                if (state.shouldShowPrimaryButton) {
                    // When there is a checkout error the error button replaces the normal primary
                    // button. The elvis branch runs only when checkoutErrorState is null, because
                    // CheckoutErrorButton returns Unit, which is not null.
                    state.checkoutErrorState?.let { checkoutErrorState ->
                        CheckoutErrorButton(checkoutErrorState, listener)
                    } ?: PrimaryActionButton(state, listener)
                } else if (state.shouldShowSwipeButton) {
                    // The swipe reports success or error from swipeSuccess and swipeError. Its
                    // listener is remembered per listener instance, so recompositions reuse one
                    // GotOrderSwipeListener until the listener itself changes.
                    ComposeSwipeButton(
                        modifier = Modifier.testTag("swipeButton"),
                        text = LocalContext.current.getString(R.string.got_order_got_order),
                        isSuccess = state.swipeSuccess,
                        isError = state.swipeError,
                        durationMillis = 1000L,
                        listener = remember(listener) { GotOrderSwipeListener(listener) },
                    )
                }
                // The problem link is hidden whenever a checkout error is showing, even if
                // shouldShowTap is true.
                if (state.checkoutErrorState == null && state.shouldShowTap) {
                    TheresAProblem(
                        modifier = Modifier.testTag("tapButton"),
                        onClick = {
                            listener.publishIntent(GotOrderIntent.TheresAProblemIntent)
                        },
                    )
                }
            }
        },
    ) { paddingValues ->
        when (state.checkoutErrorState) {
            // A network failure replaces the whole section list. Its matching bottom button
            // publishes CheckoutNetworkErrorIntent.
            CheckoutErrorState.SHOW_NETWORK_ERROR -> {
                NetworkErrorView(paddingValues)
            }

            // A server failure replaces the section list. Its matching bottom button publishes
            // CheckoutCallCareIntent.
            CheckoutErrorState.SHOW_SERVER_ERROR -> {
                ServerErrorView(paddingValues)
            }

            // The normal body is shown only when there is no checkout error. paddingValues carries
            // the Scaffold's insets, including the bottom bar height, so the list is not covered
            // by it.
            null -> MainView(paddingValues, listState, state, listener)
        }
    }
    // Emitted after the Scaffold and driven only by showFullScreenLoading. It does not depend on
    // checkoutErrorState or on any button flag.
    FullScreenLoader(
        enabled = state.showFullScreenLoading,
    )
}

/**
 * Builds the scrolling list of sections. It takes the listState owned by GotOrderScreen so that
 * the step scroll in GotOrderScreen and the rendering here share one position.
 */
@Composable
private fun MainView(
    paddingValues: PaddingValues,
    listState: LazyListState,
    state: GotOrderUiState,
    listener: ComposeIntentListener<GotOrderIntent>,
) {
    // The Scaffold padding goes on the list itself, so the last items can scroll clear of the
    // bottom bar.
    LazyColumn(
        modifier = Modifier.padding(paddingValues),
        state = listState,
    ) {
        // Exactly one item per GotOrderSection entry, in entry order. Reordering, adding or
        // removing entries changes both what is shown and which index each step type scrolls to.
        items(GotOrderSection.entries.toTypedArray()) { section ->
            // The order steps and their header are only shown when the state asks for them; their
            // items are still emitted, empty, so the ordinals stay the scroll targets.
            if (section.ordinal > GotOrderSection.ORDER_SUMMARY.ordinal && !state.showOrderSteps) return@items
            // Each branch renders one section; a branch that produces nothing still leaves an
            // empty item, so later indices do not shift.
            when (section) {
                // The header always shows the logo and contact option. The contact click action is
                // remembered per listener, so it is not recreated on each recomposition.
                GotOrderSection.HEADER ->
                    GotOrderHeaderSection(
                        dinerName = state.dinerName,
                        orderNumber = state.orderNumber,
                        showLogo = true,
                        showContact = true,
                        contactClicked = remember(listener) { GotOrderPhoneClickAction(listener) },
                    )
                // With no pickup instructions this item is left empty rather than removed, keeping
                // section indices stable.
                GotOrderSection.ORDER_PICKUP_INSTRUCTIONS ->
                    state.orderPickupInstructions?.let { OrderPickupInstructionsSection(it) }
                // The summary's expanded or collapsed state comes from orderSteps like the real
                // steps. A missing ORDER_SUMMARY entry falls back to HIDDEN, and the chevron
                // action is remembered per listener.
                GotOrderSection.ORDER_SUMMARY ->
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
                        onChevronClick = remember(listener) { GotOrderToggleSummaryAction(listener) },
                    )
                // Heading placed before the individual steps; it is suppressed together with them
                // when showOrderSteps is false.
                GotOrderSection.ORDER_STEPS ->
                    Text(
                        text = stringResource(R.string.got_order_order_steps),
                        style = CookbookTheme.typography.headingH3,
                        modifier =
                            Modifier
                                .testTag("orderStepHeader")
                                .padding(
                                    horizontal = CookbookSpacingRawValues.cookbookSpacing4,
                                    vertical = CookbookSpacingRawValues.cookbookSpacing2,
                                ),
                    )
                // Every step reads its state from orderSteps and defaults to HIDDEN when its type
                // has no entry, so a partial map is allowed.
                GotOrderSection.PLACE_ORDER ->
                    PlacedOrder(
                        state.orderSteps[GotOrderStepType.PLACE_ORDER] ?: GotOrderStepState.HIDDEN,
                        listState,
                        listener,
                    )
                // Both pay variants use the same PAY_FOR_ORDER step state, so switching
                // hasDigitalCard only swaps the body and keeps the step's state.
                GotOrderSection.PAY_FOR_ORDER -> {
                    val stepState = state.orderSteps[GotOrderStepType.PAY_FOR_ORDER] ?: GotOrderStepState.HIDDEN
                    if (state.hasDigitalCard) {
                        PayForOrderWithDigitalCard(stepState, listState, listener)
                    } else {
                        PayForOrderWithoutDigitalCard(stepState, listState, listener)
                    }
                }
                GotOrderSection.UPLOAD_RECEIPT ->
                    UploadReceipt(
                        state.orderSteps[GotOrderStepType.UPLOAD_RECEIPT] ?: GotOrderStepState.HIDDEN,
                        state.thumbnailUris,
                        listState,
                        listener,
                    )
                GotOrderSection.CONFIRM_DRINK ->
                    ConfirmDrinks(
                        state.orderSteps[GotOrderStepType.CONFIRM_DRINK] ?: GotOrderStepState.HIDDEN,
                        state.drinkInfoText,
                        state.drinkCount,
                        state.alcoholCount,
                        listState,
                        listener,
                    )
                GotOrderSection.CHECK_DRINK ->
                    CheckDrinks(
                        state.orderSteps[GotOrderStepType.CHECK_DRINKS] ?: GotOrderStepState.HIDDEN,
                        listState,
                        listener,
                    )
            }
        }
    }
}

/**
 * Shows a fixed heading over the free-text pickup instructions, spaced by cookbookSpacing4. The
 * caller only invokes it when the instructions are not null.
 */
@Composable
private fun OrderPickupInstructionsSection(instructions: String) {
    Column(
        modifier = Modifier.padding(horizontal = CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
    ) {
        Text(
            text = stringResource(R.string.got_order_order_pickup_instructions),
            modifier = Modifier.testTag("orderPickupInstructionHeader"),
            style = CookbookTheme.typography.headingH3,
        )
        Text(
            text = instructions,
            modifier = Modifier.testTag("orderPickupInstructions"),
            style = CookbookTheme.typography.copyBody,
        )
    }
}

/**
 * Body of the place-order step: a chef hat icon centred at the top with an explanation text below
 * it.
 */
@Composable
private fun PlacedOrder(
    stepState: GotOrderStepState,
    listState: LazyListState,
    listener: ComposeIntentListener<GotOrderIntent>,
) {
    // GotOrderStepData bundles the step's state, its type, the title and the step icon. The
    // trailing lambda is passed to GotOrderStep as the step's content.
    GotOrderStep(
        Modifier.testTag("placedOrderStep"),
        GotOrderStepData(
            stepState,
            GotOrderStepType.PLACE_ORDER,
            LocalContext.current.getString(R.string.got_order_placed_order),
            R.drawable.step_place_order,
        ),
        listState,
        listener,
    ) {
        // animateContentSize with a 150 ms LinearOutSlowInEasing tween animates any size change of
        // this body; the other step bodies use the same spec.
        ConstraintLayout(
            modifier = Modifier
                .animateContentSize(
                    animationSpec = tween(
                        durationMillis = 150,
                        easing = LinearOutSlowInEasing
                    )
                )
                .fillMaxWidth()
        ) {
            // createRefs hands out references for the two children, which the constrainAs blocks
            // below position.
            val (icon, text) = createRefs()
            Image(
                painter = painterResource(id = R.drawable.chef_hat),
                contentDescription = null,
                modifier = Modifier
                    .testTag("placedOrderExpandedIcon")
                    .size(22.dp)
                    .constrainAs(icon) {
                        // Linking both start and end to the parent centres the 22 dp icon
                        // horizontally at the top.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
            )
            // The text is tied only to the parent start and to the icon bottom, cookbookSpacing4
            // below it, so it is left aligned under the centred icon.
            Text(
                text = stringResource(id = R.string.got_order_place_order_info),
                modifier = Modifier
                    .testTag("placedOrderInfo")
                    .constrainAs(text) {
                        start.linkTo(parent.start)
                        top.linkTo(
                            anchor = icon.bottom,
                            margin = CookbookSpacingRawValues.cookbookSpacing4
                        )
                    },
                style = CookbookTheme.typography.copyBody
            )
        }
    }
}

/**
 * Pay step body used when the driver has a digital card: info text, the wallet icon with a debit
 * and PIN label beside it, then an "or" and a swipe card prompt. Tapping anywhere in the body
 * opens the wallet.
 */
@Composable
private fun PayForOrderWithDigitalCard(
    stepState: GotOrderStepState,
    listState: LazyListState,
    listener: ComposeIntentListener<GotOrderIntent>,
) {
    // Shares the PAY_FOR_ORDER type, title and icon with the variant without a digital card, so
    // the step header looks the same whichever body is used.
    GotOrderStep(
        Modifier.testTag("payForOrderWithCardStep"),
        GotOrderStepData(
            stepState,
            GotOrderStepType.PAY_FOR_ORDER,
            LocalContext.current.getString(R.string.got_order_pay_for_order),
            R.drawable.step_pay_for_order,
        ),
        listState,
        listener,
    ) {
        // The clickable is on the whole ConstraintLayout, so a tap on any child, not just the
        // icon, publishes the wallet intent.
        ConstraintLayout(
            modifier =
                Modifier
                    .animateContentSize(tween(durationMillis = 150, easing = LinearOutSlowInEasing))
                    .fillMaxWidth()
                    .clickable {
                        // Only publishes the intent; opening the wallet is left to whoever handles
                        // GotOrderIntent.
                        listener.publishIntent(GotOrderIntent.OpenGoogleWalletClickedIntent)
                    },
        ) {
            // Organize layout references
            val constraintRefs = createRefs()
            // createRefs returns a bundle that can be destructured into references, one for each
            // child below.
            val (payForOrderWithCardInfoText,
                payForOrderWithCardExpandedIcon,
                payForOrderWithCardDebit,
                payForOrderWithCardOr,
                payForOrderWithCardSwipe) = constraintRefs

            // Set up constraint grid line
            val centerGuideline = createGuidelineFromStart(.50f)

            // The constraint helpers used below (ParentStartTopConstraint, InfoTextConstraint and
            // the others) take the guideline and the reference of the element above or beside,
            // chaining each child to an earlier one.
            Text(
                stringResource(R.string.got_order_digital_wallet_info),
                modifier = Modifier.testTag("payForOrderWithCardInfoText").constrainAs(payForOrderWithCardInfoText, ParentStartTopConstraint),
                style = CookbookTheme.typography.copyBody
            )
            // Positioned from the 50% guideline and the info text above it.
            Image(
                painter = painterResource(R.drawable.icn_uco_digital_wallet),
                contentDescription = null,
                modifier = Modifier.testTag("payForOrderWithCardExpandedIcon")
                    .constrainAs(payForOrderWithCardExpandedIcon, InfoTextConstraint(centerGuideline, payForOrderWithCardInfoText))
            )
            // Built as two lines: the debit label, a line break, then the PIN label inside a
            // primary colour span.
            Text(
                buildAnnotatedString {
                    append(LocalContext.current.getString(R.string.got_order_debit))
                    append("\n")
                    withStyle(
                        SpanStyle(
                            color = CookbookTheme.colors.text.normal.primary
                        )
                    ) {
                        append(LocalContext.current.getString(R.string.got_order_pin))
                    }
                },
                modifier = Modifier.testTag("payForOrderWithCardDebit")
                    .constrainAs(payForOrderWithCardDebit, IconConstraint(centerGuideline, payForOrderWithCardExpandedIcon)),
                color = CookbookTheme.colors.text.normal.primary,
                style = CookbookTheme.typography.headingH3
            )
            // The "or" separator is placed relative to the icon and styled with the dark line
            // colour to set it apart from the labels.
            Text(
                stringResource(R.string.got_order_or),
                modifier = Modifier.testTag("payForOrderWithCardOr")
                    .constrainAs(payForOrderWithCardOr, IconBelowConstraint(payForOrderWithCardExpandedIcon)),
                color = CookbookTheme.colors.lines.normal.dark,
                style = CookbookTheme.typography.headingLarge
            )
            // The swipe card prompt is chained below the "or" text, so moving the separator moves
            // this prompt too.
            Text(
                stringResource(R.string.got_order_swipe_driver_card),
                modifier = Modifier.testTag("payForOrderWithCardSwipe")
                    .constrainAs(payForOrderWithCardSwipe, OrTextConstraint(payForOrderWithCardOr)),
                color = CookbookTheme.colors.text.normal.primary,
                style = CookbookTheme.typography.headingH3
            )
        }
    }
}

/**
 * Pay step body used without a digital card: info text, a 90 dp kiosk and card icon with a swipe
 * label beside it, an "or", and a button offering to add a card to the wallet.
 */
@Composable
private fun PayForOrderWithoutDigitalCard(
    stepState: GotOrderStepState,
    listState: LazyListState,
    listener: ComposeIntentListener<GotOrderIntent>,
) {
    // Same step type, title and icon as the digital card variant; only the test tag and body
    // differ.
    GotOrderStep(
        Modifier.testTag("payForOrderStep"),
        GotOrderStepData(
            stepState,
            GotOrderStepType.PAY_FOR_ORDER,
            LocalContext.current.getString(R.string.got_order_pay_for_order),
            R.drawable.step_pay_for_order,
        ),
        listState,
        listener,
    ) {
        ConstraintLayout(
            modifier =
                Modifier
                    .animateContentSize(tween(durationMillis = 150, easing = LinearOutSlowInEasing))
                    .fillMaxWidth(),
        ) {
            // Five references, one for each child below, positioned with the shared constraint
            // helpers.
            val (info, icon, swipeLabel, or, button) = createRefs()
            // Vertical guideline at half the width, used to place the icon and the swipe label
            // side by side.
            val verticalHint = createGuidelineFromStart(0.5f)
            Text(
                modifier = Modifier.testTag("payForOrderInfo").constrainAs(info, ParentStartTopConstraint),
                text = stringResource(R.string.got_order_swipe_driver_info),
                style = CookbookTheme.typography.copyBody,
            )

            // The icon is anchored below the info text and against the guideline, and the label
            // and "or" hang off this reference.
            Image(
                painter = painterResource(R.drawable.icn_uco_kiosk_and_card),
                modifier = Modifier.size(90.dp).testTag("payForOrderExpandedIcon")
                    .constrainAs(icon, InfoTextConstraint(verticalHint, info)),
                contentDescription = null,
            )

            Text(
                modifier = Modifier.testTag("payForOrderSwipeLabel")
                    .constrainAs(swipeLabel, IconConstraint(verticalHint, icon)),
                text = stringResource(R.string.got_order_swipe_driver_card_label),
                style = CookbookTheme.typography.headingH3,
                color = CookbookTheme.colors.text.normal.primary
            )

            // Centred below the icon; the button below is anchored to this text.
            Text(
                modifier = Modifier.testTag("payForOrderOr")
                    .constrainAs(or, CenterBelowIconConstraint(icon)),
                text = stringResource(R.string.got_order_or),
                style = CookbookTheme.typography.headingLarge,
                color = CookbookTheme.colors.lines.normal.dark,
            )

            // The button fills the width minus cookbookSpacing4 padding on every side and sits
            // centred below the "or". Its click goes to AddToGoogleWalletClickAction with the
            // listener.
            LocalCookbookButton(
                AddToGoogleWalletClickAction(listener),
                "TODO",
                Modifier.fillMaxWidth(1f).padding(CookbookSpacingRawValues.cookbookSpacing4)
                    .constrainAs(button, CenterBelowTextConstraint(or)),
                appearance = ButtonFlavor.Interactive.secondaryAppearance
            ) {
                Text(
                    text = stringResource(
                        id = R.string.uco_credit_card_payment_digital_wallet_add_card
                    )
                )
            }
        }
    }
}

/**
 * Confirm-drinks step body: up to two count rows, one for drinks and one for alcoholic drinks,
 * then the description text.
 */
@Composable
private fun ConfirmDrinks(
    stepState: GotOrderStepState,
    drinkDescription: String,
    drinkCount: Int,
    alcoholCount: Int,
    listState: LazyListState,
    listener: ComposeIntentListener<GotOrderIntent>,
) {
    // Uses the same drink icon as the check-drinks step, but its own step type and title.
    GotOrderStep(
        Modifier.testTag("confirmDrinksStep"),
        GotOrderStepData(
            stepState,
            GotOrderStepType.CONFIRM_DRINK,
            LocalContext.current.getString(R.string.got_order_confirm_drinks),
            R.drawable.step_got_drink,
        ),
        listState,
        listener,
    ) {
        Column(
            modifier = Modifier.animateContentSize(tween(durationMillis = 150, easing = LinearOutSlowInEasing)),
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
        ) {
            // A row is shown only for a positive count. For example, drinkCount 0 and alcoholCount
            // 2 show only the alcohol row with "2", then the description.
            if (drinkCount > 0) {
                Row(
                    modifier = Modifier.fillMaxWidth().testTag("confirmDrinkDrinkRow"),
                    horizontalArrangement =
                        Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4, Alignment.CenterHorizontally),
                ) {
                    Image(painterResource(R.drawable.got_order_step_drink), contentDescription = null)
                    Image(painterResource(R.drawable.got_order_step_drink_separator), contentDescription = null)
                    Text(
                        text = drinkCount.toString(),
                        style = CookbookTheme.typography.headingH1,
                    )
                }
            }
            // The alcohol row uses the smaller cookbookSpacing2 gap, while the drink row uses
            // cookbookSpacing4.
            if (alcoholCount > 0) {
                Row(
                    modifier = Modifier.fillMaxWidth().testTag("confirmDrinkAlcoholRow"),
                    horizontalArrangement =
                        Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2, Alignment.CenterHorizontally),
                ) {
                    Image(painterResource(R.drawable.got_order_step_alcohol_drink), contentDescription = null)
                    Image(painterResource(R.drawable.got_order_step_drink_separator), contentDescription = null)
                    Text(
                        text = alcoholCount.toString(),
                        style = CookbookTheme.typography.headingH1,
                    )
                }
            }
            // The description is always shown, even when both counts are zero and neither row
            // appears.
            Text(
                text = drinkDescription,
                modifier = Modifier.testTag("drinkInfo"),
                style = CookbookTheme.typography.copyBody,
            )
        }
    }
}

/**
 * Check-drinks step body: one centred row with the drink icon and an info text, and nothing the
 * driver can press inside it.
 */
@Composable
private fun CheckDrinks(
    stepState: GotOrderStepState,
    listState: LazyListState,
    listener: ComposeIntentListener<GotOrderIntent>,
) {
    GotOrderStep(
        Modifier.testTag("checkDrinksStep"),
        GotOrderStepData(
            stepState,
            GotOrderStepType.CHECK_DRINKS,
            LocalContext.current.getString(R.string.got_order_check_for_drinks),
            R.drawable.step_got_drink,
        ),
        listState,
        listener,
    ) {
        // Same 150 ms size animation and cookbookSpacing4 gap as the other step bodies.
        Column(
            modifier = Modifier
                .animateContentSize(
                    animationSpec = tween(
                        durationMillis = 150,
                        easing = LinearOutSlowInEasing
                    )
                ),
            verticalArrangement = Arrangement.spacedBy(
                space = CookbookSpacingRawValues.cookbookSpacing4
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // Icon and text are centred as a group and aligned to the top, so a multi-line text
            // grows downward beside the icon.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = CookbookSpacingRawValues.cookbookSpacing4,
                    alignment = Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.got_order_check_drink_step),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag("checkDrinkExpandedIcon")
                )
                Text(
                    text = stringResource(id = R.string.got_order_check_for_drinks_info),
                    modifier = Modifier
                        .testTag("checkDrinkInfo")
                )
            }
        }
    }
}

/**
 * Receipt step body: a description above the photo container, which shows the attached receipt
 * URIs and turns add and remove taps into intents.
 */
@Composable
private fun UploadReceipt(
    stepState: GotOrderStepState,
    photos: List<Uri>,
    listState: LazyListState,
    listener: ComposeIntentListener<GotOrderIntent>,
) {
    // The step state comes from orderSteps, and the photos come from state.thumbnailUris through
    // MainView.
    GotOrderStep(
        Modifier.testTag("uploadReceiptStep"),
        GotOrderStepData(
            stepState,
            GotOrderStepType.UPLOAD_RECEIPT,
            LocalContext.current.getString(R.string.got_order_upload_receipt),
            R.drawable.step_upload_receipt,
        ),
        listState,
        listener,
    ) {
        Column(
            modifier = Modifier.animateContentSize(tween(durationMillis = 150, easing = LinearOutSlowInEasing)),
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
        ) {
            Text(
                text = stringResource(R.string.got_order_upload_receipt_description),
                modifier = Modifier.testTag("uploadReceiptInfo"),
                style = CookbookTheme.typography.copyBody,
            )
            // At most two receipt photos can be attached
            RemovableImageContainer(
                Modifier.testTag("removableImageContainer"),
                2,
                photos,
                { uri -> listener.publishIntent(GotOrderIntent.RemovePhotoIntent(uri)) },
                { listener.publishIntent(GotOrderIntent.TakePhotoIntent) },
            )
        }
    }
}

/**
 * Full body shown for a network checkout failure: a large danger-coloured title and message in a
 * vertically scrollable column that fills the width.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun NetworkErrorView(padding: PaddingValues) {
    Column(
        modifier =
            Modifier
                .padding(padding)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
    ) {
        Text(
            text = stringResource(R.string.uco_instructions_network_error_title),
            modifier =
                Modifier
                    .padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        top = CookbookSpacingRawValues.cookbookSpacing6,
                        end = CookbookSpacingRawValues.cookbookSpacing4,
                        bottom = CookbookSpacingRawValues.cookbookSpacing4,
                    ).testTag("networkErrorHeader"),
            color = colorResource(R.color.cookbook_danger_normal),
            textAlign = TextAlign.Start,
            style = CookbookTheme.typography.headingXXLarge,
        )
        // The 140 dp bottom padding leaves empty room after the message at the end of the
        // scrolling content.
        Text(
            text = stringResource(R.string.uco_instructions_network_error_message),
            modifier =
                Modifier
                    .padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        end = CookbookSpacingRawValues.cookbookSpacing4,
                        bottom = 140.dp,
                    ).testTag("networkErrorMessage"),
            color = colorResource(R.color.cookbook_danger_normal),
            textAlign = TextAlign.Start,
            style = CookbookTheme.typography.headingH5,
        )
    }
}

/**
 * Same layout as NetworkErrorView, with the server error title, message and test tags.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ServerErrorView(padding: PaddingValues) {
    Column(
        modifier =
            Modifier
                .padding(padding)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
    ) {
        Text(
            text = stringResource(R.string.uco_instructions_server_error_title),
            modifier =
                Modifier
                    .padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        top = CookbookSpacingRawValues.cookbookSpacing6,
                        end = CookbookSpacingRawValues.cookbookSpacing4,
                        bottom = CookbookSpacingRawValues.cookbookSpacing4,
                    ).testTag("serverErrorHeader"),
            color = colorResource(R.color.cookbook_danger_normal),
            textAlign = TextAlign.Start,
            style = CookbookTheme.typography.headingXXLarge,
        )
        Text(
            text = stringResource(R.string.uco_instructions_server_error_message),
            modifier =
                Modifier
                    .padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        end = CookbookSpacingRawValues.cookbookSpacing4,
                        bottom = 140.dp,
                    ).testTag("serverErrorMessage"),
            color = colorResource(R.color.cookbook_danger_normal),
            textAlign = TextAlign.Start,
            style = CookbookTheme.typography.headingH5,
        )
    }
}

/**
 * Normal bottom action: a massive full-width button with an optional icon and the state's label,
 * which publishes PrimaryActionIntent when tapped and is enabled by isPrimaryButtonEnabled.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PrimaryActionButton(
    state: GotOrderUiState,
    listener: ComposeIntentListener<GotOrderIntent>,
) {
    // loading is always false here, so the loading variant of the button is never shown from this
    // call.
    CookbookButtonWithLoading(
        modifier = Modifier.fillMaxWidth().testTag("gotOrderButton"),
        enabled = state.isPrimaryButtonEnabled,
        size = ButtonSize.MASSIVE,
        loading = false,
        onClick = { listener.publishIntent(GotOrderIntent.PrimaryActionIntent) },
    ) {
        // With no primaryButtonImageRes only the text is shown. The icon is 28 dp and tinted with
        // SrcIn, so its shape is filled with the inverted primary text colour.
        state.primaryButtonImageRes?.let { imageRes ->
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                colorFilter = BlendModeColorFilter(CookbookTheme.colors.text.inverted.primary, BlendMode.SrcIn),
            )
        }
        // The start padding spaces the label from the icon; it is applied even when there is no
        // icon.
        Text(
            text = state.primaryButtonText,
            modifier = Modifier.padding(start = CookbookSpacingRawValues.cookbookSpacing2),
        )
    }
}

/**
 * Bottom button shown in place of the primary button during a checkout error. It maps the error
 * kind to both its label and the intent it publishes.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun CheckoutErrorButton(
    checkoutErrorState: CheckoutErrorState,
    listener: ComposeIntentListener<GotOrderIntent>,
) {
    // Each when is used as a value, so it must cover every CheckoutErrorState; adding an error
    // kind will not compile until it gets a label here and an intent below.
    val text =
        when (checkoutErrorState) {
            CheckoutErrorState.SHOW_NETWORK_ERROR -> stringResource(R.string.try_again)
            CheckoutErrorState.SHOW_SERVER_ERROR -> stringResource(R.string.call_care)
        }
    // Network errors publish a retry intent, and server errors publish the call care intent.
    val intent =
        when (checkoutErrorState) {
            CheckoutErrorState.SHOW_NETWORK_ERROR -> GotOrderIntent.CheckoutNetworkErrorIntent
            CheckoutErrorState.SHOW_SERVER_ERROR -> GotOrderIntent.CheckoutCallCareIntent
        }
    val primaryAppearance = ButtonFlavor.Interactive.primaryAppearance
    // Always enabled; it is padded by cookbookSpacing4 on the sides and bottom, and the click
    // publishes the intent chosen above.
    LocalCookbookButton(
        { listener.publishIntent(intent) },
        "TODO",
        Modifier
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                end = CookbookSpacingRawValues.cookbookSpacing4,
                bottom = CookbookSpacingRawValues.cookbookSpacing4,
            ).testTag("actionButton"),
        appearance = primaryAppearance,
        enabled = true,
    ) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Sample screen with the pay, receipt and check-drinks steps expanded, the place-order step
 * hidden, and a no-op listener, so taps do nothing.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewGotOrderScreen() {
    // EnumMap keyed by GotOrderStepType. Types not put here, such as ORDER_SUMMARY and
    // CONFIRM_DRINK, fall back to HIDDEN in MainView.
    val stepStates =
        EnumMap<GotOrderStepType, GotOrderStepState>(GotOrderStepType::class.java).apply {
            put(GotOrderStepType.PLACE_ORDER, GotOrderStepState.HIDDEN)
            put(GotOrderStepType.PAY_FOR_ORDER, GotOrderStepState.EXPANDED)
            put(GotOrderStepType.UPLOAD_RECEIPT, GotOrderStepState.EXPANDED)
            put(GotOrderStepType.CHECK_DRINKS, GotOrderStepState.EXPANDED)
        }

    // remember keeps one MutableState across recompositions, so the sample state is built once.
    val mutableState =
        remember {
            mutableStateOf(
                GotOrderUiState(
                    dinerName = "Diner",
                    orderNumber = "1234",
                    primaryButtonText = "Get started",
                    itemCount = 2,
                    drinkCount = 1,
                    alcoholCount = 1,
                    drinkInfoText = "drink description",
                    deliveryItemMap =
                        mapOf(
                            "" to
                                mutableListOf(
                                    DeliveryItem(1L, "", null, "coffee", 1, 1, "", "diner", null),
                                    DeliveryItem(1L, "", null, "beer", 1, 1, "", "diner", null),
                                ),
                        ),
                    orderSteps = stepStates,
                ),
            )
        }

    // Calls the real screen with the sample state, so the preview uses the same code path as
    // production.
    GotOrderScreen(
        uiState = mutableState,
        listener =
            object : ComposeIntentListener<GotOrderIntent> {
                override fun publishIntent(intent: GotOrderIntent) {
                }
            },
    )
}

/**
 * Same sample as previewGotOrderScreen with hasDigitalCard set, which makes MainView render
 * PayForOrderWithDigitalCard.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewGotOrderScreenWithDigitalCard() {
    // Same step states as the first preview. Only hasDigitalCard differs, which switches
    // to the digital card pay step.
    val stepStates =
        EnumMap<GotOrderStepType, GotOrderStepState>(GotOrderStepType::class.java).apply {
            put(GotOrderStepType.PLACE_ORDER, GotOrderStepState.HIDDEN)
            put(GotOrderStepType.PAY_FOR_ORDER, GotOrderStepState.EXPANDED)
            put(GotOrderStepType.UPLOAD_RECEIPT, GotOrderStepState.EXPANDED)
            put(GotOrderStepType.CHECK_DRINKS, GotOrderStepState.EXPANDED)
        }

    // Remembered for the same reason as in the first preview; the only field that differs is
    // hasDigitalCard = true.
    val mutableState =
        remember {
            mutableStateOf(
                GotOrderUiState(
                    dinerName = "Diner",
                    orderNumber = "1234",
                    primaryButtonText = "Get started",
                    itemCount = 2,
                    drinkCount = 1,
                    alcoholCount = 1,
                    drinkInfoText = "drink description",
                    hasDigitalCard = true,
                    deliveryItemMap =
                        mapOf(
                            "" to
                                mutableListOf(
                                    DeliveryItem(1L, "", null, "coffee", 1, 1, "", "diner", null),
                                    DeliveryItem(1L, "", null, "beer", 1, 1, "", "diner", null),
                                ),
                        ),
                    orderSteps = stepStates,
                ),
            )
        }

    // The no-op listener means taps on the digital card body publish nothing.
    GotOrderScreen(
        uiState = mutableState,
        listener =
            object : ComposeIntentListener<GotOrderIntent> {
                override fun publishIntent(intent: GotOrderIntent) {
                }
            },
    )
}

/**
 * Sample that sets orderPickupInstructions, so the pickup instructions section has text to render.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewGotOrderScreenWithOrderInstructions() {
    // orderSteps is left at its default here, so this preview shows the pickup instructions
    // section.
    val mutableState =
        remember {
            // Since orderPickupInstructions is not null here, MainView calls
            // OrderPickupInstructionsSection for that item.
            mutableStateOf(
                GotOrderUiState(
                    dinerName = "Diner",
                    orderNumber = "1234",
                    primaryButtonText = "Get started",
                    itemCount = 2,
                    drinkCount = 1,
                    alcoholCount = 1,
                    drinkInfoText = "drink description",
                    deliveryItemMap =
                        mapOf(
                            "" to
                                mutableListOf(
                                    DeliveryItem(1L, "", null, "coffee", 1, 1, "", "diner", null),
                                    DeliveryItem(1L, "", null, "beer", 1, 1, "", "diner", null),
                                ),
                        ),
                    orderPickupInstructions = "Sample order instructions",
                ),
            )
        }

    // Rendered through the same GotOrderScreen entry point with a no-op listener.
    GotOrderScreen(
        uiState = mutableState,
        listener =
            object : ComposeIntentListener<GotOrderIntent> {
                override fun publishIntent(intent: GotOrderIntent) {
                }
            },
    )
}
