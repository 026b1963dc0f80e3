/*
 * Holds a composable lambda, created once in a singleton object, that shows the localized tracking
 * link label as text with the test tag "trackingLink" so UI tests can find it.
 */
package com.garvotia.driver.neon.account.driverCard.shippingStatus.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.garvotia.driver.R

/**
 * The lambda is built once here rather than on every recomposition.
 */
object ComposableSingletonsShippingStatusScreen {

    // Label shown inside the tracking link button
    internal val trackingLinkContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.driver_card_shipping_status_tracking_number_link_text),
            Modifier.testTag("trackingLink")
        )
    }
}
