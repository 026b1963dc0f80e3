/*
 * Kinds of test offer the debug screen offers, each with a string resource for its label.
 */
package com.garvotia.driver.neon.account.screens.debug.testOfferV2.model

import androidx.annotation.StringRes
import com.garvotia.driver.R

/**
 * TestOfferV2UiState parcels these constants by name, not ordinal, so renaming a constant breaks
 * restoring saved state that holds it.
 */
enum class TestOfferV2Type(@StringRes val offerStringRes: Int) {
    BASIC_OFFER(R.string.basic_offer),
    LARGE_OFFER(R.string.large_offer),
    BUNDLED_OFFER_P1D1P2D2(R.string.bundled_offer_P1D1P2D2),
    BUNDLED_OFFER_P1P2D1D2(R.string.bundled_offer_P1P2D1D2),
    BUNDLED_OFFER_P1P2D1(R.string.bundled_offer_P1P2D1),
    ADD_ON_BUNDLED_OFFER(R.string.bundled_offer_add_on),
    CONTACTLESS_OFFER(R.string.contactless_offer),
    SHOP_AND_PAY(R.string.shop_and_pay_offer),
    SHOP_AND_PAY_CONTACTLESS_OFFER(R.string.shop_and_pay_contactless_offer),
    AMAZON_KEY_BASIC_OFFER(R.string.amazon_key_basic_offer),
    AMAZON_KEY_ALCOHOL_OFFER(R.string.amazon_key_alcohol_offer),
    AMAZON_KEY_CONTACTLESS_OFFER(R.string.amazon_key_contactless_offer),
    SHOP_AND_PAY_WEIGHTED_ITEMS(R.string.shop_and_pay_weighted_items_offer)
}
