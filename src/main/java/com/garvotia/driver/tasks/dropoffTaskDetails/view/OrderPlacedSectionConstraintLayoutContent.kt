/*
 * Lays out a dropoff task's order details in one ConstraintLayout, with a guideline at half width
 * that splits a left column (order placed) from a right column (diner ETA). The isMMO flag picks
 * between two shapes. Without it, a pickup-from header and the restaurant name sit under the
 * title, and a button at the bottom publishes OrderDetailsClicked. With it, those two texts are
 * skipped, and a column of OrderCard items publishes OrderStepClicked for each step. Each element
 * is anchored to one above it, so the order top to bottom is title, optional restaurant block,
 * headers, values, tags, then steps or button.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent
import com.garvotia.driver.tasks.pickupTaskDetails.view.OrderCard
import com.garvotia.driver.tasks.pickupTaskDetails.view.OrderData
import com.garvotia.driver.views.compose.TagData
import com.garvotia.driver.views.compose.TagsSection
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Order details of a dropoff task: order placed time, diner ETA, tags and either the
 * order steps (MMO) or the order placed button.
 */
@Composable
fun OrderPlacedSection(
    isMMO: Boolean,
    restaurantName: String,
    orderPlaced: String,
    dinerEta: String,
    tags: List<TagData>,
    listener: ComposeIntentListener<DropoffTaskDetailsIntent>,
    dropoffOrderSteps: List<OrderData>
) {
    ConstraintLayout {
        // Vertical guideline at 50% of the layout width; on a 360dp wide layout it sits at 180dp,
        // and every right-column element starts there.
        val divider = createGuidelineFromStart(.5f)
        // Ten references are created up front; when isMMO is true, pickupFromRef,
        // restaurantNameRef and orderPlacedButtonRef are never bound to a composable, and when it
        // is false, dropoffOrderStepsRef is not.
        val (
            orderDetailsRef,
            pickupFromRef,
            restaurantNameRef,
            orderTagsRef,
            restaurantOrderPlacedHeaderRef,
            restaurantOrderPlacedLabelRef,
            customerOrderPlacedRef,
            restaurantDinerEtaLabelRef,
            orderPlacedButtonRef,
            dropoffOrderStepsRef
        ) = createRefs()

        Text(
            modifier = Modifier
                .testTag("orderDetails")
                .constrainAs(orderDetailsRef) {
                    // Only the title takes a top margin against the parent; everything below is
                    // chained off it.
                    top.linkTo(parent.top, margin = CookbookSpacingRawValues.cookbookSpacing2)
                    start.linkTo(parent.start)
                },
            text = stringResource(R.string.dropoff_details_order_details),
            style = CookbookTheme.typography.headingH2,
            fontWeight = FontWeight.Bold
        )

        // The pickup-from header and restaurant name appear only for non-MMO tasks, and the order
        // placed header anchors to restaurantNameRef in exactly this case.
        if (!isMMO) {
            Text(
                modifier = Modifier
                    .testTag("pickupFrom")
                    .constrainAs(pickupFromRef) {
                        top.linkTo(orderDetailsRef.bottom, margin = CookbookSpacingRawValues.cookbookSpacing1)
                        start.linkTo(orderDetailsRef.start)
                    },
                text = stringResource(R.string.dropoff_details_pickup_from),
                style = CookbookTheme.typography.headingH6,
                color = CookbookTheme.colors.text.normal.secondary
            )

            Text(
                modifier = Modifier
                    .testTag("restaurantName")
                    .constrainAs(restaurantNameRef) {
                        top.linkTo(pickupFromRef.bottom)
                        start.linkTo(pickupFromRef.start)
                    },
                text = restaurantName,
                style = CookbookTheme.typography.copyLead,
                color = CookbookTheme.colors.text.normal.secondary
            )
        }

        Text(
            modifier = Modifier
                .testTag("orderPlacedHeader")
                .constrainAs(restaurantOrderPlacedHeaderRef) {
                    // The header's top anchor follows the same flag as the restaurant block,
                    // because restaurantNameRef has no composable when isMMO is true.
                    if (isMMO) {
                        top.linkTo(orderDetailsRef.bottom, margin = CookbookSpacingRawValues.cookbookSpacing1)
                        start.linkTo(orderDetailsRef.start)
                        end.linkTo(divider)
                        // Filling the width between the title's start and the divider keeps a long
                        // header inside the left half.
                        width = Dimension.fillToConstraints
                    } else {
                        // No end constraint is set here, so the header keeps its own wrap-content
                        // width.
                        top.linkTo(restaurantNameRef.bottom)
                        start.linkTo(orderDetailsRef.start)
                    }
                },
            text = stringResource(R.string.dropoff_details_order_placed),
            style = CookbookTheme.typography.headingH6,
            color = CookbookTheme.colors.text.normal.secondary
        )

        Text(
            modifier = Modifier
                .testTag("dinerEtaHeader")
                .constrainAs(customerOrderPlacedRef) {
                    // Shares the order placed header's top so both headers sit on one row, either
                    // side of the divider.
                    top.linkTo(restaurantOrderPlacedHeaderRef.top)
                    start.linkTo(divider)
                },
            text = stringResource(R.string.dropoff_details_diner_eta),
            style = CookbookTheme.typography.headingH6,
            color = CookbookTheme.colors.text.normal.secondary
        )

        Text(
            modifier = Modifier
                .testTag("orderPlacedLabel")
                .constrainAs(restaurantOrderPlacedLabelRef) {
                    top.linkTo(restaurantOrderPlacedHeaderRef.bottom)
                    start.linkTo(restaurantOrderPlacedHeaderRef.start)
                    // Ending at the divider bounds the placed time to the left half.
                    end.linkTo(divider)
                },
            text = orderPlaced,
            style = CookbookTheme.typography.copyLead,
            color = CookbookTheme.colors.text.normal.secondary
        )

        Text(
            modifier = Modifier
                .testTag("dinerEtaLabel")
                .constrainAs(restaurantDinerEtaLabelRef) {
                    // Top-aligned with the placed time so the ETA value sits beside it on the same
                    // row.
                    top.linkTo(restaurantOrderPlacedLabelRef.top)
                    start.linkTo(divider)
                },
            text = dinerEta,
            style = CookbookTheme.typography.copyLead,
            color = CookbookTheme.colors.text.normal.secondary
        )

        // Tags are laid out under the placed time even for an empty list; the step column and the
        // button each decide whether to anchor to them.
        TagsSection(
            modifier = Modifier
                .testTag("orderTags")
                .constrainAs(orderTagsRef) {
                    top.linkTo(restaurantOrderPlacedLabelRef.bottom)
                    start.linkTo(restaurantOrderPlacedLabelRef.start)
                },
            tags = tags
        )
        if (isMMO) {
            Column(
                modifier = Modifier
                    .testTag("orderStepCont")
                    .constrainAs(dropoffOrderStepsRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(restaurantOrderPlacedLabelRef.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
                        // This branch sets the final top anchor: with no tags the steps sit
                        // directly under the placed time with no margin, otherwise under the tags
                        // with cookbookSpacing2.
                        if (tags.isEmpty()) {
                            top.linkTo(restaurantOrderPlacedLabelRef.bottom)
                        } else {
                            top.linkTo(orderTagsRef.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
                        }
                        // Height wraps the cards, and width spans from parent start to parent end
                        // through the links above.
                        height = Dimension.preferredWrapContent
                        width = Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
                horizontalAlignment = Alignment.Start
            ) {
                // The card's position in dropoffOrderSteps is sent with its deliveryId, so tapping
                // the third card publishes index 2.
                dropoffOrderSteps.forEachIndexed { index, orderData ->
                    OrderCard(
                        orderData = orderData,
                        onClick = { listener.publishIntent(DropoffTaskDetailsIntent.OrderStepClicked(orderData.deliveryId, index)) }
                    )
                }
            }
        } else {
            // Non-MMO tasks get one full-width secondary button in place of the step list; tapping
            // it publishes OrderDetailsClicked, which carries no payload.
            LocalCookbookButton(
                onClick = { listener.publishIntent(DropoffTaskDetailsIntent.OrderDetailsClicked) },
                buttonIdentifier = "TODO", // placeholder label
                appearance = ButtonFlavor.Interactive.secondaryAppearance,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("orderPlacedButton")
                    .constrainAs(orderPlacedButtonRef) {
                        top.linkTo(restaurantOrderPlacedLabelRef.bottom)
                        // Same rule as the step column: with no tags the button sits directly
                        // under the placed time, otherwise under the tags with cookbookSpacing2.
                        if (tags.isEmpty()) {
                            top.linkTo(restaurantOrderPlacedLabelRef.bottom)
                        } else {
                            top.linkTo(orderTagsRef.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
                        }
                    }
            ) {}
        }
    }
}
