/*
 * Lists the selectable test offers, each tied to the string resource used as its row label.
 * Declaration order sets the row order in the adapter.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer

import com.garvotia.driver.R

/**
 * offerStringRes must be a string resource id, because the adapter passes it to getString.
 */
enum class TestOfferType(val offerStringRes: Int) {
    BASIC_OFFER(R.string.basic_offer),
    LARGE_OFFER(R.string.large_offer),
    BUNDLED_OFFER_P1D1D2D3(R.string.bundled_offer_P1D1D2D3),
    BUNDLED_OFFER_P1D1P2D2(R.string.bundled_offer_P1D1P2D2),
    BUNDLED_OFFER_P1P2D1D2(R.string.bundled_offer_P1P2D1D2),
    COMBO_OFFER(R.string.combo_offer),
    FUTURE_OFFER(R.string.future_offer),
    OVER_THE_TOP_OFFER(R.string.over_the_top_offer),
    CONTACTLESS_OFFER(R.string.contactless_offer),
    SGO_OFFER(R.string.sgo_offer),
    VIRTUAL_RESTAURANT(R.string.virtual_restaurant_offer),
    SHOP_AND_PAY(R.string.shop_and_pay_offer)
}
