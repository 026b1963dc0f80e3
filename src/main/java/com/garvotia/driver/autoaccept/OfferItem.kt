/*
 * Renders one offer in a lazy list as a swipeable card with two close paths: a swipe sends the
 * close intent at once, while the close button sets a local flag that restarts the effect, which
 * waits before sending it. Swiping is off while this card or the whole banner is being dismissed.
 */
package com.garvotia.driver.autoaccept

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

@Composable
fun LazyItemScope.OfferItem(
    offers: List<AutoAcceptBannerState.OfferDetails>,
    index: Int,
    onIntent: (AutoAcceptBannerIntent) -> Unit,
    dismissingBanner: Boolean
) {
    val item = offers[index]
    // Lets the callbacks and the delayed close read the current offer for this slot, not the one
    // captured at first composition.
    val rememberedItem = rememberUpdatedState(item)

    val dismissingCard = remember { mutableStateOf(false) }

    LaunchedEffect(dismissingCard.value) {
        dismissCardAfterDelay(
            onIntent = onIntent,
            isDismissingCard = dismissingCard,
            topOffer = rememberedItem
        )
    }
    SwipeToDismissContainer(
        modifier = Modifier
            .padding(horizontal = CookbookSpacingRawValues.cookbookSpacing4),
        onDismiss = {
            onIntent(AutoAcceptBannerIntent.CardCloseButtonClicked(rememberedItem.value))
        },
        enabled = (!dismissingCard.value && !dismissingBanner)
    ) { modifier ->
        OfferCard(
            modifier = modifier,
            offer = rememberedItem.value,
            onCloseButtonClicked = {
                dismissingCard.value = true
            }
        )
    }
}
