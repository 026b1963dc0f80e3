/*
 * Emits one SquareTag per offer tag, in list order, inside the enclosing FlowRow, so the tags wrap
 * across lines as needed. Every tag uses the same handle background and primary text colour. An
 * empty tag list emits nothing.
 */
package com.garvotia.driver.autoaccept

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.driver.offer_redesign.composables.SquareTag

@Suppress("MagicNumber") // UI
@Composable
@OptIn(ExperimentalLayoutApi::class)
internal fun FlowRowScope.OfferCardTagsContent(
    offer: AutoAcceptBannerState.OfferDetails
) {
    offer.tags.forEach { tag ->
        SquareTag(
            Modifier,
            background = CookbookTheme.colors.backgrounds.misc.handle,
            contentColor = CookbookTheme.colors.text.normal.primary,
            meta = tag,
            false,
        )
    }
}
