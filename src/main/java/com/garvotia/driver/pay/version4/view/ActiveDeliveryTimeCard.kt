/*
 * Renders a full-width card with a rounded border. The top row holds a title and a round tap
 * target at its trailing edge. Below it, two ready-made strings from ActiveDeliveryTimeData are
 * shown: a date range and a duration. The card does no formatting and keeps no state. Its only
 * interaction is passed on to onReadFAQClicked. The texts and the tap target carry tags from
 * ActiveDeliveryTimeCardTags, so UI tests can find them.
 */
package com.garvotia.driver.pay.version4.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.SpacerXXSmall
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version4.model.ActiveDeliveryTimeData

/**
 * The caller's modifier comes first in the chain, so any padding or background it adds sits
 * outside the border. After it, the card always fills the available width.
 */
@Composable
fun ActiveDeliveryTimeCard(
    modifier: Modifier = Modifier,
    state: ActiveDeliveryTimeData,
    onReadFAQClicked: () -> Unit
) {
    // The border is applied before the inner padding, so the padding spaces the content inside the
    // rounded outline rather than around it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, CookbookTheme.colors.semantics.lineMedium, CookbookTheme.shapes.roundedMedium)
            .padding(horizontal = CookbookSpacingRawValues.cookbookSpacing4, vertical = CookbookSpacingRawValues.cookbookSpacing6)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.earnings_dashboard_active_delivery_time_title),
                style = CookbookTheme.typography.headingH3,
                modifier = Modifier.testTag(ActiveDeliveryTimeCardTags.ACTIVE_DELIVERY_TIME_TITLE),
            )
            // This weighted spacer takes all the row width left over, which pushes the tap target
            // to the trailing edge whatever the title's length.
            Spacer(modifier = Modifier.weight(1f))
            // The whole 24dp circle is the tap area, not just the 8dp icon. Because clickable
            // follows background in the chain, taps anywhere on the tinted circle call
            // onReadFAQClicked.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .testTag(ActiveDeliveryTimeCardTags.ACTIVE_DELIVERY_TIME_FAQ_BUTTON)
                    .background(CookbookTheme.colors.semantics.brandGarvotia, CircleShape)
                    .clickable(onClick = onReadFAQClicked),
                contentAlignment = Alignment.Center
            ) {
                // The Box's contentAlignment centres the icon, and the on-color tint makes it
                // stand out against the brand fill.
                Icon(
                    painter = painterResource(R.drawable.ic_swipe_arrow),
                    contentDescription = "",
                    modifier = Modifier.size(8.dp),
                    tint = CookbookTheme.colors.semantics.onColorAll
                )
            }
        }

        Spacer(modifier = Modifier.height(CookbookSpacingRawValues.cookbookSpacing6))

        // The text is shown exactly as given. If it is empty, the spacers above and below it still
        // keep their gaps.
        Text(
            text = state.dateTimeRange,
            style = CookbookTheme.typography.copyLead,
            color = CookbookTheme.colors.text.normal.secondary,
            modifier = Modifier.testTag(ActiveDeliveryTimeCardTags.ACTIVE_DELIVERY_TIME_DATE_RANGE_LABEL),
        )

        SpacerXXSmall()

        // This is the largest text on the card, and it too is shown unchanged.
        Text(
            text = state.activeDeliveryTime,
            style = CookbookTheme.typography.headingH1,
            modifier = Modifier.testTag(ActiveDeliveryTimeCardTags.ACTIVE_DELIVERY_TIME_LABEL),
        )
    }
}

/**
 * Sample values and a padded, tinted modifier let the card be shown on its own. The trailing
 * lambda is the FAQ callback, and here it does nothing.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewActiveDeliveryTimeCard() {
    val modifier = Modifier
        .background(CookbookTheme.colors.semantics.backgroundBase, RectangleShape)
        .padding(CookbookSpacingRawValues.cookbookSpacing2)
    val data = ActiveDeliveryTimeData("Nov 23 - Nov 29, 2020", "20h 32m")
    ActiveDeliveryTimeCard(modifier, data) { }
}
