package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garvotia.common.models.earnings.AccruedEarnings
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.pay.version3.intent.NonDeliveryDetailIntents
import com.garvotia.driver.pay.version3.model.EngagementDetailsSectionState
import com.garvotia.driver.pay.version3.model.InfoLinkState
import com.garvotia.driver.pay.version3.model.NonDeliveryDetailState
import com.garvotia.driver.pay.version3.model.NonDeliveryHeaderState
import com.garvotia.driver.pay.version3.model.PayDetailsState
import com.garvotia.driver.views.compose.InfoLinkButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Non-delivery pay detail: header, the minimum-earnings graph, the engagement details, the pay
 * details with their included/excluded earnings lists, and the info link when the state has one.
 * The lists open and close through the model's toggle intents.
 */
@Composable
fun NonDeliveryDetailScreen(
    mutableState: MutableState<NonDeliveryDetailState>,
    listener: ComposeIntentListener<NonDeliveryDetailIntents>,
) {
    Scaffold(modifier = Modifier.fillMaxWidth()) { paddingValues ->
        val detail = mutableState.value
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start
        ) {
            NonDeliveryHeader(detail.header)
            EarningAdjustmentsGraphSection(state = detail.graph)
            EngagementDetails(detail.engagementDetails)
            Divider(modifier = Modifier.padding(horizontal = CookbookSpacingRawValues.cookbookSpacing4))
            PayDetails(detail.payDetailsState, listener)
            detail.payInfoLinkState?.let { InfoLink(listener, it) }
        }
    }
}

@Composable
fun NonDeliveryHeader(state: NonDeliveryHeaderState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(CookbookSpacingRawValues.cookbookSpacing4),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only adjustments carry a status title.
        state.statusTitleText?.let {
            Text(text = it, style = CookbookTheme.typography.headingH6, color = CookbookTheme.colors.text.normal.primary)
        }
        Text(text = state.statusBodyText, style = CookbookTheme.typography.copyCaption, color = CookbookTheme.colors.text.normal.secondary)
        Text(text = state.dateTime, style = CookbookTheme.typography.copyCaption, color = CookbookTheme.colors.text.normal.secondary)
        Text(text = state.amount, style = CookbookTheme.typography.headingH1, color = CookbookTheme.colors.text.normal.primary)
    }
}

@Composable
fun EngagementDetails(state: EngagementDetailsSectionState) {
    Column(modifier = Modifier.fillMaxWidth().padding(CookbookSpacingRawValues.cookbookSpacing4)) {
        Text(text = state.paymentPeriod, style = CookbookTheme.typography.headingH6, color = CookbookTheme.colors.text.normal.primary)
        state.engagementDetails.forEach {
            DetailRow(it.engagedTime, it.subsidyRate)
        }
        state.engagedTimeSubsidyMethod?.let {
            Text(text = it, style = CookbookTheme.typography.copyCaption, color = CookbookTheme.colors.text.normal.secondary)
        }
    }
}

@Composable
fun PayDetails(state: PayDetailsState, listener: ComposeIntentListener<NonDeliveryDetailIntents>) {
    Column(modifier = Modifier.fillMaxWidth().padding(CookbookSpacingRawValues.cookbookSpacing4)) {
        DetailRow(state.marketMinEarningsLabel, state.minEarningsLabel)
        Text(
            text = stringResource(R.string.pay_summary_earnings_adjustment_your_earnings, state.metEarningsLabel),
            style = CookbookTheme.typography.copyBody,
            color = CookbookTheme.colors.text.normal.primary
        )
        DetailRow(stringResource(R.string.ghd_pay_adjustment), state.adjustmentLabel)
        EarningsList(
            title = stringResource(R.string.non_delivery_detail_included_earnings),
            earnings = state.eligibleEarnings,
            expanded = state.includedExpanded,
        ) { listener.publishIntent(NonDeliveryDetailIntents.ToggleIncludedIntent) }
        EarningsList(
            title = stringResource(R.string.non_delivery_detail_excluded_earnings),
            earnings = state.ineligibleEarnings,
            expanded = state.excludedExpanded,
        ) { listener.publishIntent(NonDeliveryDetailIntents.ToggleExcludedIntent) }
    }
}

/**
 * A list with no entries shows nothing, not even its title.
 */
@Composable
fun EarningsList(title: String, earnings: List<AccruedEarnings>?, expanded: Boolean, onToggle: () -> Unit) {
    if (earnings.isNullOrEmpty()) return
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onToggle)
            .padding(vertical = CookbookSpacingRawValues.cookbookSpacing2),
        style = CookbookTheme.typography.headingH6,
        color = CookbookTheme.colors.text.normal.primary
    )
    if (expanded) {
        earnings.forEach { DetailRow(it.type, it.amount) }
    }
}

@Composable
fun InfoLink(listener: ComposeIntentListener<NonDeliveryDetailIntents>, state: InfoLinkState) {
    state.minimumPayInfoText?.let {
        Text(
            text = it,
            modifier = Modifier.padding(horizontal = CookbookSpacingRawValues.cookbookSpacing4),
            style = CookbookTheme.typography.copyCaption,
            color = CookbookTheme.colors.text.normal.secondary
        )
    }
    InfoLinkButton(linkUrl = state.url, text = state.text) {
        listener.publishIntent(NonDeliveryDetailIntents.OnInfoLinkClickedIntent(it))
    }
}

@Composable
private fun DetailRow(label: String, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = CookbookSpacingRawValues.cookbookSpacing1),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = label, style = CookbookTheme.typography.copyBody, color = CookbookTheme.colors.text.normal.primary)
        Text(text = value, style = CookbookTheme.typography.copyBody, color = CookbookTheme.colors.text.normal.primary)
    }
}
