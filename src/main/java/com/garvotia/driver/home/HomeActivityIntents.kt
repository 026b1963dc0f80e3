package com.garvotia.driver.home

import com.garvotia.mvi.intent.MviIntent

/**
 * The home activity's intents, as HomeActivityModel.publish handles them; only a banner's action
 * click carries data (the banner's tag).
 */
sealed class HomeActivityIntents : MviIntent {

    object StartIntent : HomeActivityIntents()
    object OnTogglesFetched : HomeActivityIntents()
    object OnPaymentInfoUpdated : HomeActivityIntents()
    data class OnMessageBannerActionClicked(val bannerTag: HomeActivityStates.MessageBannerData.Tag) : HomeActivityIntents()
    object RefreshSoSIcon : HomeActivityIntents()
    object RequestTitleIconUpdate : HomeActivityIntents()
    object OnViewOffersIconClicked : HomeActivityIntents()
    object OnClearChosenNavigationAppIntent : HomeActivityIntents()
    object OnSetDefaultNavigationAppIntent : HomeActivityIntents()
    object ThankDinerForTip : HomeActivityIntents()
    object ClearThankDinerForTipData : HomeActivityIntents()
    object ShowPowerSaveModeWarning : HomeActivityIntents()
    object HidePowerSaveModeWarning : HomeActivityIntents()
}
