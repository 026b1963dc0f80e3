/*
 * Lists the user actions the auto-accept banner can emit. The object cases carry no data, while
 * the card cases carry the OfferDetails of the card acted on.
 */
package com.garvotia.driver.autoaccept

import com.garvotia.mvi.intent.MviIntent

sealed class AutoAcceptBannerIntent : MviIntent {
    data object BannerSwipedDown : AutoAcceptBannerIntent()
    data object ClearAllButtonClicked : AutoAcceptBannerIntent()
    data object BannerClicked : AutoAcceptBannerIntent()
    data object BannerDismissed : AutoAcceptBannerIntent()
    data class CardCloseButtonClicked(val offer: AutoAcceptBannerState.OfferDetails) : AutoAcceptBannerIntent()
    data class CardDismissed(val offer: AutoAcceptBannerState.OfferDetails) : AutoAcceptBannerIntent()
}
