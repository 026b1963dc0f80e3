/*
 * Emits one Text per metadata entry, in list order, as items of the enclosing FlowRow, so the
 * entries wrap across lines as needed. An empty list emits nothing.
 */
package com.garvotia.driver.autoaccept

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.garvotia.cookbook.compose.CookbookTheme

@Suppress("MagicNumber") // UI
@Composable
@OptIn(ExperimentalLayoutApi::class)
internal fun FlowRowScope.OfferCardMetadataContent(offer: AutoAcceptBannerState.OfferDetails) {
    // Each entry reads "unit measure (detail)", and the bracketed part is dropped when detail is
    // null. Every entry except the last ends with a space and a middle dot. So two entries render
    // as "u1 m1 ·" and "u2 m2 (d2)".
    offer.metadata.forEachIndexed { index, deliveryMeta ->
        val detail = deliveryMeta.detail?.let { " ($it)" } ?: ""
        Text(
            text =
            if (index != offer.metadata.lastIndex) {
                "${deliveryMeta.unit} ${deliveryMeta.measure}$detail " +
                        "\u00B7" /* Middle Dot */
            } else {
                "${deliveryMeta.unit} ${deliveryMeta.measure}$detail"
            },
            color = CookbookTheme.colors.text.normal.primary,
            style = CookbookTheme.typography.headingH5,
        )
    }
}
