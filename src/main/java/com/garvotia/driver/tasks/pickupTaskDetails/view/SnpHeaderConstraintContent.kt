/*
 * Builds the pickup header's content inside a ConstraintLayout scope, to be supplied wherever a
 * composable lambda is expected. Each invocation marks the content tracker, resets the scope and
 * creates six references plus a vertical guideline. It then lays out six Text elements, each tied
 * to earlier references through its own constraint object. After the composition succeeds, a
 * SideEffect hands the scope's accumulated constraints to SnpHeaderConstraintSetUpdater, which
 * fills the shared start and end states or sends the set down the channel.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.driver.R
import kotlinx.coroutines.channels.Channel

class SnpHeaderConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val storeName: String,
    private val orderPlacedTime: String,
    private val originalDinerEta: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Records that the content has been (re)composed.
        contentTracker.value = Unit
        // The source is switched only from Unknown; any other value already stored in the shared
        // Ref is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope first keeps refs and helpers from earlier compositions from piling up
        // when this content recomposes.
        scope.reset()
        // createRefs yields a group that destructures into up to sixteen references; six are taken
        // here, in this order.
        val (snpHeader, storeNameRef, orderPlacedLabel, orderPlaced, dinerEtaLabel, dinerEta) = scope.createRefs()
        // Guideline at half the container width from the start edge; it is passed to all four
        // label and value constraints.
        val middleHelperVertical = scope.createGuidelineFromStart(0.5f)
        Text(
            modifier = with(scope) {
                Modifier.testTag("snpHeader").constrainAs(
                    snpHeader,
                    SnpHeaderTopConstraint
                )
            },
            text = stringResource(id = R.string.pickup_snp_header),
            fontWeight = FontWeight.Bold,
            style = CookbookTheme.typography.headingXXLarge
        )
        // The store name is placed using the header's reference, so the header must be constrained
        // first.
        Text(
            modifier = with(scope) {
                Modifier.testTag("storeName").constrainAs(
                    storeNameRef,
                    SnpHeaderStoreNameConstraint(snpHeader)
                )
            },
            text = storeName,
            fontWeight = FontWeight.Bold,
            style = CookbookTheme.typography.headingH1
        )
        Text(
            modifier = with(scope) {
                Modifier.testTag("orderPlacedLabel").constrainAs(
                    orderPlacedLabel,
                    SnpHeaderOrderPlacedLabelConstraint(storeNameRef, middleHelperVertical)
                )
            },
            text = stringResource(id = R.string.dropoff_details_order_placed),
            color = CookbookTheme.colors.text.normal.secondary,
            style = CookbookTheme.typography.headingH6
        )
        Text(
            modifier = with(scope) {
                // The diner ETA label is anchored to the order-placed label, not directly to the
                // store name.
                Modifier.testTag("dinerEtaLabel").constrainAs(
                    dinerEtaLabel,
                    SnpHeaderDinerEtaLabelConstraint(orderPlacedLabel, middleHelperVertical)
                )
            },
            text = stringResource(id = R.string.dropoff_details_diner_eta),
            color = CookbookTheme.colors.text.normal.secondary,
            style = CookbookTheme.typography.headingH6
        )
        Text(
            modifier = with(scope) {
                // Each value is tied to the element above it, so the rows form a chain below the
                // store name.
                Modifier.testTag("orderPlaced").constrainAs(
                    orderPlaced,
                    SnpHeaderOrderPlacedConstraint(orderPlacedLabel, middleHelperVertical)
                )
            },
            text = orderPlacedTime,
            color = CookbookTheme.colors.text.normal.secondary,
            style = CookbookTheme.typography.copyLead
        )
        Text(
            modifier = with(scope) {
                // The ETA value is anchored to the order-placed value rather than to its own
                // label.
                Modifier.testTag("dinerEta").constrainAs(
                    dinerEta,
                    SnpHeaderDinerEtaConstraint(orderPlaced, middleHelperVertical)
                )
            },
            text = originalDinerEta,
            color = CookbookTheme.colors.text.normal.secondary,
            style = CookbookTheme.typography.copyLead
        )
        // SideEffect runs only after a successful composition, so the snapshot sees every
        // constraint registered by the constrainAs calls above.
        SideEffect(
            SnpHeaderConstraintSetUpdater(
                scope,
                start,
                end,
                channel
            )
        )
    }
}
