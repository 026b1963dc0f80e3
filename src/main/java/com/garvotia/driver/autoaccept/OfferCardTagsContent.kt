package com.garvotia.driver.autoaccept

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.driver.offer_redesign.composables.SquareTag
import com.garvotia.driver.offer_redesign.composables.TagMeta

@Suppress("MagicNumber") // UI
@Composable
@OptIn(ExperimentalLayoutApi::class)
internal fun FlowRowScope.OfferCardTagsContent(
    offer: AutoAcceptBannerState.OfferDetails
) {
    // One SquareTag per tag, in list order, all with the same colours. An empty list renders
    // nothing.
    offer.tags.forEach { tag ->
        SquareTag(
            Modifier,
            backgroundColor = CookbookTheme.colors.backgrounds.misc.handle,
            contentColor = CookbookTheme.headingColor,
            tagMeta = TagMeta(
                iconRes = tag.iconRes,
                text = tag.text
            ),
            false,
        )
    }
}
