/*
 * Renders the benefits part of the earnings summary: a heading, then a healthcare subsidy card and
 * an active delivery time card, each shown only when its field in BenefitsData is non-null. Taps
 * on the cards become EarningsSummaryIntents passed to the publish callback, so the section keeps
 * no state and acts only through its caller. A preview fills in sample data so both cards show at
 * once.
 */
package com.garvotia.driver.pay.version4.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version4.intent.EarningsSummaryIntents
import com.garvotia.driver.pay.version4.model.ActiveDeliveryTimeData
import com.garvotia.driver.pay.version4.model.BenefitsData
import com.garvotia.driver.pay.version4.model.HealthcareSubsidyData
import com.garvotia.driver.pay.version4.model.ProofOfHealthInsuranceStatus
import com.garvotia.driver.pay.version4.model.SubsidyLevelData

/**
 * The caller's modifier reaches only the outer Column; each card gets a fresh Modifier with its
 * own top padding, so the caller's sizing or background never applies to the cards themselves.
 */
@Composable
fun BenefitsSection(
    modifier: Modifier = Modifier,
    state: BenefitsData,
    publish: (EarningsSummaryIntents) -> Unit
) {
    // fillMaxWidth is chained after the caller's modifier, so the column takes full width whatever
    // the caller passes; children stack in source order: heading, subsidy card, delivery time
    // card.
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(id = R.string.earnings_dashboard_benefits_title),
            style = CookbookTheme.typography.headingH1
        )
        // With no subsidy data the card is skipped entirely; the two taps map to distinct intents,
        // one for submitting proof of insurance and one for viewing subsidy details.
        state.healthcareSubsidy?.let { subsidy ->
            HealthcareSubsidyCard(
                modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing4),
                state = subsidy,
                onSubmitProofOfHealthInsuranceClicked = { publish(EarningsSummaryIntents.SubmitProofOfHealthInsuranceClick) },
                onViewDetailsClicked = { publish(EarningsSummaryIntents.ViewHealthSubsidyDetailsClick) }
            )
        }
        // Same null rule as above, so if both fields are null only the heading is drawn; the FAQ
        // tap emits the single ActiveDeliveryTimeCardClick intent.
        state.activeDeliveryTime?.let { activeDeliveryTime ->
            ActiveDeliveryTimeCard(
                modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing4),
                state = activeDeliveryTime,
                onReadFAQClicked = { publish(EarningsSummaryIntents.ActiveDeliveryTimeCardClick) }
            )
        }
    }
}

/**
 * Jacoco skips members carrying an annotation whose name contains "Generated", keeping this
 * preview out of coverage figures.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewBenefitsSection() {
    // Sample data has two subsidy levels (184 of 200 hours and 140 of 353), and publish is a
    // no-op, so taps do nothing in the preview.
    BenefitsSection(
        modifier = Modifier
            .fillMaxSize()
            .background(color = CookbookTheme.colors.semantics.backgroundBase, shape = RectangleShape)
            .padding(all = CookbookSpacingRawValues.cookbookSpacing3),
        state = BenefitsData(
            healthcareSubsidy = HealthcareSubsidyData(
                remainingHours = "14 hours",
                proofOfHealthInsuranceStatus = ProofOfHealthInsuranceStatus.SUBMITTED,
                subsidyLevels = listOf(
                    SubsidyLevelData(
                        index = 1,
                        completedHours = 184,
                        requiredHours = 200,
                        usePrimaryColor = true
                    ),
                    SubsidyLevelData(
                        index = 2,
                        completedHours = 140,
                        requiredHours = 353,
                        usePrimaryColor = false
                    )
                )
            ),
            activeDeliveryTime = ActiveDeliveryTimeData(
                dateTimeRange = "Nov 23 - Nov 29, 2020",
                activeDeliveryTime = "20h 32m"
            )
        ),
        publish = {}
    )
}
